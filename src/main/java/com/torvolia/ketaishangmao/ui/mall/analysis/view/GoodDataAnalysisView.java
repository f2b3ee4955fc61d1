/*
 * Shows one month's sales amount, sales volume, sales rank, stock volume, stock rank and the two
 * month-on-month rates as styled text inside a frame. The constructor inflates the layout into
 * this view and binds the text fields. showData then fills all seven from one ShowInfo, choosing a
 * down arrow in green or an up arrow in red for each rate.
 */
package com.torvolia.ketaishangmao.ui.mall.analysis.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.MonthAnalysisInfo;
import com.torvolia.ketaishangmao.util.SpanUtils;

public class GoodDataAnalysisView extends FrameLayout {

    TextView saleMoneyText;

    TextView saleVolumeText;

    TextView saleRankText;

    TextView saleFromText;

    TextView stockVolumeText;

    TextView stockRankText;

    TextView stockFromText;


    public GoodDataAnalysisView(Context context) {
        this(context, null);
    }

    public GoodDataAnalysisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as the root attaches the layout to it and returns this view, so
        // the bind below fills this object's fields. showData relies on that binding having run
        // first.
        View view = inflate(context, R.layout.view_good_data_analysis, this);
        ButterKnife.bind(view);
    }

    public void showData(MonthAnalysisInfo.ShowInfo showInfo) {
        // A null ShowInfo leaves every text as it was.
        if (showInfo == null) return;

        // The amount is appended and set bold, then the unit is appended and set to size 12 in
        // grey, all in one spanned string.
        saleMoneyText.setText(new SpanUtils().append(showInfo.getSalesAmount()).setBold()
                .append("元").setFontSize(12, true).setForegroundColor(Color.parseColor("#999999")).create());
        saleVolumeText.setText(showInfo.getSales());
        saleRankText.setText(new SpanUtils().append("售量排行：").append(showInfo.getSalesRank())
                .setForegroundColor(Color.parseColor("#333333")).create());

        // The rate text alone picks the branch: "-5%" contains a minus and shows "↓-5%" in green,
        // while "5%" shows "↑5%" in red. The sign stays in the text beside the arrow.
        if (showInfo.getSalesRate().contains("-")){
            saleFromText.setText(new SpanUtils().append("售量环比：").append("↓" + showInfo.getSalesRate())
                    .setForegroundColor(Color.parseColor("#0EB88D")).create());
        }else {
            saleFromText.setText(new SpanUtils().append("售量环比：").append("↑" + showInfo.getSalesRate())
                    .setForegroundColor(Color.RED).create());
        }


        stockVolumeText.setText(showInfo.getStock());
        stockRankText.setText(new SpanUtils().append("库存排行：").append(showInfo.getStockRank())
                .setForegroundColor(Color.parseColor("#333333")).create());


        // Stock uses the same rule as sales, so "-3%" becomes "↓-3%" in green and "3%" becomes
        // "↑3%" in red.
        if (showInfo.getStockRate().contains("-")){
            stockFromText.setText(new SpanUtils().append("库存环比：").append("↓" + showInfo.getStockRate())
                    .setForegroundColor(Color.parseColor("#0EB88D")).create());
        }else {
            stockFromText.setText(new SpanUtils().append("库存环比：").append("↑" + showInfo.getStockRate())
                    .setForegroundColor(Color.RED).create());
        }
    }



}
