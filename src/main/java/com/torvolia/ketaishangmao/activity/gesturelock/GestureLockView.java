/*
 * Lays out nine dots in a 3 by 3 grid sized by the shorter side of the view and records, in order,
 * the dots touched by one stroke. onTouchEvent fills points and redraws after every event. onDraw
 * then fills the touched dots and draws lines between them, with the last line ending at the
 * finger.
 */
package com.torvolia.ketaishangmao.activity.gesturelock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格手势：手指划过的点按顺序连成密码（"0"-"8"），抬起时交给 OnGestureListener。
 */
public class GestureLockView extends View {

    public interface OnGestureListener {
        void onGesture(String pattern);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot indexes in touch order, each at most once; cleared when a stroke starts and after it
     * ends.
     */
    private final List<Integer> points = new ArrayList<>();
    private OnGestureListener listener;
    private float touchX, touchY;

    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(6);
    }

    public void setOnGestureListener(OnGestureListener listener) {
        this.listener = listener;
    }

    private float cell() {
        // Side of one grid cell; for example, a 300 by 400 view gives 100.
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    /** 圆心坐标：第 i 个点（从左上起按行数） */
    public float centerX(int i) {
        return cell() * (i % 3 + 0.5f);
    }

    /**
     * Rows come from integer division: with 100px cells, dot 5 is in row 1, column 2, at (250,
     * 150).
     */
    public float centerY(int i) {
        return cell() * (i / 3 + 0.5f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            // DOWN has no break and falls through to MOVE, so a new stroke starts empty and its
            // first touch point is also tested against the dots.
            case MotionEvent.ACTION_DOWN:
                points.clear();
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < 9; i++) {
                    // A dot counts as hit within cell / 3 of its centre, twice the drawn radius of
                    // cell / 6, so the finger needn't land exactly on it.
                    if (!points.contains(i) && Math.hypot(touchX - centerX(i), touchY - centerY(i)) < cell() / 3) {
                        points.add(i);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                StringBuilder pattern = new StringBuilder();
                for (int i : points) pattern.append(i);
                points.clear();
                // A tap that hit no dot gives an empty pattern and no callback.
                if (listener != null && pattern.length() > 0) listener.onGesture(pattern.toString());
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = cell() / 6;
        for (int i = 0; i < 9; i++) {
            paint.setStyle(points.contains(i) ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(points.contains(i) ? 0xFF2F80ED : 0xFFBBBBBB);
            canvas.drawCircle(centerX(i), centerY(i), r, paint);
        }
        paint.setColor(0xFF2F80ED);
        for (int k = 0; k < points.size(); k++) {
            int a = points.get(k);
            float toX = k + 1 < points.size() ? centerX(points.get(k + 1)) : touchX;
            float toY = k + 1 < points.size() ? centerY(points.get(k + 1)) : touchY;
            canvas.drawLine(centerX(a), centerY(a), toX, toY, paint);
        }
    }
}
