/*
 * Declares the one typed handle of the activity_bi layout, the binding of its included left-center
 * title, and the static entry points that build the binding. The inflate overloads create the tree
 * from the layout resource through the data binding library and return the binding it makes. bind
 * wraps a tree already inflated from activity_bi. Overloads without a component argument pass the
 * library's default component.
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
 * Base binding for activity_bi.
 */
public abstract class ActivityBiBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftCenterTitleBinding consTitle;

  /**
   * The subclass supplies the title binding from its mapped slot, and this class only holds it.
   */
  protected ActivityBiBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonLeftCenterTitleBinding consTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
  }

  @NonNull
  public static ActivityBiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBiBinding>inflateInternal(inflater, R.layout.activity_bi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<ActivityBiBinding>inflateInternal(inflater, R.layout.activity_bi, null, false, component);
  }

  public static ActivityBiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBiBinding)bind(component, view, R.layout.activity_bi);
  }
}
