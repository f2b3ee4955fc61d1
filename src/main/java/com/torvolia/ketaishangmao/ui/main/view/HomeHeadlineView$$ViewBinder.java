/*
 * Connects HomeHeadlineView's seven view fields to the views of its layout: bind looks each one up
 * by resource id in the source and assigns it, and unbind clears them again. bind must run after
 * the layout has been inflated into the source, because every lookup is required.
 */
package com.torvolia.ketaishangmao.ui.main.view;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class HomeHeadlineView$$ViewBinder<T extends com.torvolia.ketaishangmao.ui.main.view.HomeHeadlineView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // One scratch reference is reused for every lookup. findRequiredView fails with an exception
    // naming the field when the id is not found, and castView fails when the found view is not of
    // the field's type.
    View view;
    view = finder.findRequiredView(source, R.id.noticeBannerView, "field 'noticeBannerView'");
    target.noticeBannerView = finder.castView(view, R.id.noticeBannerView, "field 'noticeBannerView'");
    view = finder.findRequiredView(source, R.id.infoBannerView, "field 'infoBannerView'");
    target.infoBannerView = finder.castView(view, R.id.infoBannerView, "field 'infoBannerView'");
    view = finder.findRequiredView(source, R.id.activityBannerView, "field 'activityBannerView'");
    target.activityBannerView = finder.castView(view, R.id.activityBannerView, "field 'activityBannerView'");
    view = finder.findRequiredView(source, R.id.noticeMoreImage, "field 'noticeMoreImage'");
    target.noticeMoreImage = finder.castView(view, R.id.noticeMoreImage, "field 'noticeMoreImage'");
    view = finder.findRequiredView(source, R.id.infoMoreImage, "field 'infoMoreImage'");
    target.infoMoreImage = finder.castView(view, R.id.infoMoreImage, "field 'infoMoreImage'");
    view = finder.findRequiredView(source, R.id.activityMoreImage, "field 'activityMoreImage'");
    target.activityMoreImage = finder.castView(view, R.id.activityMoreImage, "field 'activityMoreImage'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // line is a plain View field, so the found view is stored without a cast.
    target.line = view;
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the views be collected after unbinding.
    target.noticeBannerView = null;
    target.infoBannerView = null;
    target.activityBannerView = null;
    target.noticeMoreImage = null;
    target.infoMoreImage = null;
    target.activityMoreImage = null;
    target.line = null;
  }
}
