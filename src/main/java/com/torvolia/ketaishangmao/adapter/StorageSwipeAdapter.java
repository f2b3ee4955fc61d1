/*
 * Binds newly stocked product rows for a swipe list, loading each product image from a fixed base
 * path with a fallback picture and filling the price, spec, quantity, name and barcode texts.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.ProductInfo;

import java.util.List;

public class StorageSwipeAdapter extends SwipeAdapter {

    public StorageSwipeAdapter(Context context, List<ProductInfo> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, ProductInfo productInfo) {
        ImageOptions imageOptions = ImageOptions.create().picPath("https://files.example/app/",productInfo.getImageUrl()).errorImage(R.mipmap.no_pic);
        ImageLoaderUtil.load((ImageView) holder.getView(R.id.proditem_riv_icon),imageOptions);
        holder.setText(R.id.proditem_tv_cstprice,productInfo.getCstPrice());
        holder.setText(R.id.proditem_tv_rtlprice,productInfo.getRtlPrice());//零售价
        holder.setText(R.id.proditem_tv_spec,"规格: "+productInfo.getSpec());
        holder.setText(R.id.proditem_tv_quantity,"新入库"+productInfo.getProdNumber());
        holder.setText(R.id.proditem_tv_name,productInfo.getProdName());
        holder.setText(R.id.proditem_tv_barcode,"条码"+productInfo.getBarCode());
        // Line cost is quantity times cost price, e.g. 3 × "2.50" gives 7.5 before
        // StringUtils.numberFormat; a cost price that does not parse as a double throws
        // NumberFormatException.
        holder.setText(R.id.proditem_tv_cstSumPrice,""+ StringUtils.numberFormat(productInfo.getProdNumber()*Double.parseDouble(productInfo.getCstPrice())));
    }
}
