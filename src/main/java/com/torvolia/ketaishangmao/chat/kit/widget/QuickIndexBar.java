/*
 * Draws a fixed column of index letters spread evenly over the view's height and maps each touch
 * back to a letter by its vertical position. While a finger is down or moving, the listener hears
 * each newly entered letter once. Lifting or cancelling clears the remembered index and reports a
 * cancel. touchIndex is the only state kept between events, so moving within one cell fires
 * nothing more.
 */
package com.torvolia.ketaishangmao.chat.kit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter column beside a contact list: touching a letter reports it, letting go cancels.
 */
public class QuickIndexBar extends View {
    /**
     * 28 entries. Drawing and touch both divide the height by this length, so changing the entries
     * resizes cells in both together.
     */
    public static final String[] LETTERS = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnLetterUpdateListener {
        void onLetterUpdate(String letter);

        void onLetterCancel();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterUpdateListener listener;
    /**
     * -1 means no letter is touched, so the first DOWN always reports, even for index 0.
     */
    private int touchIndex = -1;

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 scaled pixels, so the text follows the user's font size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnLetterUpdateListener(OnLetterUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // The baseline is the cell centre plus half the text size, a rough vertical centring.
            // For example, a height of 560 gives 20 px cells, and "A" (i=1) sits at 20 + 10 +
            // textSize/2.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 + paint.getTextSize() / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Math.max avoids dividing by a zero height before layout. The cast truncates toward zero,
        // so a slightly negative y still yields 0: on a 560 px bar, y=-5 gives -5*28/560 = -0.25,
        // which becomes 0. y=-20 gives -1, and a y at or past the height gives 28; both fall
        // outside the range checked below.
        int index = (int) (event.getY() * LETTERS.length / Math.max(1, getHeight()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Out-of-range indexes from dragging past either end are dropped, so the last
                // reported letter stays current.
                if (index != touchIndex && index >= 0 && index < LETTERS.length) {
                    touchIndex = index;
                    if (listener != null) listener.onLetterUpdate(LETTERS[index]);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchIndex = -1;
                if (listener != null) listener.onLetterCancel();
                break;
        }
        // Returning true for every event, DOWN included, keeps the rest of the gesture coming to
        // this view.
        return true;
    }
}
