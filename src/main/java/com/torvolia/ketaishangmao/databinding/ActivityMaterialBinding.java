/*
 * Exposes three parts of activity_material, all set once by the protected constructor: top, a
 * nested CommonLeftTitleBinding, and two TextViews. The inflate and bind overloads take a
 * component or fetch the default one, then give R.layout.activity_material to ViewDataBinding,
 * whose runtime builds the concrete binding.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for activity_material.
 */
public abstract class ActivityMaterialBinding extends ViewDataBinding {
  /**
   * top is a binding object rather than a View, so the views of that part are reached through its
   * fields.
   */
  @NonNull
  public final CommonLeftTitleBinding top;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvUnUseNum;

  /**
   * tvTotalNum and tvUnUseNum share a type, so swapping their arguments would compile and silently
   * exchange the fields.
   */
  protected ActivityMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonLeftTitleBinding top, TextView tvTotalNum, TextView tvUnUseNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.top = top;
    this.tvTotalNum = tvTotalNum;
    this.tvUnUseNum = tvUnUseNum;
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialBinding>inflateInternal(inflater, R.layout.activity_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialBinding>inflateInternal(inflater, R.layout.activity_material, null, false, component);
  }

  public static ActivityMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_material; the lookup is keyed on that layout
    // id.
    return (ActivityMaterialBinding)bind(component, view, R.layout.activity_material);
  }
}
