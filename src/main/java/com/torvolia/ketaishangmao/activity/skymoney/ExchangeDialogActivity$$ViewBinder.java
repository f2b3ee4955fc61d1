/*
 * Wires an ExchangeDialogActivity to its layout views through the ButterKnife Finder. bind looks
 * up each required view by resource id, casts it into the matching target field, and attaches
 * debounced click listeners to the cancel and exchange buttons that forward to target.onClick.
 * unbind nulls the same ten view fields so the activity keeps no view references after teardown,
 * but it leaves the click listeners in place. bind has to run before any target code reads these
 * fields.
 */
package com.torvolia.ketaishangmao.activity.skymoney;

import android.view.View;

import com.torvolia.ketaishangmao.R;

public class ExchangeDialogActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.skymoney.ExchangeDialogActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field in its message, when the id is absent from
    // source, so a layout missing any of these views stops binding at once.
    view = finder.findRequiredView(source, R.id.sky_num, "field 'sky_num'");
    // castView casts to the declared type of the target field and reports the same description if
    // the widget type does not match.
    target.sky_num = finder.castView(view, R.id.sky_num, "field 'sky_num'");
    view = finder.findRequiredView(source, R.id.sky_type, "field 'sky_type'");
    target.sky_type = finder.castView(view, R.id.sky_type, "field 'sky_type'");
    view = finder.findRequiredView(source, R.id.name_et, "field 'name_et'");
    target.name_et = finder.castView(view, R.id.name_et, "field 'name_et'");
    view = finder.findRequiredView(source, R.id.phone_et, "field 'phone_et'");
    target.phone_et = finder.castView(view, R.id.phone_et, "field 'phone_et'");
    view = finder.findRequiredView(source, R.id.exchange_type, "field 'exchange_type'");
    target.exchange_type = finder.castView(view, R.id.exchange_type, "field 'exchange_type'");
    view = finder.findRequiredView(source, R.id.exchange_num, "field 'exchange_num'");
    target.exchange_num = finder.castView(view, R.id.exchange_num, "field 'exchange_num'");
    view = finder.findRequiredView(source, R.id.isInputPhone, "field 'isInputPhone'");
    target.isInputPhone = finder.castView(view, R.id.isInputPhone, "field 'isInputPhone'");
    view = finder.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.rootView = finder.castView(view, R.id.rootView, "field 'rootView'");
    view = finder.findRequiredView(source, R.id.exchage_head, "field 'exchage_head'");
    target.exchage_head = finder.castView(view, R.id.exchage_head, "field 'exchage_head'");
    view = finder.findRequiredView(source, R.id.exchange_subject, "field 'exchange_subject'");
    target.exchange_subject = finder.castView(view, R.id.exchange_subject, "field 'exchange_subject'");
    // Both buttons forward to the single target onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.exchange_cancle, "method 'onClick'");
    // The debouncing listener drops clicks that arrive right after a previous one, so a double tap
    // does not submit twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exchange_btn, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the view fields are cleared here.
   */
  @Override public void unbind(T target) {
    target.sky_num = null;
    target.sky_type = null;
    target.name_et = null;
    target.phone_et = null;
    target.exchange_type = null;
    target.exchange_num = null;
    target.isInputPhone = null;
    target.rootView = null;
    target.exchage_head = null;
    target.exchange_subject = null;
  }
}
