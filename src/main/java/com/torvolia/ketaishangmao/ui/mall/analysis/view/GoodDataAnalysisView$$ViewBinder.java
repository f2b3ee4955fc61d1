/*
 * Looks up the seven text views that GoodDataAnalysisView shows, inside the given source view, and
 * stores each in the target's matching package-private field; unbind sets the same seven fields
 * back to null. Each lookup passes a description naming the field, which ButterKnife uses in its
 * error when a view is missing or has the wrong type.
 */
package com.torvolia.ketaishangmao.ui.mall.analysis.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class GoodDataAnalysisView$$ViewBinder<T extends GoodDataAnalysisView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is fetched as a required view and then cast to the field's type, so a layout
    // without one of these ids fails here instead of leaving a null field for showData to hit.
    view = finder.findRequiredView(source, R.id.saleMoneyText, "field 'saleMoneyText'");
    target.saleMoneyText = finder.castView(view, R.id.saleMoneyText, "field 'saleMoneyText'");
    view = finder.findRequiredView(source, R.id.saleVolumeText, "field 'saleVolumeText'");
    target.saleVolumeText = finder.castView(view, R.id.saleVolumeText, "field 'saleVolumeText'");
    view = finder.findRequiredView(source, R.id.saleRankText, "field 'saleRankText'");
    target.saleRankText = finder.castView(view, R.id.saleRankText, "field 'saleRankText'");
    view = finder.findRequiredView(source, R.id.saleFromText, "field 'saleFromText'");
    target.saleFromText = finder.castView(view, R.id.saleFromText, "field 'saleFromText'");
    view = finder.findRequiredView(source, R.id.stockVolumeText, "field 'stockVolumeText'");
    target.stockVolumeText = finder.castView(view, R.id.stockVolumeText, "field 'stockVolumeText'");
    view = finder.findRequiredView(source, R.id.stockRankText, "field 'stockRankText'");
    target.stockRankText = finder.castView(view, R.id.stockRankText, "field 'stockRankText'");
    view = finder.findRequiredView(source, R.id.stockFromText, "field 'stockFromText'");
    target.stockFromText = finder.castView(view, R.id.stockFromText, "field 'stockFromText'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field lets the target drop its references to the inflated views once
    // unbinding runs.
    target.saleMoneyText = null;
    target.saleVolumeText = null;
    target.saleRankText = null;
    target.saleFromText = null;
    target.stockVolumeText = null;
    target.stockRankText = null;
    target.stockFromText = null;
  }
}
