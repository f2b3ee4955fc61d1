/*
 * Fills and clears the view fields of an AutoSwipeBannerView: bind looks up the banner pager and
 * the fallback image by id and assigns them, and unbind sets both back to null.
 */
package com.torvolia.ketaishangmao.ui.main.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.selnoto.lbanners.LMBanners;
import com.torvolia.ketaishangmao.R;

public class AutoSwipeBannerView$$ViewBinder<T extends AutoSwipeBannerView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the layout lacks this id, and castView throws when the view
        // is not an LMBanners.
        view = finder.findRequiredView(source, R.id.banners, "field 'banners'");
        target.banners = (LMBanners) finder.castView(view, R.id.banners, "field 'banners'");
        view = finder.findRequiredView(source, R.id.iv_default, "field 'icDefault'");
        target.icDefault = (ImageView) finder.castView(view, R.id.iv_default, "field 'icDefault'");
    }

    @Override
    public void unbind(T target) {
        target.banners = null;
        target.icDefault = null;
    }
}
