/*
 * Binds the five views of the click-location screen into the activity's package-visible fields,
 * and clears them again. bind looks up each id with findRequiredView, which fails when the layout
 * lacks that id, then casts the view to the field's type. unbind nulls the same five fields so the
 * activity stops holding those views.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class ClickLocationActivity$$ViewBinder<T extends ClickLocationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.map, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.recycleView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycleView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
  }

  /**
   * Nulls exactly the fields that bind sets, so any new binding has to be added to both methods.
   */
  @Override public void unbind(T target) {
    target.mMapView = null;
    target.mRecyclerView = null;
    target.tvBack = null;
    target.llLeft = null;
    target.tvRight = null;
  }
}
