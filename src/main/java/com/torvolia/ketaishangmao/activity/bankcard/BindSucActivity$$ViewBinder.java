/*
 * ButterKnife binder that finds the required view bindcardsuc_bind_continuepay, casts it to Button
 * and stores it in the target's bindsuc_btn field; unbind clears that field again.
 */
package com.torvolia.ketaishangmao.activity.bankcard;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class BindSucActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.bankcard.BindSucActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.bindcardsuc_bind_continuepay, "field 'bindsuc_btn'");
        target.bindsuc_btn = (Button) finder.castView(view, R.id.bindcardsuc_bind_continuepay, "field 'bindsuc_btn'");
    }

    @Override public void unbind(T target) {
        target.bindsuc_btn = null;
    }
}
