/*
 * ButterKnife view binder for OrderHistoryActivity: bind looks up the order list view and stores
 * it in the activity's field, and unbind clears that field again.
 */
package com.torvolia.ketaishangmao.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuRecyclerView;

public class OrderHistoryActivity$$ViewBinder<T extends OrderHistoryActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given field description when R.id.swipe_target is
        // missing from the layout.
        target.mOrderLv = (SwipeMenuRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'mOrderLv'"), R.id.swipe_target, "field 'mOrderLv'");
    }

    @Override
    public void unbind(T target) {
        target.mOrderLv = null;
    }
}
