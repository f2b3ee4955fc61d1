/*
 * Binds InfoBannerView's banner pager, found under the bannerView id, through ButterKnife as a
 * required view cast to its field type. unbind clears that field.
 */
package com.torvolia.ketaishangmao.ui.main.infonotice.view;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class InfoBannerView$$ViewBinder<T extends InfoBannerView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.bannerViewPager = finder.castView(finder.findRequiredView(source, R.id.bannerView, "field 'bannerViewPager'"), R.id.bannerView, "field 'bannerViewPager'");
    }

    @Override
    public void unbind(T target) {
        target.bannerViewPager = null;
    }

}
