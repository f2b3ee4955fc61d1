/*
 * Copies four views from an AddGroupMemberActivity's layout into its recyclerView, quickIndexBar,
 * indexLetterTextView and createText fields, and clears them again on unbind. The activity relies
 * on bind having run before it touches any of these fields.
 */
package com.torvolia.ketaishangmao.chat.qcj;

import android.view.View;

import com.torvolia.ketaishangmao.R;

public class AddGroupMemberActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.chat.qcj.AddGroupMemberActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when an id is absent from source, so a
   * layout missing any of the four ids stops binding.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.quickIndexBar, "field 'quickIndexBar'");
    target.quickIndexBar = finder.castView(view, R.id.quickIndexBar, "field 'quickIndexBar'");
    view = finder.findRequiredView(source, R.id.indexLetterTextView, "field 'indexLetterTextView'");
    target.indexLetterTextView = finder.castView(view, R.id.indexLetterTextView, "field 'indexLetterTextView'");
    view = finder.findRequiredView(source, R.id.createText, "field 'createText'");
    target.createText = finder.castView(view, R.id.createText, "field 'createText'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.quickIndexBar = null;
    target.indexLetterTextView = null;
    target.createText = null;
  }
}
