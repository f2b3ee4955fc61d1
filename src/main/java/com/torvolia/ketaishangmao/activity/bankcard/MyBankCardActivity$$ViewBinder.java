/*
 * ButterKnife binder for MyBankCardActivity. bind finds three required views by id, the
 * realtabcontent frame plus the platform tabcontent and tabhost views, casts each to its field
 * type and assigns it. unbind nulls the same three fields.
 */
package com.torvolia.ketaishangmao.activity.bankcard;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.FragmentStatusSaveTabHost;

public class MyBankCardActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.bankcard.MyBankCardActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.realtabcontent, "field 'mRealtabcontent'");
        target.mRealtabcontent = (FrameLayout) finder.castView(view, R.id.realtabcontent, "field 'mRealtabcontent'");
        view = finder.findRequiredView(source, android.R.id.tabcontent, "field 'mTabContent'");
        target.mTabContent = (FrameLayout) finder.castView(view, android.R.id.tabcontent, "field 'mTabContent'");
        // The tab host is cast to FragmentStatusSaveTabHost, so the layout must use that class for
        // the platform tabhost id.
        view = finder.findRequiredView(source, android.R.id.tabhost, "field 'mTabHost'");
        target.mTabHost = (FragmentStatusSaveTabHost) finder.castView(view, android.R.id.tabhost, "field 'mTabHost'");
    }

    @Override public void unbind(T target) {
        target.mRealtabcontent = null;
        target.mTabContent = null;
        target.mTabHost = null;
    }
}
