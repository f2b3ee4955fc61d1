/*
 * A marker popup for a line chart. On each highlight it lists every visible series whose actual
 * value is nonzero at the touched x, one "label:description" per line. refreshContent builds the
 * text before the base class measures the marker, and getOffset places it centred above the
 * touched point. The entry's x is used as a list index into every data set, so each set must hold
 * MyEntry objects at positions that match their x values.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.MyEntry;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;
import java.util.List;

public class LineChartMarkView extends MarkerView {
    private TextView tvValue;
    private IAxisValueFormatter xAxisValueFormatter;
    DecimalFormat df = new DecimalFormat(".00");

    public LineChartMarkView(Context context, IAxisValueFormatter xAxisValueFormatter) {
        super(context, R.layout.layout_markview);
        this.xAxisValueFormatter = xAxisValueFormatter;
        tvValue = (TextView) findViewById(R.id.tv_value);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        Chart chartView = getChartView();
        if(chartView instanceof LineChart){
            LineData lineData = ((LineChart) chartView).getLineData();
            // x is truncated to an index; an x of 3.0 reads the fourth entry of every data set.
            int xIndex = (int) e.getX();

           StringBuilder stringBuilder = new StringBuilder();
            List<ILineDataSet> dataSets = lineData.getDataSets();
            for (int i = 0; i < dataSets.size(); i++) {
                LineDataSet lineDataSet = (LineDataSet) dataSets.get(i);
                String label = lineDataSet.getLabel();
                List<Entry> values = lineDataSet.getValues();
                MyEntry entry = (MyEntry) values.get(xIndex);
                float yvalue = entry.getyActure();
                // Series whose actual value is zero are left out, and so are hidden series.
                float x = yvalue*100;
                if(x != 0 && lineDataSet.isVisible()){
                    stringBuilder.append(label).append(":").append(entry.getyDescription()).append(",");
                }

            }
            String s = stringBuilder.toString();
            String value = s;
            if(!TextUtils.isEmpty(s)){
                // drop the trailing comma and put each series on its own line
                StringBuilder sb = new StringBuilder(s.substring(0,s.length()-1));
                // Every comma becomes a line break, including commas inside a label or
                // description: "A:1,2," turns into "A:1" and "2" on two lines.
                value = sb.toString().replaceAll(",","\n");
            }



            // With nothing to show, GONE removes the text view, so the marker collapses.
            tvValue.setVisibility(TextUtils.isEmpty(value)?GONE:VISIBLE);
            tvValue.setText(value);


        }

        // This must run after setText, because the base call measures and lays out the marker with
        // the new content.
        super.refreshContent(e, highlight);
    }

    /**
     * A negative offset of the full height puts the marker's bottom edge on the touched point.
     */
    @Override
    public MPPointF getOffset() {
        // this will center the marker-view horizontally
        return new MPPointF(-(getWidth() / 2), -getHeight());

    }

}
