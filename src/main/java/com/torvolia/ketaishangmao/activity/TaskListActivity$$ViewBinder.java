/*
 * Binds TaskListActivity's task list and its two tab views (undone and done) to their layout ids
 * during ButterKnife.bind, and nulls all three on unbind, which TaskListActivity calls in
 * onDestroy.
 */
package com.torvolia.ketaishangmao.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class TaskListActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.TaskListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with its description if the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.task_lv, "field 'mTaskLv'");
    target.mTaskLv = finder.castView(view, R.id.task_lv, "field 'mTaskLv'");
    view = finder.findRequiredView(source, R.id.un_done_tv, "field 'mUnDoneTv'");
    target.mUnDoneTv = finder.castView(view, R.id.un_done_tv, "field 'mUnDoneTv'");
    view = finder.findRequiredView(source, R.id.done_tv, "field 'mDoneTv'");
    target.mDoneTv = finder.castView(view, R.id.done_tv, "field 'mDoneTv'");
  }

  @Override
  public void unbind(T target) {
    target.mTaskLv = null;
    target.mUnDoneTv = null;
    target.mDoneTv = null;
  }
}
