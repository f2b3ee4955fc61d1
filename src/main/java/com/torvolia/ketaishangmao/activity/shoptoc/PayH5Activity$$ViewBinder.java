/*
 * Sets PayH5Activity's webview field to the view with id webview when bound and nulls it on
 * unbind; findRequiredView raises an error naming the field if the layout lacks that view.
 */
package com.torvolia.ketaishangmao.activity.shoptoc;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class PayH5Activity$$ViewBinder<T extends PayH5Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
  }

  @Override
  public void unbind(T target) {
    target.webview = null;
  }
}
