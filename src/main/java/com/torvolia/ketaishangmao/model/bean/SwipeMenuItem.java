/*
 * Drawing data for one menu button, with background, title, title color, title size and width each
 * set through a setter.
 */
package com.torvolia.ketaishangmao.model.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * SwipeMenuListView侧滑菜单里的一个按钮
 */
public class SwipeMenuItem {

    private final Context mContext;
    private Drawable background;
    private String title;
    /**
     * An int color defaulting to 0, which as an ARGB value is fully transparent; titleSize and
     * width also default to 0.
     */
    private int titleColor;
    private int titleSize;
    private int width;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public Drawable getBackground() {
        return background;
    }

    /**
     * Resolves the drawable at once through ContextCompat.getDrawable, so the context must be
     * usable here and a bad resource id fails at this call rather than later.
     */
    public void setBackground(int resId) {
        this.background = ContextCompat.getDrawable(mContext, resId);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
