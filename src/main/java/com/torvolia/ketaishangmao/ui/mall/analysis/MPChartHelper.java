/*
 * Static helpers for the analysis line charts, with no shared state. configChart styles a
 * CombinedChart for a list of x labels and a fixed y range, and getLineData builds one styled line
 * series. findMaxYValue and findMinYValue scan entries for y extremes, and initData merges line
 * series into the chart and redraws it. showNoDataText clears a chart down to a placeholder
 * message.
 */
package com.torvolia.ketaishangmao.ui.mall.analysis;

import android.graphics.Color;
import android.graphics.Matrix;

import com.torvolia.ketaishangmao.R;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * 配置曲线图的工具类
 */
public class MPChartHelper {

    /**
     * 显示没有数据的文字
     */
    public static void showNoDataText(Chart chart) {
        // Clearing removes the data, so the chart falls back to the no-data text set here, which
        // invalidate then draws.
        chart.clear();
        chart.notifyDataSetChanged();
        chart.setNoDataText("暂无统计数据");
        chart.setNoDataTextColor(Color.BLACK);
        chart.invalidate();
    }

    /**
     * 配置chart
     * @param chart chart
     * @param xValues x轴的值
     * @param maxValue 最大y值
     * @param minValue 最小y值
     * @param isTotal 是否是总计
     */
    public static void configChart(CombinedChart chart, final List<String> xValues, float maxValue, float minValue, boolean isTotal) {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);

        // enable touch gestures
        chart.setScaleEnabled(false);
        // Scaling is off but dragging is on, so a chart widened by the viewport matrix below is
        // scrolled sideways instead of pinched.
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);

        // 隐藏描述
        chart.getDescription().setEnabled(false);

        // Only the left axis shows y labels.
        chart.getAxisRight().setEnabled(false);
        Legend legend = chart.getLegend();
        // The legend appears only for the total chart, at the top right, with a line marker for
        // each series.
        if (isTotal) {
            legend.setEnabled(true);
            legend.setForm(Legend.LegendForm.LINE);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legend.setYEntrySpace(20f);
            legend.setFormSize(12f);
            legend.setTextSize(10f);
            legend.setFormLineWidth(2);
            legend.setTextColor(Color.parseColor("#666666"));
            legend.setXEntrySpace(20f);
        } else {
            legend.setEnabled(false);
        }

        //X轴设置显示位置在底部
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.parseColor("#40000000"));
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(Color.parseColor("#40000000"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setYOffset(2);
        xAxis.setAvoidFirstLastClipping(true);
        // One label per x value.
        xAxis.setLabelCount(xValues.size());
        IAxisValueFormatter formatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Truncates the x value to an index into xValues. For example, 2.0 gives
                // xValues.get(2), while -1 or xValues.size() gives an empty label.
                int index = (int) value;
                if (index >= 0 && index < xValues.size()) {
                    return xValues.get(index);
                }
                return "";
            }
        };

        xAxis.setValueFormatter(formatter);
        xAxis.setTextColor(chart.getResources().getColor(R.color.gray_33));
        // Granularity 1 keeps labels on whole x steps, so each label maps to one index.
        xAxis.setGranularity(1f);


        YAxis yAxisLeft = chart.getAxisLeft();
        // 设置y轴的最大值和最小值
        yAxisLeft.setAxisMaximum(maxValue);
        // The y range is fixed to the given bounds and is not computed from the data.
        yAxisLeft.setAxisMinimum(minValue);

        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setGridColor(Color.parseColor("#40000000"));
        yAxisLeft.setDrawZeroLine(true);
        yAxisLeft.setTextColor(chart.getResources().getColor(R.color.gray_33));

        yAxisLeft.setTextSize(12f);
        yAxisLeft.setXOffset(15);
        // Asks for five labels without forcing the count.
        yAxisLeft.setLabelCount(5, false);

        // 配置view port,放大或者缩小视口
        Matrix matrix = new Matrix();
        // Horizontal zoom grows with the label count: 1x up to 10 values, 1.5x for 11 to 15, 2x
        // for 16 to 20, and 3x beyond. With 30 values about a third of the range shows at once,
        // and the rest is reached by dragging.
        if (xValues.size() <= 10) {
            matrix.postScale(1f, 1f);
        } else if (xValues.size() <= 15){
            matrix.postScale(1.5f, 1f);
        } else if (xValues.size() <= 20) {
            matrix.postScale(2f, 1f);
        } else {
            matrix.postScale(3f, 1f);
        }

        //通过matrix 来调整视窗大小
        chart.getViewPortHandler().refresh(matrix, chart, false);
        // Plays the x animation over 500 ms, which also redraws the chart.
        chart.animateX(500);
    }

    /**
     * 设置数据
     * @param chart chart
     * @param lineDatas lineDatas
     */
    public static void initData(CombinedChart chart, LineData... lineDatas) {
        // CombinedData keeps one LineData, so every series from all arguments is copied into a
        // single LineData first. Two inputs with one series each yield one LineData with two
        // series.
        CombinedData combinedData = new CombinedData();
        LineData mergedData = new LineData();
        for (LineData lineData : lineDatas) {
            for (ILineDataSet dataSet : lineData.getDataSets()) {
                mergedData.addDataSet(dataSet);
            }
        }
        // With no arguments the chart gets an empty CombinedData.
        if (lineDatas.length > 0) {
            combinedData.setData(mergedData);
        }
        chart.setData(combinedData);
        chart.invalidate();
    }

    /**
     * Builds a smooth series with no point markers or value labels, with highlight lines enabled.
     * With fillColor the area under the line is filled in the line color.
     */
    public static LineDataSet getLineData(List<Entry> entryList, String labelValue, int textColor, int color, boolean fillColor) {
        LineDataSet lineDataSet = new LineDataSet(entryList, labelValue);
        lineDataSet.setColor( color);//线的颜色
        lineDataSet.setValueTextColor(textColor);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);// 让曲线变平滑
        lineDataSet.setDrawValues(false);// 不显示点的值
        lineDataSet.setDrawCircles(false);//不绘制点
        lineDataSet.setDrawCircleHole(false);//不绘制空心圆
        lineDataSet.setHighlightEnabled(true);//高亮显示
        //高亮的辅助线
        lineDataSet.setHighLightColor(Color.parseColor("#50000000"));
        lineDataSet.setHighlightLineWidth(1.0f);
        if (fillColor) {
            // 启动填充颜色，填充背景颜色必须先启动这个值
            lineDataSet.setDrawFilled(true);
            // 设置填充的颜色
            lineDataSet.setFillColor(color);
        }
        lineDataSet.setCircleColor(color);//设置折线图点的颜色。
        lineDataSet.setCircleRadius(3.5f);//设置折线图点的大小。
        lineDataSet.setLineWidth(2.0f);//线宽
        return lineDataSet;
    }

    /**
     * 求出Entry中的最大值
     * @param entryList entryList
     * @return 最大值
     */
    public static float findMaxYValue(List<Entry> entryList) {
        // Starting at 0 means the result is never negative: [-3, -1] gives 0, [2, 5] gives 5, and
        // an empty list gives 0.
        float max = 0;
        for (Entry entry : entryList) {
            if (entry.getY() > max) {
                max = entry.getY();
            }
        }
        return max;
    }

    public static float findMinYValue(List<Entry> entryList) {
        // Starts at Integer.MAX_VALUE as a float, which an empty list returns unchanged; [2, 5]
        // gives 2 and [-3, -1] gives -3.
        float min = Integer.MAX_VALUE;
        for (Entry entry : entryList) {
            if (entry.getY() < min) {
                min = entry.getY();
            }
        }
        return min;
    }

}
