/*
 * Binds order detail lines for a ListView through CommonAdapter, by default with orderdetail_item.
 * Each row shows a flag that is hidden when isColMulti is "1", the product image, name, price, a
 * fixed "/条" unit and the ordered quantity. A recommendation icon and count appear only when the
 * recommended number is not zero.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.OrderItem;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

import java.util.List;

public class OrderDetailAdapter extends CommonAdapter<OrderItem> {
    /**
     * The layout passed in must contain every view id that convert looks up.
     */
    public OrderDetailAdapter(Context context, List<OrderItem> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public OrderDetailAdapter(Context context, List<OrderItem> datas) {
        super(context, datas,R.layout.orderdetail_item);
    }

    @Override
    public void convert(ViewHolder holder, OrderItem orderItem) {
        ImageView iv = (ImageView) holder.getView(R.id.order_detail_un_cgt_flag);
        ImageView pro_iv = (ImageView) holder.getView(R.id.order_detail_pro_img);

        String isColMulti = orderItem.getIsColMulti();

        // "1".equals is null-safe: a null value or any value other than "1" shows the flag.
        if ("1".equals(isColMulti)){
            iv.setVisibility(View.GONE);
        }else {
            iv.setVisibility(View.VISIBLE);
        }

        ImageOptions options = ImageOptions.create().
                picPath("https://files.example/app/",
                        orderItem.getImageUrl())
                .errorImage(R.mipmap.no_pic);
        ImageLoaderUtil.load(pro_iv,options);

        holder.setText(R.id.order_detail_prductname_tv,orderItem.getProductName());
        // The price is shown as plain number text with no currency sign or fixed decimals, for
        // example 12.5 shows as "12.5".
        holder.setText(R.id.order_detail_price_tv,orderItem.getPrice()+"");
        // The unit text is always "/条" and is never read from the item.
        holder.setText(R.id.order_detail_unit_tv,"/条");
        holder.setText(R.id.order_detail_qty_tv,orderItem.getOrdQty()+"");

        ImageView jie_iv = (ImageView) holder.getView(R.id.jie_iv);
        TextView recommend_tv = (TextView) holder.getView(R.id.recommend_tv);
        // Both views are set on every bind, so a reused row never keeps a stale count. Zero hides
        // the icon and the count, and any other value, for example 3, shows "3".
        if (orderItem.getRecommendNum()==0){
            jie_iv.setVisibility(View.GONE);
            recommend_tv.setVisibility(View.GONE);
        }else {
            jie_iv.setVisibility(View.VISIBLE);
            recommend_tv.setVisibility(View.VISIBLE);
            recommend_tv.setText(orderItem.getRecommendNum()+"");
        }
    }
}
