/*
 * Wires the four entries of ValuableMerchandiseActivity (tv_all, tv_shop, tv_bottle, tv_carton) so
 * each tap passes the view to the activity's single onClick, which branches on its id.
 * findRequiredView is used for every id, so a layout lacking any of them makes bind fail. Each
 * handler is a DebouncingOnClickListener, which drops rapid repeat taps.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

public class ValuableMerchandiseActivity$$ViewBinder<T extends ValuableMerchandiseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bottle, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_carton, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nothing to release, since bind keeps no references on the target.
   */
  @Override
  public void unbind(T target) {
  }
}
