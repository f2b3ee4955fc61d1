/*
 * A chart marker popup for the monthly chart that shows the sales and stock numbers of the
 * highlighted point. refreshContent reads those numbers from the MonthAnalysisInfo.DataInfo
 * attached to the entry, then lets MarkerView re-measure the popup. getOffset places the popup
 * above the point, centred on it.
 */
package com.torvolia.ketaishangmao.ui.mall.analysis.view;

import android.content.Context;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.MonthAnalysisInfo;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class GoodMonthAnalysisMarkView extends MarkerView {

    private final TextView saleVolumeText;
    private final TextView stockVolumeText;

    public GoodMonthAnalysisMarkView(Context context) {
        super(context, R.layout.view_good_month_analysis_mark);

        setElevation(10);

        // These lookups work because the MarkerView constructor has already inflated the marker
        // layout into this view.
        saleVolumeText = (TextView) findViewById(R.id.saleVolumeText);
        stockVolumeText = findViewById(R.id.stockVolumeText);
    }


    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        try {
            Object data = e.getData();
            // If the entry's data is another type, the cast throws. If it is null, the getter call
            // throws. Either way the catch below leaves both texts showing the previous point's
            // values.
            MonthAnalysisInfo.DataInfo dataInfo = (MonthAnalysisInfo.DataInfo) data;
            saleVolumeText.setText("销量：" + dataInfo.getSaleNum());
            stockVolumeText.setText("库存：" + dataInfo.getStockNum());
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // The base call comes after the texts change, because MarkerView measures and lays out the
        // popup there and the popup's size must reflect the new text.
        super.refreshContent(e, highlight);
    }


    private MPPointF mOffset;

    @Override
    public MPPointF getOffset() {
        // The offset is built once, from the size at the first call, and reused after that: a 200
        // by 80 popup gives (-100, -80), which shifts it left by half its width and up by its full
        // height.
        if (mOffset == null) {
            // center the marker horizontally, above the highlighted point
            mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
        }

        return mOffset;
    }
}
