/*
 * Connects GoodYearAnalysisFragment's three view fields to the inflated layout. bind finds each
 * view by its id and casts it to the field's type, and unbind clears the same fields.
 */
package com.torvolia.ketaishangmao.ui.mall.analysis;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.mall.analysis.view.GoodDataAnalysisView;
import com.github.mikephil.charting.charts.CombinedChart;

public class GoodYearAnalysisFragment$$ViewBinder<T extends GoodYearAnalysisFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails if the id is missing from the layout. castView checks the type, and
    // the field text names the field in either error.
    target.dataAnalysisView = (GoodDataAnalysisView) finder.castView((View) finder.findRequiredView(source,
        R.id.dataAnalysisView, "field 'dataAnalysisView'"), R.id.dataAnalysisView, "field 'dataAnalysisView'");
    target.saleChart = (CombinedChart) finder.castView((View) finder.findRequiredView(source, R.id.saleChart,
        "field 'saleChart'"), R.id.saleChart, "field 'saleChart'");
    target.stockChart = (CombinedChart) finder.castView((View) finder.findRequiredView(source, R.id.stockChart,
        "field 'stockChart'"), R.id.stockChart, "field 'stockChart'");
  }

  @Override
  public void unbind(T target) {
    // Nulling all three fields drops the fragment's references to the views, so code running after
    // unbind must not touch them.
    target.dataAnalysisView = null;
    target.saleChart = null;
    target.stockChart = null;
  }
}
