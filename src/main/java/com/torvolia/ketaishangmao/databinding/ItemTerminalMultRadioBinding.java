/*
 * Typed handle for item_terminal_mult_radio. It exposes the layout's CheckBox and one bindable
 * String, mess, through a getter and an abstract setter. The inflate overloads build the layout
 * and bind it, bind wraps an already-inflated root, and the shorter forms use DataBindingUtil's
 * default component.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public abstract class ItemTerminalMultRadioBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @Bindable
  protected String mMess;

  /**
   * Subclasses pass the check box already found in the layout.
   */
  protected ItemTerminalMultRadioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
  }

  public abstract void setMess(@Nullable String mess);

  @Nullable
  public String getMess() {
    return mMess;
  }

  @NonNull
  public static ItemTerminalMultRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTerminalMultRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding has mess unset until the caller supplies it through setMess.
    return ViewDataBinding.<ItemTerminalMultRadioBinding>inflateInternal(inflater, R.layout.item_terminal_mult_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTerminalMultRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTerminalMultRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTerminalMultRadioBinding>inflateInternal(inflater, R.layout.item_terminal_mult_radio, null, false, component);
  }

  public static ItemTerminalMultRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTerminalMultRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to succeed.
    return (ItemTerminalMultRadioBinding)bind(component, view, R.layout.item_terminal_mult_radio);
  }
}
