/*
 * Binds one row per payment method of a sales statistic: label, quantity, and total amount passed
 * through BigDecimalUtils.round with 2, after the item is logged as JSON. A tap on the row
 * background goes to OnItemClickListener with the holder's position, once a listener has been set.
 */
package com.torvolia.ketaishangmao.adapter.shopadapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.CommonAdapter;
import com.torvolia.ketaishangmao.adapter.ViewHolder;
import com.torvolia.ketaishangmao.util.BigDecimalUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.greendao.dblib.bean.SaleStatisticInfo;

import java.util.List;

public class SalesPayTypeAdapter extends CommonAdapter<SaleStatisticInfo.MethodList> {

    private OnItemClickListener itemClickListener;
    /**
     * One Gson instance serves every bind and is used only for the log line.
     */
    private Gson gson = new Gson();
    public SalesPayTypeAdapter(Context context, List<SaleStatisticInfo.MethodList> datas) {
        super(context, datas, R.layout.item_shops_pay);
    }

    public SalesPayTypeAdapter(Context context, List<SaleStatisticInfo.MethodList> datas, int layoutResId) {
        super(context, datas, layoutResId);
    }

    @Override
    public void convert(final ViewHolder helper, SaleStatisticInfo.MethodList item) {
        LogUtil.info("SalesPayTypeAdapter","item->"+gson.toJson(item));
        helper.setText(R.id.tv_pay_type,item.getText());
        helper.setText(R.id.tv_unit_count,item.getQuantity());
        helper.setText(R.id.tv_pay_price, BigDecimalUtils.round(item.getTotalAmt(),2));
        RelativeLayout lsp_bg = helper.getView(R.id.lsp_bg);
        // The listener is replaced on every bind, and helper.getPosition() is read when the row is
        // tapped, not when it is bound. Taps are ignored while itemClickListener is null.
        lsp_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v,helper.getPosition());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
