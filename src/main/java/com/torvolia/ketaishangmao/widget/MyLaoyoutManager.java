/*
 * A grid layout manager that, when it has items, sizes the RecyclerView to the width of the width
 * spec and the height of the first item alone. With no items it uses the grid's normal measuring.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyLaoyoutManager  extends GridLayoutManager{

    public MyLaoyoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MyLaoyoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public MyLaoyoutManager(Context context, int spanCount) {
        super(context,spanCount);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        if (getItemCount() == 0){
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        // size the list to the height of its first item
        View view = recycler.getViewForPosition(0);
        // When the item count is positive, the list always gets its size from the first item,
        // whatever the span count or the number of rows.
        if (view != null){
            // The first item is measured with the RecyclerView's own specs rather than per-span
            // specs.
            view.measure(widthSpec, heightSpec);
            // The width is taken from the spec's size whatever its mode, so an UNSPECIFIED spec of
            // size 0 gives a width of 0.
            int measuredWidth = View.MeasureSpec.getSize(widthSpec);
            int measuredHeight = view.getMeasuredHeight();
            setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }
}
