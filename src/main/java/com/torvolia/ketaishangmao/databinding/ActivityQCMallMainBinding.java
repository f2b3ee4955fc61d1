/*
 * Base binding for activity_q_c_mall_main, a layout with no views exposed as fields; it holds only
 * the root through ViewDataBinding. The static inflate methods inflate the layout and wrap it,
 * while bind wraps a root that is already inflated. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones, which call inflateInternal or the
 * tag-based bind.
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
 * Base binding for activity_q_c_mall_main.
 */
public abstract class ActivityQCMallMainBinding extends ViewDataBinding {
  protected ActivityQCMallMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityQCMallMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQCMallMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQCMallMainBinding>inflateInternal(inflater, R.layout.activity_q_c_mall_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQCMallMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQCMallMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<ActivityQCMallMainBinding>inflateInternal(inflater, R.layout.activity_q_c_mall_main, null, false, component);
  }

  public static ActivityQCMallMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQCMallMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_q_c_mall_main, since the layout
    // id decides which binding type is built.
    return (ActivityQCMallMainBinding)bind(component, view, R.layout.activity_q_c_mall_main);
  }
}
