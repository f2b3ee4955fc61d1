/*
 * Declares the binding for activity_message_main, whose only exposed member is the included title
 * binding consTitle. It offers static ways to inflate the layout or to bind a view that is already
 * inflated. Overloads without a component fetch DataBindingUtil's default component and forward to
 * the deprecated overloads, which pass this layout's id to the ViewDataBinding helpers.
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
 * Base binding for activity_message_main.
 */
public abstract class ActivityMessageMainBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  /**
   * The subclass passes the title binding it resolved from the layout; _localFieldCount counts
   * observed fields and is 0 from the Impl.
   */
  protected ActivityMessageMainBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonLeftTitleBinding consTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
  }

  @NonNull
  public static ActivityMessageMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageMainBinding>inflateInternal(inflater, R.layout.activity_message_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is returned unattached.
    return ViewDataBinding.<ActivityMessageMainBinding>inflateInternal(inflater, R.layout.activity_message_main, null, false, component);
  }

  public static ActivityMessageMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_message_main.
    return (ActivityMessageMainBinding)bind(component, view, R.layout.activity_message_main);
  }
}
