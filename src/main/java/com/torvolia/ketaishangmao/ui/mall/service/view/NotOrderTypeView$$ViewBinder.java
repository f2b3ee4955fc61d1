/*
 * Binds the single reason field of NotOrderTypeView as a required view and nulls it on unbind. The
 * layout therefore needs an EditText with id contentEdit.
 */
package com.torvolia.ketaishangmao.ui.mall.service.view;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class NotOrderTypeView$$ViewBinder<T extends NotOrderTypeView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contentEdit, "field 'contentEdit'");
    target.contentEdit = finder.castView(view, R.id.contentEdit, "field 'contentEdit'");
  }

  @Override public void unbind(T target) {
    target.contentEdit = null;
  }
}
