/*
 * Declares the bindable state of dialog_checked_in_success, a Dialog and a Runnable for the
 * positive button, along with the static entry points that produce a binding for that layout. Each
 * inflate overload either supplies the default DataBindingComponent or passes a given one to
 * inflateInternal with the layout id. The overloads without a parent inflate detached, and the
 * bind overloads wrap a view that is already inflated. The setters are abstract, so storing a
 * value, marking it dirty and scheduling a rebind are left to the generated subclass.
 */
package com.torvolia.ketaishangmao.databinding;

import android.app.Dialog;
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
 * Base binding for dialog_checked_in_success.
 */
public abstract class DialogCheckedInSuccessBinding extends ViewDataBinding {
  @Bindable
  protected Dialog mDialog;

  /**
   * The subclass reads this when bindings execute to build the button's click listener; null
   * leaves the button with no listener.
   */
  @Bindable
  protected Runnable mOnPositiveButtonClick;

  protected DialogCheckedInSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and request a rebind, so the view changes show up on the next
   * pass and not during this call.
   */
  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  /**
   * Setting a new runnable replaces the old listener only after the rebind this triggers has run.
   */
  public abstract void setOnPositiveButtonClick(@Nullable Runnable onPositiveButtonClick);

  @Nullable
  public Runnable getOnPositiveButtonClick() {
    return mOnPositiveButtonClick;
  }

  @NonNull
  public static DialogCheckedInSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckedInSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCheckedInSuccessBinding>inflateInternal(inflater, R.layout.dialog_checked_in_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckedInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckedInSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<DialogCheckedInSuccessBinding>inflateInternal(inflater, R.layout.dialog_checked_in_success, null, false, component);
  }

  public static DialogCheckedInSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckedInSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class for this layout id and binds it to the given view; the cast fails
    // if a different binding class comes back.
    return (DialogCheckedInSuccessBinding)bind(component, view, R.layout.dialog_checked_in_success);
  }
}
