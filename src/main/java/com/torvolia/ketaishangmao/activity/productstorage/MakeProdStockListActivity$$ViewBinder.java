/*
 * Connects the stock-take list screen's four views to the fields of a MakeProdStockListActivity.
 * bind finds each required view by resource id in the source and casts it to the field's type, and
 * unbind nulls those same four fields. The list activity checks loadLayout for null to tell that
 * its views have been unbound.
 */
package com.torvolia.ketaishangmao.activity.productstorage;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class MakeProdStockListActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.productstorage.MakeProdStockListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recycleView'");
    // The swipe_target id is bound to recycleView, and the cast produces the field's declared
    // SwipeMenuRecyclerView type.
    target.recycleView = finder.castView(view, R.id.swipe_target, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'loadLayout'");
    target.loadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'loadLayout'");
    view = finder.findRequiredView(source, R.id.v_no_data, "field 'vNoData'");
    target.vNoData = finder.castView(view, R.id.v_no_data, "field 'vNoData'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.toolbar_title, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.recycleView = null;
    target.loadLayout = null;
    target.vNoData = null;
    target.tvTitle = null;
  }
}
