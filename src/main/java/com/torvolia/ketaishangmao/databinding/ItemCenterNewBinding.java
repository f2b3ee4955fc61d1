/*
 * Typed handle for the item_center_new layout that exposes the icon ImageView and holds the
 * FuncItem shown in the row. The subclass constructor hands over the resolved icon view. setItem,
 * implemented by the subclass, stores the item in mItem and triggers a rebind, and getItem reads
 * it back. The static inflate and bind overloads all reach ViewDataBinding's inflateInternal or
 * bind with R.layout.item_center_new, using the default component when none is given.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.FuncItem;

/**
 * Base binding for item_center_new.
 */
public abstract class ItemCenterNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @Bindable
  protected FuncItem mItem;

  protected ItemCenterNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  /**
   * Implementations must store the item in mItem, because getItem returns that field.
   */
  public abstract void setItem(@Nullable FuncItem item);

  @Nullable
  public FuncItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCenterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCenterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCenterNewBinding>inflateInternal(inflater, R.layout.item_center_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCenterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the same layout with no parent, without attaching it.
    return ViewDataBinding.<ItemCenterNewBinding>inflateInternal(inflater, R.layout.item_center_new, null, false, component);
  }

  public static ItemCenterNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCenterNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCenterNewBinding)bind(component, view, R.layout.item_center_new);
  }
}
