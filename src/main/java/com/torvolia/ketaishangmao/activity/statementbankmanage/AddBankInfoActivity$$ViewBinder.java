/*
 * Generated binder that wires the bank-card form's widgets into AddBankInfoActivity's
 * package-private fields and clears them again; ButterKnife.bind(this) in the activity's onCreate
 * calls bind, and ButterKnife.unbind(this) in onDestroy calls unbind.
 */
package com.torvolia.ketaishangmao.activity.statementbankmanage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class AddBankInfoActivity$$ViewBinder<T extends AddBankInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up by its layout id with findRequiredView, so a layout missing any of
   * these ids makes binding fail at once. The quoted field name appears in that error. castView
   * then converts the view to the field's declared type, EditText or TextView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bindbankcard_user_ed, "field 'bindbankcardUserEd'");
    target.bindbankcardUserEd = finder.castView(view, R.id.bindbankcard_user_ed, "field 'bindbankcardUserEd'");
    view = finder.findRequiredView(source, R.id.bindbankcard_idnum_ed, "field 'bindbankcardIdnumEd'");
    target.bindbankcardIdnumEd = finder.castView(view, R.id.bindbankcard_idnum_ed, "field 'bindbankcardIdnumEd'");
    view = finder.findRequiredView(source, R.id.bindbankcard_cardnum_ed, "field 'bindbankcardCardnumEd'");
    target.bindbankcardCardnumEd = finder.castView(view, R.id.bindbankcard_cardnum_ed, "field 'bindbankcardCardnumEd'");
    view = finder.findRequiredView(source, R.id.bindbankcard_recardnum_ed, "field 'bindbankcardRecardnumEd'");
    target.bindbankcardRecardnumEd = finder.castView(view, R.id.bindbankcard_recardnum_ed, "field 'bindbankcardRecardnumEd'");
    view = finder.findRequiredView(source, R.id.bindbankcard_bank_ed, "field 'bindbankcardBankEd'");
    target.bindbankcardBankEd = finder.castView(view, R.id.bindbankcard_bank_ed, "field 'bindbankcardBankEd'");
    view = finder.findRequiredView(source, R.id.bindbankcard_statetype_ed, "field 'bindbankcardStatetypeEd'");
    target.bindbankcardStatetypeEd = finder.castView(view, R.id.bindbankcard_statetype_ed, "field 'bindbankcardStatetypeEd'");
    view = finder.findRequiredView(source, R.id.bindbankcard_bind_btn, "field 'bindbankcardBindBtn'");
    // The save button is stored as a plain View with no cast, because the activity only attaches a
    // click listener to it.
    target.bindbankcardBindBtn = view;
  }

  /**
   * Nulls all seven references so the activity no longer holds its views after destruction.
   */
  @Override public void unbind(T target) {
    target.bindbankcardUserEd = null;
    target.bindbankcardIdnumEd = null;
    target.bindbankcardCardnumEd = null;
    target.bindbankcardRecardnumEd = null;
    target.bindbankcardBankEd = null;
    target.bindbankcardStatetypeEd = null;
    target.bindbankcardBindBtn = null;
  }
}
