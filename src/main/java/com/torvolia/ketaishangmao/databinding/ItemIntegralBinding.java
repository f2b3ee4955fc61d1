/*
 * Abstract data-binding base for the item_integral row layout, holding one IntegralInfo variable
 * and offering static factories for it. The inflate overloads without a component argument pass
 * the default component from DataBindingUtil into their deprecated counterparts. Those
 * counterparts inflate R.layout.item_integral through ViewDataBinding.inflateInternal, while bind
 * attaches to a view that is already inflated. A subclass supplies setIntegralInfo, so storing a
 * value can also schedule a rebind; getIntegralInfo only reads the stored field back.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.IntegralInfo;

/**
 * Base binding for item_integral.
 */
public abstract class ItemIntegralBinding extends ViewDataBinding {
  @Bindable
  protected IntegralInfo mIntegralInfo;

  protected ItemIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Must store the value in mIntegralInfo and request a rebind; null is allowed and clears the
   * row's texts.
   */
  public abstract void setIntegralInfo(@Nullable IntegralInfo integralInfo);

  @Nullable
  public IntegralInfo getIntegralInfo() {
    return mIntegralInfo;
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers in adapters need only the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only for layout parameters and the caller adds
    // the root view later, as a list adapter does.
    return ViewDataBinding.<ItemIntegralBinding>inflateInternal(inflater, R.layout.item_integral, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemIntegralBinding>inflateInternal(inflater, R.layout.item_integral, null, false, component);
  }

  public static ItemIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_integral.
    return (ItemIntegralBinding)bind(component, view, R.layout.item_integral);
  }
}
