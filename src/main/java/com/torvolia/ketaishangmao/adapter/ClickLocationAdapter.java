/*
 * Shows a list of location results, each with a title, a snippet and a check mark for the checked
 * entry. The adapter is its own click listener: each row view is registered once at creation, and
 * its bound position is stored as the view tag. A tap hands that position to the listener set
 * through setOnItemClickListener. Data arrives through setDatas, which replaces the list and
 * redraws everything.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.MyPoiItem;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;

import java.util.List;

public class ClickLocationAdapter extends RecyclerView.Adapter<ClickLocationAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Null until setDatas is called; until then getItemCount reports zero, so no row is bound.
     */
    private List<MyPoiItem> mDatas;

    //声明定义的接口
    private OnItemClickListener mOnItemClickListener;

    public ClickLocationAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setDatas(List<MyPoiItem> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_clicklocation, parent, false);

        final ViewHolder holder = new ViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (position >= 0 && position < mDatas.size()) {
            //标记为可复用
            holder.setIsRecyclable(true);
        }

        // The tag is rewritten on every bind, so a recycled view reports the position it now
        // shows, not the one it was created for.
        holder.itemView.setTag(position);
        // The first entry never shows its address line; every other row does.
        if (position == 0) {
            holder.address.setVisibility(View.GONE);
        } else {
            holder.address.setVisibility(View.VISIBLE);
        }
        holder.name.setText(mDatas.get(position).getPoiItem().getTitle());
        holder.address.setText(mDatas.get(position).getPoiItem().getSnippet());
        if (mDatas.get(position).isChecd()) {
            holder.isChecd.setVisibility(View.VISIBLE);
        } else {
            holder.isChecd.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped while no listener is set. The tag holds the boxed position written in
        // onBindViewHolder.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private TextView address;
        private ImageView isChecd;

        public ViewHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.title);
            address = (TextView) itemView.findViewById(R.id.adress);
            isChecd = (ImageView) itemView.findViewById(R.id.isChecd);

        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
