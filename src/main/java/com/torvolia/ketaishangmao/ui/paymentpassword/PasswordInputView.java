/*
 * An EditText that draws itself as a row of six boxes, with one dot per typed character, and
 * reports the text once it reaches six characters. onTextChanged passes the text to the consumer
 * given to setOnInputComplete. onDraw replaces the platform drawing entirely.
 */
package com.torvolia.ketaishangmao.ui.paymentpassword;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.annimon.stream.function.Consumer;
import com.torvolia.ketaishangmao.util.ScreenUtils;

public class PasswordInputView extends AppCompatEditText {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();

    private Consumer<String> onInputComplete;
    private final int MAX_TEXT_LENGTH = 6;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The default edit background is dropped; onDraw paints its own fill and border.
        setBackground(null);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        // Fires on every change that leaves exactly six characters, so deleting one and typing it
        // again reports again. With no consumer set, nothing is called.
        if (getText().length() == MAX_TEXT_LENGTH) {
            if (onInputComplete != null) {
                onInputComplete.accept(getText().toString());
            }
        }
    }

    /**
     * super.onDraw is never called, so the real characters and the cursor never appear; only the
     * boxes and dots do.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //draw editor background
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);


        //draw editor border
        float corner = ScreenUtils.dip2px(getContext(), 3);
        float strokeSize = ScreenUtils.dip2px(getContext(), 1);
        paint.setStrokeWidth(strokeSize);
        paint.setColor(0xFFD7D8DE);
        paint.setStyle(Paint.Style.STROKE);

        // Inset by the stroke width because a stroke is centred on its path; this keeps the whole
        // border inside the view.
        rectF.set(strokeSize, strokeSize, getWidth() - strokeSize, getHeight() - strokeSize);
        canvas.drawRoundRect(rectF, corner, corner, paint);

        //draw editor middle line
        int width = getWidth() / MAX_TEXT_LENGTH;
        for (int i = 1; i < MAX_TEXT_LENGTH; i++) {
            int x = width * i;
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }

        //draw text points
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF747A82);
        for (int i = 0; i < getText().length(); i++) {
            // The radius is a raw 10 pixels, not converted from dp as the border sizes are.
            canvas.drawCircle((i + 0.5f) * width, getHeight() / 2, 10, paint);
        }
    }

    public void setOnInputComplete(Consumer<String> onInputComplete) {
        this.onInputComplete = onInputComplete;
    }
}
