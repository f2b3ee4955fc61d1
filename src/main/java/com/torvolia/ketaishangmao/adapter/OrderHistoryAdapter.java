/*
 * Shows order history as a swipeable list that mixes section headers with order rows.
 * SwipeMenuAdapter asks onCreateContentView for a layout per view type and
 * onCompatCreateViewHolder to wrap it. Order rows come from either an OrderDetail (dataType 1) or
 * a MyOrder (dataType 2), and clicking either opens CgtOrderDetailsActivity with that order's
 * CoNum. The list is shared with the caller by reference, and removeSelfItem changes it in place.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.HistoryTypeItem;
import com.torvolia.ketaishangmao.model.bean.MyOrder;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.ui.qcmall.order.CgtOrderDetailsActivity;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuAdapter;

import java.util.List;

public class OrderHistoryAdapter extends SwipeMenuAdapter<OrderHistoryAdapter.OrderViewHolder> {

    private Context mContext;
    private List<HistoryTypeItem> mDatas;
    private static final int VIEW_TYPE_COUNT = 2;
    private LayoutInflater mInflater;
    /**
     * The caller's list is stored, not copied, so any outside change to it needs a notify call on
     * this adapter.
     */
    public OrderHistoryAdapter(Context context,List<HistoryTypeItem> datas){
        mContext = context;
        mDatas = datas;
        mInflater = LayoutInflater.from(context);
    }
    @Override
    public OrderViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new OrderViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, final int position) {
        // Holders are never recycled, so a click listener set on one row never fires for another
        // row's data.
        holder.setIsRecyclable(false);
        int itemViewType = getItemViewType(position);
        // View type 0 is a section header
        if(itemViewType==0){
            holder.mSectionTv.setText(mDatas.get(position).getTitle());
            holder.mSectionTv.setVisibility(View.VISIBLE);
        }else{
            final HistoryTypeItem historyTypeItem = mDatas.get(position);
            // A dataType other than 1 or 2 leaves the row's views as inflated and sets no click
            // listener.
            if (historyTypeItem.getDataType() == 1){
                final OrderDetail orderDetail = historyTypeItem.getOrderDetail();
                holder.mProImgIv.setImageResource(R.mipmap.onpayorder);
                holder.mDate.setText(""+orderDetail.getStateDate());
                holder.mTotal.setText("订购总计:"+orderDetail.getOrdQtySum()+"条");
                holder.mMontotal.setText(""+orderDetail.getOrdAmtSum());
                // The listener captures this row's orderDetail, so a click opens the details for
                // that row's CoNum even though the position is not read at click time.
                holder.mRootRl.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        mContext.startActivity(CgtOrderDetailsActivity.of(mContext,orderDetail.getCoNum()));
                    }
                });
            }

            if (historyTypeItem.getDataType() == 2){
                final MyOrder myOrder = mDatas.get(position).getHistoryItem();
                holder.mDate.setText(myOrder.getOrderDate());
                holder.mTotal.setText("订购总计:"+myOrder.getQty()+"条");
                holder.mMontotal.setText(""+myOrder.getAmt());
                holder.mProImgIv.setImageResource(R.mipmap.hisorder);
                holder.mRootRl.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        mContext.startActivity(CgtOrderDetailsActivity.of(mContext,myOrder.getCoNum()));
                    }
                });
            }

        }
    }

    @Override
    public long getItemId(int position) {
        // The ids are plain positions, so they shift for every later item after removeSelfItem.
        return position;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type drives layout selection: 0 is a header, and any other value gets the
        // order row layout in onCreateContentView.
        return mDatas.get(position).getType();
    }

    public HistoryTypeItem getItem(int position){
        return mDatas.get(position);
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder{

        TextView mSectionTv,mDate,mTotal,mMontotal;

        ImageView mProImgIv;
        RelativeLayout mRootRl;

        public OrderViewHolder(View itemView) {
            super(itemView);
            mSectionTv = (TextView) itemView.findViewById(R.id.section_tv);
            mDate = (TextView) itemView.findViewById(R.id.tv_time);
            mTotal = (TextView) itemView.findViewById(R.id.tv_code);
            mMontotal = (TextView) itemView.findViewById(R.id.tv_total);
            mProImgIv = (ImageView) itemView.findViewById(R.id.myorder_item_img);
            mRootRl = (RelativeLayout) itemView.findViewById(R.id.root_rl);
        }
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        View view = null;
            // Only type 0 gets the section layout; every other type inflates myorder_item.
            if (viewType == 0){
            view = mInflater.inflate(R.layout.lv_contact_section,parent,false);
        }else {
            view = mInflater.inflate(R.layout.myorder_item,parent,false);
        }
        return view;
    }

    public void removeSelfItem(int pos) {
        // pos is an index into the mixed list, headers included, and the whole list is redrawn
        // afterwards.
        mDatas.remove(pos);
        notifyDataSetChanged();
    }
}
