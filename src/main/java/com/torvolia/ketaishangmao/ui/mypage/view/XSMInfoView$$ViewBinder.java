/*
 * Binds the nine views that XSMInfoView declares to its package-private fields by resource id, and
 * clears them again on unbind. bind looks up each id in source with findRequiredView, which fails
 * with the quoted field description if the id is absent, then casts the view to the field's type.
 * unbind nulls the same nine fields so the target drops every view reference.
 */
package com.torvolia.ketaishangmao.ui.mypage.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class XSMInfoView$$ViewBinder<T extends XSMInfoView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cgtNameText, "field 'cgtNameText'");
    target.cgtNameText = finder.castView(view, R.id.cgtNameText, "field 'cgtNameText'");
    view = finder.findRequiredView(source, R.id.codeText, "field 'codeText'");
    target.codeText = finder.castView(view, R.id.codeText, "field 'codeText'");
    view = finder.findRequiredView(source, R.id.level, "field 'level'");
    target.level = finder.castView(view, R.id.level, "field 'level'");
    view = finder.findRequiredView(source, R.id.level_xj, "field 'levelXJ'");
    target.levelXJ = finder.castView(view, R.id.level_xj, "field 'levelXJ'");
    view = finder.findRequiredView(source, R.id.level_total, "field 'levelTotal'");
    target.levelTotal = finder.castView(view, R.id.level_total, "field 'levelTotal'");
    // cancelAuthText is declared as a plain View, so it is assigned without the cast used for the
    // other eight fields.
    view = finder.findRequiredView(source, R.id.cancelAuthText, "field 'cancelAuthText'");
    target.cancelAuthText = view;
    // The generic id textView backs the customer limit-type label tvCustLmtType.
    view = finder.findRequiredView(source, R.id.textView, "field 'tvCustLmtType'");
    target.tvCustLmtType = finder.castView(view, R.id.textView, "field 'tvCustLmtType'");
    view = finder.findRequiredView(source, R.id.tv_type_terminal, "field 'tvTypeTerminal'");
    target.tvTypeTerminal = finder.castView(view, R.id.tv_type_terminal, "field 'tvTypeTerminal'");
    view = finder.findRequiredView(source, R.id.level_credit, "field 'creditLevelText'");
    target.creditLevelText = finder.castView(view, R.id.level_credit, "field 'creditLevelText'");
  }

  @Override
  public void unbind(T target) {
    target.cgtNameText = null;
    target.codeText = null;
    target.level = null;
    target.levelXJ = null;
    target.levelTotal = null;
    target.cancelAuthText = null;
    target.tvCustLmtType = null;
    target.tvTypeTerminal = null;
    target.creditLevelText = null;
  }
}
