/*
 * Looks up the fragment's list, empty-state group and pull-to-refresh layout by id and stores them
 * in the target's fields. It also wires the scan button to startScanCode through a debouncing
 * click listener. bind must run before the fragment touches those fields. unbind nulls only the
 * three fields and leaves the click listener in place.
 */
package com.torvolia.ketaishangmao.ui.expressdelivery;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

public class ExpressDeliveryFragment$$ViewBinder<T extends ExpressDeliveryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'deliveryList'");
    target.deliveryList = finder.castView(view, R.id.recycler_view, "field 'deliveryList'");
    view = finder.findRequiredView(source, R.id.empty_view_group, "field 'emptyLayoutGroup'");
    target.emptyLayoutGroup = view;
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    // The scan button gets no field; its view is only used to attach the listener.
    view = finder.findRequiredView(source, R.id.btn_scan_code, "method 'startScanCode'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startScanCode();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.deliveryList = null;
    target.emptyLayoutGroup = null;
    target.refreshLayout = null;
  }
}
