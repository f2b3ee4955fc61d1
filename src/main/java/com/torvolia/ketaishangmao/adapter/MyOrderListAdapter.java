/*
 * Binds sale records (CommodityInfo) into the rows of a swipe-menu RecyclerView. setDatas swaps in
 * the caller's list and redraws, and deleteItem removes entries from that same list. For each row,
 * onBindViewHolder picks a payment icon from the transaction type, a status label and colour from
 * the status, shows or hides the swipe menu, computes the amount paid, and builds a time from the
 * order id and operator time. Clicks go through the adapter itself: it listens on each content
 * view, the bound position is stored as the view tag, and onClick reads that tag back and forwards
 * it.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuLayout;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuView;
import com.greendao.dblib.bean.CommodityInfo;

import java.text.DecimalFormat;
import java.util.List;

public class MyOrderListAdapter extends com.torvolia.ketaishangmao.widget.swipe.SwipeMenuAdapter<MyOrderListAdapter.ViewHolder>
        implements View.OnClickListener {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * May stay null, in which case row clicks do nothing.
     */
    private OnItemClickListener mOnItemClickListener;
    private List<CommodityInfo> mDatas;
    private int type;


    public MyOrderListAdapter(Context context, int type) {
        this.mContext = context;
        this.type = type;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * The list is kept by reference, so later deleteItem calls also remove from the caller's list.
     */
    public void setDatas(List<CommodityInfo> datas){
        this.mDatas = datas;
        this.notifyDataSetChanged();
    }

    /**
     * Needs setDatas to have been called first; the list is read without a null check.
     */
    public CommodityInfo getItem(int position){
        return mDatas.get(position);
    }

    public void deleteItem(int position){
        // A full refresh rebinds every row so each tag gets its shifted position; without it,
        // clicks on rows after the removed one would report old indexes.
        mDatas.remove(position);
        this.notifyDataSetChanged();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return mInflater.inflate(R.layout.item_sale, parent, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        ViewHolder holder = new ViewHolder(realContentView);
        // The same adapter instance handles every row's click and relies on the tag set in
        // onBindViewHolder.
        realContentView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position >= 0 && position < mDatas.size()) {
            holder.setIsRecyclable(true);
        }
        // The tag holds the position as an Integer, which onClick casts back to int.
        holder.itemView.setTag(position);

        CommodityInfo commodityInfo = mDatas.get(position);
        // A null type becomes "", which matches no code and falls through to the last branch.
        String tranType = commodityInfo.getTranType() != null ? commodityInfo.getTranType() : "";
        // Codes are compared as strings; any code not listed, such as "3", shows the to-be-paid
        // icon.
        if (tranType.equals("7")) {
            //现金
            holder.head_iv.setBackgroundDrawable(mContext.getDrawable(R.mipmap.pay_cash));
            holder.sale_tv_status.setText("");
        } else if (tranType.equals("1") || tranType.equals("2") || tranType.equals("9") || tranType.equals("11") || tranType.equals("13")
                || tranType.equals("14")) {
            //微信
            holder.head_iv.setBackgroundDrawable(mContext.getDrawable(R.mipmap.pay_wx));
        } else if (tranType.equals("10") || tranType.equals("12") || tranType.equals("15") || tranType.equals("16")) {
            //支付宝
            holder.head_iv.setBackgroundDrawable(mContext.getDrawable(R.mipmap.pay_alipay));
        } else if (tranType.equals("5") || tranType.equals("6") || tranType.equals("8")) {
            //银行卡
            holder.head_iv.setBackgroundDrawable(mContext.getDrawable(R.mipmap.pay_bank_card));
        } else if (tranType.equals("18") || tranType.equals("19")) {
            //一超付
            holder.head_iv.setBackgroundDrawable(mContext.getDrawable(R.mipmap.pay_ycf));
        } else if (tranType.equals("30")) {
            //积分兑换
            holder.head_iv.setBackgroundDrawable(mContext.getDrawable(R.mipmap.ic_integral_convert));
        } else {
            //待支付
            holder.head_iv.setBackgroundDrawable(mContext.getDrawable(R.mipmap.pay_to_be_paid));
        }

        // Status must not be null because equals is called on it. Rows are recycled, so every
        // branch calls either delSwipeMenuByStatu or addSwipeMenuByStatu; otherwise the menu
        // visibility from a previous record would carry over. Only "1" and unlisted codes keep the
        // menu shown.
        String status = commodityInfo.getStatus();
        commodityInfo.getRemark();
        if (status.equals("0")) {
            //待支付
            delSwipeMenuByStatu(holder.itemView);
            holder.sale_tv_status.setText("待支付");
            holder.sale_tv_status.setTextColor(Color.parseColor("#FF9000"));
        } else if (status.equals("1")) {
            //交易完成
            addSwipeMenuByStatu(holder.itemView);
            holder.sale_tv_status.setText("");
            holder.sale_tv_status.setTextColor(Color.parseColor("#46B388"));
        } else if (status.equals("2")) {
            //待退款
            delSwipeMenuByStatu(holder.itemView);
            holder.sale_tv_status.setText("发起退款");
            holder.sale_tv_status.setTextColor(Color.parseColor("#3EC0D5"));
        } else if (status.equals("3")) {
            //待发货
            delSwipeMenuByStatu(holder.itemView);
            holder.sale_tv_status.setText("确认发货");
            holder.sale_tv_status.setTextColor(Color.parseColor("#4BA4EF"));
        } else if (status.equals("4")) {
            //待收货
            delSwipeMenuByStatu(holder.itemView);
            holder.sale_tv_status.setText("确认收货");
            holder.sale_tv_status.setTextColor(Color.parseColor("#4BA4EF"));
        } else if (status.equals("-1")) {
            //退款成功
            delSwipeMenuByStatu(holder.itemView);
            holder.sale_tv_status.setText("退款成功");
            holder.sale_tv_status.setTextColor(Color.parseColor("#46B388"));
        } else {
            addSwipeMenuByStatu(holder.itemView);
            holder.sale_tv_status.setText("");
            holder.sale_tv_status.setTextColor(Color.parseColor("#FF9000"));
        }

        // Null prices count as "0", and non-numeric text makes Double.valueOf throw
        // NumberFormatException. Example: total "25.5" and benefit "3" give 22.5, formatted as
        // "22.50" and shown as "¥22.50".
        Double totalPrice = Double.valueOf(commodityInfo.getTotalPrice() != null ? commodityInfo.getTotalPrice() : "0");
        Double benefitPrice = Double.valueOf(commodityInfo.getBenefitPrice() != null ? commodityInfo.getBenefitPrice() : "0");
        String monely = new DecimalFormat("0.00").format(totalPrice - benefitPrice);
        holder.monely.setText("¥" + monely);
        // Falls back to the mobile number when no shop name is set.
        String shopName = commodityInfo.getShopName() != null ? commodityInfo.getShopName() : commodityInfo.getMobile();
        holder.sale_per.setText("店铺名称：" + shopName);
        String orderId = commodityInfo.getOrderId();
        // Takes the four characters before the last two of the order id and joins them in pairs
        // with a colon, e.g. an id ending in "143025" gives "14:30"; the id needs at least six
        // characters.
        String mid = orderId.substring(orderId.length() - 6, orderId.length() - 4) + ":" + orderId.substring(orderId.length() - 4, orderId.length() - 2);
        String operatorTime = commodityInfo.getOperatorTime();
        // When DateUtil.getSelectTimeType returns 7 or less, the weekday from
        // DateUtil.getWeekFromDate is shown; otherwise the operator time string is shown as is.
        // The pair from the order id is appended in both cases.
        if (DateUtil.getSelectTimeType(operatorTime) <= 7) {
            String weekDate = DateUtil.getWeekFromDate(commodityInfo.getOperatorTime());
            holder.sale_time.setText(weekDate + " " + mid);
        } else {
            holder.sale_time.setText(operatorTime + " " + mid);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView head_iv;
        private TextView sale_time,sale_per,monely,sale_tv_status;
        private ImageView groupchat_next;

        public ViewHolder(View itemView) {
            super(itemView);
            head_iv = (ImageView)itemView.findViewById(R.id.head_iv);
            sale_time = (TextView)itemView.findViewById(R.id.sale_time);
            sale_per = (TextView)itemView.findViewById(R.id.sale_per);
            monely = (TextView)itemView.findViewById(R.id.sale_monely_);
            sale_tv_status = (TextView) itemView.findViewById(R.id.sale_tv_status);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Walks from the row's SwipeMenuLayout to its child at index 2, then to that SwipeMenuView's
     * first child, and hides it; if any step does not match, nothing changes.
     */
    private void delSwipeMenuByStatu(View convertView) {
        if (convertView instanceof SwipeMenuLayout) {
            SwipeMenuLayout smLayout = (SwipeMenuLayout) convertView;
            if (smLayout.getChildCount() > 2) {
                View smChildView = smLayout.getChildAt(2);
                if (smChildView instanceof SwipeMenuView) {
                    SwipeMenuView swipeMenuView = (SwipeMenuView) smChildView;
                    if (swipeMenuView.getChildCount() > 0) {
                        View menuView = swipeMenuView.getChildAt(0);
                        menuView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
    /**
     * Mirror of delSwipeMenuByStatu that makes the same first menu item visible again.
     */
    private void addSwipeMenuByStatu(View convertView) {
        if (convertView instanceof SwipeMenuLayout) {
            SwipeMenuLayout smLayout = (SwipeMenuLayout) convertView;
            if (smLayout.getChildCount() > 2) {
                View smChildView = smLayout.getChildAt(2);
                if (smChildView instanceof SwipeMenuView) {
                    SwipeMenuView swipeMenuView = (SwipeMenuView) smChildView;
                    if (swipeMenuView.getChildCount() > 0) {
                        View menuView = swipeMenuView.getChildAt(0);
                        menuView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

}
