/*
 * Binds the title view of ShopsInviteActivity and sends clicks on both except_btn and refused_btn
 * to the same onClick method, which tells them apart by view id. ButterKnife debounces both
 * listeners. unbind clears only title, and the two listeners stay on their buttons.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

public class ShopsInviteActivity$$ViewBinder<T extends ShopsInviteActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        View view;
        view = finder.findRequiredView(source, R.id.except_btn, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.refused_btn, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.title = null;
    }
}
