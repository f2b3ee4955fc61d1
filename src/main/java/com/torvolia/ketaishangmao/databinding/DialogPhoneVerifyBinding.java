/*
 * Exposes the views of the dialog_phone_verify layout as typed, final fields and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout resource, and the
 * overloads without a component first fetch DataBindingUtil.getDefaultComponent. Both bind
 * overloads end in ViewDataBinding.bind with that layout. A concrete subclass such as
 * DialogPhoneVerifyBindingImpl supplies the five views through the protected constructor, so the
 * fields are set once and never reassigned.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for dialog_phone_verify.
 */
public abstract class DialogPhoneVerifyBinding extends ViewDataBinding {
  /**
   * The five view fields are assigned only in the constructor and are marked non-null, so callers
   * may use them as soon as inflate or bind returns.
   */
  @NonNull
  public final EditText etYzm;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSure;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores each view
   * in its field; the argument order etYzm, textView5, tvCancel, tvPhone, tvSure must match what
   * the subclass passes.
   */
  protected DialogPhoneVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etYzm, TextView textView5, TextView tvCancel, TextView tvPhone, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etYzm = etYzm;
    this.textView5 = textView5;
    this.tvCancel = tvCancel;
    this.tvPhone = tvPhone;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters; with
    // true, the inflated tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPhoneVerifyBinding>inflateInternal(inflater, R.layout.dialog_phone_verify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the inflated view unattached, so the caller must place it
    // somewhere itself.
    return ViewDataBinding.<DialogPhoneVerifyBinding>inflateInternal(inflater, R.layout.dialog_phone_verify, null, false, component);
  }

  public static DialogPhoneVerifyBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from dialog_phone_verify instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhoneVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning this layout's binding type.
    return (DialogPhoneVerifyBinding)bind(component, view, R.layout.dialog_phone_verify);
  }
}
