/*
 * Binds SupplyAdjustmentTypeView's title label, reason field, adjustment-type label and count
 * field as required views, and unbind nulls all four. The layout must contain every id. castView
 * converts titleText and adjustmentText to TextView and the other two to EditText.
 */
package com.torvolia.ketaishangmao.ui.mall.service.view;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class SupplyAdjustmentTypeView$$ViewBinder<T extends SupplyAdjustmentTypeView>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each error message names its field, for example "field 'countEdit'", so a missing id can be
   * traced to its field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.titleText, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.contentEdit, "field 'contentEdit'");
    target.contentEdit = finder.castView(view, R.id.contentEdit, "field 'contentEdit'");
    view = finder.findRequiredView(source, R.id.adjustmentText, "field 'adjustmentText'");
    target.adjustmentText = finder.castView(view, R.id.adjustmentText, "field 'adjustmentText'");
    view = finder.findRequiredView(source, R.id.countEdit, "field 'countEdit'");
    target.countEdit = finder.castView(view, R.id.countEdit, "field 'countEdit'");
  }

  @Override public void unbind(T target) {
    target.titleText = null;
    target.contentEdit = null;
    target.adjustmentText = null;
    target.countEdit = null;
  }
}
