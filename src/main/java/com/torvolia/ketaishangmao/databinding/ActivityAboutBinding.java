/*
 * Abstract data binding for the activity_about layout. Every inflate and bind overload ends in
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed. The object
 * returned is the concrete binding the data binding library maps to this layout, such as
 * ActivityAboutBindingImpl.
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
 * Base binding for activity_about.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root can still supply
    // layout params when it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_about.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
