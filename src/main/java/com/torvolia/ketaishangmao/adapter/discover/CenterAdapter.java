/*
 * Shows a list of DiscoverNewItem entries, each with a name, an icon and a delete button. An
 * adapter-wide mode flag switches between editing (delete visible, framed background) and normal
 * display. Each holder sends taps on the row or on its delete button to one RecycleCallBack with
 * the adapter position and the tapped view, so the callback tells them apart by view. When a drag
 * finishes, the whole list is redrawn.
 */
package com.torvolia.ketaishangmao.adapter.discover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.DiscoverNewItem;
import com.torvolia.ketaishangmao.util.drag.DragHolderCallBack;
import com.torvolia.ketaishangmao.util.drag.RecycleCallBack;

import java.util.List;

public class CenterAdapter extends RecyclerView.Adapter<CenterAdapter.DragHolder> {
    private List<DiscoverNewItem> list;
    //0为编辑    1为正常
    private int mFlag = 1;
    private RecycleCallBack mRecycleClick;
    /**
     * Redraws every row so the new mode shows at once.
     */
    public void setFlag(int flag){
        mFlag = flag;
        notifyDataSetChanged();
    }

    /**
     * 设置点击事件回调
     */
    public void setRecycleClick(RecycleCallBack recycleClick) {
        mRecycleClick = recycleClick;
    }


    /**
     * 构造
     */
    public CenterAdapter(List<DiscoverNewItem> list) {
        this.list = list;
    }

    /**
     * Only swaps the list reference; nothing is refreshed until the caller notifies the adapter.
     */
    public void setData(List<DiscoverNewItem> list) {
        this.list = list;
    }

    @Override
    public DragHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DragHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_center, parent, false), mRecycleClick);
    }

    @Override
    public void onBindViewHolder(DragHolder holder, int position) {
        final DiscoverNewItem data = list.get(position);
        holder.text.setText(data.getResStr());
        holder.icon.setImageResource(data.getResImg());
        // The item's own flag 0 makes its delete button clickable; any other value disables it
        // regardless of mode.
        if (data.getFlag() == 0) {
            holder.del.setEnabled(true);
        } else {
            holder.del.setEnabled(false);
        }
        if(mFlag==0){
            holder.del.setVisibility(View.VISIBLE);
            holder.item.setBackgroundResource(R.drawable.shap_discover_item);

        }else if(mFlag==1){
            holder.del.setVisibility(View.INVISIBLE);
            holder.item.setBackgroundResource(R.drawable.shap_discover_item_trans);
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class DragHolder extends RecyclerView.ViewHolder implements View.OnClickListener, DragHolderCallBack {
        public RelativeLayout item;
        public ImageView icon;
        public TextView text;
        public ImageView del;

        private RecycleCallBack mClick;

        public DragHolder(View itemView, RecycleCallBack click) {
            super(itemView);
            mClick = click;
            item = (RelativeLayout) itemView.findViewById(R.id.root_layout);
            text = (TextView) itemView.findViewById(R.id.fuc_name_tv);
            del = (ImageView) itemView.findViewById(R.id.del);
            icon = (ImageView) itemView.findViewById(R.id.fuc_img_iv);
            item.setOnClickListener(this);
            del.setOnClickListener(this);
        }

        @Override
        public void onSelect() {

        }

        @Override
        public void onClear() {
            // Runs when a drag ends, so all rows rebind in their moved order.
            notifyDataSetChanged();
        }

        @Override
        public void onClick(View v) {
            if (mClick != null) {
                // The position can be RecyclerView.NO_POSITION if the holder is no longer bound.
                mClick.itemOnClick(getAdapterPosition(), v);
            }
        }

    }
}
