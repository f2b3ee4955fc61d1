/*
 * Adds the same inset in pixels on all four sides of every item, so two neighbouring items end up
 * 2 × space apart; for example, space 8 gives a 16 px gap.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 每个条目四周留出 space 像素的间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
