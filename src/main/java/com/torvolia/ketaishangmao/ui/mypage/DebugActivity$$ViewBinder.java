/*
 * Fills DebugActivity's four view fields from its layout and clears them again. bind looks up each
 * required view by id and casts it to the field's type, naming the field in the lookup message so
 * a missing or mistyped view can be traced; unbind sets all four back to null.
 * ButterKnife.bind(this) in DebugActivity is what invokes bind, so the fields are usable only
 * after that call.
 */
package com.torvolia.ketaishangmao.ui.mypage;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class DebugActivity$$ViewBinder<T extends DebugActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.infoText, "field 'infoText'");
    target.infoText = (TextView) finder.castView(view, R.id.infoText, "field 'infoText'");
    view = finder.findRequiredView(source, R.id.addressOneBtn, "field 'addressOneBtn'");
    target.addressOneBtn = (Button) finder.castView(view, R.id.addressOneBtn, "field 'addressOneBtn'");
    view = finder.findRequiredView(source, R.id.addressTwoBtn, "field 'addressTwoBtn'");
    target.addressTwoBtn = (Button) finder.castView(view, R.id.addressTwoBtn, "field 'addressTwoBtn'");
    view = finder.findRequiredView(source, R.id.refreshTokenBtn, "field 'refreshTokenBtn'");
    target.refreshTokenBtn = (Button) finder.castView(view, R.id.refreshTokenBtn, "field 'refreshTokenBtn'");
  }

  /**
   * After unbind the activity's view fields are null, so no code may touch them afterwards.
   */
  @Override
  public void unbind(T target) {
    target.infoText = null;
    target.addressOneBtn = null;
    target.addressTwoBtn = null;
    target.refreshTokenBtn = null;
  }
}
