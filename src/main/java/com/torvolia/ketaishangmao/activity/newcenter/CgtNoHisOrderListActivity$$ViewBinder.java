/*
 * Binds the list activity's recycler view and its surrounding swipe-to-load layout by id, and
 * clears both fields in unbind; bind has to run before initView configures either view.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuRecyclerView;

public class CgtNoHisOrderListActivity$$ViewBinder<T extends CgtNoHisOrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // A missing view with this id fails here, during bind, rather than later as a null field.
    target.swipeTarget = (SwipeMenuRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
    target.loadLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'loadLayout'"), R.id.swipeToLoadLayout, "field 'loadLayout'");
  }

  @Override
  public void unbind(T target) {
    target.swipeTarget = null;
    target.loadLayout = null;
  }
}
