/*
 * Wires SummaryDataActivity's views after its layout is set. bind looks up each required view by
 * id, casts it into the matching target field, and gives the two date labels click listeners.
 * unbind clears those fields again.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

public class SummaryDataActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.storemanager.SummaryDataActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing one of these ids fails here with the quoted
   * description rather than leaving a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sumdata_tv_starttime, "field 'sumdataTvStarttime' and method 'onClick'");
    target.sumdataTvStarttime = finder.castView(view, R.id.sumdata_tv_starttime, "field 'sumdataTvStarttime'");
    // Both date labels forward to the same target.onClick, which tells them apart by view id. The
    // debouncing listener ignores further clicks until the main thread's next pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.sumdata_tv_stoptime, "field 'sumdataTvStoptime' and method 'onClick'");
    target.sumdataTvStoptime = finder.castView(view, R.id.sumdata_tv_stoptime, "field 'sumdataTvStoptime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.sumdataLvProddata = finder.castView((View) finder.findRequiredView(source, R.id.sumdata_lv_proddata, "field 'sumdataLvProddata'"), R.id.sumdata_lv_proddata, "field 'sumdataLvProddata'");
    target.tvBenefit = finder.castView((View) finder.findRequiredView(source, R.id.tv_benefit, "field 'tvBenefit'"), R.id.tv_benefit, "field 'tvBenefit'");
  }

  /**
   * Only the field references are cleared here; the click listeners set in bind stay on their
   * views.
   */
  @Override
  public void unbind(T target) {
    target.sumdataTvStarttime = null;
    target.sumdataTvStoptime = null;
    target.sumdataLvProddata = null;
    target.tvBenefit = null;
  }
}
