/*
 * Binds one line of a historical order's detail: product image, name, price, unit and quantity. It
 * also shows a flag image whose visibility depends on the item's isColMulti value. Rows are filled
 * through CommonAdapter's holder helpers.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.HisOrderDetailItem;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

import java.util.List;

public class HisOrderDetailAdapter extends CommonAdapter<HisOrderDetailItem.DataBean> {


    public HisOrderDetailAdapter(Context context, List<HisOrderDetailItem.DataBean> data, int layoutRes) {
        super(context, data, layoutRes);
    }

    /**
     * Convenience constructor that fixes the row layout to orderdetail_item.
     */
    public HisOrderDetailAdapter(Context context, List<HisOrderDetailItem.DataBean> data) {
        super(context, data, R.layout.orderdetail_item);
    }

    @Override
    public void convert(ViewHolder h, HisOrderDetailItem.DataBean item) {

        String isColMulti = item.getIsColMulti();

        ImageView unItemImgFlag=(ImageView) h.getView(R.id.order_detail_un_cgt_flag);

        ImageView itemImg=(ImageView) h.getView(R.id.order_detail_pro_img);

        // Only isColMulti "1" hides the flag; any other value, including null, shows it. Both
        // branches set visibility so recycled rows are reset.
        if ("1".equals(isColMulti)) {
            unItemImgFlag.setVisibility(View.GONE);
        } else {
            unItemImgFlag.setVisibility(View.VISIBLE);
        }


        // The image URL is the fixed file host plus the item's image path; a failed load falls
        // back to no_pic.
        ImageOptions imageOptions=
                ImageOptions.create()
                .picPath("https://files.example/app/", item.getImageUrl())
                .errorImage(R.mipmap.no_pic);

        ImageLoaderUtil.load(itemImg,imageOptions);

        h.setText(R.id.order_detail_prductname_tv,item.getProductName());

        // Numbers are turned into text by concatenation, and the unit gets a leading slash, e.g.
        // unit "kg" is shown as "/kg".
        h.setText(R.id.order_detail_price_tv,item.getPrice()+"");

        h.setText(R.id.order_detail_unit_tv,"/"+item.getUnit());

        h.setText(R.id.order_detail_qty_tv,item.getQty()+"");

    }
}
