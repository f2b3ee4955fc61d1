/*
 * Provides typed access to the dialog_qn_stream layout: two buttons and two editable text fields
 * in final fields. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * resource, and both bind overloads wrap an existing view of that layout through
 * ViewDataBinding.bind. When no component is passed, the overload fetches
 * DataBindingUtil.getDefaultComponent first. A subclass locates the four views and hands them to
 * the protected constructor once, so the fields stay fixed afterwards.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for dialog_qn_stream.
 */
public abstract class DialogQnStreamBinding extends ViewDataBinding {
  /**
   * All four view fields are non-null and assigned only in the constructor.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etRoomNumber;

  @NonNull
  public final EditText etRoomPassword;

  /**
   * Argument order is btnCancel, btnSure, etRoomNumber, etRoomPassword; each pair shares a type,
   * so swapped arguments would compile but mix up the views.
   */
  protected DialogQnStreamBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnSure, EditText etRoomNumber, EditText etRoomPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.etRoomNumber = etRoomNumber;
    this.etRoomPassword = etRoomPassword;
  }

  @NonNull
  public static DialogQnStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, and false leaves it detached with root
    // used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQnStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQnStreamBinding>inflateInternal(inflater, R.layout.dialog_qn_stream, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQnStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQnStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached root view.
    return ViewDataBinding.<DialogQnStreamBinding>inflateInternal(inflater, R.layout.dialog_qn_stream, null, false, component);
  }

  public static DialogQnStreamBinding bind(@NonNull View view) {
    // Binds an existing dialog_qn_stream view without inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQnStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind yielded this layout's binding class.
    return (DialogQnStreamBinding)bind(component, view, R.layout.dialog_qn_stream);
  }
}
