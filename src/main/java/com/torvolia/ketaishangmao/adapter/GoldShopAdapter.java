/*
 * Binds one exchangeable product into a CommonAdapter row: the name (empty when missing), the
 * price with a gold or silver coin suffix, and an icon loaded with a fallback image.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.GlodShop;

import java.util.List;

/**
 * 兑换商品Adapter
 */
public class GoldShopAdapter extends CommonAdapter<GlodShop> {
    private final String GOLD_TYPE = "1";
    private final String CILVER_TYPE = "2";

    public GoldShopAdapter(Context context, List<GlodShop> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, GlodShop item) {

        TextView goldShopName = (TextView) holder.getView(R.id.item_goldshop_tv);
        ImageView goldShopIc = (ImageView) holder.getView(R.id.item_goldshop_iv);
        TextView goldShopPrices = (TextView) holder.getView(R.id.item_goldshop_money);

        // A null product name is shown as an empty string rather than the text "null".
        String goodsName = null == item.getProdName() ? "" : item.getProdName();
        goldShopName.setText(goodsName);

        // Only coin type "1" counts as gold; every other value gets the silver suffix, so an
        // amount of 50 with type "1" shows "50金币". getCoinType must not be null.
        if (item.getCoinType().equals(GOLD_TYPE)) {
            goldShopPrices.setText(item.getAmt() + "金币");
        } else {
            goldShopPrices.setText(item.getAmt() + "银币");
        }


        ImageOptions options = ImageOptions.create()
                .picPath("https://files.example/app/",item.getProdIcon())
                .errorImage(R.mipmap.head_2);
        // If the icon fails to load, the head_2 image is shown instead.
        ImageLoaderUtil.load(goldShopIc, options);
    }
}
