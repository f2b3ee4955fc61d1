/*
 * Shows a checkable list of product types for filtering, in which the entry at index 0 acts as
 * "all products" and excludes the others. Each tap flips the tapped entry, updateCheck applies
 * that exclusion rule and redraws every row, and getTypeChecked collects whatever is checked. The
 * checked state lives on the ProductTypeInfo objects themselves, so the caller's list sees every
 * change.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.greendao.dblib.bean.ProductTypeInfo;

import java.util.ArrayList;
import java.util.List;

public class GoodsTypeAdapter extends RecyclerView.Adapter<GoodsTypeAdapter.GoodsTypeHolder> {
    Context context;
    List<ProductTypeInfo> data;

    public GoodsTypeAdapter(Context context, List<ProductTypeInfo> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public GoodsTypeHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new GoodsTypeHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_type, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsTypeHolder holder, int position) {
        ProductTypeInfo productTypeInfo = data.get(position);
        String prodTypeName = productTypeInfo.getProdTypeName();
        // A type with an empty name is shown as the all-products label; updateCheck treats index 0
        // as that entry.
        if (TextUtils.isEmpty(prodTypeName)) {
            prodTypeName = "全部商品";
        }
        holder.cbTypeName.setText(prodTypeName);
        holder.ivCheckState.setVisibility(productTypeInfo.isCheck() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The new state is taken from the entry at tap time, and the position is the one
                // captured when the row was bound.
                boolean b = !productTypeInfo.isCheck();
                updateCheck(position, b);
            }
        });
    }

    private void updateCheck(int position, boolean b) {
        //如果选中全部商品，
        if (position == 0 && b) {
            for (ProductTypeInfo info : data) {
                info.setCheck(false);
            }
            data.get(0).setCheck(true);
        } else {
            data.get(position).setCheck(b);
            //找到全部商品，将其取消选中
            data.get(0).setCheck(false);
        }
        // A full refresh is needed because checking "all" can change every row.
        notifyDataSetChanged();
    }

    /**
     * 获取用户选中了哪些类型，
     */
    public List<ProductTypeInfo> getTypeChecked() {
        List<ProductTypeInfo> types = new ArrayList<>();
        // Null or empty data returns an empty list instead of failing.
        if (data == null || data.size() == 0) {
            return types;
        }
        for (ProductTypeInfo d : data) {
            if (d.isCheck()) {
                types.add(d);
            }
        }
        return types;
    }

    @Override
    public int getItemCount() {
        // Unlike getTypeChecked, this assumes data is non-null.
        return data.size();
    }


    class GoodsTypeHolder extends RecyclerView.ViewHolder {
        private final TextView cbTypeName;
        private final ImageView ivCheckState;

        GoodsTypeHolder(@NonNull View itemView) {
            super(itemView);
            cbTypeName = itemView.findViewById(R.id.cb_type_name);
            ivCheckState = itemView.findViewById(R.id.iv_check_state);
        }
    }
}
