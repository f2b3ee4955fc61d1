/*
 * Binds the three views InfoNoticeActivity reads through ButterKnife. findRequiredView fails when
 * an id is absent from the inflated layout, and castView converts each view to its field's
 * declared type. unbind nulls the same fields so the activity no longer holds the views.
 */
package com.torvolia.ketaishangmao.ui.main.infonotice;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class InfoNoticeActivity$$ViewBinder<T extends InfoNoticeActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.backImage = finder.findRequiredView(source, R.id.backImage, "field 'backImage'");
        target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
        target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        target.backImage = null;
        target.tabLayout = null;
        target.viewPager = null;
    }

}
