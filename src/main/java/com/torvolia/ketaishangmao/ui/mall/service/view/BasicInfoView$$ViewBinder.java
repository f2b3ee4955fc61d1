/*
 * Binds the three views of a BasicInfoView by id into its package-private fields and clears them
 * on unbind. bind uses required lookups, so the layout must contain nameText, codeText and
 * phoneEdit, and castView turns each one into the field's declared type. The quoted field names go
 * into the error a failed lookup reports.
 */
package com.torvolia.ketaishangmao.ui.mall.service.view;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class BasicInfoView$$ViewBinder<T extends BasicInfoView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nameText, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.nameText, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.codeText, "field 'codeText'");
    target.codeText = finder.castView(view, R.id.codeText, "field 'codeText'");
    view = finder.findRequiredView(source, R.id.phoneEdit, "field 'phoneEdit'");
    target.phoneEdit = finder.castView(view, R.id.phoneEdit, "field 'phoneEdit'");
  }

  @Override public void unbind(T target) {
    target.nameText = null;
    target.codeText = null;
    target.phoneEdit = null;
  }
}
