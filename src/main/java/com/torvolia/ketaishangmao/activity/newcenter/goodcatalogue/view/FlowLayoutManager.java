/*
 * Lays out RecyclerView items in wrapped rows: each child is measured, placed after the previous
 * one and moved to a new row when it would pass the right padding edge. Auto-measure lets the
 * RecyclerView size itself to the rows laid out.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式布局：标签从左到右排列，一行放不下时换行；高度随内容（列表不滚动）
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft(), top = getPaddingTop(), lineHeight = 0;
        int right = getWidth() - getPaddingRight();
        // Every item is attached and laid out on each pass, with no scrolling or recycling of
        // items off screen.
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child), h = getDecoratedMeasuredHeight(child);
            // The check left > paddingLeft keeps an item wider than the row on the current row, so
            // no empty row is produced. Example: right 300, left 250, w 80 gives 330 > 300, so the
            // item wraps and top grows by the tallest height in the row.
            if (left + w > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecorated(child, left, top, left + w, top + h);
            left += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
