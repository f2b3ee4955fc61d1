/*
 * Entry points that turn the item_carton_recycling layout into a binding object, either by
 * inflating it or by wrapping a view that is already inflated. Each public overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component.
 * Those twins call ViewDataBinding's inflateInternal or bind with this layout's resource id, so
 * the data-binding library decides from that id which subclass comes back.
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
 * Base binding for item_carton_recycling.
 */
public abstract class ItemCartonRecyclingBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight to ViewDataBinding. The implementation passes 0, so
   * no observable fields are tracked.
   */
  protected ItemCartonRecyclingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCartonRecyclingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartonRecyclingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartonRecyclingBinding>inflateInternal(inflater, R.layout.item_carton_recycling, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartonRecyclingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartonRecyclingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout params are not taken
    // from any container.
    return ViewDataBinding.<ItemCartonRecyclingBinding>inflateInternal(inflater, R.layout.item_carton_recycling, null, false, component);
  }

  public static ItemCartonRecyclingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartonRecyclingBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, id) is ViewDataBinding's static lookup. The cast assumes the view's
    // layout is item_carton_recycling.
    return (ItemCartonRecyclingBinding)bind(component, view, R.layout.item_carton_recycling);
  }
}
