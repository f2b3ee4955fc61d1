/*
 * Abstract binding for fragment_service_main that adds no view fields, so only the root is
 * reachable through it. Every inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.fragment_service_main, and every bind overload into ViewDataBinding.bind with that id.
 * DataBindingUtil.getDefaultComponent() fills in when no component is given.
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
 * Base binding for fragment_service_main.
 */
public abstract class FragmentServiceMainBinding extends ViewDataBinding {
  /**
   * Forwards to ViewDataBinding; there is nothing else to store.
   */
  protected FragmentServiceMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentServiceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added under root; otherwise root only lends
    // layout params.
    return ViewDataBinding.<FragmentServiceMainBinding>inflateInternal(inflater, R.layout.fragment_service_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.<FragmentServiceMainBinding>inflateInternal(inflater, R.layout.fragment_service_main, null, false, component);
  }

  public static FragmentServiceMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_service_main.
    return (FragmentServiceMainBinding)bind(component, view, R.layout.fragment_service_main);
  }
}
