package com.torvolia.ketaishangmao.adapter.discover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.DiscoverNewItem;
import com.torvolia.ketaishangmao.util.drag.DragHolderCallBack;
import com.torvolia.ketaishangmao.util.drag.RecycleCallBack;

import java.util.List;

/**
 * Same edit-mode list as the center adapter but with a LinearLayout-rooted row layout. The list
 * and mode are protected so subclasses can read them. Binding sets each row's name, icon and
 * delete state. The mode flag decides delete visibility and background. Row and delete taps both
 * go to one callback with position and view, and the end of a drag triggers a full refresh.
 */
public class DragAdapter extends RecyclerView.Adapter<DragAdapter.DragHolder> {
   protected List<DiscoverNewItem> list;
    //0为编辑    1为正常
   protected int mFlag=1;
    private RecycleCallBack mRecycleClick;

    /**
     * Changes mode and rebinds all rows.
     */
    public void setFlag(int flag) {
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
    public DragAdapter(List<DiscoverNewItem> list) {
        this.list = list;
    }

    /**
     * No notification happens here; call notifyDataSetChanged afterwards to show the new list.
     */
    public void setData(List<DiscoverNewItem> list) {
        this.list = list;
    }

    @Override
    public DragHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root_layout in this layout must be a LinearLayout, or the holder's cast fails.
        return new DragHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discover_fuc_my, parent, false), mRecycleClick);
    }

    @Override
    public void onBindViewHolder(DragHolder holder, int position) {
        final DiscoverNewItem data = list.get(position);
        holder.text.setText(data.getResStr());
        holder.icon.setImageResource(data.getResImg());
        // Per-item flag 0 allows deletion, and other values disable the button even in edit mode.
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
        public LinearLayout item;
        public ImageView icon;
        public TextView text;
        public ImageView del;

        private RecycleCallBack mClick;

        public DragHolder(View itemView, RecycleCallBack click) {
            super(itemView);
            mClick = click;
            item = (LinearLayout) itemView.findViewById(R.id.root_layout);
            text = (TextView) itemView.findViewById(R.id.fuc_name_tv);
            del = (ImageView) itemView.findViewById(R.id.del);
            icon = (ImageView) itemView.findViewById(R.id.fuc_img_iv);
            // Row and delete button share this listener; the callback receives the tapped view to
            // tell them apart.
            item.setOnClickListener(this);
            del.setOnClickListener(this);
        }

        @Override
        public void onSelect() {

        }

        @Override
        public void onClear() {
            // Called when a drag is released so every row rebinds after the move.
            notifyDataSetChanged();
        }

        @Override
        public void onClick(View v) {
            if (mClick != null) {
                mClick.itemOnClick(getAdapterPosition(), v);
            }
        }

    }
}
