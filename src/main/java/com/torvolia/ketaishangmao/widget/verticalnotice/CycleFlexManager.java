/*
 * Extends the flexbox layout manager so that, when scrolling settles, the view jumps back toward
 * the middle of the adapter's repeated items, letting an auto-scrolling list appear endless in
 * both directions. It also measures and caches the height of the first item view.
 */
package com.torvolia.ketaishangmao.widget.verticalnotice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

public class CycleFlexManager extends FlexboxLayoutManager {
    private int mItemViewHeight = 0;
    private RecyclerView mRecyclerView;

    public CycleFlexManager(Context context, int flexDirection) {
        super(context, flexDirection);
    }

    public CycleFlexManager(Context context, int flexDirection, int justifyContent) {
        super(context, flexDirection, justifyContent);
    }

    public CycleFlexManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CycleFlexManager(Context context,RecyclerView mRecyclerView){
        super(context);
        this.mRecyclerView = mRecyclerView;
    }
    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);

        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            int firstVisibleItemPosition = findFirstVisibleItemPosition();
            int lastVisibleItemPosition = findLastCompletelyVisibleItemPosition();
            //当前RecyclerView的所有子项个数
            int totalItemCount = getItemCount();
            // With 40 items, a last fully visible position of 37 exceeds 35, so the view jumps to
            // 37 - 20 + 1 = 18; reaching the top at position 0 jumps to 0 + 20 - 1 = 19.
            if (lastVisibleItemPosition > totalItemCount - 5) {
                scrollToPosition(lastVisibleItemPosition - totalItemCount / 2 + 1);
            }
            if (firstVisibleItemPosition == 0) {
                scrollToPosition(firstVisibleItemPosition + totalItemCount / 2 - 1);
            }

        }
    }

    public int getmItemViewHeight() {
        // Zero means not yet measured; if position 0 has no view yet, the height stays zero and
        // the next call tries again.
        if (mItemViewHeight == 0) {
            View view = findViewByPosition(0);
            if (view != null) {
                measureChildWithMargins(view, 0, 0);
                mItemViewHeight = view.getMeasuredHeight();
            }
        }
        return this.mItemViewHeight;
    }
}
