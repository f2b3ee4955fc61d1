/*
 * Holds the two buttons of dialog_finger_notice, cancel and confirm, as final fields that the
 * subclass fills from its bindings array. The layout binds no variables, so callers attach their
 * own listeners to these buttons. The static inflate and bind overloads either inflate the layout
 * or wrap a view that is already inflated. They pass the default DataBindingComponent unless one
 * is given.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for dialog_finger_notice.
 */
public abstract class DialogFingerNoticeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  /**
   * Both buttons must be present in the layout, because the subclass casts them from slots 1 and 2
   * and the fields are marked non-null.
   */
  protected DialogFingerNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
  }

  @NonNull
  public static DialogFingerNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFingerNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFingerNoticeBinding>inflateInternal(inflater, R.layout.dialog_finger_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFingerNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFingerNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attach, so the caller decides where the returned root is
    // placed.
    return ViewDataBinding.<DialogFingerNoticeBinding>inflateInternal(inflater, R.layout.dialog_finger_notice, null, false, component);
  }

  public static DialogFingerNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFingerNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class for this layout id and binds it to the existing view; the cast
    // fails if another binding class comes back.
    return (DialogFingerNoticeBinding)bind(component, view, R.layout.dialog_finger_notice);
  }
}
