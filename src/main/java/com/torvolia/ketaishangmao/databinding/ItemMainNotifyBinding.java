/*
 * Abstract data-binding base for item_main_notify, holding one HeadlineInfo variable and exposing
 * the layout's ConstraintLayout with id cons as a public field. The component-less inflate
 * overloads pass DataBindingUtil's default component to the deprecated ones. Those inflate
 * R.layout.item_main_notify through ViewDataBinding.inflateInternal, and bind attaches to a view
 * that is already inflated. The subclass provides setInfo; getInfo only returns the stored field.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;

/**
 * Base binding for item_main_notify.
 */
public abstract class ItemMainNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cons;

  @Bindable
  protected HeadlineInfo mInfo;

  protected ItemMainNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cons = cons;
  }

  /**
   * Must store the value and request a rebind; null is accepted.
   */
  public abstract void setInfo(@Nullable HeadlineInfo info);

  @Nullable
  public HeadlineInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemMainNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<ItemMainNotifyBinding>inflateInternal(inflater, R.layout.item_main_notify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root gets no container layout parameters.
    return ViewDataBinding.<ItemMainNotifyBinding>inflateInternal(inflater, R.layout.item_main_notify, null, false, component);
  }

  public static ItemMainNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.item_main_notify.
    return (ItemMainNotifyBinding)bind(component, view, R.layout.item_main_notify);
  }
}
