/*
 * Horizontal row of five 28dp star images built in code; tapping a star sets the rating to its
 * one-based index, refreshes each star's opacity and notifies the listener.
 */
package com.torvolia.ketaishangmao.widget.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvolia.ketaishangmao.R;

/**
 * 五星评分：点第n颗星评n分，选中的星不透明，其余半透明
 */
public class XLHRatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;

    public interface OnRatingChangeListener {
        void onChange(int rating);
    }

    private OnRatingChangeListener mListener;
    /**
     * Starts at 0, so every star is dimmed until the first tap.
     */
    private int mRating;

    public XLHRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            final int rating = i + 1;
            ImageView star = new ImageView(context);
            star.setImageResource(R.drawable.ic_star);
            star.setOnClickListener(v -> {
                mRating = rating;
                refresh();
                if (mListener != null) {
                    // Called on every tap, even when the rating is unchanged.
                    mListener.onChange(rating);
                }
            });
            addView(star, new LayoutParams(size, size));
        }
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            // Example: rating 3 makes children 0 to 2 fully opaque and children 3 and 4 drawn at
            // 0.3 alpha.
            getChildAt(i).setAlpha(i < mRating ? 1f : 0.3f);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }
}
