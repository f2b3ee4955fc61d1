/*
 * Binds CgtMustActivity's back container and title view, and routes taps on the back container to
 * onViewClicked. It uses ButterKnife's debouncing listener, which ignores taps that arrive in
 * quick succession. unbind clears both fields but leaves the click listener on the view.
 */
package com.torvolia.ketaishangmao.activity.cust;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

public class CgtMustActivity$$ViewBinder<T extends CgtMustActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = (LinearLayout) finder.castView(view, R.id.ll_left, "field 'llLeft'");
    // The listener is attached while view still refers to ll_left, before the variable is reused
    // for tv_back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
  }

  @Override
  public void unbind(T target) {
    target.llLeft = null;
    target.tvBack = null;
  }
}
