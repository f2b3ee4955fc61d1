// Stand-in for MPAndroidChart 3.0.x Legend: the series labels with their colour forms.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    /**
     * Chart ignores form, horizontal alignment, orientation, spacing, form sizes and drawInside,
     * and draws entries as bars from the left; the library honours these settings.
     */
    LegendForm form = LegendForm.SQUARE;
    LegendHorizontalAlignment horizontal = LegendHorizontalAlignment.LEFT;
    LegendVerticalAlignment vertical = LegendVerticalAlignment.BOTTOM;
    LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    float xEntrySpace = 6f, yEntrySpace, formSize = 8f, formLineWidth = 3f;
    boolean drawInside;

    public void setForm(LegendForm f) { form = f; }
    public void setHorizontalAlignment(LegendHorizontalAlignment a) { horizontal = a; }
    public LegendHorizontalAlignment getHorizontalAlignment() { return horizontal; }
    public void setVerticalAlignment(LegendVerticalAlignment a) { vertical = a; }
    public LegendVerticalAlignment getVerticalAlignment() { return vertical; }
    public void setOrientation(LegendOrientation o) { orientation = o; }
    public void setXEntrySpace(float s) { xEntrySpace = s; }
    public void setYEntrySpace(float s) { yEntrySpace = s; }
    public void setFormSize(float s) { formSize = s; }
    public void setFormLineWidth(float w) { formLineWidth = w; }
    public void setDrawInside(boolean b) { drawInside = b; }
}
