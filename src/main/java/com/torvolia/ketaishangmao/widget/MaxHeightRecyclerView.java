/*
 * A RecyclerView with a height cap, read from the MaxHeightRecyclerView styleable or set with
 * setmMaxHeight. When the cap is positive, onMeasure replaces the parent's height spec with an
 * AT_MOST spec of that size, so the list wraps its content up to the cap.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;

public class MaxHeightRecyclerView extends RecyclerView {
    private int mMaxHeight;

    /**
     * This constructor reads no attributes, so the cap stays 0, meaning off, until setmMaxHeight
     * is called.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }


    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(final Context context, final AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension also accepts match_parent and wrap_content as -1 and -2; both are not
        // positive and so leave the cap off.
        mMaxHeight = a.getLayoutDimension(0, mMaxHeight);
        a.recycle();
    }

    public void setmMaxHeight(int maxHegiht){
        this.mMaxHeight = maxHegiht;
        // invalidate only redraws; the new cap takes effect at the next measure pass.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's spec is discarded: an EXACTLY 800px spec with a 400px cap becomes AT_MOST
        // 400px.
        if (mMaxHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthSpec, heightSpec);
    }
}
