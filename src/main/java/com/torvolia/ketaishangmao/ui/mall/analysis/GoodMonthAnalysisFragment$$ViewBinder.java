/*
 * Binds the fragment's dataAnalysisView and lineChart fields to the views with matching ids
 * through ButterKnife's required lookup, which fails with the quoted field description when a view
 * is missing.
 */
package com.torvolia.ketaishangmao.ui.mall.analysis;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.mall.analysis.view.GoodDataAnalysisView;
import com.github.mikephil.charting.charts.CombinedChart;

public class GoodMonthAnalysisFragment$$ViewBinder<T extends com.torvolia.ketaishangmao.ui.mall.analysis.GoodMonthAnalysisFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dataAnalysisView, "field 'dataAnalysisView'");
    target.dataAnalysisView = finder.castView(view, R.id.dataAnalysisView, "field 'dataAnalysisView'");
    view = finder.findRequiredView(source, R.id.lineChart, "field 'lineChart'");
    target.lineChart = finder.castView(view, R.id.lineChart, "field 'lineChart'");
  }

  @Override
  public void unbind(T target) {
    // Clears both references so the fragment no longer holds views after unbinding.
    target.dataAnalysisView = null;
    target.lineChart = null;
  }
}
