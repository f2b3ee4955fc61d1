/*
 * Generated view binding for the service application screen: bind looks up each of the nine
 * annotated views by its resource id in the given source and stores it, cast to the field's type,
 * on the target screen, while unbind clears the same nine fields. Binding has to run after the
 * layout is set, because every lookup here is required and fails when the id is missing.
 */
package com.torvolia.ketaishangmao.ui.mall.service;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class ServiceApplyActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.ui.mall.service.ServiceApplyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the view, failing with the quoted field description if the id
   * is absent, then casts it to the declared field type, so a layout whose view has the wrong
   * class also fails here with that description.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarView = finder.castView(view, R.id.titleBarView, "field 'titleBarView'");
    view = finder.findRequiredView(source, R.id.basicInfoView, "field 'basicInfoView'");
    target.basicInfoView = finder.castView(view, R.id.basicInfoView, "field 'basicInfoView'");
    view = finder.findRequiredView(source, R.id.useCgtTypeText, "field 'useCgtTypeText'");
    target.useCgtTypeText = finder.castView(view, R.id.useCgtTypeText, "field 'useCgtTypeText'");
    view = finder.findRequiredView(source, R.id.imagePreviewView, "field 'imagePreviewView'");
    target.imagePreviewView = finder.castView(view, R.id.imagePreviewView, "field 'imagePreviewView'");
    view = finder.findRequiredView(source, R.id.notOrderTypeView, "field 'notOrderTypeView'");
    target.notOrderTypeView = finder.castView(view, R.id.notOrderTypeView, "field 'notOrderTypeView'");
    view = finder.findRequiredView(source, R.id.supplyAdjustmentTypeView, "field 'supplyAdjustmentTypeView'");
    target.supplyAdjustmentTypeView = finder.castView(view, R.id.supplyAdjustmentTypeView, "field 'supplyAdjustmentTypeView'");
    view = finder.findRequiredView(source, R.id.emergencyReplenishmentTypeView, "field 'emergencyReplenishmentTypeView'");
    target.emergencyReplenishmentTypeView = finder.castView(view, R.id.emergencyReplenishmentTypeView, "field 'emergencyReplenishmentTypeView'");
    view = finder.findRequiredView(source, R.id.eventTypeView, "field 'eventTypeView'");
    target.eventTypeView = finder.castView(view, R.id.eventTypeView, "field 'eventTypeView'");
    view = finder.findRequiredView(source, R.id.submitBtn, "field 'submitBtn'");
    target.submitBtn = finder.castView(view, R.id.submitBtn, "field 'submitBtn'");
  }

  /**
   * Nulls every field set in bind so the target stops holding onto the views; bind must be called
   * again before the fields are used.
   */
  @Override
  public void unbind(T target) {
    target.titleBarView = null;
    target.basicInfoView = null;
    target.useCgtTypeText = null;
    target.imagePreviewView = null;
    target.notOrderTypeView = null;
    target.supplyAdjustmentTypeView = null;
    target.emergencyReplenishmentTypeView = null;
    target.eventTypeView = null;
    target.submitBtn = null;
  }
}
