/*
 * Binds the store rating fragment's list and pull-to-refresh views from the inflated layout into
 * its fields, and clears them again on unbind; findRequiredView fails with the quoted field name
 * when an id is missing from the layout.
 */
package com.torvolia.ketaishangmao.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class StoreRatingFragment$$ViewBinder<T extends StoreRatingFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
// 门店评论列表
        view = (View) finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
// 刷新
        view = (View) finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");

    }

    @Override
    public void unbind(T target) {
        // After unbind, the fragment's null checks on these fields make late results return early.
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
