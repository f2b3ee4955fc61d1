/*
 * Draws the scan overlay over the camera preview, taking the frame rect from CameraManager on each
 * draw. Four rectangles darken everything outside the frame, eight bars form its corners, and a
 * line moves down inside it. Each onDraw posts a redraw of the frame area 30 ms later, so the line
 * keeps animating as long as the view draws.
 */
package com.torvolia.ketaishangmao.util.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.torvolia.ketaishangmao.util.zxing.camera.CameraManager;

/**
 * 扫码框：框外半透明遮罩，框的四角和一条扫描线
 */
public class ViewfinderView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int lineOffset;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void drawViewfinder() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CameraManager manager = CameraManager.get();
        // Without CameraManager.init there is no frame to draw.
        if (manager == null) return;
        Rect frame = manager.getFramingRect();
        int width = getWidth(), height = getHeight();
        // Semi-transparent black; the four rects cover the top strip, left and right of the frame
        // and the bottom strip without overlapping.
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        paint.setColor(Color.parseColor("#0EB88D"));
        // Each corner is two bars, c = 40 px long and t = 8 px thick, one along each edge meeting
        // at the corner.
        int c = 40, t = 8;
        canvas.drawRect(frame.left, frame.top, frame.left + c, frame.top + t, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + t, frame.top + c, paint);
        canvas.drawRect(frame.right - c, frame.top, frame.right, frame.top + t, paint);
        canvas.drawRect(frame.right - t, frame.top, frame.right, frame.top + c, paint);
        canvas.drawRect(frame.left, frame.bottom - t, frame.left + c, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - c, frame.left + t, frame.bottom, paint);
        canvas.drawRect(frame.right - c, frame.bottom - t, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - t, frame.bottom - c, frame.right, frame.bottom, paint);
        // Advances 10 px per draw and wraps within the frame height; Math.max guards against a
        // zero height. With an 810 px frame the line returns to the top after 81 draws, about 2.4
        // s at 30 ms each.
        lineOffset = (lineOffset + 10) % Math.max(1, frame.height());
        canvas.drawRect(frame.left + t, frame.top + lineOffset, frame.right - t, frame.top + lineOffset + 4, paint);
        // Only the frame region is invalidated for the animation tick.
        postInvalidateDelayed(30, frame.left, frame.top, frame.right, frame.bottom);
    }
}
