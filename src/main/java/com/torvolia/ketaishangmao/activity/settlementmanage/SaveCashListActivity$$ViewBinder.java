/*
 * ButterKnife binder for SaveCashListActivity. bind finds the views with ids swipe_target and
 * swipeToLoadLayout in the source, casts them, and stores them in lvSavecash and loadLayout.
 * unbind sets both fields back to null.
 */
package com.torvolia.ketaishangmao.activity.settlementmanage;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class SaveCashListActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.settlementmanage.SaveCashListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails with the quoted field name if the layout lacks this id, instead of
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'lvSavecash'");
    target.lvSavecash = finder.castView(view, R.id.swipe_target, "field 'lvSavecash'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'loadLayout'");
    target.loadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'loadLayout'");
  }

  @Override
  public void unbind(T target) {
    // Called from the activity's onDestroy through ButterKnife.unbind, so the activity stops
    // holding these views.
    target.lvSavecash = null;
    target.loadLayout = null;
  }
}
