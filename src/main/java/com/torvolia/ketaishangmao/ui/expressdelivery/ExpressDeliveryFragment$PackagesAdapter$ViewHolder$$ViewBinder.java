/*
 * Fills a list row holder's seven text fields from its item view, pairing each numbered textView
 * id with the field it feeds: date, status, package number, courier, shelf number, contact number
 * and remark. findRequiredView is used for every lookup, so a row layout missing any of these ids
 * fails at bind time rather than leaving a null field. The holder's constructor calls this through
 * ButterKnife.bind, and unbind nulls the same seven fields.
 */
package com.torvolia.ketaishangmao.ui.expressdelivery;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class ExpressDeliveryFragment$PackagesAdapter$ViewHolder$$ViewBinder<T extends ExpressDeliveryFragment.PackagesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // textView6 feeds the date and textView20 through textView25 feed the other fields in order;
    // changing an id in the row layout means changing it here too.
    view = finder.findRequiredView(source, R.id.textView6, "field 'dateText'");
    target.dateText = finder.castView(view, R.id.textView6, "field 'dateText'");
    view = finder.findRequiredView(source, R.id.textView20, "field 'deliveryStatusText'");
    target.deliveryStatusText = finder.castView(view, R.id.textView20, "field 'deliveryStatusText'");
    view = finder.findRequiredView(source, R.id.textView21, "field 'numberText'");
    target.numberText = finder.castView(view, R.id.textView21, "field 'numberText'");
    view = finder.findRequiredView(source, R.id.textView22, "field 'courierCompanyText'");
    target.courierCompanyText = finder.castView(view, R.id.textView22, "field 'courierCompanyText'");
    view = finder.findRequiredView(source, R.id.textView23, "field 'selfNumberText'");
    target.selfNumberText = finder.castView(view, R.id.textView23, "field 'selfNumberText'");
    view = finder.findRequiredView(source, R.id.textView24, "field 'contactNumberText'");
    target.contactNumberText = finder.castView(view, R.id.textView24, "field 'contactNumberText'");
    view = finder.findRequiredView(source, R.id.textView25, "field 'remarkText'");
    target.remarkText = finder.castView(view, R.id.textView25, "field 'remarkText'");
  }

  @Override
  public void unbind(T target) {
    target.dateText = null;
    target.deliveryStatusText = null;
    target.numberText = null;
    target.courierCompanyText = null;
    target.selfNumberText = null;
    target.contactNumberText = null;
    target.remarkText = null;
  }
}
