/*
 * Connects HomeQCSelectionView's imageView field to the view with id imageView, failing with an
 * exception if it is missing or not an ImageView, and clears it in unbind.
 */
package com.torvolia.ketaishangmao.ui.main.view;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class HomeQCSelectionView$$ViewBinder<T extends com.torvolia.ketaishangmao.ui.main.view.HomeQCSelectionView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
  }

  @Override
  public void unbind(T target) {
    target.imageView = null;
  }
}
