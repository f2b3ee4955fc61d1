/*
 * CommonAdapter that lists each QCCgtCutProduct with name, yuan-prefixed price, current order
 * number, old order number struck through, and image.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.vo.QCCgtCutProduct;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

import java.util.List;

/**
 * 烟草商城订单数量更改明细适配器
 */

public class QCOrderCutDetailAdapter extends CommonAdapter<QCCgtCutProduct> {


    public QCOrderCutDetailAdapter(Context context, List<QCCgtCutProduct> list) {
        super(context, list, R.layout.item_order_cut_detail);
    }

    @Override
    public void convert(ViewHolder holder, QCCgtCutProduct item) {
        holder.setText(R.id.pro_name, item.getProductName());
        holder.setText(R.id.pro_price, "\u00A5" + item.getCstPrice());
        holder.setText(R.id.pro_sum, item.getCurrentOrderNum() + "");
        TextView oldNumView = (TextView) holder.getView(R.id.pro_req_sum);
        // ORing keeps the view's other paint flags and adds strike-through every time the row is
        // bound.
        oldNumView.setPaintFlags(oldNumView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        oldNumView.setText(item.getOldOrderNum() + "");
        ImageOptions imageOptions = ImageOptions.create().picPath("https://files.example/app/", item.getImageUrl())
                .errorImage(R.mipmap.no_pic);
        ImageLoaderUtil.load((ImageView) holder.getView(R.id.pro_img), imageOptions);
    }
}
