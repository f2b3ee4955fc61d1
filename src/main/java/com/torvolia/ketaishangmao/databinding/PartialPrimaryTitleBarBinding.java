/*
 * Base binding for partial_primary_title_bar, holding one bindable string, the title, plus static
 * factories that inflate that layout or bind a view already inflated from it. setTitle is abstract
 * so that the concrete binding can mark its dirty bit and schedule a rebind, while getTitle here
 * only returns the stored field. Inflate overloads route to ViewDataBinding.inflateInternal and
 * bind overloads to ViewDataBinding.bind; the short forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for partial_primary_title_bar.
 */
public abstract class PartialPrimaryTitleBarBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  protected PartialPrimaryTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last value passed to setTitle, or null before any call; it does not read the
    // TextView.
    return mTitle;
  }

  @NonNull
  public static PartialPrimaryTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialPrimaryTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialPrimaryTitleBarBinding>inflateInternal(inflater, R.layout.partial_primary_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static PartialPrimaryTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialPrimaryTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view.
    return ViewDataBinding.<PartialPrimaryTitleBarBinding>inflateInternal(inflater, R.layout.partial_primary_title_bar, null, false, component);
  }

  public static PartialPrimaryTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialPrimaryTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartialPrimaryTitleBarBinding)bind(component, view, R.layout.partial_primary_title_bar);
  }
}
