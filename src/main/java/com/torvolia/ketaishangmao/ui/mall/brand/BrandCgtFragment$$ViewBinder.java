/*
 * Looks up the hot-goods RecyclerView and the banner pager in the source view and assigns them to
 * the target fragment's fields. unbind sets both fields back to null.
 */
package com.torvolia.ketaishangmao.ui.mall.brand;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.zhpan.bannerview.BannerViewPager;

public class BrandCgtFragment$$ViewBinder<T extends BrandCgtFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.hotGoodRV, "field 'hotGoodRV'");
    target.hotGoodRV = (RecyclerView) finder.castView(view, R.id.hotGoodRV, "field 'hotGoodRV'");
    // The layout id is bannerView but the field is bannerViewPager. The quoted text names the
    // field, so errors point at it.
    view = (View) finder.findRequiredView(source, R.id.bannerView, "field 'bannerViewPager'");
    target.bannerViewPager = (BannerViewPager) finder.castView(view, R.id.bannerView, "field 'bannerViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.hotGoodRV = null;
    target.bannerViewPager = null;
  }
}
