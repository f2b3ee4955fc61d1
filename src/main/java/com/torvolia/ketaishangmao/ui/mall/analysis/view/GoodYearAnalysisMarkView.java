/*
 * A chart marker popup for the yearly chart that compares last year with this year for the
 * highlighted month. The caller passes in both series of entries at construction. On each
 * highlight, refreshContent turns the entry's x value into a month title and scans both series for
 * an entry at that same x, then shows that entry's y value. getOffset centres the popup above the
 * point.
 */
package com.torvolia.ketaishangmao.ui.mall.analysis.view;

import android.content.Context;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.YearAnalysisInfo;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class GoodYearAnalysisMarkView extends MarkerView {

    private final TextView titleText;
    private final TextView lastYearText;
    private final TextView currentYearText;
    /**
     * Only the references are stored, so each lookup sees whatever the caller's lists hold at
     * highlight time.
     */
    private final List<Entry> lastYearSaleEntries;
    private final List<Entry> currentYearSaleEntries;

    public GoodYearAnalysisMarkView(Context context, List<Entry> lastYearSaleEntries, List<Entry> currentYearSaleEntries) {
        super(context, R.layout.view_good_year_analysis_mark);

        this.lastYearSaleEntries = lastYearSaleEntries;
        this.currentYearSaleEntries = currentYearSaleEntries;

        setElevation(10);

        titleText = (TextView) findViewById(R.id.titleText);
        lastYearText = (TextView) findViewById(R.id.lastYearText);
        currentYearText = findViewById(R.id.currentYearText);
    }


    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        try {
            Object data = e.getData();
            // The cast throws for data of any other type, and the catch then skips all label
            // updates. Null data passes this cast.
            YearAnalysisInfo.DataInfo dataInfo = (YearAnalysisInfo.DataInfo) data;

            // The labels are reset before the search, so a month missing from a series shows the
            // bare label instead of the previous point's value.
            lastYearText.setText("去年：");
            currentYearText.setText("今年：");

            // x is truncated to an int and treated as a zero-based month. The title adds one
            // before the text is joined, so x 2.0 gives "3月".
            int month = (int) e.getX();
            titleText.setText(month + 1 + "月");


            // The scan stops at the first entry whose x equals the month, so later duplicates are
            // ignored. The y value prints as a float, so 12 shows as "去年：12.0".
            for (Entry entry :lastYearSaleEntries) {
                if (month == entry.getX()){
                    lastYearText.setText("去年：" + entry.getY());
                    break;
                }
            }


            for (Entry entry : currentYearSaleEntries) {
                if (month == entry.getX()){
                    currentYearText.setText("今年：" + entry.getY());
                    break;
                }
            }


        } catch (Exception e1) {
            e1.printStackTrace();
        }

        super.refreshContent(e, highlight);
    }


    private MPPointF mOffset;

    @Override
    public MPPointF getOffset() {
        // The offset is computed once from the first measured size, for example (-100, -80) for a
        // 200 by 80 popup, and then kept.
        if (mOffset == null) {
            // center the marker horizontally, above the highlighted point
            mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
        }

        return mOffset;
    }
}
