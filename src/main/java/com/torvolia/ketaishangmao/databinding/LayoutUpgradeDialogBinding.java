/*
 * Exposes the four views of layout_upgrade_dialog as final fields, and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the layout id fixed. Every bind overload
 * ends in the static ViewDataBinding.bind. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() as the component. LayoutUpgradeDialogBindingImpl finds the
 * views and passes them to the protected constructor, which is the only place the fields are set.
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
 * Base binding for layout_upgrade_dialog.
 */
public abstract class LayoutUpgradeDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Only subclasses call this, with views already taken from the inflated layout.
   * LayoutUpgradeDialogBindingImpl passes 0 for _localFieldCount and the views from slots 1 to 4,
   * in this parameter order.
   */
  protected LayoutUpgradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnUpgrade, TextView tvCancel, TextView tvDescribe, TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgrade = btnUpgrade;
    this.tvCancel = tvCancel;
    this.tvDescribe = tvDescribe;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static LayoutUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUpgradeDialogBinding>inflateInternal(inflater, R.layout.layout_upgrade_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view with no parent layout
    // parameters.
    return ViewDataBinding.<LayoutUpgradeDialogBinding>inflateInternal(inflater, R.layout.layout_upgrade_dialog, null, false, component);
  }

  public static LayoutUpgradeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpgradeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUpgradeDialogBinding)bind(component, view, R.layout.layout_upgrade_dialog);
  }
}
