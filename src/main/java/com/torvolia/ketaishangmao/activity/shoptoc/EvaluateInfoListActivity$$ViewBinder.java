/*
 * Binds the comment list's RecyclerView and the SwipeToLoadLayout around it to the activity's
 * fields, and nulls both on unbind.
 */
package com.torvolia.ketaishangmao.activity.shoptoc;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torvolia.ketaishangmao.R;

public class EvaluateInfoListActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.shoptoc.EvaluateInfoListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The list is found under swipe_target, the id SwipeToLoadLayout uses for its content child.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recycleView'");
    target.recycleView = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'loadLayout'");
    target.loadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'loadLayout'");
  }

  @Override
  public void unbind(T target) {
    target.recycleView = null;
    target.loadLayout = null;
  }
}
