/*
 * A text view that, after drawing its text, paints six filled anti-aliased circles in three
 * colours. Each centre is a fixed fraction of the view's width and height, and each radius is a
 * fraction of its height, so the pattern scales with the view's size.
 */
package com.torvolia.ketaishangmao.ui.integralmall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class PointGoodsTypeTitle extends AppCompatTextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PointGoodsTypeTitle(Context context) {
        super(context);
    }

    public PointGoodsTypeTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PointGoodsTypeTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // One Paint is reused across draws. Its colour is set again before each group, and the
        // first four circles share this colour.
        paint.setColor(0xffffe641);

        int width = getWidth();
        int height = getHeight();

        canvas.drawCircle(0.2949F * width, 0.5519F * height, height * 0.0422F, paint);
        canvas.drawCircle(0.3573F * width, 0.3117F * height, height * 0.0877F, paint);
        canvas.drawCircle(0.6409F * width, 0.2857F * height, height * 0.1429F, paint);
        canvas.drawCircle(0.6487F * width, 0.7338F * height, height * 0.0655F, paint);

        paint.setColor(0xff83d6ff);
        canvas.drawCircle(0.3365F * width, 0.6883F * height, height * 0.0600F, paint);

        paint.setColor(0xffff7e77);
        canvas.drawCircle(0.7060F * width, 0.5390F * height, height * 0.0357F, paint);
    }
}
