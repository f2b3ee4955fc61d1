// Stand-in for MPAndroidChart 3.0.x YAxis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }
    public enum AxisDependency { LEFT, RIGHT }

    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean drawZeroLine, drawTopYLabelEntry = true;
    private float maxWidth = Float.POSITIVE_INFINITY;
    private final AxisDependency dependency;

    public YAxis(AxisDependency dependency) { this.dependency = dependency; }

    public AxisDependency getAxisDependency() { return dependency; }
    public void setPosition(YAxisLabelPosition p) { position = p; }
    public YAxisLabelPosition getLabelPosition() { return position; }
    public void setDrawZeroLine(boolean b) { drawZeroLine = b; }
    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }
    public void setMaxWidth(float w) { maxWidth = w; }
    public float getMaxWidth() { return maxWidth; }
    public void setDrawTopYLabelEntry(boolean b) { drawTopYLabelEntry = b; }
    public boolean isDrawTopYLabelEntryEnabled() { return drawTopYLabelEntry; }
}
