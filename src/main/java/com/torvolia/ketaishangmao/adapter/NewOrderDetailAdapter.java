/*
 * Binds order lines through BaseQuickAdapter, using the layout id given to the constructor. Each
 * row shows a flag that is hidden when isColMulti is "1", a product image with rounded corners,
 * and text for name, price per unit, quantity and amount.
 */
package com.torvolia.ketaishangmao.adapter;

import android.view.View;
import android.widget.ImageView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.OrderItem;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewOrderDetailAdapter extends BaseQuickAdapter<OrderItem, BaseViewHolder> {

    public NewOrderDetailAdapter(int layoutResId, List<OrderItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItem item) {
        String isColMulti = item.getIsColMulti();

        ImageView order_detail_un_cgt_flag = helper.getView(R.id.order_detail_un_cgt_flag);
        // Writing "1".equals avoids a null check: a null flag or any value other than "1" shows
        // the flag.
        if ("1".equals(isColMulti)){
            order_detail_un_cgt_flag.setVisibility(View.GONE);
        }else {
            order_detail_un_cgt_flag.setVisibility(View.VISIBLE);
        }

        ImageOptions options = ImageOptions.create().
                picPath("https://files.example/app/",
                        item.getImageUrl())
                .errorImage(R.mipmap.no_pic)
                .radius(10);
        ImageLoaderUtil.load((ImageView) helper.getView(R.id.order_detail_pro_img),options);
        // Price and unit are joined with a slash, the quantity gets an "x" prefix and the amount a
        // yuan sign. For example, price 12.5 with unit 条, quantity 3 and amount 37.5 show
        // "12.5/条", "x3" and "￥37.5".
        helper.setText(R.id.pro_name,item.getProductName()).setText(R.id.pro_price,""+item.getPrice()+"/"+item.getUnit()).setText(R.id.tv_ordQty,"x"+item.getOrdQty()).setText(R.id.tv_ordAmt,"￥"+item.getOrdAmt());

    }
}
