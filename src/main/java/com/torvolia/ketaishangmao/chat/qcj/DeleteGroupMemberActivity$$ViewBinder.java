/*
 * Copies four views from the inflated layout into DeleteGroupMemberActivity's fields, and clears
 * them again on unbind. ButterKnife.bind in the activity's onCreate runs bind after
 * setContentView, so every id must exist in that layout.
 */
package com.torvolia.ketaishangmao.chat.qcj;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.chat.kit.widget.QuickIndexBar;

public class DeleteGroupMemberActivity$$ViewBinder<T extends DeleteGroupMemberActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the quoted field description, when the id is absent. A layout
    // missing any of these four views therefore stops binding rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.quickIndexBar, "field 'quickIndexBar'");
    target.quickIndexBar = finder.castView(view, R.id.quickIndexBar, "field 'quickIndexBar'");
    view = finder.findRequiredView(source, R.id.indexLetterTextView, "field 'indexLetterTextView'");
    target.indexLetterTextView = finder.castView(view, R.id.indexLetterTextView, "field 'indexLetterTextView'");
    view = finder.findRequiredView(source, R.id.createText, "field 'createText'");
    target.createText = finder.castView(view, R.id.createText, "field 'createText'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.quickIndexBar = null;
    target.indexLetterTextView = null;
    target.createText = null;
  }
}
