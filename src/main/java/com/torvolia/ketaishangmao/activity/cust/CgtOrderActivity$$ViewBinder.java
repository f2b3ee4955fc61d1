/*
 * Wires up a CgtOrderActivity's views once its layout is set. bind looks up the required back
 * icon, stores it in the target, and attaches a debounced click listener to the left container
 * that calls onViewClicked. unbind clears the stored icon reference.
 */
package com.torvolia.ketaishangmao.activity.cust;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

public class CgtOrderActivity$$ViewBinder<T extends CgtOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = (ImageView) finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = (View) finder.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivLeft = null;
  }
}
