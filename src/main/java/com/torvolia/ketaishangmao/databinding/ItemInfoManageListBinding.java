/*
 * Wraps the item_info_manage_list layout, which has no id'd views and no bindable variables, so
 * the class holds no fields. Callers use its static methods to get a binding. inflate builds the
 * layout, optionally under a parent. bind attaches to a view already inflated from it. Overloads
 * lacking a component use DataBindingUtil's default, and every path resolves through
 * ViewDataBinding by R.layout.item_info_manage_list.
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
 * Base binding for item_info_manage_list.
 */
public abstract class ItemInfoManageListBinding extends ViewDataBinding {
  /**
   * Receives no views because the layout exposes none; it is called only by the concrete subclass.
   */
  protected ItemInfoManageListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemInfoManageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params, and the caller is left to add the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfoManageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInfoManageListBinding>inflateInternal(inflater, R.layout.item_info_manage_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInfoManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfoManageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<ItemInfoManageListBinding>inflateInternal(inflater, R.layout.item_info_manage_list, null, false, component);
  }

  public static ItemInfoManageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfoManageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of an inflated item_info_manage_list layout. The binding is
    // cast to this type.
    return (ItemInfoManageListBinding)bind(component, view, R.layout.item_info_manage_list);
  }
}
