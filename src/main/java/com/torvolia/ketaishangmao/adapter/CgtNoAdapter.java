/*
 * RecyclerView adapter for an order list. Each row is a code-built TextView with three lines:
 * order number and state, creation time, and item count with amount received. Tapping a row opens
 * the order detail screen for that order number and state through IntentUtils.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.model.bean.CgtNoInfo;
import com.torvolia.ketaishangmao.util.IntentUtils;

import java.util.List;

/**
 * 订单列表：订单号、状态、下单时间、件数和金额，点击进入订单详情
 */
public class CgtNoAdapter extends RecyclerView.Adapter<CgtNoAdapter.ViewHolder> {

    private final Context mContext;
    private final List<CgtNoInfo> mDatas;

    public CgtNoAdapter(Context context, List<CgtNoInfo> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        // This converts 10dp to pixels and truncates. For example, a density of 3.0 gives 30px.
        int padding = (int) (10 * mContext.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The text is built in three lines separated by \n, with a gap of four spaces between the
        // order number and the state.
        CgtNoInfo info = mDatas.get(position);
        ((TextView) holder.itemView).setText("订单号：" + info.getOrderNo() + "    " + info.getState()
                + "\n下单时间：" + info.getCreateTime()
                + "\n共" + info.getItemNum() + "件  ￥" + info.getAmtReceive());
        // The click listener is set again on every bind, so a recycled row opens the order it now
        // shows, not the one it showed before.
        holder.itemView.setOnClickListener(v ->
                IntentUtils.gotoCgtNoOrderDetailActivity(mContext, info.getOrderNo(), info.getState()));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as having no rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
