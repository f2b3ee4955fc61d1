/*
 * Finds the title text, back container and apply button in the source view by id and stores them
 * in ApplyShopsActivity's fields, raising an error through findRequiredView if any one is missing.
 * unbind clears the same three fields.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class ApplyShopsActivity$$ViewBinder<T extends ApplyShopsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view = finder.findRequiredView(source, R.id.apply_shops_btn, "field 'btnApply'");
    // The apply button is kept as a plain View, so no cast step is needed.
    target.btnApply = view;
  }

  @Override
  public void unbind(T target) {
    target.tvBack = null;
    target.llLeft = null;
    target.btnApply = null;
  }
}
