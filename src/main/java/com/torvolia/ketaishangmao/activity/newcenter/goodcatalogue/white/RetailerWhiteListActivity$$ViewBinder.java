/*
 * Wires the ten view fields of RetailerWhiteListActivity to views in the bound layout and clears
 * them again. bind looks up each id with findRequiredView, casts the result to the field's
 * declared type and assigns it straight into the package-private field, so the activity must call
 * ButterKnife.bind before reading any of them; unbind sets the same fields back to null.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class RetailerWhiteListActivity$$ViewBinder<T extends RetailerWhiteListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing, so the layout must
    // hold every id listed here.
    view = finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.titleText, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.applyText, "field 'applyText'");
    target.applyText = finder.castView(view, R.id.applyText, "field 'applyText'");
    view = finder.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    // contentLayout is declared as a plain View, so it is stored without a cast.
    target.contentLayout = view;
    view = finder.findRequiredView(source, R.id.applyRecordText, "field 'applyRecordText'");
    target.applyRecordText = finder.castView(view, R.id.applyRecordText, "field 'applyRecordText'");
    view = finder.findRequiredView(source, R.id.noDataText, "field 'noDataText'");
    target.noDataText = finder.castView(view, R.id.noDataText, "field 'noDataText'");
    view = finder.findRequiredView(source, R.id.nameText, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.nameText, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.phoneText, "field 'phoneText'");
    target.phoneText = finder.castView(view, R.id.phoneText, "field 'phoneText'");
    view = finder.findRequiredView(source, R.id.cancelText, "field 'cancelText'");
    target.cancelText = finder.castView(view, R.id.cancelText, "field 'cancelText'");
    view = finder.findRequiredView(source, R.id.bankCardText, "field 'bankCardText'");
    target.bankCardText = finder.castView(view, R.id.bankCardText, "field 'bankCardText'");
    view = finder.findRequiredView(source, R.id.timeText, "field 'timeText'");
    target.timeText = finder.castView(view, R.id.timeText, "field 'timeText'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field lets the activity drop its references to the views.
    target.titleText = null;
    target.applyText = null;
    target.contentLayout = null;
    target.applyRecordText = null;
    target.noDataText = null;
    target.nameText = null;
    target.phoneText = null;
    target.cancelText = null;
    target.bankCardText = null;
    target.timeText = null;
  }
}
