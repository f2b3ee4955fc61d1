/*
 * Maps a style constant to the colors and drawables used by the quantity stepper: text color,
 * divider color, and the minus, plus and outline backgrounds. Each lookup is a static switch over
 * the three styles, and null or any unknown value falls back to the normal style. It also carries
 * an instance type string that the static lookups do not read.
 */
package com.torvolia.ketaishangmao.widget;

import android.graphics.Color;

import com.torvolia.ketaishangmao.R;

public class QCNumEditStyle {
    // 正常可编辑，不可编辑。
    public static final int STYLE_NORMAL = 1;

    // 红色
    public static final int STYLE_RED = 2;

    // 蓝色
    public static final int STYLE_BLUE = 3;

    /**
     * Set and read only through its accessors; it has no effect on any lookup here.
     */
    private String type;


    /**
     * The null check comes before the switch because switching on a null Integer would throw when
     * it unboxes. getTextColor(2) returns the red color, while 7 and null both return the normal
     * one.
     */
    public static int getTextColor(Integer style) {
        if (style == null) return Color.parseColor("#E0000000");

        int textColor;
        switch (style) {
            case STYLE_NORMAL:// 正常
                textColor = Color.parseColor("#E0000000");
                break;
            case STYLE_RED:// 红色
                textColor = Color.parseColor("#FFFA5151");
                break;
            case STYLE_BLUE:// 蓝色
                textColor = Color.parseColor("#FF0FB88D");
                break;
            default:
                textColor = Color.parseColor("#E0000000");
                break;
        }
        return textColor;
    }

    /**
     * Used by the stepper for the two divider lines; red and blue reuse the same color strings as
     * getTextColor, while normal uses a separate one.
     */
    public static int getColor(Integer style) {
        if (style == null) return Color.parseColor("#FFEEEEEE");

        int color;
        switch (style) {
            case STYLE_NORMAL:// 正常
                color = Color.parseColor("#FFEEEEEE");
                break;
            case STYLE_RED:// 红色
                color = Color.parseColor("#FFFA5151");
                break;
            case STYLE_BLUE:// 蓝色
                color = Color.parseColor("#FF0FB88D");
                break;
            default:
                color = Color.parseColor("#FFEEEEEE");
                break;
        }
        return color;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Resource for the minus button background; STYLE_BLUE picks the blue selector.
     */
    public static int getDecDrawable(Integer style) {
        if (style == null) return R.drawable.dec_btn_selector;

        int res;
        switch (style) {
            case STYLE_NORMAL:// 正常
                res = R.drawable.dec_btn_selector;
                break;
            case STYLE_RED:// 红色
                res = R.drawable.dec_btn_selector_red;
                break;
            case STYLE_BLUE:// 绿色
                res = R.drawable.dec_btn_selector_blue;
                break;
            default:
                res = R.drawable.dec_btn_selector;
                break;
        }
        return res;
    }

    /**
     * The plus icons come from mipmap resources rather than drawables, one per style.
     */
    public static int getAddDrawable(Integer style) {
        if (style == null) return R.mipmap.add_selected;

        int res;
        switch (style) {
            case STYLE_NORMAL:// 正常
                res = R.mipmap.add_selected;
                break;
            case STYLE_RED:// 红色
                res = R.mipmap.add_selected_red;
                break;
            case STYLE_BLUE:// 绿色
                res = R.mipmap.add_selected_blue;
                break;
            default:
                res = R.mipmap.add_selected;
                break;
        }
        return res;
    }

    /**
     * Outline drawn around the whole stepper row, with the gray outline as the fallback.
     */
    public static int getBackgroundDrawable(Integer style) {
        if (style == null) return R.drawable.shape_troke_gray3;

        int res;
        switch (style) {
            case STYLE_NORMAL:// 正常
                res = R.drawable.shape_troke_gray3;
                break;
            case STYLE_RED:// 红色
                res = R.drawable.shape_troke_red3;
                break;
            case STYLE_BLUE:// 绿色
                res = R.drawable.shape_troke_blue3;
                break;
            default:
                res = R.drawable.shape_troke_gray3;
                break;
        }
        return res;
    }
}
