/*
 * Connects the user guide fragment to its layout. bind looks up the required view cl_jy in the
 * given source and sends its clicks to target.onClick through a debouncing listener that drops
 * rapid repeat clicks. unbind has nothing to clear because no view is stored on the target.
 */
package com.torvolia.ketaishangmao.ui.helpcenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

public class UserGuideFragment$$ViewBinder<T extends UserGuideFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cl_jy, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
    }
}
