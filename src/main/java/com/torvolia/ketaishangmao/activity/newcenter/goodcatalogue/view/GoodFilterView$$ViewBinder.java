/*
 * Implements ButterKnife's binding for the catalogue filter panel. bind finds each of seven
 * required views in source by id, casts it and stores it in the matching field of target, covering
 * three text inputs, the reset and confirm buttons and two tag lists. unbind sets the same seven
 * fields back to null.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class GoodFilterView$$ViewBinder<T extends GoodFilterView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails the whole bind when an id is absent from the inflated layout, so
    // layout and fields must stay in step.
    target.goodNameText = finder.castView(finder.findRequiredView(source, R.id.goodNameText, "field 'goodNameText'"), R.id.goodNameText, "field 'goodNameText'");
    target.supplierText = finder.castView(finder.findRequiredView(source, R.id.supplierText, "field 'supplierText'"), R.id.supplierText, "field 'supplierText'");
    target.codeText = finder.castView(finder.findRequiredView(source, R.id.codeText, "field 'codeText'"), R.id.codeText, "field 'codeText'");
    target.resetText = finder.castView(finder.findRequiredView(source, R.id.resetText, "field 'resetText'"), R.id.resetText, "field 'resetText'");
    target.sureText = finder.castView(finder.findRequiredView(source, R.id.sureText, "field 'sureText'"), R.id.sureText, "field 'sureText'");
    target.stateRV = finder.castView(finder.findRequiredView(source, R.id.stateRV, "field 'stateRV'"), R.id.stateRV, "field 'stateRV'");
    target.typeRV = finder.castView(finder.findRequiredView(source, R.id.typeRV, "field 'typeRV'"), R.id.typeRV, "field 'typeRV'");
  }

  @Override
  public void unbind(T target) {
    target.goodNameText = null;
    target.supplierText = null;
    target.codeText = null;
    target.resetText = null;
    target.sureText = null;
    target.stateRV = null;
    target.typeRV = null;
  }
}
