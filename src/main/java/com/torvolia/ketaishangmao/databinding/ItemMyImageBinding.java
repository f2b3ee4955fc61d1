/*
 * Gives typed access to the item_my_image layout and holds one bindable TerminalImageInfo. The
 * static inflate methods load the layout and the bind methods attach to a view already inflated
 * from it. Either way the caller gets a binding that exposes the consItem container. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, so every path ends in inflateInternal or bind with this layout. Callers set the item
 * with setInfo, whose implementation stores it in mInfo and schedules a rebind; getInfo reads that
 * same field back.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.TerminalImageInfo;

/**
 * Base binding for item_my_image.
 */
public abstract class ItemMyImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consItem;

  /**
   * Stays null until setInfo is called; the implementation then passes null to every bound view.
   */
  @Bindable
  protected TerminalImageInfo mInfo;

  /**
   * consItem arrives already cast from index 1 of the mapped bindings array.
   */
  protected ItemMyImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout consItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consItem = consItem;
  }

  public abstract void setInfo(@Nullable TerminalImageInfo info);

  @Nullable
  public TerminalImageInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemMyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyImageBinding>inflateInternal(inflater, R.layout.item_my_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from a container, and the caller must add
    // getRoot() to one itself.
    return ViewDataBinding.<ItemMyImageBinding>inflateInternal(inflater, R.layout.item_my_image, null, false, component);
  }

  public static ItemMyImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_my_image instead of inflating a new one.
    return (ItemMyImageBinding)bind(component, view, R.layout.item_my_image);
  }
}
