/*
 * Shows stock-take records in a RecyclerView whose rows can carry a swipe menu. Each row shows the
 * operator, a type label, a colored status, the record id and a weekday-plus-clock time. Type
 * codes "-9" and "-2" map to fixed labels. Any other code is looked up in the local product-type
 * store, with a generic label as fallback. Clicks go through the position stored in the view tag
 * to the registered OnItemClickListener. setDatas must supply the list before rows can appear.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.MakeProdStockInfo;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.logic.ProductTypeInfoDaoInstance;

import java.util.List;

public class MakeProdStockAdapter extends com.torvolia.ketaishangmao.widget.swipe.SwipeMenuAdapter<MakeProdStockAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Null until setDatas; held by reference, so deleteItem also mutates the caller's list.
     */
    private List<MakeProdStockInfo> mDatas;
    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener mOnItemClickListener;
    private int type;

    public MakeProdStockAdapter(Context context, int type) {
        mContext = context;
        this.type = type;
        mInflater = LayoutInflater.from(context);
    }

    public void setDatas(List<MakeProdStockInfo> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public MakeProdStockInfo getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * Index-based removal followed by a full refresh; an index outside the list throws.
     */
    public void deleteItem(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return mInflater.inflate(R.layout.item_shopenter, parent, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        ViewHolder holder = new ViewHolder(realContentView);
        // The adapter is the shared click listener; the row is identified only by the tag written
        // in onBindViewHolder.
        realContentView.setOnClickListener(this);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        //将position保存在itemView的Tag中，以便点击时进行获取
        viewHolder.itemView.setTag(position);

        String name = null;
        // Type "-9" means a whole-store count and "-2" a single-product count; any other type
        // string is passed to getProdInfoByBarCode as a lookup key.
        if ("-9".equals(mDatas.get(position).getType())) {
            name = "全场盘点";
        } else if ("-2".equals(mDatas.get(position).getType())) {
            name = "单品盘点";
        } else {

            ProductTypeInfo info = ProductTypeInfoDaoInstance
                    .getInstance().getProdInfoByBarCode(mDatas.get(position).getType());
            // A found product type supplies its own name; otherwise the generic category-count
            // label is used.
            if(info!=null){
                name =info.getProdTypeName();
            }else{
                name = "类别盘点";
            }

        }

        viewHolder.name.setText(mDatas.get(position).getUserName());
        viewHolder.tvType.setText(name);

        //盘货状态
        viewHolder.saleTvStatus.setVisibility(View.VISIBLE);
        // Only status "1" is shown as unfinished in red; any other value, including null, is shown
        // as finished in green.
        if ("1".equals(mDatas.get(position).getStatus())) {
            //未完成
            viewHolder.saleTvStatus.setText("未完成");
            viewHolder.saleTvStatus.setTextColor(Color.parseColor("#FFF40012"));

        } else {
            //已完成
            viewHolder.saleTvStatus.setText("已完成");
            viewHolder.saleTvStatus.setTextColor(Color.parseColor("#FF0FB88D"));
        }


        // The record id is shown as the row number.
        viewHolder.number.setText(mDatas.get(position).getId() + "");
        // The weekday comes from DateUtil and the clock from the last 8 characters, e.g. an
        // operateTime ending "09:30:15" shows "09:30:15". A value shorter than 8 characters
        // throws, and so does a null value.
        viewHolder.tvTime.setText(DateUtil.getWeekFromDate(mDatas.get(position).getOperateTime() + "") + "  " + mDatas.get(position).getOperateTime().substring(mDatas.get(position).getOperateTime().length() - 8));
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before setDatas.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is unboxed to int and exists only once the row has been bound.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView number;
        private TextView tvType;
        private TextView tvTime;

        private TextView saleTvStatus;

        /**
         * Views are found once per holder and reused on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.sale_per);
            number = itemView.findViewById(R.id.sale_number);
            saleTvStatus = itemView.findViewById(R.id.sale_tv_status);
            tvType = itemView.findViewById(R.id.tvType);
            tvTime = itemView.findViewById(R.id.tvTime);
        }
    }

    /**
     * 设置Item点击监听
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


}
