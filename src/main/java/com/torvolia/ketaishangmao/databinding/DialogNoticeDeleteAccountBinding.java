/*
 * Provides the four text views of dialog_notice_delete_account as final fields: content, cancel,
 * confirm and title. The constructor sets them once from the subclass's bindings array. With no
 * bindable variables, callers set the texts and click handlers on these views themselves. The
 * static inflate overloads inflate the layout with or without a parent, and the bind overloads
 * wrap an existing view. Each one uses DataBindingUtil's default component unless one is supplied.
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
 * Base binding for dialog_notice_delete_account.
 */
public abstract class DialogNoticeDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoticeCancel;

  @NonNull
  public final TextView tvNoticeSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the subclass's casts of slots 1 to 4.
   */
  protected DialogNoticeDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvNoticeCancel, TextView tvNoticeSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvNoticeCancel = tvNoticeCancel;
    this.tvNoticeSure = tvNoticeSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNoticeDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoticeDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root at once; with false, root only
    // supplies layout params.
    return ViewDataBinding.<DialogNoticeDeleteAccountBinding>inflateInternal(inflater, R.layout.dialog_notice_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoticeDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoticeDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attach, so the caller places the returned root itself.
    return ViewDataBinding.<DialogNoticeDeleteAccountBinding>inflateInternal(inflater, R.layout.dialog_notice_delete_account, null, false, component);
  }

  public static DialogNoticeDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoticeDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast fails if the binding resolved for
    // it is of another class.
    return (DialogNoticeDeleteAccountBinding)bind(component, view, R.layout.dialog_notice_delete_account);
  }
}
