/*
 * Connects the detail screen's layout views to the package-private fields of
 * ServiceApplyDetailActivity, and disconnects them again. bind finds each view by its id in the
 * source, casts it to the field's type and assigns it. unbind sets the same eight fields back to
 * null. ButterKnife.bind(this) in the activity's onCreate drives bind, so the content view must
 * already be set when it runs.
 */
package com.torvolia.ketaishangmao.ui.mall.service;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.mall.service.view.BasicInfoView;
import com.torvolia.ketaishangmao.ui.mall.service.view.EmergencyReplenishmentTypeView;
import com.torvolia.ketaishangmao.ui.mall.service.view.NotOrderTypeView;
import com.torvolia.ketaishangmao.ui.mall.service.view.SupplyAdjustmentTypeView;

public class ServiceApplyDetailActivity$$ViewBinder<T extends ServiceApplyDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws, naming the field, if the id is not in the layout. castView throws
    // the same way if the view is not the declared type. A layout change that removes or retypes
    // any of these views therefore breaks the screen at bind time.
    target.auditStateText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.auditStateText, "field 'auditStateText'"), R.id.auditStateText, "field 'auditStateText'");
    target.basicInfoView = (BasicInfoView) finder.castView((View) finder.findRequiredView(source, R.id.basicInfoView, "field 'basicInfoView'"), R.id.basicInfoView, "field 'basicInfoView'");
    target.useCgtTypeText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.useCgtTypeText, "field 'useCgtTypeText'"), R.id.useCgtTypeText, "field 'useCgtTypeText'");
    target.notOrderTypeView = (NotOrderTypeView) finder.castView((View) finder.findRequiredView(source, R.id.notOrderTypeView, "field 'notOrderTypeView'"), R.id.notOrderTypeView, "field 'notOrderTypeView'");
    target.supplyAdjustmentTypeView = (SupplyAdjustmentTypeView) finder.castView((View) finder.findRequiredView(source, R.id.supplyAdjustmentTypeView, "field 'supplyAdjustmentTypeView'"), R.id.supplyAdjustmentTypeView, "field 'supplyAdjustmentTypeView'");
    target.emergencyReplenishmentTypeView = (EmergencyReplenishmentTypeView) finder.castView((View) finder.findRequiredView(source, R.id.emergencyReplenishmentTypeView, "field 'emergencyReplenishmentTypeView'"), R.id.emergencyReplenishmentTypeView, "field 'emergencyReplenishmentTypeView'");
    // eventTypeView uses the same EmergencyReplenishmentTypeView class as the field above but is
    // bound from its own layout id, so two service types share one display widget.
    target.eventTypeView = (EmergencyReplenishmentTypeView) finder.castView((View) finder.findRequiredView(source, R.id.eventTypeView, "field 'eventTypeView'"), R.id.eventTypeView, "field 'eventTypeView'");
    target.imageRV = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.imageRV, "field 'imageRV'"), R.id.imageRV, "field 'imageRV'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields removes the activity's references to the views; any code that reads them
    // after unbind gets null.
    target.auditStateText = null;
    target.basicInfoView = null;
    target.useCgtTypeText = null;
    target.notOrderTypeView = null;
    target.supplyAdjustmentTypeView = null;
    target.emergencyReplenishmentTypeView = null;
    target.eventTypeView = null;
    target.imageRV = null;
  }
}
