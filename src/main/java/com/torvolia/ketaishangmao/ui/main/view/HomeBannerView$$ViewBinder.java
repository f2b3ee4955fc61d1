/*
 * Binds and clears the single banner pager field of a HomeBannerView, looked up under
 * R.id.bannerView; a missing or wrongly typed view makes bind throw.
 */
package com.torvolia.ketaishangmao.ui.main.view;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.zhpan.bannerview.BannerViewPager;

public class HomeBannerView$$ViewBinder<T extends HomeBannerView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.bannerView, "field 'bannerViewPager'");
        target.bannerViewPager = (BannerViewPager) finder.castView(view, R.id.bannerView, "field 'bannerViewPager'");
    }

    @Override
    public void unbind(T target) {
        target.bannerViewPager = null;
    }
}
