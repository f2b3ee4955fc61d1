/*
 * Binds the activity's recyclerView field to the view with id recyclerView in bind, and sets the
 * field back to null in unbind.
 */
package com.torvolia.ketaishangmao.ui.mall.brand;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class BrandHallActivity$$ViewBinder<T extends BrandHallActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The source here is the activity, because ButterKnife.bind(this) is called from onCreate.
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
