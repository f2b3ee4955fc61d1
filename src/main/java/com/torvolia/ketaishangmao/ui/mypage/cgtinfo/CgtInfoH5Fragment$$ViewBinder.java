/*
 * ButterKnife binder for CgtInfoH5Fragment. bind finds the required webView view in the given
 * source and casts it into the fragment's field, failing if the view is absent; unbind clears that
 * field.
 */
package com.torvolia.ketaishangmao.ui.mypage.cgtinfo;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.common.QcjWebView;

public class CgtInfoH5Fragment$$ViewBinder<T extends com.torvolia.ketaishangmao.ui.mypage.cgtinfo.CgtInfoH5Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.webView = (QcjWebView) finder.castView((View) finder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
  }
}
