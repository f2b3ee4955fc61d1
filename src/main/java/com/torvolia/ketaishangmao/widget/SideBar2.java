/*
 * Letter index bar that passes the touched letter to a listener and mirrors it in an optional
 * TextView overlay.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 字母索引条：报告触到的字母，并在给定的TextView里显示它（松手后隐藏）
 */
public class SideBar2 extends LetterIndexBar {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private OnTouchingLetterChangedListener mListener;
    /**
     * Optional overlay; when it is not set, only the listener is told about letters.
     */
    private TextView mTextDialog;

    public SideBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextView(TextView textDialog) {
        mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    void onLetter(String letter, float ratio, float rawX, float rawY) {
        // The listener and the overlay are handled independently, so either one works without the
        // other.
        if (mListener != null) {
            mListener.onTouchingLetterChanged(letter);
        }
        if (mTextDialog != null) {
            mTextDialog.setText(letter);
            mTextDialog.setVisibility(VISIBLE);
        }
    }

    @Override
    void onRelease() {
        // Release only hides the overlay and sends the listener nothing; INVISIBLE keeps the
        // overlay's layout space.
        if (mTextDialog != null) {
            mTextDialog.setVisibility(INVISIBLE);
        }
    }
}
