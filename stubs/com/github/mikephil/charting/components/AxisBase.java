// Stand-in for MPAndroidChart 3.0.x AxisBase: an axis' range, labels, grid and formatter.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected IAxisValueFormatter formatter;
    /**
     * Chart never reads drawAxisLine, axisLineColor or forceLabels, so no axis line is drawn,
     * unlike the library.
     */
    protected boolean drawGridLines = true, drawAxisLine = true, customMin, customMax, forceLabels;
    protected int gridColor = Color.GRAY, axisLineColor = Color.GRAY, labelCount = 6;
    protected float min, max, granularity = 1f;

    public void setValueFormatter(IAxisValueFormatter f) { formatter = f; }

    public IAxisValueFormatter getValueFormatter() {
        if (formatter == null) formatter = (value, axis) -> value == (long) value ? String.valueOf((long) value) : String.format("%.1f", value);
        return formatter;
    }

    public void setDrawGridLines(boolean b) { drawGridLines = b; }
    public void setDrawAxisLine(boolean b) { drawAxisLine = b; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setGridColor(int c) { gridColor = c; }
    public int getGridColor() { return gridColor; }
    public void setAxisLineColor(int c) { axisLineColor = c; }
    public void setAxisMinimum(float v) { min = v; customMin = true; }
    public void setAxisMaximum(float v) { max = v; customMax = true; }
    public boolean hasCustomMin() { return customMin; }
    public boolean hasCustomMax() { return customMax; }
    public float getAxisMinimum() { return min; }
    public float getAxisMaximum() { return max; }
    public void setGranularity(float g) { granularity = g; }
    public float getGranularity() { return granularity; }
    public void setLabelCount(int count) { labelCount = Math.max(2, Math.min(25, count)); }
    public void setLabelCount(int count, boolean force) { setLabelCount(count); forceLabels = force; }
    public int getLabelCount() { return labelCount; }
}
