/*
 * Exposes the button and the two text views of dialog_terminal_register_success and provides
 * static ways to get a binding for that layout. The inflate overloads without a component argument
 * forward the default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with the layout id, and bind does the same through
 * ViewDataBinding.bind.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for dialog_terminal_register_success.
 */
public abstract class DialogTerminalRegisterSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already cast by the subclass; each is stored once in a final field and never
   * replaced.
   */
  protected DialogTerminalRegisterSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSure, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTerminalRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTerminalRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTerminalRegisterSuccessBinding>inflateInternal(inflater, R.layout.dialog_terminal_register_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTerminalRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which is the same as passing null and false to the three-argument
    // form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTerminalRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTerminalRegisterSuccessBinding>inflateInternal(inflater, R.layout.dialog_terminal_register_success, null, false, component);
  }

  public static DialogTerminalRegisterSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTerminalRegisterSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding made for this layout id.
    return (DialogTerminalRegisterSuccessBinding)bind(component, view, R.layout.dialog_terminal_register_success);
  }
}
