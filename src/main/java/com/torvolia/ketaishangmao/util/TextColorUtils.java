/*
 * Singleton that colors every integer or decimal number in a text with the given color string.
 */
package com.torvolia.ketaishangmao.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文本中的数字 (含小数) 标色
 */
public class TextColorUtils {

    private static final TextColorUtils INSTANCE = new TextColorUtils();
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    public static TextColorUtils getInstance() {
        return INSTANCE;
    }

    public SpannableString markNumber(String text, String color) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        // For example, "3 items, total 12.50" colors "3" and "12.50", while "1." matches only "1".
        Matcher m = NUMBER.matcher(span);
        while (m.find()) {
            // Color.parseColor runs once per match and throws IllegalArgumentException on an
            // invalid color string.
            span.setSpan(new ForegroundColorSpan(Color.parseColor(color)), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
