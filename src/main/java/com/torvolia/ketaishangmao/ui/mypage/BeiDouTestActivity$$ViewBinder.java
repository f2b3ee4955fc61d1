/*
 * Connects BeiDouTestActivity's Bluetooth tip row, scan button and result text to their layout ids
 * for ButterKnife. bind fetches each required view from source and casts the button and text view
 * to their field types. unbind clears all three fields.
 */
package com.torvolia.ketaishangmao.ui.mypage;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class BeiDouTestActivity$$ViewBinder<T extends BeiDouTestActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llBlutoothAdapterTip, "field 'llBlutoothAdapterTip'");
    target.llBlutoothAdapterTip = (View) view;
    view = finder.findRequiredView(source, R.id.scanBtn, "field 'scanBtn'");
    target.scanBtn = finder.castView(view, R.id.scanBtn, "field 'scanBtn'");
    view = finder.findRequiredView(source, R.id.contentText, "field 'contentText'");
    target.contentText = finder.castView(view, R.id.contentText, "field 'contentText'");
  }

  @Override
  public void unbind(T target) {
    target.llBlutoothAdapterTip = null;
    target.scanBtn = null;
    target.contentText = null;
  }
}
