/*
 * ItemDecoration that clips the RecyclerView's canvas to a rounded rectangle the size of the view.
 * setCornerRadius fills the radii array and invalidates the view. onDraw builds a new clip path on
 * every draw.
 */
package com.torvolia.ketaishangmao.util;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 把 RecyclerView 的可见区域裁成圆角 (左上、右上、右下、左下，单位 px)
 */
public class RecyclerViewCornerRadius extends RecyclerView.ItemDecoration {

    private final RecyclerView recyclerView;
    /**
     * Holds eight floats, an x and a y radius for each corner, in the order Path.addRoundRect
     * expects. All are 0 until setCornerRadius runs, which gives a plain rectangular clip.
     */
    private final float[] radii = new float[8];

    public RecyclerViewCornerRadius(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setCornerRadius(int leftTop, int rightTop, int rightBottom, int leftBottom) {
        float[] r = {leftTop, rightTop, rightBottom, leftBottom};
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = r[i];
            radii[2 * i + 1] = r[i];
        }
        recyclerView.invalidate();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, parent.getWidth(), parent.getHeight()), radii, Path.Direction.CW);
        c.clipPath(path);
    }
}
