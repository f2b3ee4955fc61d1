/*
 * Gives typed access to the activity_fragment_content layout, which offers no named child views,
 * only its root. The short inflate and bind overloads look up the default binding component and
 * pass it to their component-taking twins. Those twins hand the layout id to ViewDataBinding, so
 * the data binding runtime creates and returns the matching concrete binding.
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
 * Base binding for activity_fragment_content.
 */
public abstract class ActivityFragmentContentBinding extends ViewDataBinding {
  /**
   * Takes no view arguments since the layout exposes none; the local field count goes straight to
   * ViewDataBinding, which sizes its observer slots from it.
   */
  protected ActivityFragmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFragmentContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller must add the inflated
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityFragmentContentBinding>inflateInternal(inflater, R.layout.activity_fragment_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout params until it is added somewhere.
    return ViewDataBinding.<ActivityFragmentContentBinding>inflateInternal(inflater, R.layout.activity_fragment_content, null, false, component);
  }

  public static ActivityFragmentContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFragmentContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFragmentContentBinding)bind(component, view, R.layout.activity_fragment_content);
  }
}
