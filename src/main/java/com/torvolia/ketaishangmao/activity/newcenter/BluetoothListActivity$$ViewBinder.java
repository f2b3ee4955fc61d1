/*
 * Attaches BluetoothListActivity's five view fields to their layout views and routes clicks on the
 * no-data container to onViewClicked. ButterKnife.bind(this) in the activity runs bind. unbind
 * clears the same fields.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

public class BluetoothListActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.newcenter.BluetoothListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.empty_txt, "field 'emptyTxt'");
    target.emptyTxt = finder.castView(view, R.id.empty_txt, "field 'emptyTxt'");
    view = finder.findRequiredView(source, R.id.rv_bluetooth, "field 'rvBluetooth'");
    target.rvBluetooth = finder.castView(view, R.id.rv_bluetooth, "field 'rvBluetooth'");
    view = finder.findRequiredView(source, R.id.ll_no_data, "field 'llNoData' and method 'onViewClicked'");
    target.llNoData = finder.castView(view, R.id.ll_no_data, "field 'llNoData'");
    // The debouncing listener ignores a click arriving right after another, so quick double taps
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * The click listener set in bind stays on the view; only the field references are cleared.
   */
  @Override
  public void unbind(T target) {
    target.ivLeft = null;
    target.tvBack = null;
    target.emptyTxt = null;
    target.rvBluetooth = null;
    target.llNoData = null;
  }
}
