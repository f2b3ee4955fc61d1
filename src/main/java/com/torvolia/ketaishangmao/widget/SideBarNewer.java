/*
 * Letter index bar that tells a listener the touched letter together with a screen position for a
 * popup, and calls onDismiss when the touch ends.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 字母索引条：报告触到的字母和提示气泡的屏幕位置（条的左侧、与触点同高），松手时通知收起气泡
 */
public class SideBarNewer extends LetterIndexBar {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(float x, float y, String s);

        void onDismiss();
    }

    private OnTouchingLetterChangedListener mListener;

    public SideBarNewer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    void onLetter(String letter, float ratio, float rawX, float rawY) {
        if (mListener != null) {
            int[] location = new int[2];
            // The bar's own screen x is used, not the touch x, so the popup stays in one column
            // while the finger moves; a bar at x=900 touched at rawY=500 yields (750, 425).
            getLocationOnScreen(location);
            // 气泡(150px)放在索引条左侧，竖直方向以触点为中心
            mListener.onTouchingLetterChanged(location[0] - 150, rawY - 75, letter);
        }
    }

    @Override
    void onRelease() {
        if (mListener != null) {
            mListener.onDismiss();
        }
    }
}
