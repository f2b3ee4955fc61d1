// Stand-in for MPAndroidChart 3.0.x ViewPortHandler: the chart's zoom (x scale) and scroll (x offset).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {
    private float scaleX = 1f;
    /** fraction of the whole x range scrolled off to the left, 0..(1 - 1/scaleX) */
    private float offset;

    public void refresh(Matrix matrix, View chart, boolean invalidate) {
        float[] v = new float[9];
        matrix.getValues(v);
        scaleX = Math.max(1f, v[Matrix.MSCALE_X]);
        setOffset(offset);
        if (chart != null) chart.invalidate();
    }

    public float getScaleX() { return scaleX; }
    public float getOffset() { return offset; }
    public void setOffset(float o) { offset = Math.max(0f, Math.min(1f - 1f / scaleX, o)); }
    public void reset() { scaleX = 1f; offset = 0f; }
}
