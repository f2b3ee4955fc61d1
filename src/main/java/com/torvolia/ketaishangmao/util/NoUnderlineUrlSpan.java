/*
 * Link span that draws its text in one color and never underlines it. The color is a fixed ARGB
 * default unless a constructor supplies another.
 */
package com.torvolia.ketaishangmao.util;

import android.graphics.Color;
import android.os.Parcel;
import android.text.TextPaint;
import android.text.style.URLSpan;

public class NoUnderlineUrlSpan extends URLSpan {

    int urlColor = Color.parseColor("#FF1890FF");

    public NoUnderlineUrlSpan(String url) {
        super(url);
    }

    public NoUnderlineUrlSpan(String url, int urlColor) {
        super(url);
        this.urlColor = urlColor;
    }

    /**
     * The URL is read back from the Parcel, but the color comes from the argument, not from the
     * parcel.
     */
    public NoUnderlineUrlSpan(Parcel src, int urlColor) {
        super(src);
        this.urlColor = urlColor;
    }

    /**
     * Does not call super, so the paint gets only this color and underlining switched off.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(urlColor);
        //设置去掉下划线
        ds.setUnderlineText(false);
    }
}
