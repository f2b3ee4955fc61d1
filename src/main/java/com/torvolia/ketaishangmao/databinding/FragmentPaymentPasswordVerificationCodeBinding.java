/*
 * Exposes the views of R.layout.fragment_payment_password_verification_code as final fields and
 * holds two bindable variables: a phone number and a VerificationCodeFragment. Callers get an
 * instance through the static inflate or bind methods, which build the concrete subclass for this
 * layout. They then pass the variables through setPhoneNumber and setView, which the subclass
 * implements so that each call schedules a rebind. The getters only return what the setters last
 * stored, or null before any call.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.paymentpassword.VerificationCodeFragment;
import com.torvolia.ketaishangmao.widget.SpannableTextView;

public abstract class FragmentPaymentPasswordVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final SpannableTextView textView131;

  @NonNull
  public final TextView textView133;

  @NonNull
  public final TextView textView135;

  @NonNull
  public final TextView textView136;

  @NonNull
  public final View view30;

  /**
   * Written by setPhoneNumber in the subclass and read when text is bound. Assigning the field
   * directly would skip the dirty bit, so the views would not refresh.
   */
  @Bindable
  protected String mPhoneNumber;

  /**
   * The subclass calls this fragment's methods when the bound views are tapped and reads its
   * inputComplete state. While it is null, taps do nothing.
   */
  @Bindable
  protected VerificationCodeFragment mView;

  protected FragmentPaymentPasswordVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, SpannableTextView textView131,
      TextView textView133, TextView textView135, TextView textView136, View view30) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textView131 = textView131;
    this.textView133 = textView133;
    this.textView135 = textView135;
    this.textView136 = textView136;
    this.view30 = view30;
  }

  /**
   * Left abstract so the subclass can set its dirty bit and request a rebind after it stores the
   * value.
   */
  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  public abstract void setView(@Nullable VerificationCodeFragment view);

  @Nullable
  public VerificationCodeFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentPaymentPasswordVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentPasswordVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentPasswordVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_payment_password_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentPasswordVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentPasswordVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentPaymentPasswordVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_payment_password_verification_code, null, false, component);
  }

  public static FragmentPaymentPasswordVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentPasswordVerificationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_payment_password_verification_code.
    return (FragmentPaymentPasswordVerificationCodeBinding)bind(component, view, R.layout.fragment_payment_password_verification_code);
  }
}
