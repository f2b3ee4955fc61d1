// Stand-in for HMS ScanKit's HmsBuildBitmapOption: margin and colours of a generated code image.
package com.huawei.hms.ml.scan;

import android.graphics.Color;

public class HmsBuildBitmapOption {
    public final int margin;
    public final int color;
    public final int backgroundColor;

    private HmsBuildBitmapOption(int margin, int color, int backgroundColor) {
        this.margin = margin;
        this.color = color;
        this.backgroundColor = backgroundColor;
    }

    public static class Creator {
        private int margin = 1, color = Color.BLACK, backgroundColor = Color.WHITE;

        public Creator setBitmapMargin(int margin) { this.margin = margin; return this; }

        public Creator setBitmapColor(int color) { this.color = color; return this; }

        public Creator setBitmapBackgroundColor(int color) { this.backgroundColor = color; return this; }

        public HmsBuildBitmapOption create() { return new HmsBuildBitmapOption(margin, color, backgroundColor); }
    }
}
