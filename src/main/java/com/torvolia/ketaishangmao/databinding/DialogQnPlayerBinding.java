/*
 * Presents the dialog_qn_player layout as a binding with two buttons and a PasswordInputView, each
 * held in a final field. The static inflate overloads all end in ViewDataBinding.inflateInternal
 * with the same layout resource, and the bind overloads wrap a view already inflated from that
 * layout through ViewDataBinding.bind. Overloads that take no component first look up
 * DataBindingUtil.getDefaultComponent. The fields are filled once, through the protected
 * constructor, by a subclass that has located the views.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.torvolia.ketaishangmao.widget.PasswordInputView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for dialog_qn_player.
 */
public abstract class DialogQnPlayerBinding extends ViewDataBinding {
  /**
   * The three view fields are non-null and assigned only in the constructor.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final PasswordInputView etPassword;

  /**
   * Argument order is btnCancel, btnSure, etPassword; both buttons share a type, so swapping them
   * would compile yet wire the wrong views.
   */
  protected DialogQnPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnSure, PasswordInputView etPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.etPassword = etPassword;
  }

  @NonNull
  public static DialogQnPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQnPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQnPlayerBinding>inflateInternal(inflater, R.layout.dialog_qn_player, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQnPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQnPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the result is not attached to any view group.
    return ViewDataBinding.<DialogQnPlayerBinding>inflateInternal(inflater, R.layout.dialog_qn_player, null, false, component);
  }

  public static DialogQnPlayerBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_qn_player without inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQnPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding for this layout.
    return (DialogQnPlayerBinding)bind(component, view, R.layout.dialog_qn_player);
  }
}
