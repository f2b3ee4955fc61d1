/*
 * Base type for the activity_bank_add_main binding, which exposes no view fields, so callers get
 * only the root and the library's binding lifecycle. Its static inflate overloads create the view
 * tree from the layout resource and return the binding the data binding library builds for it.
 * bind attaches to a tree already inflated from that layout. Overloads without a component
 * argument pass the library's default component.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for activity_bank_add_main.
 */
public abstract class ActivityBankAddMainBinding extends ViewDataBinding {
  protected ActivityBankAddMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBankAddMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankAddMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This follows LayoutInflater: with attachToRoot false, root only lends layout parameters, and
    // with true the new tree is added to root.
    return ViewDataBinding.<ActivityBankAddMainBinding>inflateInternal(inflater, R.layout.activity_bank_add_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankAddMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankAddMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankAddMainBinding>inflateInternal(inflater, R.layout.activity_bank_add_main, null, false, component);
  }

  public static ActivityBankAddMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankAddMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBankAddMainBinding)bind(component, view, R.layout.activity_bank_add_main);
  }
}
