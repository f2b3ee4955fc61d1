/*
 * Binds the three views that an InboundListActivity takes from its layout. bind looks up each id
 * as a required view and casts it into the matching field. unbind sets those same fields back to
 * null so the activity stops holding the views.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class InboundListActivity$$ViewBinder<T extends InboundListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field text when the id is absent, so the layout must
    // contain all three ids.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.swipe_target, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'loadLayout'");
    target.loadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'loadLayout'");
    view = finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'");
    target.mRootLayout = finder.castView(view, R.id.root_layout, "field 'mRootLayout'");
  }

  @Override
  public void unbind(T target) {
    target.recycleView = null;
    target.loadLayout = null;
    target.mRootLayout = null;
  }
}
