// Stand-in for MPAndroidChart 3.0.x LineDataSet: a labelled list of entries with how to draw them.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private final List<Entry> values;
    private final String label;
    private boolean visible = true, drawValues = true, drawCircles = true, drawCircleHole = true, highlightEnabled = true, drawFilled;
    int color = Color.rgb(140, 234, 255), valueTextColor = Color.BLACK, circleColor = color, fillColor = color, highLightColor = Color.rgb(255, 187, 115);
    /**
     * The library starts a data set with a 2.5 line width and an 8 circle radius; this stub starts
     * them at 1 and 4.
     */
    float lineWidth = 1f, circleRadius = 4f, highlightLineWidth = 0.5f, valueTextSize = 9f, formLineWidth = 1f, formSize = 8f;
    Drawable fillDrawable;
    Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
    }

    @Override public String getLabel() { return label; }
    @Override public List<Entry> getValues() { return values; }
    @Override public boolean isVisible() { return visible; }
    @Override public void setVisible(boolean visible) { this.visible = visible; }
    @Override public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public void setValueTextColor(int c) { valueTextColor = c; }
    public void setValueTextSize(float s) { valueTextSize = s; }
    public void setMode(Mode mode) { this.mode = mode; }
    public Mode getMode() { return mode; }
    public void setDrawValues(boolean b) { drawValues = b; }
    public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawCircles(boolean b) { drawCircles = b; }
    public boolean isDrawCirclesEnabled() { return drawCircles; }
    public void setDrawCircleHole(boolean b) { drawCircleHole = b; }
    public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }
    public void setHighlightEnabled(boolean b) { highlightEnabled = b; }
    public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setHighLightColor(int c) { highLightColor = c; }
    public void setHighlightLineWidth(float w) { highlightLineWidth = w; }
    public void setDrawFilled(boolean b) { drawFilled = b; }
    public boolean isDrawFilledEnabled() { return drawFilled; }
    public void setFillColor(int c) { fillColor = c; }
    public void setFillDrawable(Drawable d) { fillDrawable = d; }
    public void setCircleColor(int c) { circleColor = c; }
    public void setCircleRadius(float r) { circleRadius = r; }
    /**
     * The width is stored as given, whereas the library clamps it to 0..10 and converts it from dp
     * to pixels.
     */
    public void setLineWidth(float w) { lineWidth = w; }
    public void setFormLineWidth(float w) { formLineWidth = w; }
    public void setFormSize(float s) { formSize = s; }
}
