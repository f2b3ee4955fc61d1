/*
 * Floating wrapper that hosts a DigitKeyboardView: it paints itself opaque white with an elevation
 * of 20, supplies a freshly built keyboard as its child, and reports to BaseFloatView that it can
 * be dragged and that both adsorb settings are -1.
 */
package com.torvolia.ketaishangmao.ui.makestock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 软键盘的上层view
 */
public class DigitKeyboardFloatView extends BaseFloatView {
    private DigitKeyboardView digitKeyboardView;
    public DigitKeyboardFloatView(@NonNull Context context) {
        this(context, null);
    }

    public DigitKeyboardFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xffffffff);
        setElevation(20);
    }

    @Override
    protected View getChildView() {
        // Each call builds a new keyboard, and the field keeps only the latest one.
        digitKeyboardView = new DigitKeyboardView(getContext());
        return digitKeyboardView;
    }

    @Override
    protected Boolean getIsCanDrag() {
        return true;
    }

    @Override
    protected int getAdsorbType() {
        return -1;
    }

    @Override
    protected long getAutoAdsorbTime() {
        return -1;
    }

}
