/*
 * Feeds a swipe-menu list of sales records. Each row gets a payment icon chosen from the
 * transaction type, a status label and color from the status code, the net income, the cashier and
 * the time. The status also shows or hides the first button of the row's swipe menu. The adapter
 * is itself the click listener of every row and forwards the position stored in the row's tag to
 * OnItemClickListener. setDatas keeps the list by reference, and getItemCount treats a missing
 * list as empty.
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
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuLayout;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuView;
import com.greendao.dblib.bean.CommodityInfo;

import java.text.DecimalFormat;
import java.util.List;

public class SaleNewAdapter extends com.torvolia.ketaishangmao.widget.swipe.SwipeMenuAdapter<SaleNewAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater mInflater;
    private int type;
    private List<CommodityInfo> mDatas;
    private OnItemClickListener mOnItemClickListener;

    public SaleNewAdapter(Context context, int type) {
        this.mContext = context;
        this.type = type;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list itself, so later deleteItem calls remove entries from that same
     * list.
     */
    public void setDatas(List<CommodityInfo> infos) {
        this.mDatas = infos;
        notifyDataSetChanged();
    }

    public CommodityInfo getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * The full notifyDataSetChanged rebinds every row, which rewrites the position tags that
     * onClick reads; rows that were not rebound would keep their old positions.
     */
    public void deleteItem(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
    }


    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return mInflater.inflate(R.layout.item_sale, parent, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View itemView, int viewType) {
        ViewHolder holder = new ViewHolder(itemView);
        // One listener object serves all rows, and onClick tells them apart by the tag set in
        // onBindViewHolder.
        itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position >= 0 && position < mDatas.size()) {
            holder.setIsRecyclable(true);
        }
        // The position is boxed as an Integer here, which matches the (int) cast in onClick.
        holder.itemView.setTag(position);
        CommodityInfo info = mDatas.get(position);
        String trantype = "";
        // A null type becomes "" and falls through to the pay_to_be_paid icon.
        if (info.getTranType() != null) {
            trantype = info.getTranType();
        }
        // Type codes map to icons as follows. "7" gets pay_cash. "1", "2", "9", "11", "13" and
        // "14" get pay_wx. "10", "12", "15" and "16" get pay_alipay. "5", "6" and "8" get
        // pay_bank_card. "18" and "19" get pay_ycf. "30" gets ic_integral_convert, and any other
        // code gets pay_to_be_paid. The text cleared for "7" is set again by the status block
        // below, which writes the label in every branch.
        if (trantype.equals("7")) {
            holder.head_iv.setBackgroundDrawable(mContext.getDrawable(R.mipmap.pay_cash));
            holder.sale_tv_status.setText("");
        } else if (trantype.equals("1") || trantype.equals("2") || trantype.equals("9") || trantype.equals("11") || trantype.equals("13") || trantype.equals("14")) {
            holder.head_iv.setBackgroundDrawable(mContext.getDrawable(R.mipmap.pay_wx));
        } else if (trantype.equals("10") || trantype.equals("12") || trantype.equals("15") || trantype.equals("16")) {
            holder.head_iv.setBackgroundDrawable(mContext.getDrawable(R.mipmap.pay_alipay));
        } else if (trantype.equals("5") || trantype.equals("6") || trantype.equals("8")) {
            holder.head_iv.setBackgroundDrawable(mContext.getDrawable(R.mipmap.pay_bank_card));
        } else if (trantype.equals("18") || trantype.equals("19")) {
            holder.head_iv.setBackgroundDrawable(mContext.getDrawable(R.mipmap.pay_ycf));
        } else if (trantype.equals("30")) {
            holder.head_iv.setBackgroundDrawable(mContext.getDrawable(R.mipmap.ic_integral_convert));
        } else {
            holder.head_iv.setBackgroundDrawable(mContext.getDrawable(R.mipmap.pay_to_be_paid));
        }
        // A null status throws NullPointerException at the first equals call.
        String status = info.getStatus();
        String refundReason = info.getRemark();
        // Codes "0", "2", "3", "4" and "-1" hide the first swipe menu button, while "1" and
        // unknown codes show it. Every branch sets the button explicitly because a recycled row
        // keeps its previous state.
        if (status.equals("0")) { //待支付
            delSwipeMenuByStatu(holder.itemView);
            holder.sale_tv_status.setText("待支付");
            holder.sale_tv_status.setTextColor(Color.parseColor("#FF9000"));
        } else if (status.equals("1")) { //支付成功
            addSwipeMenuByStatu(holder.itemView);
            holder.sale_tv_status.setText("");
            holder.sale_tv_status.setTextColor(Color.parseColor("#46B388"));
        } else if (status.equals("2")) { //发起退款
            delSwipeMenuByStatu(holder.itemView);
            holder.sale_tv_status.setText("发起退款");
            holder.sale_tv_status.setTextColor(Color.parseColor("#3EC0D5"));
        } else if (status.equals("3")) { //确认发货
            delSwipeMenuByStatu(holder.itemView);
            holder.sale_tv_status.setText("确认发货");
            holder.sale_tv_status.setTextColor(Color.parseColor("#4BA4EF"));
        } else if (status.equals("4")) { //确认收货
            delSwipeMenuByStatu(holder.itemView);
            holder.sale_tv_status.setText("确认收货");
            holder.sale_tv_status.setTextColor(Color.parseColor("#4BA4EF"));
        } else if (status.equals("-1")) { //退款成功
            delSwipeMenuByStatu(holder.itemView);
            holder.sale_tv_status.setText("退款成功");
            holder.sale_tv_status.setTextColor(Color.parseColor("#46B388"));
        } else {
            addSwipeMenuByStatu(holder.itemView);
            holder.sale_tv_status.setText("");
            holder.sale_tv_status.setTextColor(Color.parseColor("#FF9000"));
        }

        // A missing price counts as 0, and a non-numeric price throws NumberFormatException. For
        // example, a total of "100" and a benefit of "12.5" give 87.5, shown as "¥87.50".
        Double totalPrice = Double.valueOf(info.getTotalPrice() != null ? info.getTotalPrice() : "0");  //总金额
        Double benefitPrice = Double.valueOf(info.getBenefitPrice() != null ? info.getBenefitPrice() : "0");  //优惠金额
        DecimalFormat df = new DecimalFormat("0.00");
        holder.monely.setText("¥" + df.format((totalPrice - benefitPrice)));//收入
        // Falls back to the mobile number when no user name is stored.
        String cashier = info.getUserName() != null ? info.getUserName() : info.getMobile();
        holder.sale_per.setText("收银员：" + cashier);
        String operatime = info.getOperatorTime();
        holder.sale_time.setText(operatime);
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

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView sale_time, monely, sale_per, sale_tv_status;
        private ImageView head_iv, groupchat_next;

        public ViewHolder(View itemView) {
            super(itemView);
            head_iv = itemView.findViewById(R.id.head_iv);
            sale_time = itemView.findViewById(R.id.sale_time);
            sale_per = itemView.findViewById(R.id.sale_per);
            monely = itemView.findViewById(R.id.sale_monely_);
            sale_tv_status = itemView.findViewById(R.id.sale_tv_status);
        }
    }


    /**
     * Treats the swipe layout's third child as the menu view and hides that menu's first button. A
     * row without that child structure is left unchanged.
     */
    private void delSwipeMenuByStatu(View v){
        if(v instanceof SwipeMenuLayout)
            if(((SwipeMenuLayout)v).getChildCount()>2) {
                if (((SwipeMenuLayout) v).getChildAt(2) instanceof SwipeMenuView) {
                    SwipeMenuView menuView = (SwipeMenuView) ((SwipeMenuLayout) v).getChildAt(2);
                    if (menuView.getChildCount() > 0) {
                        menuView.getChildAt(0).setVisibility(View.GONE);
                    }
                }
            }
    }

    /**
     * Mirror of delSwipeMenuByStatu that makes the same first button visible again.
     */
    private void addSwipeMenuByStatu(View v){
        if(v instanceof SwipeMenuLayout)
            if(((SwipeMenuLayout)v).getChildCount()>2) {
                if (((SwipeMenuLayout) v).getChildAt(2) instanceof SwipeMenuView) {
                    SwipeMenuView menuView = (SwipeMenuView) ((SwipeMenuLayout) v).getChildAt(2);
                    if (menuView.getChildCount() > 0) {
                        menuView.getChildAt(0).setVisibility(View.VISIBLE);
                    }
                }
            }
    }
}
