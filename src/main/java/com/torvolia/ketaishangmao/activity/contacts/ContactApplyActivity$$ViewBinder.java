/*
 * Binds ContactApplyActivity's list view, left icon and title text to the views with the matching
 * ids, and nulls those fields again on unbind. The bind call has to run before the activity
 * touches any of the three fields.
 */
package com.torvolia.ketaishangmao.activity.contacts;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class ContactApplyActivity$$ViewBinder<T extends ContactApplyActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.apply_lv, "field 'mApplyLv'");
        target.mApplyLv = (ListView) finder.castView(view, R.id.apply_lv, "field 'mApplyLv'");
        view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
        target.ivLeft = (ImageView) finder.castView(view, R.id.iv_left, "field 'ivLeft'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
        target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    }

    /**
     * Clearing the fields here drops the activity's references to its views once it is unbound.
     */
    @Override public void unbind(T target) {
        target.mApplyLv = null;
        target.ivLeft = null;
        target.tvBack = null;
    }
}
