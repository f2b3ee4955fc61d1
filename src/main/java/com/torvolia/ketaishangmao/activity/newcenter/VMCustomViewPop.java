/*
 * Draws a white outline of a box with a small pointer on its top edge, in fixed pixel coordinates,
 * to frame a popup. setData replaces the held list of strings and asks for a redraw.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class VMCustomViewPop extends View {

        private ArrayList<String> mData = new ArrayList<>();
        private Paint paint;
        public VMCustomViewPop(Context context) {
            super(context);
            paint = new Paint();
            paint.setStrokeWidth(2);
        }
        public VMCustomViewPop(Context context, AttributeSet attrs) {
            super(context);
            paint = new Paint();
            paint.setStrokeWidth(2);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            paint.setColor(0xffffffff);

            paint.setAntiAlias(true); //消除锯齿
            paint.setDither(true); //设置防抖动
            // The two strokes meet at (120, 0) to form the pointer's tip; the top edge then runs
            // from x 110 to 0 and from 150 to 130, leaving the gap between 110 and 130 open under
            // the tip.
            canvas.drawLine(120, 0, 110, 10, paint); //左边连接线
            canvas.drawLine(120, 0, 130, 10, paint);
            paint.setStrokeCap(Paint.Cap.ROUND); //设置线帽为圆角线帽
            canvas.drawLine(110, 10, 0, 10, paint); //最上面的横线
            // The box spans x 0 to 150 and y 10 to 240, so about 150 by 240 pixels are needed to
            // show it whole; onMeasure keeps the default sizing.
            canvas.drawLine(0, 10, 0, 240, paint); //画竖线
            canvas.drawLine(0, 240, 150, 240, paint); //最下面的横线
            canvas.drawLine(150, 240, 150, 10, paint);//最右边的竖线
            canvas.drawLine(150, 10, 130, 10, paint);//右边连接线

        }
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        public void setData(ArrayList<String> datas){
            if(mData.size()!= 0){
                mData.clear();
            }
            mData.addAll(datas);
            // postInvalidate queues the redraw, so setData may be called off the UI thread.
            postInvalidate();
        }
    }
