/*
 * Finds the RecyclerView and the "see more" text in the source view and assigns them to
 * SalesTop5View's fields. A missing id fails during binding. unbind nulls both fields again.
 */
package com.torvolia.ketaishangmao.ui.mall.analysis.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class SalesTop5View$$ViewBinder<T extends SalesTop5View> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    // The view is cast to the field's declared type. The description string names the field in any
    // error.
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.seeMoreText, "field 'seeMoreText'");
    target.seeMoreText = finder.castView(view, R.id.seeMoreText, "field 'seeMoreText'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.seeMoreText = null;
  }
}
