/*
 * RecyclerView adapter for an order's goods. Each row is a code-built, padded TextView showing the
 * name, the barcode and a price line.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.model.bean.CgtNoGoodsInfo;

import java.util.List;

/**
 * 订单商品明细：品名、条码，单价×数量=小计
 */
public class CgtNoGoodsAdapter extends RecyclerView.Adapter<CgtNoGoodsAdapter.ViewHolder> {

    private final Context mContext;
    private final List<CgtNoGoodsInfo> mDatas;

    public CgtNoGoodsAdapter(Context context, List<CgtNoGoodsInfo> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        int padding = (int) (10 * mContext.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The subtotal after "=" is the item's own total as returned. It is not computed from
        // price and quantity here, so it can differ from their product.
        CgtNoGoodsInfo info = mDatas.get(position);
        ((TextView) holder.itemView).setText(info.getGoodsName() + "\n条码：" + info.getBarCode()
                + "\n￥" + info.getPrice() + " × " + info.getNum() + " = ￥" + info.getTotal());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
