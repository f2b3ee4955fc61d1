/*
 * Letter index bar that implements the onLetter and onRelease hooks of LetterIndexBar, passing the
 * listener only a touching flag and the ratio and ignoring which letter was hit.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 字母索引条：报告是否正在触摸以及触点在条上的比例（0~1）
 */
public class SideBar extends LetterIndexBar {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(boolean touching, float ratio);
    }

    private OnTouchingLetterChangedListener mListener;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    void onLetter(String letter, float ratio, float rawX, float rawY) {
        if (mListener != null) {
            mListener.onTouchingLetterChanged(true, ratio);
        }
    }

    @Override
    void onRelease() {
        if (mListener != null) {
            mListener.onTouchingLetterChanged(false, 0);
        }
    }
}
