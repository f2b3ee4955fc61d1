/*
 * Connects SalesListNewActivity's annotated view fields to the inflated layout: bind looks up five
 * views by resource id and casts each to its field type, and unbind clears the same five fields.
 * bind has to run after the content view is set, which onCreate does through ButterKnife.bind
 * right after setContentView.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuRecyclerView;

public class SalesListNewActivity$$ViewBinder<T extends SalesListNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given field description when the id is absent, so a
        // layout lacking any of these ids breaks binding instead of leaving a null field behind.
        target.recycleView = (SwipeMenuRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'recycleView'"), R.id.swipe_target, "field 'recycleView'");
        target.loadLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'loadLayout'"), R.id.swipeToLoadLayout, "field 'loadLayout'");
        target.mRootLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'"), R.id.root_layout, "field 'mRootLayout'");
        target.tvScreenText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_screen_text, "field 'tvScreenText'"), R.id.tv_screen_text, "field 'tvScreenText'");
        target.vNoData = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.v_no_data, "field 'vNoData'"), R.id.v_no_data, "field 'vNoData'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the references lets the activity's views be released once it is unbound; none of
        // these fields can be used afterwards.
        target.recycleView = null;
        target.loadLayout = null;
        target.mRootLayout = null;
        target.tvScreenText = null;
        target.vNoData = null;
    }
}
