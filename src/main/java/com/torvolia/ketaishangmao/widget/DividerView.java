/*
 * Draws one centred line along the view's longer side, with a stroke as wide as the shorter side
 * so the line fills the view. The colour starts grey, and setDividerLineColor changes it and
 * redraws.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 分割线：沿较长的一边居中画一条线，颜色可改（时间轴的连线）
 */
public class DividerView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#CCCCCC"));
    }

    public void setDividerLineColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Square views take the vertical branch. Example: a 2×100 view draws a vertical line at x
        // = 1 with stroke 2.
        if (h >= w) {
            mPaint.setStrokeWidth(w);
            canvas.drawLine(w / 2f, 0, w / 2f, h, mPaint);
        } else {
            mPaint.setStrokeWidth(h);
            canvas.drawLine(0, h / 2f, w, h / 2f, mPaint);
        }
    }
}
