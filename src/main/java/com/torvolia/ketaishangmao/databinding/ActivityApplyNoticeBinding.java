/*
 * Declares the typed handles of the activity_apply_notice layout, namely the binding of its
 * included title and a start text view, plus the static entry points that build the binding. The
 * inflate overloads create the view tree from the layout resource through the data binding library
 * and return the binding object it makes for that layout. bind wraps a tree that was already
 * inflated from activity_apply_notice. Overloads without a component argument pass the library's
 * default component.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for activity_apply_notice.
 */
public abstract class ActivityApplyNoticeBinding extends ViewDataBinding {
  /**
   * This holds the child binding of the included title layout, not a plain view, and the title's
   * own views are reached through that binding's fields.
   */
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final TextView tvStart;

  /**
   * The subclass supplies the views it has already located, in this parameter order.
   * _localFieldCount is the number of observed fields, and the subclass here passes 0.
   */
  protected ActivityApplyNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonLeftTitleBinding consTitle, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.tvStart = tvStart;
  }

  @NonNull
  public static ActivityApplyNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyNoticeBinding>inflateInternal(inflater, R.layout.activity_apply_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyNoticeBinding>inflateInternal(inflater, R.layout.activity_apply_notice, null, false, component);
  }

  public static ActivityApplyNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyNoticeBinding)bind(component, view, R.layout.activity_apply_notice);
  }
}
