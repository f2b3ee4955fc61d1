/*
 * Connects AccountSafeActivity's view fields to its layout for ButterKnife. bind looks up each
 * required id in the given source and casts it when the field type is narrower than View, then
 * assigns the field. unbind sets the same four fields back to null. The quoted field names only
 * label the error raised when a required view is missing.
 */
package com.torvolia.ketaishangmao.ui.mypage;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class AccountSafeActivity$$ViewBinder<T extends AccountSafeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fingerLayout, "field 'fingerLayout'");
    target.fingerLayout = (View) view;
    view = finder.findRequiredView(source, R.id.fingerSwitch, "field 'fingerSwitch'");
    target.fingerSwitch = finder.castView(view, R.id.fingerSwitch, "field 'fingerSwitch'");
    view = finder.findRequiredView(source, R.id.gestureSwitch, "field 'gestureSwitch'");
    target.gestureSwitch = finder.castView(view, R.id.gestureSwitch, "field 'gestureSwitch'");
    view = finder.findRequiredView(source, R.id.gestureSetText, "field 'gestureSetText'");
    target.gestureSetText = finder.castView(view, R.id.gestureSetText, "field 'gestureSetText'");
  }

  @Override
  public void unbind(T target) {
    target.fingerLayout = null;
    target.fingerSwitch = null;
    target.gestureSwitch = null;
    target.gestureSetText = null;
  }
}
