/*
 * Binds nine views of the activity's layout to its fields and releases them again. bind looks up
 * each view in source by resource id and assigns it, cast to the field's type, to the matching
 * field of target. unbind sets the same nine fields back to null. bind therefore needs the layout
 * to be in place already, and any field added to the activity needs a matching pair of lines in
 * both methods.
 */
package com.torvolia.ketaishangmao.ui.mall.service;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class SelectCgtActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.ui.mall.service.SelectCgtActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each view is required: ButterKnife fails the bind if the id is missing from source, and the
    // quoted field description is the name its error message reports.
    View view;
    view = finder.findRequiredView(source, R.id.backImage, "field 'backImage'");
    target.backImage = finder.castView(view, R.id.backImage, "field 'backImage'");
    view = finder.findRequiredView(source, R.id.searchText, "field 'searchText'");
    target.searchText = finder.castView(view, R.id.searchText, "field 'searchText'");
    view = finder.findRequiredView(source, R.id.contentEdit, "field 'contentEdit'");
    target.contentEdit = finder.castView(view, R.id.contentEdit, "field 'contentEdit'");
    view = finder.findRequiredView(source, R.id.deleteImage, "field 'deleteImage'");
    target.deleteImage = finder.castView(view, R.id.deleteImage, "field 'deleteImage'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn'");
    target.confirmBtn = finder.castView(view, R.id.confirmBtn, "field 'confirmBtn'");
    view = finder.findRequiredView(source, R.id.specialCountText, "field 'specialCountText'");
    target.specialCountText = finder.castView(view, R.id.specialCountText, "field 'specialCountText'");
    view = finder.findRequiredView(source, R.id.typeCountText, "field 'typeCountText'");
    target.typeCountText = finder.castView(view, R.id.typeCountText, "field 'typeCountText'");
    view = finder.findRequiredView(source, R.id.normalCountText, "field 'normalCountText'");
    target.normalCountText = finder.castView(view, R.id.normalCountText, "field 'normalCountText'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the binder's view references, so the activity must not touch these
    // views after unbind.
    target.backImage = null;
    target.searchText = null;
    target.contentEdit = null;
    target.deleteImage = null;
    target.recyclerView = null;
    target.confirmBtn = null;
    target.specialCountText = null;
    target.typeCountText = null;
    target.normalCountText = null;
  }
}
