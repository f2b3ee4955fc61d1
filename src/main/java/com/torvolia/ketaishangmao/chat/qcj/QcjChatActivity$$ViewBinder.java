/*
 * Assigns QcjChatActivity's title bar from R.id.titleBarView on bind and nulls it on unbind; the
 * lookup is required, so a layout without that id makes binding fail.
 */
package com.torvolia.ketaishangmao.chat.qcj;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.WhiteTitleBarView;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("ALL")
public class QcjChatActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.chat.qcj.QcjChatActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarView = finder.castView(view, R.id.titleBarView, "field 'titleBarView'");
  }

  @Override
  public void unbind(T target) {
    target.titleBarView = null;
  }
}
