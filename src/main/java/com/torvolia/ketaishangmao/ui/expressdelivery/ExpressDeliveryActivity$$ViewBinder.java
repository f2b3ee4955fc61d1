/*
 * Binds ExpressDeliveryActivity's views. It stores the R.id.picker view in filterPicker and wires
 * the close and scan views to the activity's close and scan methods. findRequiredView raises an
 * error when an id is missing, and the quoted text names the field or method in the message.
 * unbind clears only filterPicker; the click listeners stay on their views.
 */
package com.torvolia.ketaishangmao.ui.expressdelivery;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

public class ExpressDeliveryActivity$$ViewBinder<T extends ExpressDeliveryActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // View Binding
    view = finder.findRequiredView(source, R.id.picker, "field 'filterPicker'");
    target.filterPicker = finder.castView(view, R.id.picker, "field 'filterPicker'");
    // Click Event Binding
    view = finder.findRequiredView(source, R.id.imageView4, "method 'close'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = finder.findRequiredView(source, R.id.scan, "method 'scan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // View Unbinding
    target.filterPicker = null;
  }
}
