/*
 * Binding type for activity_order_cgt_v1, with no exposed views or variables, only static
 * factories. Overloads without a component look up DataBindingUtil's default component and call
 * the deprecated variants. Those variants hand the component and this layout's id to
 * ViewDataBinding's inflateInternal or bind helpers.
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
 * Base binding for activity_order_cgt_v1.
 */
public abstract class ActivityOrderCgtV1Binding extends ViewDataBinding {
  /**
   * No view fields are passed; the Impl supplies 0 as _localFieldCount.
   */
  protected ActivityOrderCgtV1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOrderCgtV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCgtV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_order_cgt_v1; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityOrderCgtV1Binding>inflateInternal(inflater, R.layout.activity_order_cgt_v1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderCgtV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCgtV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, nothing is attached and the new root is returned.
    return ViewDataBinding.<ActivityOrderCgtV1Binding>inflateInternal(inflater, R.layout.activity_order_cgt_v1, null, false, component);
  }

  public static ActivityOrderCgtV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderCgtV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_order_cgt_v1 for this cast to succeed.
    return (ActivityOrderCgtV1Binding)bind(component, view, R.layout.activity_order_cgt_v1);
  }
}
