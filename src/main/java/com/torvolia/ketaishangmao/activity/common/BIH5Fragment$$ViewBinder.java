/*
 * Binds the fragment's required web view from its layout by id into the target's field, and sets
 * that field back to null on unbind so the destroyed view is no longer referenced.
 */
package com.torvolia.ketaishangmao.activity.common;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class BIH5Fragment$$ViewBinder<T extends BIH5Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'webview'");
    target.webview = finder.castView(view, R.id.web_view, "field 'webview'");
  }

  @Override
  public void unbind(T target) {
    target.webview = null;
  }
}
