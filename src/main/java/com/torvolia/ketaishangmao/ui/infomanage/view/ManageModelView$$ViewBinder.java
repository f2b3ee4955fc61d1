/*
 * Wires the seven InputItemView fields of ManageModelView to the views in its inflated layout, and
 * clears them again. bind looks up each id under the source view, casts it to the field's type and
 * assigns it. unbind nulls the same seven fields so the target no longer holds the views.
 */
package com.torvolia.ketaishangmao.ui.infomanage.view;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class ManageModelView$$ViewBinder<T extends ManageModelView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: if the id is missing from the layout, ButterKnife fails with the
    // given field description instead of leaving the field null. castView reports a type mismatch
    // the same way.
    view = finder.findRequiredView(source, R.id.businessTimeItem, "field 'businessTimeItem'");
    target.businessTimeItem = finder.castView(view, R.id.businessTimeItem, "field 'businessTimeItem'");
    view = finder.findRequiredView(source, R.id.isChainItem, "field 'isChainItem'");
    target.isChainItem = finder.castView(view, R.id.isChainItem, "field 'isChainItem'");
    view = finder.findRequiredView(source, R.id.chainPropertyITem, "field 'chainPropertyITem'");
    target.chainPropertyITem = finder.castView(view, R.id.chainPropertyITem, "field 'chainPropertyITem'");
    view = finder.findRequiredView(source, R.id.chainScopeItem, "field 'chainScopeItem'");
    target.chainScopeItem = finder.castView(view, R.id.chainScopeItem, "field 'chainScopeItem'");
    view = finder.findRequiredView(source, R.id.chainBrandNameItem, "field 'chainBrandNameItem'");
    target.chainBrandNameItem = finder.castView(view, R.id.chainBrandNameItem, "field 'chainBrandNameItem'");
    view = finder.findRequiredView(source, R.id.orderMethodItem, "field 'orderMethodItem'");
    target.orderMethodItem = finder.castView(view, R.id.orderMethodItem, "field 'orderMethodItem'");
    view = finder.findRequiredView(source, R.id.payWayItem, "field 'payWayItem'");
    target.payWayItem = finder.castView(view, R.id.payWayItem, "field 'payWayItem'");
  }

  @Override
  public void unbind(T target) {
    target.businessTimeItem = null;
    target.isChainItem = null;
    target.chainPropertyITem = null;
    target.chainScopeItem = null;
    target.chainBrandNameItem = null;
    target.orderMethodItem = null;
    target.payWayItem = null;
  }
}
