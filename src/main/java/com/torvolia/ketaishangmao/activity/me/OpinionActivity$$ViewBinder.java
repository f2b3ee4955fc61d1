/*
 * Looks up the required `opinion_ed` view in the given source and stores it, cast, on the target's
 * field; `unbind` clears that field again.
 */
package com.torvolia.ketaishangmao.activity.me;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class OpinionActivity$$ViewBinder<T extends OpinionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.opinion_ed, "field 'opinion_ed'");
    target.opinion_ed = finder.castView(view, R.id.opinion_ed, "field 'opinion_ed'");
  }

  @Override public void unbind(T target) {
    target.opinion_ed = null;
  }
}
