/*
 * Looks up the four views of QuickFunctionSearchActivity by id in the given source, assigns them
 * to the target's fields, and clears those fields again on unbind.
 */
package com.torvolia.ketaishangmao.ui.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

@SuppressWarnings("ALL")
public class QuickFunctionSearchActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.ui.main.QuickFunctionSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when an id is missing from the
    // layout, so each of these views must exist.
    view = finder.findRequiredView(source, R.id.backImage, "field 'backImage'");
    target.backImage = (ImageView) finder.castView(view, R.id.backImage, "field 'backImage'");
    view = finder.findRequiredView(source, R.id.contentEdit, "field 'contentEdit'");
    target.contentEdit = (EditText) finder.castView(view, R.id.contentEdit, "field 'contentEdit'");
    view = finder.findRequiredView(source, R.id.deleteImage, "field 'deleteImage'");
    target.deleteImage = (ImageView) finder.castView(view, R.id.deleteImage, "field 'deleteImage'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the view references once the target no longer needs them.
    target.backImage = null;
    target.contentEdit = null;
    target.deleteImage = null;
    target.recyclerView = null;
  }
}
