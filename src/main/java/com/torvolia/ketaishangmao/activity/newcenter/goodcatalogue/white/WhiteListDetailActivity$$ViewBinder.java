/*
 * Wires the detail screen's view fields to the views in its layout, and releases them again. bind
 * looks up each required view by resource id in source, casts it to the field's type and assigns
 * it straight to the target's package-private field. unbind sets the same sixteen fields back to
 * null, so the target no longer refers to those views.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.ItemView;

/**
 * The type parameter lets this binder fill the fields of WhiteListDetailActivity or of any
 * subclass of it, because every field is reached through the target.
 */
public class WhiteListDetailActivity$$ViewBinder<T extends WhiteListDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.titleText, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.rejectReasonLayout, "field 'rejectReasonLayout'");
    target.rejectReasonLayout = finder.castView(view, R.id.rejectReasonLayout, "field 'rejectReasonLayout'");
    view = finder.findRequiredView(source, R.id.rejectReasonText, "field 'rejectReasonText'");
    target.rejectReasonText = finder.castView(view, R.id.rejectReasonText, "field 'rejectReasonText'");
    view = finder.findRequiredView(source, R.id.timeItem, "field 'timeItem'");
    target.timeItem = finder.castView(view, R.id.timeItem, "field 'timeItem'");
    view = finder.findRequiredView(source, R.id.custCodeItem, "field 'custCodeItem'");
    target.custCodeItem = finder.castView(view, R.id.custCodeItem, "field 'custCodeItem'");
    view = finder.findRequiredView(source, R.id.cardItem, "field 'cardItem'");
    target.cardItem = finder.castView(view, R.id.cardItem, "field 'cardItem'");
    view = finder.findRequiredView(source, R.id.bankCardHolderItem, "field 'bankCardHolderItem'");
    target.bankCardHolderItem = finder.castView(view, R.id.bankCardHolderItem, "field 'bankCardHolderItem'");
    view = finder.findRequiredView(source, R.id.nameItem, "field 'nameItem'");
    target.nameItem = finder.castView(view, R.id.nameItem, "field 'nameItem'");
    view = finder.findRequiredView(source, R.id.phoneItem, "field 'phoneItem'");
    target.phoneItem = finder.castView(view, R.id.phoneItem, "field 'phoneItem'");
    view = finder.findRequiredView(source, R.id.imageRV, "field 'imageRV'");
    target.imageRV = finder.castView(view, R.id.imageRV, "field 'imageRV'");
    view = finder.findRequiredView(source, R.id.reasonText, "field 'reasonText'");
    target.reasonText = finder.castView(view, R.id.reasonText, "field 'reasonText'");
    view = finder.findRequiredView(source, R.id.modifyText, "field 'modifyText'");
    target.modifyText = finder.castView(view, R.id.modifyText, "field 'modifyText'");
    // auditLayout is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.auditLayout, "field 'auditLayout'");
    target.auditLayout = view;
    view = finder.findRequiredView(source, R.id.rejectText, "field 'rejectText'");
    target.rejectText = finder.castView(view, R.id.rejectText, "field 'rejectText'");
    view = finder.findRequiredView(source, R.id.passText, "field 'passText'");
    target.passText = finder.castView(view, R.id.passText, "field 'passText'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Clears every field that bind set. After this call the target must not reach its views through
   * these fields until it is bound again.
   */
  @Override
  public void unbind(T target) {
    target.titleText = null;
    target.rejectReasonLayout = null;
    target.rejectReasonText = null;
    target.timeItem = null;
    target.custCodeItem = null;
    target.cardItem = null;
    target.bankCardHolderItem = null;
    target.nameItem = null;
    target.phoneItem = null;
    target.imageRV = null;
    target.reasonText = null;
    target.modifyText = null;
    target.auditLayout = null;
    target.rejectText = null;
    target.passText = null;
    target.recyclerView = null;
  }
}
