/*
 * Gauge view that draws a faint 270-degree track arc, a white arc over it proportional to the
 * progress, and the value as text in the middle. setProgress clamps the value and calls
 * invalidate; onDraw recomputes the geometry from the current size on every pass.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 仪表盘式进度：270°的底弧上画出progress%，中间显示百分比
 */
public class SportProgressView extends View {

    /**
     * Canvas angles run clockwise from three o'clock, so starting at 135 and sweeping 270 degrees
     * leaves the 90-degree gap centered at the bottom.
     */
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mProgress;

    public SportProgressView(Context context) {
        this(context, null);
    }

    public SportProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(10 * density);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(24 * density);
        mTextPaint.setColor(Color.WHITE);
    }

    /** 0~100，可带小数 */
    public void setProgress(float progress) {
        // Out-of-range input is clamped, so 120 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mArcPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // A square on the shorter side, inset by half the stroke so the thick line stays inside
        // the view; in a non-square view it sits at the top-left.
        mRect.set(half, half, size - half, size - half);
        // The same paint draws both arcs, so its color is set again before each one: a translucent
        // white track first, then the solid white progress arc.
        mArcPaint.setColor(0x4DFFFFFF);
        canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE, false, mArcPaint);
        mArcPaint.setColor(Color.WHITE);
        // The sweep scales linearly, so a progress of 50 draws 135 of the 270 degrees.
        canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE * mProgress / 100, false, mArcPaint);
        // Subtracting half of descent plus ascent shifts the baseline so the text is vertically
        // centered on the arc; one decimal is shown, so 42 prints as '42.0%'.
        canvas.drawText(String.format("%.1f%%", mProgress), mRect.centerX(),
                mRect.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
    }
}
