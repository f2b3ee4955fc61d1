/*
 * Base type for fragment_qc_other_order bindings; it declares no view fields, so callers get only
 * the root through the binding. All inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.fragment_qc_other_order. Both bind overloads call ViewDataBinding.bind with the same
 * id, and the shorter overloads pass DataBindingUtil.getDefaultComponent() as the component.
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
 * Base binding for fragment_qc_other_order.
 */
public abstract class FragmentQcOtherOrderBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no views to store.
   */
  protected FragmentQcOtherOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentQcOtherOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQcOtherOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only lends layout
    // params.
    return ViewDataBinding.<FragmentQcOtherOrderBinding>inflateInternal(inflater, R.layout.fragment_qc_other_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQcOtherOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQcOtherOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent container.
    return ViewDataBinding.<FragmentQcOtherOrderBinding>inflateInternal(inflater, R.layout.fragment_qc_other_order, null, false, component);
  }

  public static FragmentQcOtherOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQcOtherOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_qc_other_order.
    return (FragmentQcOtherOrderBinding)bind(component, view, R.layout.fragment_qc_other_order);
  }
}
