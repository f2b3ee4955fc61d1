/*
 * Lays out a run of ic_star images whose count is set through setLevel; the constructors only pass
 * through to LinearLayout.
 */
package com.torvolia.ketaishangmao.ui.mypage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.ScreenUtils;

public class StarLevelView extends LinearLayout {


    public StarLevelView(Context context) {
        super(context);
    }

    public StarLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StarLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ImageView createStarView(boolean needMargin) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.drawable.ic_star);
        if (needMargin) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(ScreenUtils.dip2px(getContext(), 4), 0, 0, 0);
            imageView.setLayoutParams(params);
        }
        return imageView;
    }

    /**
     * Rebuilds the view from scratch: the old stars are removed, then one star is added per level
     * unit. Level 3 gives a first star with no margin and two stars with a 4dp left margin, while
     * a level of 0 or less leaves the view empty.
     */
    public void setLevel(int level) {
        removeAllViewsInLayout();
        for (int i = 1; i <= level; i++) {
            addView(createStarView(i != 1));
        }
    }
}
