/*
 * Copies the two guide ImageViews from the inflated layout into UserFirstGuideActivity's fields on
 * ButterKnife bind, and nulls them on unbind.
 */
package com.torvolia.ketaishangmao.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class UserFirstGuideActivity$$ViewBinder<T extends UserFirstGuideActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Both ids must be present in the layout and castable to ImageView, or binding fails with
        // a message naming the field.
        view = (View) finder.findRequiredView(source, R.id.userfirst_iv_top, "field 'userfirstIvTop'");
        target.userfirstIvTop = (ImageView) finder.castView(view, R.id.userfirst_iv_top, "field 'userfirstIvTop'");
        view = (View) finder.findRequiredView(source, R.id.userfirst_iv_bottom, "field 'userfirstIvBottom'");
        target.userfirstIvBottom = (ImageView) finder.castView(view, R.id.userfirst_iv_bottom, "field 'userfirstIvBottom'");
    }

    @Override
    public void unbind(T target) {
        // Called through ButterKnife.unbind in onDestroy, after which the click handlers must not
        // touch these fields.
        target.userfirstIvTop = null;
        target.userfirstIvBottom = null;
    }
}
