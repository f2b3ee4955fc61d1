/*
 * Adapter for the product list in a reminder popup. Each row shows the product image, its name,
 * and a price line with numbers marked in a highlight colour. The product list is kept by
 * reference, and a null list counts as empty.
 */
package com.torvolia.ketaishangmao.ui.goodsorder;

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
import com.torvolia.ketaishangmao.model.bean.CgtProduct;
import com.torvolia.ketaishangmao.util.TextColorUtils;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

import java.util.List;

/**
 * 提醒弹窗的商品adapter
 */

public class RemindAdapter extends RecyclerView.Adapter<RemindAdapter.RemindViewHolder> {

    private Context context;
    private List<CgtProduct> mData;


    public RemindAdapter(Context context, List<CgtProduct> mData) {
        this.context = context;
        // The list is kept, not copied, so later changes by the caller need a notify call to show
        // up.
        this.mData = mData;
    }


    @NonNull
    @Override
    public RemindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RemindViewHolder(LayoutInflater.from(context).inflate(R.layout.item_remind_pop, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RemindViewHolder holder, int position) {

        CgtProduct sku = mData.get(position);

        // A non-empty image path is loaded under a fixed file host prefix with rounded corners and
        // the no_pic placeholder. A missing path shows no_pic directly.
        if (sku.getImageUrl() != null && !TextUtils.isEmpty(sku.getImageUrl())) {
            ImageOptions options = ImageOptions.create().picPath("https://files.vendor.example/app/", sku.getImageUrl()).placeImage(R.mipmap.no_pic).radius(10);
            ImageLoaderUtil.load(holder.ivPic, options);
        } else {
            holder.ivPic.setImageResource(R.mipmap.no_pic);
        }
        holder.tvTitle.setText(sku.getProductName());
        // For example, price 12.5 with unit "条" gives "¥  12.5 / 条", which is passed to markNumber
        // with the colour #FF3E24.
        String price = "¥  " + sku.getRtlPrice() + " / " + sku.getUnit();
        holder.tvPrice.setText(TextColorUtils.getInstance().markNumber(price, "#FF3E24"));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    /**
     * The three child views are looked up once when a row is inflated and reused on each bind.
     */
    class RemindViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPic;
        TextView tvTitle, tvPrice;

        public RemindViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
