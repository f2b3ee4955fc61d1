/*
 * Typed access to the widget_evaluate_rv layout. It exposes two ImageViews, ivDefault and
 * ivDelete, as final fields set once by the subclass constructor. The inflate overloads create the
 * views from the layout resource, optionally under a parent, and the bind overloads wrap a tree
 * already inflated from it. The short overloads add DataBindingUtil's default component and pass
 * through to deprecated overloads that call ViewDataBinding with R.layout.widget_evaluate_rv.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for widget_evaluate_rv.
 */
public abstract class WidgetEvaluateRvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The subclass passes in the two image views it located by id; they are stored as given and
   * never replaced.
   */
  protected WidgetEvaluateRvBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDefault, ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDefault = ivDefault;
    this.ivDelete = ivDelete;
  }

  @NonNull
  public static WidgetEvaluateRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the inflated views are added to root; if false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetEvaluateRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetEvaluateRvBinding>inflateInternal(inflater, R.layout.widget_evaluate_rv, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetEvaluateRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less deprecated form, but with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetEvaluateRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters and stays detached until
    // the caller adds it.
    return ViewDataBinding.<WidgetEvaluateRvBinding>inflateInternal(inflater, R.layout.widget_evaluate_rv, null, false, component);
  }

  public static WidgetEvaluateRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetEvaluateRvBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from widget_evaluate_rv; the runtime picks the binding class
    // by that layout id before this cast.
    return (WidgetEvaluateRvBinding)bind(component, view, R.layout.widget_evaluate_rv);
  }
}
