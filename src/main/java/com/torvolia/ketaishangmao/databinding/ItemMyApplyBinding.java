/*
 * Abstract data-binding base for item_my_apply, holding one TerminalDetails variable and exposing
 * two views, consShopSales and tvState, as public fields. The component-less inflate overloads
 * pass DataBindingUtil's default component to the deprecated overloads. Those inflate
 * R.layout.item_my_apply through ViewDataBinding.inflateInternal, and bind attaches to a view that
 * is already inflated. The subclass supplies setInfo; getInfo only reads the stored field.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.service.response.TerminalDetails;

/**
 * Base binding for item_my_apply.
 */
public abstract class ItemMyApplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consShopSales;

  @NonNull
  public final TextView tvState;

  @Bindable
  protected TerminalDetails mInfo;

  protected ItemMyApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout consShopSales, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consShopSales = consShopSales;
    this.tvState = tvState;
  }

  /**
   * Must store the value and request a rebind; null clears the bound texts.
   */
  public abstract void setInfo(@Nullable TerminalDetails info);

  @Nullable
  public TerminalDetails getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemMyApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout parameters.
    return ViewDataBinding.<ItemMyApplyBinding>inflateInternal(inflater, R.layout.item_my_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root receives no container layout parameters.
    return ViewDataBinding.<ItemMyApplyBinding>inflateInternal(inflater, R.layout.item_my_apply, null, false, component);
  }

  public static ItemMyApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.item_my_apply.
    return (ItemMyApplyBinding)bind(component, view, R.layout.item_my_apply);
  }
}
