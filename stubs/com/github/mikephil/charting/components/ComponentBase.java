// Stand-in for MPAndroidChart 3.0.x ComponentBase: what every chart part (axis, legend, description) has.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean enabled = true;
    /**
     * Chart ignores these offsets, which the library uses to place components.
     */
    protected float textSize = 10f, xOffset = 5f, yOffset = 5f;
    protected int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
    public void setTextSize(float size) { textSize = size; }
    public float getTextSize() { return textSize; }
    public void setTextColor(int color) { textColor = color; }
    public int getTextColor() { return textColor; }
    public void setXOffset(float o) { xOffset = o; }
    public void setYOffset(float o) { yOffset = o; }
}
