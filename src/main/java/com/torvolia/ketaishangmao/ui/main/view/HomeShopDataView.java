/*
 * Shows today's shop statistics as three numbers. The constructor inflates the layout and then
 * binds the text fields. setData either writes zero placeholders or animates each number toward
 * its new value.
 */
package com.torvolia.ketaishangmao.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.AnimUtils;
import com.greendao.dblib.bean.SaleStatisticInfo;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 首页店铺数据
 */
public class HomeShopDataView extends FrameLayout {

    TextView todaySaleVolumeText;
    TextView todayOrderCountText;
    TextView grossProfitText;

    public HomeShopDataView(Context context) {
        this(context, null);
    }

    public HomeShopDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_home_shop_data, this);

        // Binding has to follow inflate, because the binder looks up the text views inside the
        // layout just added to this view.
        ButterKnife.bind(this);
    }

    public void setData(SaleStatisticInfo saleStatisticInfo) {
        if (saleStatisticInfo == null){
            todaySaleVolumeText.setText("0.00");
            todayOrderCountText.setText("0");
            grossProfitText.setText("0.00");
            return;
        }
        // Amount and profit are rounded to two decimals by formatting and parsing back before the
        // 1000 ms count animation, e.g. 1234.5678 becomes "1234.57" and then 1234.57.
        DecimalFormat df=new  DecimalFormat("0.00");
        //今日销售额
        AnimUtils.getInstance().numAnim(todaySaleVolumeText,Double.valueOf(df.format(new BigDecimal(saleStatisticInfo.getTotalAmt()))),1000);
        //今日订单量
        AnimUtils.getInstance().numAnim(todayOrderCountText,Double.valueOf(saleStatisticInfo.getQuantity()),1000);
        //毛利
        AnimUtils.getInstance().numAnim(grossProfitText,Double.valueOf(df.format(new BigDecimal(saleStatisticInfo.getProfit()))),1000);
    }
}
