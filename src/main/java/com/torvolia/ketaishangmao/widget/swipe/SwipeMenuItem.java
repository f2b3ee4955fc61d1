/*
 * Chainable settings for one swipe-menu button; SwipeMenuView reads the package-private fields
 * directly to build the button.
 */
package com.torvolia.ketaishangmao.widget.swipe;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

/**
 * 侧滑菜单里的一个按钮：背景、图标、文字、宽高
 */
public class SwipeMenuItem {

    /**
     * Used only to resolve drawable resources in the resource-id setters.
     */
    private final Context mContext;
    Drawable background;
    Drawable image;
    String text;
    int textColor;
    /**
     * Defaults: text size 16 sp, width wraps the content, height fills the menu row.
     */
    int textSize = 16;
    int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    int height = ViewGroup.LayoutParams.MATCH_PARENT;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public SwipeMenuItem setBackgroundDrawable(int resId) {
        return setBackgroundDrawable(ContextCompat.getDrawable(mContext, resId));
    }

    public SwipeMenuItem setBackgroundDrawable(Drawable drawable) {
        this.background = drawable;
        return this;
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        // A color becomes a ColorDrawable, replacing any background set earlier.
        return setBackgroundDrawable(new ColorDrawable(color));
    }

    public SwipeMenuItem setImage(int resId) {
        this.image = ContextCompat.getDrawable(mContext, resId);
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    public SwipeMenuItem setTextSize(int sp) {
        this.textSize = sp;
        return this;
    }

    /**
     * Pixels or a LayoutParams constant, passed straight to the button's LayoutParams.
     */
    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }
}
