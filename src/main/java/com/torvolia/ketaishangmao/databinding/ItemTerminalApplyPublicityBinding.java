/*
 * Typed handle for item_terminal_apply_publicity. It exposes four text views as final fields and
 * one bindable Integer position, with a getter and an abstract setter. The inflate overloads build
 * the views from that layout, and bind wraps a view already inflated. The shorter forms use
 * DataBindingUtil's default component.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public abstract class ItemTerminalApplyPublicityBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustCode;

  @NonNull
  public final TextView tvCustName;

  /**
   * This is a boxed Integer, so it may be null. The subclass decides how a null value is shown.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Subclasses pass views already resolved from the layout, in the order of these parameters
   * rather than the layout's own order.
   */
  protected ItemTerminalApplyPublicityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView1, TextView tvAddress, TextView tvCustCode,
      TextView tvCustName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.tvAddress = tvAddress;
    this.tvCustCode = tvCustCode;
    this.tvCustName = tvCustName;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemTerminalApplyPublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTerminalApplyPublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new root view is added to root; if false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemTerminalApplyPublicityBinding>inflateInternal(inflater, R.layout.item_terminal_apply_publicity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTerminalApplyPublicityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTerminalApplyPublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTerminalApplyPublicityBinding>inflateInternal(inflater, R.layout.item_terminal_apply_publicity, null, false, component);
  }

  public static ItemTerminalApplyPublicityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTerminalApplyPublicityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ItemTerminalApplyPublicityBinding)bind(component, view, R.layout.item_terminal_apply_publicity);
  }
}
