/*
 * Declares the base binding for fragment_standard_view and the static factories that create it.
 * Each inflate overload ends in inflateInternal with this layout id, and the bind overloads attach
 * to an already inflated view. Overloads without a component fill in DataBindingUtil's default
 * one. The class holds no view fields or variables.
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
 * Base binding for fragment_standard_view.
 */
public abstract class FragmentStandardViewBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; the implementation in this package passes zero.
   */
  protected FragmentStandardViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentStandardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so both inflate paths share one call into inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStandardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStandardViewBinding>inflateInternal(inflater, R.layout.fragment_standard_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStandardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStandardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, and the caller must add
    // it to a container.
    return ViewDataBinding.<FragmentStandardViewBinding>inflateInternal(inflater, R.layout.fragment_standard_view, null, false, component);
  }

  public static FragmentStandardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStandardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must have been inflated
    // from fragment_standard_view.
    return (FragmentStandardViewBinding)bind(component, view, R.layout.fragment_standard_view);
  }
}
