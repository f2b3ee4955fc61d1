/*
 * ButterKnife binder that looks up the required view R.id.guide_bg into target.guideBg on bind and
 * sets that field back to null on unbind.
 */
package com.torvolia.ketaishangmao.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.selnoto.lbanners.LMBanners;
import com.torvolia.ketaishangmao.R;

public class GuideDetailActivity$$ViewBinder<T extends GuideDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.guideBg = finder.castView((View) finder.findRequiredView(source, R.id.guide_bg, "field 'guideBg'"), R.id.guide_bg, "field 'guideBg'");
  }

  @Override
  public void unbind(T target) {
    target.guideBg = null;
  }
}
