/*
 * Wires the mall screen's layout to its activity. bind puts the sales top-five view into the
 * activity's field and sends taps on five other views to the activity's single onClick, which
 * dispatches on the view id. unbind follows bind and clears the stored view reference.
 */
package com.torvolia.ketaishangmao.ui.mall;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.mall.analysis.view.SalesTop5View;

public class QCMallActivity$$ViewBinder<T extends QCMallActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id bound
    // here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.salesTop5View, "field 'salesTop5View'");
    target.salesTop5View = finder.castView(view, R.id.salesTop5View, "field 'salesTop5View'");
    view = finder.findRequiredView(source, R.id.brandHallImage, "method 'onClick'");
    // The debouncing listener drops a tap that arrives before the previous click has been handled,
    // so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cgtMallEntryView, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.normalMallEntryView, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.oneKeyText, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.serviceApplyText, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field is cleared; the click listeners stay on their views.
    target.salesTop5View = null;
  }
}
