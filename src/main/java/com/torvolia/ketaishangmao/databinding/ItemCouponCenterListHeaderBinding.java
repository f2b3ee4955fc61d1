/*
 * Static entry points for the item_coupon_center_list_header layout: inflate creates its view tree
 * with a binding, and bind wraps a view already inflated from it. Overloads lacking a component
 * take DataBindingUtil's default one and forward to the deprecated forms, which call
 * ViewDataBinding with R.layout.item_coupon_center_list_header.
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
 * Base binding for item_coupon_center_list_header.
 */
public abstract class ItemCouponCenterListHeaderBinding extends ViewDataBinding {
  protected ItemCouponCenterListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Declares no views; the subclass supplies the root and a count of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCouponCenterListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponCenterListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only provides layout
    // params.
    return ViewDataBinding.<ItemCouponCenterListHeaderBinding>inflateInternal(inflater, R.layout.item_coupon_center_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponCenterListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponCenterListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, for callers that attach the view later.
    return ViewDataBinding.<ItemCouponCenterListHeaderBinding>inflateInternal(inflater, R.layout.item_coupon_center_list_header, null, false, component);
  }

  public static ItemCouponCenterListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponCenterListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for view under this layout id and casts it.
    return (ItemCouponCenterListHeaderBinding)bind(component, view, R.layout.item_coupon_center_list_header);
  }
}
