/*
 * Gives callers typed entry points for the view_num_edit layout. The inflate overloads build the
 * views from the layout resource, and the bind overloads attach a binding to a view tree already
 * inflated from that layout. Each short overload adds DataBindingUtil's default component and
 * hands off to a deprecated overload, which calls ViewDataBinding with R.layout.view_num_edit. The
 * class declares no view fields, so callers reach the views only through getRoot().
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
 * Base binding for view_num_edit.
 */
public abstract class ViewNumEditBinding extends ViewDataBinding {
  /**
   * Only subclasses construct it; _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected ViewNumEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewNumEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNumEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNumEditBinding>inflateInternal(inflater, R.layout.view_num_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNumEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form so both paths reach inflateInternal with the same
    // layout id.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNumEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the views come back detached and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<ViewNumEditBinding>inflateInternal(inflater, R.layout.view_num_edit, null, false, component);
  }

  public static ViewNumEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNumEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_num_edit inflation, because the runtime
    // picks the binding class from that layout id.
    return (ViewNumEditBinding)bind(component, view, R.layout.view_num_edit);
  }
}
