/*
 * Binds LoginSimpleAppActivity's login view field from the layout during ButterKnife.bind and
 * clears it on unbind; a missing login_tv makes binding fail.
 */
package com.torvolia.ketaishangmao.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class LoginSimpleAppActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.LoginSimpleAppActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_tv, "field 'mLoginTv'");
    target.mLoginTv = finder.castView(view, R.id.login_tv, "field 'mLoginTv'");
  }

  @Override
  public void unbind(T target) {
    target.mLoginTv = null;
  }
}
