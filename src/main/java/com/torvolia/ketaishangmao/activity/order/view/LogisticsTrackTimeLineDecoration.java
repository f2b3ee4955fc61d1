/*
 * Draws a vertical timeline in a strip reserved to the left of each list row: a dot at the middle
 * of every visible row, joined by line segments from row to row. getItemOffsets reserves the 50dp
 * strip, and onDraw reads that width back to centre the dots and lines in it. The first visible
 * row gets a larger, highlighted dot.
 */
package com.torvolia.ketaishangmao.activity.order.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.util.ScreenUtils;

public class LogisticsTrackTimeLineDecoration extends RecyclerView.ItemDecoration {

    private final Paint linePaint = new Paint();
    /**
     * Its colour is reset before every circle is drawn, so the colour set in the constructor never
     * reaches the canvas.
     */
    private final Paint circlePaint = new Paint();
    private final int radius;
    private final int rectLeft;
    private final int outerRadius;

    public LogisticsTrackTimeLineDecoration(Context context) {
        linePaint.setColor(Color.parseColor("#ECECEC"));
        linePaint.setStrokeWidth(ScreenUtils.dip2px(context, 1));


        circlePaint.setColor(Color.parseColor("#cccccc"));

        radius = ScreenUtils.dip2px(context, 6);
        outerRadius = ScreenUtils.dip2px(context, 9);
        rectLeft = ScreenUtils.dip2px(context, 50);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int count = parent.getChildCount();
        // Index i counts attached children, not adapter positions, so first and last here mean the
        // first and last visible rows.
        for (int i = 0; i < count; i++) {
            View childView = parent.getChildAt(i);

            Log.e("lxx", childView.getLeft() + "");
            //计算居中的偏移量
            int decorationWidth = layoutManager.getLeftDecorationWidth(childView);

            // Half the reserved left width centres the timeline in the strip; with 50dp reserved,
            // the line sits 25dp from the left edge.
            int paddingLeft = decorationWidth / 2;
            int paddingTop = childView.getHeight() / 2;

            //绘制圆点
            if (i == 0) {
                //绘制外圆
                circlePaint.setColor(Color.parseColor("#B7EADD"));
                canvas.drawCircle(paddingLeft, childView.getTop() + paddingTop, outerRadius, circlePaint);

                //绘制内圆
                circlePaint.setColor(Color.parseColor("#0EB88D"));
                canvas.drawCircle(paddingLeft, childView.getTop() + paddingTop, radius, circlePaint);
            } else {
                circlePaint.setColor(Color.parseColor("#CCCCCC"));
                canvas.drawCircle(paddingLeft, childView.getTop() + paddingTop, radius, circlePaint);
            }

            //上面的竖线
            if (i != 0) {
                // Runs from the row top down to the dot's top edge; it is skipped on the first row
                // so the line starts at the highlighted dot.
                canvas.drawLine(paddingLeft, childView.getTop(), paddingLeft, childView.getTop() + paddingTop - radius, linePaint);
            }

            //下面的竖线
            if (i != count - 1) {
                // Runs from the dot's bottom edge to the row bottom and meets the next row's upper
                // segment to form one unbroken line; the last visible row has no lower segment.
                canvas.drawLine(paddingLeft, childView.getTop() + paddingTop + radius, paddingLeft, childView.getTop() + childView.getHeight(), linePaint);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = rectLeft;
    }
}
