/*
 * Captures a handwritten signature and returns it to the caller as PNG bytes. Finger strokes
 * arrive through onTouchEvent and are built into a Path. Each stroke is drawn into an offscreen
 * RGB_565 bitmap, which surfaceChanged creates and fills white, and the bitmap is then copied onto
 * the SurfaceView by locking its canvas. Touch drawing, clearing and the result all read that
 * bitmap and its canvas, so they exist only after the surface has reported its size. The draw
 * button returns the PNG with RESULT_OK and finishes; the save button wipes the bitmap back to
 * white.
 */
package com.torvolia.ketaishangmao.activity.mposreceivables;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class MPosAutoGraphActivity extends BaseActivity implements SurfaceHolder.Callback {

    private SurfaceView mposAutographSvBg;
    private SurfaceHolder surHolder = null;
    private Button mposAutographBtSave;
    private Button mposAutographBtDraw;
    private Bitmap mBitmap = null;
    private Canvas mCanvas = null;

    private Paint mPaint;
    private float mX, mY;
    /**
     * Minimum movement in pixels, on either axis, before a move event extends the stroke; smaller
     * jitters still cause a redraw but add no curve.
     */
    private static final float TOUCH_TOLERANCE = 4;
    private Path mPath;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mpos_autograph_layout);
        assignViews();
        setPaint();
        // The holder callbacks, chiefly surfaceChanged, create the drawing bitmap, so registration
        // needs the view found by assignViews first.
        surHolder = mposAutographSvBg.getHolder();
        surHolder.addCallback(this);
    }


    private void assignViews() {
        //定义SurfaceView控件用于画图
        mposAutographSvBg = (SurfaceView) findViewById(R.id.mpos_autograph_sv_bg);
        // Places the surface above the window so the posted bitmap shows over the rest of the
        // layout.
        mposAutographSvBg.setZOrderOnTop(true);
        //定义清除按钮
        mposAutographBtSave = (Button) findViewById(R.id.mpos_autograph_bt_save);

        //定义画完按钮
        mposAutographBtDraw = (Button) findViewById(R.id.mpos_autograph_bt_draw);
        mposAutographBtDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Encodes the current bitmap as PNG and hands it back under the "data" extra
                // before closing the screen.
                MPosAutoGraphActivity.this.setResult(RESULT_OK,new Intent().putExtra("data", getBitmapByte(mBitmap)));

                finish();
            }
        });

        // This button clears the signature: it repaints the bitmap white and posts it to the
        // surface.
        mposAutographBtSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearCanvas();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    private void setPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(0xFF000000);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(12);
        mPath = new Path();
    }

    public void surfaceCreated(SurfaceHolder holder) {
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        // Only the first size report creates the bitmap; later size changes keep the original size
        // and the strokes already drawn.
        if (mBitmap == null) {
            mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            mCanvas = new Canvas(mBitmap);
            mCanvas.drawColor(Color.WHITE);
        }

    }

    public void myDraw() {
        // Copies the whole offscreen bitmap onto the surface at its top-left corner; the draw must
        // happen between lock and unlock to be shown.
        Canvas canvas = surHolder.lockCanvas();
        canvas.drawBitmap(mBitmap, 0, 0, null);
        surHolder.unlockCanvasAndPost(canvas);// 解锁画布，提交画好的图像
    }

    private void clearCanvas() {
        if (mCanvas != null) {
            mCanvas.drawColor(Color.WHITE);
            Canvas canvas = surHolder.lockCanvas();
            canvas.drawBitmap(mBitmap, 0, 0, null);
            surHolder.unlockCanvasAndPost(canvas);// 解锁画布，提交画好的图像
        }
    }

    public byte[] getBitmapByte(Bitmap bitmap){
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 0 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, out);
        try {
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // ByteArrayOutputStream keeps its data after close, so the bytes are still returned.
        return out.toByteArray();
    }


    private byte[] saveBuffer() {

        // Raw pixel size is row stride times height; RGB_565 takes two bytes per pixel, so a
        // 500-pixel row needs at least 1000 bytes.
        int total = mBitmap.getRowBytes() * mBitmap.getHeight();
        byte[] buffer = new byte[total];
        ByteBuffer bb = ByteBuffer.wrap(buffer);
        mBitmap.copyPixelsToBuffer(bb);
        return buffer;
    }

    protected void onDestroy() {
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        super.onDestroy();
    }

    private void touch_start(float x, float y) {
        // Each stroke starts a fresh path; earlier strokes survive only in the bitmap.
        mPath.reset();
        mPath.moveTo(x, y);
        mX = x;
        mY = y;
    }

    private void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            // Uses the previous point as control and the midpoint as end to smooth the line: from
            // (10,10) to (20,14), dx is 10, so the curve ends at (15,12) and (20,14) becomes the
            // new reference.
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
        }
        // Draws the whole current stroke again on every move event, then posts the bitmap.
        mCanvas.drawPath(mPath, mPaint);
        myDraw();
    }

    private void touch_up() {
        // Ends the stroke at the last accepted point, commits it to the bitmap and resets the path
        // so the next stroke does not repaint it.
        mPath.lineTo(mX, mY);
        mCanvas.drawPath(mPath, mPaint);
        mPath.reset();
        myDraw();
        saveBuffer();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float x = event.getX();
        float y = event.getY();

        // Only down, move and up are handled; returning true consumes every event so move and up
        // events keep arriving.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touch_start(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                touch_move(x, y);
                break;
            case MotionEvent.ACTION_UP:
                touch_up();
                break;
        }
        return true;

    }
}
