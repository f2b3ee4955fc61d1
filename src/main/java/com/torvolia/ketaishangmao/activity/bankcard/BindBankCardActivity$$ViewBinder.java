/*
 * Connects the bank-card binding screen's widgets to its fields. bind looks up each of fourteen
 * views by resource id, casts it to the field's declared type and stores it on the target
 * activity; unbind clears the same fourteen fields. The activity's ButterKnife.bind call in
 * onCreate runs bind, and its ButterKnife.unbind call in onDestroy runs unbind, so the fields can
 * be used only between those two calls.
 */
package com.torvolia.ketaishangmao.activity.bankcard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

/**
 * Generic over T so the binder also serves any subclass. It writes package-visible fields
 * directly, so this class and those fields must stay in the same package and the fields cannot be
 * private.
 */
public class BindBankCardActivity$$ViewBinder<T extends BindBankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One view variable is reused for every lookup. Each pair of lines finds a view and then casts
    // it; the quoted string names the field in the error ButterKnife raises when the id is missing
    // or the view has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.bindbankcard_user_ed, "field 'user_ed'");
    target.user_ed = (EditText) finder.castView(view, R.id.bindbankcard_user_ed, "field 'user_ed'");
    view = finder.findRequiredView(source, R.id.bindbankcard_idnum_ed, "field 'idnum_ed'");
    target.idnum_ed = (EditText) finder.castView(view, R.id.bindbankcard_idnum_ed, "field 'idnum_ed'");
    view = finder.findRequiredView(source, R.id.bindbankcard_cardnum_ed, "field 'cardnum_ed'");
    target.cardnum_ed = (EditText) finder.castView(view, R.id.bindbankcard_cardnum_ed, "field 'cardnum_ed'");
    view = finder.findRequiredView(source, R.id.bindbankcard_cardname_ed, "field 'cardname_ed'");
    // The field is declared as a TextView, so the layout may hold a TextView or a subclass such as
    // EditText.
    target.cardname_ed = (TextView) finder.castView(view, R.id.bindbankcard_cardname_ed, "field 'cardname_ed'");
    view = finder.findRequiredView(source, R.id.bindbankcard_phonenum_ed, "field 'phonenum_ed'");
    target.phonenum_ed = (EditText) finder.castView(view, R.id.bindbankcard_phonenum_ed, "field 'phonenum_ed'");
    view = finder.findRequiredView(source, R.id.bindbankcard_verifynum_ed, "field 'verify_ed'");
    target.verify_ed = (EditText) finder.castView(view, R.id.bindbankcard_verifynum_ed, "field 'verify_ed'");
    view = finder.findRequiredView(source, R.id.bindbankcard_checkynum_ed, "field 'checknum_ed'");
    target.checknum_ed = (EditText) finder.castView(view, R.id.bindbankcard_checkynum_ed, "field 'checknum_ed'");
    view = finder.findRequiredView(source, R.id.bindbankcard_phonenum_getverifycode_tv, "field 'getverifycode_tv'");
    target.getverifycode_tv = (TextView) finder.castView(view, R.id.bindbankcard_phonenum_getverifycode_tv, "field 'getverifycode_tv'");
    view = finder.findRequiredView(source, R.id.bindbankcard_bind_btn, "field 'bind'");
    target.bind = (Button) finder.castView(view, R.id.bindbankcard_bind_btn, "field 'bind'");
    view = finder.findRequiredView(source, R.id.bindbankcard_cardnum_img, "field 'cardnum_img'");
    target.cardnum_img = (ImageView) finder.castView(view, R.id.bindbankcard_cardnum_img, "field 'cardnum_img'");
    view = finder.findRequiredView(source, R.id.bindbankcard_carddate_rl, "field 'carddate_rl'");
    // The RelativeLayout rows are bound so the activity can hide or disable a whole row at once.
    target.carddate_rl = (RelativeLayout) finder.castView(view, R.id.bindbankcard_carddate_rl, "field 'carddate_rl'");
    view = finder.findRequiredView(source, R.id.bindbankcard_cardname_rl, "field 'cardname_rl'");
    target.cardname_rl = (RelativeLayout) finder.castView(view, R.id.bindbankcard_cardname_rl, "field 'cardname_rl'");
    view = finder.findRequiredView(source, R.id.bindbankcard_carddate_ed, "field 'carddate_ed'");
    target.carddate_ed = (EditText) finder.castView(view, R.id.bindbankcard_carddate_ed, "field 'carddate_ed'");
    view = finder.findRequiredView(source, R.id.bindbankcard_checknum_rl, "field 'checknum_rl'");
    target.checknum_rl = (RelativeLayout) finder.castView(view, R.id.bindbankcard_checknum_rl, "field 'checknum_rl'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, so the activity no longer holds the views; any later use
    // of them throws NullPointerException.
    target.user_ed = null;
    target.idnum_ed = null;
    target.cardnum_ed = null;
    target.cardname_ed = null;
    target.phonenum_ed = null;
    target.verify_ed = null;
    target.checknum_ed = null;
    target.getverifycode_tv = null;
    target.bind = null;
    target.cardnum_img = null;
    target.carddate_rl = null;
    target.cardname_rl = null;
    target.carddate_ed = null;
    target.checknum_rl = null;
  }
}
