/*
 * Binds each nearby-shop record to one list row: it loads the shop icon, fills in name, address,
 * star rating, score text and a distance label, turns the discount and coupon badges on or off
 * from their flags, and registers the contact button so taps reach the adapter's child-click
 * listener.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.coremodel.util.Utils;
import com.torvolia.ketaishangmao.util.ImageLoadOldUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.greendao.dblib.bean.NearbyShops;

/**
 * 附近商家适配器
 */
public class NearbyStoreAdapter extends BaseQuickAdapter<NearbyShops,BaseViewHolder>
{
    private Context context;

    public NearbyStoreAdapter(int layoutResId, Context context)
    {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyShops item)
    {
        //商家图标
        ImageView mItemShopHead = (ImageView) Utils.findView(R.id.item_head, helper.itemView);
        // Loads the icon with the base adapter's mContext; the context field set in the
        // constructor is not read here.
        ImageLoadOldUtil.setShopIcon(mContext,item.getImageUrl(),mItemShopHead);

        helper.setText(R.id.shopName,item.getShopName());

        helper.setText(R.id.shopAddress,item.getAddress());

        // The score is stored as a string, so a null or non-numeric value throws at this parse.
        helper.setRating(R.id.advice_rb, Float.parseFloat(item.getEvaluationScore()));

        // Shows the parsed float, so "4" appears as "4.0分".
        helper.setText(R.id.advice,Float.parseFloat(item.getEvaluationScore())+"分");

        int distances = item.getDistance();
        // under 1000 m show metres, otherwise kilometres with one decimal
        if(distances/1000 == 0)
        {
            helper.setText(R.id.distance,distances+"m");
        }else
        {
            // Rounds to tenths of a kilometre: 1234 m gives round(12.34)=12, shown as 1.2km, and
            // 1250 m gives 13, shown as 1.3km.
            double dis = Math.round(distances/100.0)/10.0;
            helper.setText(R.id.distance,dis+"km");
        }

        // Only the exact string "1" shows the discount badge; a null flag throws.
        if(item.getMinuxFlag().equals("1"))
        {
            helper.setVisible(R.id.isPreferential,true);
        }else
        {
            helper.setVisible(R.id.isPreferential,false);
        }

        // The coupon badge follows the same "1" rule.
        if(item.getCouponFlag().equals("1"))
        {
            helper.setVisible(R.id.isCard,true);
        }else
        {
            helper.setVisible(R.id.isCard,false);
        }


        helper.addOnClickListener(R.id.item_contactshopman);
    }
}
