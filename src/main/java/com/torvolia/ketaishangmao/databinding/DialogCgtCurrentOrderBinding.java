/*
 * Abstract binding for dialog_cgt_current_order, holding its three text views as non-null fields
 * set once by the constructor. Its static factories either inflate the layout or wrap an already
 * inflated root, all through the library's inflateInternal or bind.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for dialog_cgt_current_order.
 */
public abstract class DialogCgtCurrentOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvNoticeCancel;

  @NonNull
  public final TextView tvPay;

  /**
   * Views arrive in parameter order. The three share a type, so a swapped pair would still compile
   * and mislabel the fields.
   */
  protected DialogCgtCurrentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvModify, TextView tvNoticeCancel, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvModify = tvModify;
    this.tvNoticeCancel = tvNoticeCancel;
    this.tvPay = tvPay;
  }

  @NonNull
  public static DialogCgtCurrentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCgtCurrentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCgtCurrentOrderBinding>inflateInternal(inflater, R.layout.dialog_cgt_current_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCgtCurrentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCgtCurrentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets its layout parameters only when it is added to one.
    return ViewDataBinding.<DialogCgtCurrentOrderBinding>inflateInternal(inflater, R.layout.dialog_cgt_current_order, null, false, component);
  }

  public static DialogCgtCurrentOrderBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from dialog_cgt_current_order.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCgtCurrentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding built for this layout id, which is what makes the cast hold.
    return (DialogCgtCurrentOrderBinding)bind(component, view, R.layout.dialog_cgt_current_order);
  }
}
