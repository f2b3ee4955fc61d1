/*
 * Binds order lines for a ListView through CommonAdapter, by default with item_order_cut_detail.
 * Each row shows name, price per unit with a yuan sign, ordered quantity, the requested quantity
 * with a strike-through, and the product image.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.OrderItem;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

import java.util.List;

public class OrderCutDetailAdapter extends CommonAdapter<OrderItem> {

    /**
     * This constructor takes any layout id, and that layout must contain every view id used in
     * convert.
     */
    public OrderCutDetailAdapter(Context context, List<OrderItem> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public OrderCutDetailAdapter(Context context, List<OrderItem> datas) {
        super(context, datas, R.layout.item_order_cut_detail);
    }

    @Override
    public void convert(ViewHolder holder, OrderItem orderItem) {
        holder.setText(R.id.pro_name,orderItem.getProductName());
        // For example, price 12.5 and unit 条 show "¥12.5/条".
        holder.setText(R.id.pro_price,"¥"+ orderItem.getPrice()+"/"+orderItem.getUnit());
        // Ordered and requested quantities are turned into text by adding an empty string.
        holder.setText(R.id.pro_sum,orderItem.getOrdQty()+"");
        TextView reqQty = (TextView) holder.getView(R.id.pro_req_sum);
        // Strike-through is added to the existing paint flags. It is applied on
        // each bind, so recycled views keep it.
        reqQty.setPaintFlags(reqQty.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//删除线
        reqQty.setText(orderItem.getReqQty()+"");

        // No corner radius is set here, unlike the ordering list, and no_pic is shown if loading
        // fails.
        ImageOptions options = ImageOptions.create().
                picPath("https://files.example/app/",
                        orderItem.getImageUrl())
                .errorImage(R.mipmap.no_pic)
;
        ImageLoaderUtil.load((ImageView) holder.getView(R.id.pro_img),options);
    }
}
