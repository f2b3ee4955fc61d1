/*
 * Binds the single recyclerView field of a GroupMemberListActivity to its required view by id, and
 * unbind clears it back to null.
 */
package com.torvolia.ketaishangmao.chat.qcj;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class GroupMemberListActivity$$ViewBinder<T extends GroupMemberListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
