/*
 * Connects HomeNoticeView's four view fields to its layout. bind finds each view by id in the
 * source, fails with an exception naming the field when one is missing or of the wrong type, and
 * casts it into place; unbind sets all four back to null.
 */
package com.torvolia.ketaishangmao.ui.main.view;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class HomeNoticeView$$ViewBinder<T extends com.torvolia.ketaishangmao.ui.main.view.HomeNoticeView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.noticeImage, "field 'noticeImage'");
    target.noticeImage = finder.castView(view, R.id.noticeImage, "field 'noticeImage'");
    view = finder.findRequiredView(source, R.id.redPointText, "field 'redPointText'");
    target.redPointText = finder.castView(view, R.id.redPointText, "field 'redPointText'");
    view = finder.findRequiredView(source, R.id.defaultText, "field 'defaultText'");
    target.defaultText = finder.castView(view, R.id.defaultText, "field 'defaultText'");
    view = finder.findRequiredView(source, R.id.noticeBannerView, "field 'noticeBannerView'");
    // The banner field is generic, and castView's result is assigned directly to
    // BannerViewPager<HeadlineInfo>.
    target.noticeBannerView = finder.castView(view, R.id.noticeBannerView, "field 'noticeBannerView'");
  }

  @Override
  public void unbind(T target) {
    target.noticeImage = null;
    target.redPointText = null;
    target.defaultText = null;
    target.noticeBannerView = null;
  }
}
