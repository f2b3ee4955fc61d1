/*
 * Binds FQAFragment's rvFqa to the R.id.rv_fqa view when bind runs, failing if that view is
 * missing, and sets the field back to null on unbind.
 */
package com.torvolia.ketaishangmao.ui.helpcenter;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class FQAFragment$$ViewBinder<T extends FQAFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_fqa, "field 'rvFqa'");
    target.rvFqa = finder.castView(view, R.id.rv_fqa, "field 'rvFqa'");
  }

  @Override
  public void unbind(T target) {
    target.rvFqa = null;
  }
}
