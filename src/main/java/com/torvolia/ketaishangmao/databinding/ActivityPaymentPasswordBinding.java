/*
 * Typed handle for the payment-password layout: a skip view, the included secondary title bar
 * binding, and one bindable variable that holds the activity. The subclass implements setView and
 * uses the stored activity when the title bar's close callback fires. The static factories
 * delegate to the data-binding library with the activity_payment_password layout id.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.paymentpassword.PaymentPasswordActivity;

/**
 * Base binding for activity_payment_password.
 */
public abstract class ActivityPaymentPasswordBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so a caller that needs a specific widget type must cast it.
   */
  @NonNull
  public final View skip;

  /**
   * Child binding of the included title bar; its updates run inside this binding's pass.
   */
  @NonNull
  public final PartialSecondaryTitleBarBinding titleBar;

  @Bindable
  protected PaymentPasswordActivity mView;

  protected ActivityPaymentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, View skip, PartialSecondaryTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skip = skip;
    this.titleBar = titleBar;
  }

  /**
   * Stores the activity that the close callback uses. Passing null makes that callback do nothing.
   */
  public abstract void setView(@Nullable PaymentPasswordActivity view);

  @Nullable
  public PaymentPasswordActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentPasswordBinding>inflateInternal(inflater, R.layout.activity_payment_password, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ActivityPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentPasswordBinding>inflateInternal(inflater, R.layout.activity_payment_password, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_payment_password.
   */
  public static ActivityPaymentPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentPasswordBinding)bind(component, view, R.layout.activity_payment_password);
  }
}
