/*
 * Binds the six view fields of ShopAssistantActivity and routes clicks on the apply_complete view
 * to its onClick method. Each lookup goes through findRequiredView, which throws if the id is
 * missing from the layout. The click goes through ButterKnife's DebouncingOnClickListener, which
 * drops rapid repeated clicks. unbind nulls only the six fields, and the listener stays attached
 * to apply_complete.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

public class ShopAssistantActivity$$ViewBinder<T extends ShopAssistantActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.assistTitle = finder.castView((View) finder.findRequiredView(source, R.id.assistTitle, "field 'assistTitle'"), R.id.assistTitle, "field 'assistTitle'");
        target.assistMsg = finder.castView((View) finder.findRequiredView(source, R.id.assistMsg, "field 'assistMsg'"), R.id.assistMsg, "field 'assistMsg'");
        target.apply_msg = finder.castView((View) finder.findRequiredView(source, R.id.apply_msg, "field 'apply_msg'"), R.id.apply_msg, "field 'apply_msg'");
        target.apply_sub = finder.castView((View) finder.findRequiredView(source, R.id.apply_sub, "field 'apply_sub'"), R.id.apply_sub, "field 'apply_sub'");
        // tvBack is bound to the id tv_back and llLeft to ll_left, so the field names and id names
        // differ here.
        target.tvBack = finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'"), R.id.tv_back, "field 'tvBack'");
        target.llLeft = finder.castView((View) finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'"), R.id.ll_left, "field 'llLeft'");
        View view;
        view = finder.findRequiredView(source, R.id.apply_complete, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.assistTitle = null;
        target.assistMsg = null;
        target.apply_msg = null;
        target.apply_sub = null;
        target.tvBack = null;
        target.llLeft = null;
    }
}
