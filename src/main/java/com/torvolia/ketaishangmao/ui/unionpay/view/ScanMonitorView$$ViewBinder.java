/*
 * Binds the five text fields of ScanMonitorView to views with the same ids in the inflated layout,
 * and unbinds by clearing them.
 */
package com.torvolia.ketaishangmao.ui.unionpay.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class ScanMonitorView$$ViewBinder<T extends ScanMonitorView> implements ButterKnife.ViewBinder<T> {
    /**
     * Every one of the five lookups is required, so view_scan_monitor must contain all these ids
     * or binding fails with an error naming the field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.dateText = finder.castView((View) finder.findRequiredView(source, R.id.dateText, "field 'dateText'"), R.id.dateText, "field 'dateText'");
        target.moreText = finder.castView((View) finder.findRequiredView(source, R.id.moreText, "field 'moreText'"), R.id.moreText, "field 'moreText'");
        target.customerCountText = finder.castView((View) finder.findRequiredView(source, R.id.customerCountText, "field 'customerCountText'"), R.id.customerCountText, "field 'customerCountText'");
        target.qualifyText = finder.castView((View) finder.findRequiredView(source, R.id.qualifyText, "field 'qualifyText'"), R.id.qualifyText, "field 'qualifyText'");
        target.notQualifyText = finder.castView((View) finder.findRequiredView(source, R.id.notQualifyText, "field 'notQualifyText'"), R.id.notQualifyText, "field 'notQualifyText'");
    }

    /**
     * Nulling the fields drops the target's view references; setData on the target would then fail
     * on the null text views.
     */
    @Override
    public void unbind(T target) {
        target.dateText = null;
        target.moreText = null;
        target.customerCountText = null;
        target.qualifyText = null;
        target.notQualifyText = null;
    }
}
