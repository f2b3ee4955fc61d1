/*
 * Copies three RelativeLayout views from the inflated layout into TaskOfCourierActivity's fields
 * when ButterKnife binds, and clears them again on unbind.
 */
package com.torvolia.ketaishangmao.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class TaskOfCourierActivity$$ViewBinder<T extends TaskOfCourierActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is looked up as required, so the layout must contain start_rl, scan_rl and
        // task_rl, and each must be castable to RelativeLayout, or binding fails with a message
        // naming the field.
        view = (View) finder.findRequiredView(source, R.id.start_rl, "field 'mStartRl'");
        target.mStartRl = (RelativeLayout) finder.castView(view, R.id.start_rl, "field 'mStartRl'");
        view = (View) finder.findRequiredView(source, R.id.scan_rl, "field 'mScanRl'");
        target.mScanRl = (RelativeLayout) finder.castView(view, R.id.scan_rl, "field 'mScanRl'");
        view = (View) finder.findRequiredView(source, R.id.task_rl, "field 'mTaskRl'");
        target.mTaskRl = (RelativeLayout) finder.castView(view, R.id.task_rl, "field 'mTaskRl'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields after ButterKnife.unbind means any later click handler or callback
        // that touches them would hit a NullPointerException.
        target.mStartRl = null;
        target.mScanRl = null;
        target.mTaskRl = null;
    }
}
