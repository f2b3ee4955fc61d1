/*
 * Base view for a vertical A–Z plus # index. It splits the height into 27 equal rows, draws each
 * letter centred in its row and highlights the touched one. A touch maps to a row by its height
 * ratio. Subclasses get onLetter on touch-down and whenever a move enters another letter, and
 * onRelease on up or cancel.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 竖排的字母索引条（A~Z、#），SideBar、SideBar2、SideBarNewer共用的绘制和触摸：
 * 按下或滑动时报告触点所在的字母及其在条上的比例，抬起时报告结束。
 */
abstract class LetterIndexBar extends View {

    static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the highlighted letter; -1 when no touch is active.
     */
    private int mChoose = -1;

    LetterIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the 11 sp text follow the user's font size setting.
        mPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#0FB88D") : Color.parseColor("#666666"));
            // Subtracting half of ascent plus descent moves the baseline so the glyph is centred
            // vertically in its row.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * i + itemHeight / 2 - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamped to 0..1, so touches dragged above or below the bar still map to A or #; Math.max
        // avoids dividing by a zero height.
        float ratio = Math.max(0f, Math.min(1f, event.getY() / Math.max(1, getHeight())));
        // Example: with height 540, y = 250 gives ratio 0.463 and index 12, "M". At ratio 1 the
        // product 27 is clamped to 26, "#".
        int index = Math.min(LETTERS.length - 1, (int) (ratio * LETTERS.length));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // A down always reports, even on the same letter; a move reports only when the
                // letter changes.
                if (index != mChoose || event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    mChoose = index;
                    onLetter(LETTERS[index], ratio, event.getRawX(), event.getRawY());
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                onRelease();
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** 触点落在letter上；ratio为触点在条上的纵向比例（0~1），rawX/rawY为屏幕坐标 */
    abstract void onLetter(String letter, float ratio, float rawX, float rawY);

    abstract void onRelease();
}
