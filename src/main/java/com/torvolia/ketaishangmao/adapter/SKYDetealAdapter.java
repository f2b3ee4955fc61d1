/*
 * Binds a coin ledger row. Coin type "1" gets the gold icon and any other type the silver one. The
 * description and time are copied as text, and the amount is shown with a sign and a color that
 * depend on its direction.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.greendao.dblib.bean.SkyDetealInfo;

import java.util.List;

public class SKYDetealAdapter extends CommonAdapter<SkyDetealInfo> {
    public SKYDetealAdapter(Context context, List<SkyDetealInfo> list, int layoutid) {
        super(context, list, layoutid);
    }

    @Override
    public void convert(ViewHolder holder, SkyDetealInfo item) {
        ImageView head = (ImageView) holder.getView(R.id.head);
        TextView title = (TextView) holder.getView(R.id.title);
        TextView time = (TextView) holder.getView(R.id.time);
        TextView deteal = (TextView) holder.getView(R.id.deteal);
        if (item.getCoinType().equals("1")) {
            head.setImageResource(R.mipmap.ic_gold);
        } else {
            head.setImageResource(R.mipmap.ic_cilver);
        }
        title.setText(item.getDescribe());
        time.setText(item.getOperatorTime());
        // An amount that already starts with a minus sign is shown as is; any other amount gets a
        // plus prefix, so "20" shows as "+20". A null amount or a null coin type throws
        // NullPointerException.
        if (item.getAmt().startsWith("-")) {
            deteal.setText(item.getAmt());
            deteal.setTextColor(mContext.getResources().getColor(R.color.sky_deteal_tv1));
        } else {
            deteal.setText("+" + item.getAmt());
            deteal.setTextColor(mContext.getResources().getColor(R.color.sky_deteal_tv2));
        }

    }
}
