/*
 * Binds the eight views of EmergencyReplenishmentTypeView: the date and choose labels, the goods
 * list, the reason field and four summary labels. Every lookup is required, so the layout must
 * hold all eight ids. castView converts each view to the field's declared type.
 */
package com.torvolia.ketaishangmao.ui.mall.service.view;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class EmergencyReplenishmentTypeView$$ViewBinder<T extends EmergencyReplenishmentTypeView>
    implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id is reported with the quoted field name, for example "field 'recyclerView'".
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dateText, "field 'dateText'");
    target.dateText = finder.castView(view, R.id.dateText, "field 'dateText'");
    view = finder.findRequiredView(source, R.id.chooseText, "field 'chooseText'");
    target.chooseText = finder.castView(view, R.id.chooseText, "field 'chooseText'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.contentEdit, "field 'contentEdit'");
    target.contentEdit = finder.castView(view, R.id.contentEdit, "field 'contentEdit'");
    view = finder.findRequiredView(source, R.id.specialCountText, "field 'specialCountText'");
    target.specialCountText = finder.castView(view, R.id.specialCountText, "field 'specialCountText'");
    view = finder.findRequiredView(source, R.id.typeCountText, "field 'typeCountText'");
    target.typeCountText = finder.castView(view, R.id.typeCountText, "field 'typeCountText'");
    view = finder.findRequiredView(source, R.id.totalCountText, "field 'totalCountText'");
    target.totalCountText = finder.castView(view, R.id.totalCountText, "field 'totalCountText'");
    view = finder.findRequiredView(source, R.id.amountSumText, "field 'amountSumText'");
    target.amountSumText = finder.castView(view, R.id.amountSumText, "field 'amountSumText'");
  }

  /**
   * unbind nulls the same eight fields, so none of the view's methods may run afterwards.
   */
  @Override public void unbind(T target) {
    target.dateText = null;
    target.chooseText = null;
    target.recyclerView = null;
    target.contentEdit = null;
    target.specialCountText = null;
    target.typeCountText = null;
    target.totalCountText = null;
    target.amountSumText = null;
  }
}
