/*
 * Binding base class for dialog_terminal_type_tips, whose only exposed view is the btnSure button.
 * Its static inflate and bind methods all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_terminal_type_tips. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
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
 * Base binding for dialog_terminal_type_tips.
 */
public abstract class DialogTerminalTypeTipsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  /**
   * The subclass supplies btnSure from index 1 of its bindings array and passes 0 as the local
   * field count.
   */
  protected DialogTerminalTypeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
  }

  @NonNull
  public static DialogTerminalTypeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTerminalTypeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches one of the two inflateInternal calls, so changing the layout id
    // means changing both.
    return ViewDataBinding.<DialogTerminalTypeTipsBinding>inflateInternal(inflater, R.layout.dialog_terminal_type_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTerminalTypeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTerminalTypeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTerminalTypeTipsBinding>inflateInternal(inflater, R.layout.dialog_terminal_type_tips, null, false, component);
  }

  public static DialogTerminalTypeTipsBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTerminalTypeTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTerminalTypeTipsBinding)bind(component, view, R.layout.dialog_terminal_type_tips);
  }
}
