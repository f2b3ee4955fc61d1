/*
 * RecyclerView adapter for products that failed to go into stock. Each row is a padded TextView
 * created in code that shows the product name followed by its barcode in full-width brackets.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.greendao.dblib.bean.ProductInfo;

import java.util.List;

/**
 * 入库失败的商品：每行一个“品名（条码）”
 */
public class CgtFailListAdapter extends RecyclerView.Adapter<CgtFailListAdapter.ViewHolder> {

    private final Context mContext;
    private final List<ProductInfo> mDatas;

    public CgtFailListAdapter(Context context, List<ProductInfo> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built without a layout file, so padding and layout params are set here.
        TextView textView = new TextView(mContext);
        // This converts 8dp to pixels with the screen density and truncates. For example, a
        // density of 2.75 gives 22px.
        int padding = (int) (8 * mContext.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The list is read by position without a copy, so changes to it show up only after the
        // owner notifies the adapter.
        ProductInfo info = mDatas.get(position);
        ((TextView) holder.itemView).setText(info.getProdName() + "（" + info.getBarCode() + "）");
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
