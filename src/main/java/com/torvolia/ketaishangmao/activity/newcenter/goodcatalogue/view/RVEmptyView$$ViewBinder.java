/*
 * Binds RVEmptyView's single required emptyView text from the inflated layout, and clears that
 * field on unbind.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class RVEmptyView$$ViewBinder<T extends RVEmptyView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.emptyView = finder.castView(finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'"), R.id.emptyView, "field 'emptyView'");
  }

  @Override
  public void unbind(T target) {
    target.emptyView = null;
  }
}
