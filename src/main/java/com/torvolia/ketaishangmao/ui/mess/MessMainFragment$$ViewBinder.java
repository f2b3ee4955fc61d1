/*
 * Binds MessMainFragment's four title-bar views. bind looks up each id in the source view and
 * casts it into the matching field of the target, and unbind nulls those same fields.
 * ButterKnife.bind in the fragment's onCreateView leads to bind, and ButterKnife.unbind in
 * onDestroyView leads to unbind.
 */
package com.torvolia.ketaishangmao.ui.mess;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class MessMainFragment$$ViewBinder<T extends MessMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, so the layout must contain all four ids; the
    // quoted field name is used in that error message.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.iv_right_fir, "field 'ivRightFir'");
    target.ivRightFir = finder.castView(view, R.id.iv_right_fir, "field 'ivRightFir'");
    view = finder.findRequiredView(source, R.id.iv_right_sec, "field 'ivRightSec'");
    target.ivRightSec = finder.castView(view, R.id.iv_right_sec, "field 'ivRightSec'");
  }

  @Override public void unbind(T target) {
    target.ivLeft = null;
    target.tvBack = null;
    target.ivRightFir = null;
    target.ivRightSec = null;
  }
}
