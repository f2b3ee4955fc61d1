/*
 * Wraps the dialog_pre_tax layout in a binding that exposes its button and two text views as final
 * fields. Callers obtain an instance either by inflating the layout through one of the inflate
 * overloads, all of which reach ViewDataBinding.inflateInternal with the same layout resource, or
 * by wrapping an already inflated view through bind. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent. The views are passed in once through the
 * protected constructor by a subclass, so the fields stay fixed for the binding's life.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for dialog_pre_tax.
 */
public abstract class DialogPreTaxBinding extends ViewDataBinding {
  /**
   * All three view fields are non-null and set only by the constructor.
   */
  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass the views in the order btnSure, tvContent, tvTitle; swapping two
   * TextView arguments would compile but bind the wrong views.
   */
  protected DialogPreTaxBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSure, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPreTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: false uses root only for layout parameters, while true
    // also adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPreTaxBinding>inflateInternal(inflater, R.layout.dialog_pre_tax, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPreTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view has no parent yet.
    return ViewDataBinding.<DialogPreTaxBinding>inflateInternal(inflater, R.layout.dialog_pre_tax, null, false, component);
  }

  public static DialogPreTaxBinding bind(@NonNull View view) {
    // Reuses an inflated dialog_pre_tax view rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPreTaxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout's binding class is this type.
    return (DialogPreTaxBinding)bind(component, view, R.layout.dialog_pre_tax);
  }
}
