/*
 * Connects the store-management screen's layout views to the activity's fields and click handler.
 * bind looks up each id in the source and casts it into the matching field on the target. It also
 * attaches debounced click listeners, and every one of them calls the target's single onClick,
 * which branches on the view id. unbind clears the seven view fields that bind filled; it does not
 * remove the click listeners from the views.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;
import com.google.android.material.tabs.TabLayout;

public class StoreManagerActivity$$ViewBinder<T extends StoreManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    // The summary-data view is both stored in a field and made clickable, so a single lookup
    // serves both uses. The description string names both, so an error about a missing id points
    // to either use.
    view = finder.findRequiredView(source, R.id.storemana_tv_summarydata, "field 'storemanaTvSummarydata' and method 'onClick'");
    target.storemanaTvSummarydata = finder.castView(view, R.id.storemana_tv_summarydata, "field 'storemanaTvSummarydata'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // The sales, inventory and staff views are looked up only to receive a listener and are kept
    // in no field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.sales_list, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.inventory_list, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.staff_manager, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets to null the same seven fields that bind assigned, so the activity stops holding its views
   * after it is destroyed.
   */
  @Override
  public void unbind(T target) {
    target.tabs = null;
    target.pager = null;
    target.storemanaTvSummarydata = null;
    target.tvBack = null;
    target.llLeft = null;
    target.ivLeft = null;
    target.tvRight = null;
  }
}
