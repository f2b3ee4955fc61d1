/*
 * Exposes the views of the activity_exchange_shops_v1 layout as typed final fields, with static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.activity_exchange_shops_v1, and that call returns the layout's concrete subclass. That
 * subclass fills the fields once, through the protected constructor.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuRecyclerView;

/**
 * Base binding for activity_exchange_shops_v1.
 */
public abstract class ActivityExchangeShopsV1Binding extends ViewDataBinding {
  @NonNull
  public final SwipeMenuRecyclerView recycleView;

  /**
   * Holds the included title layout's binding rather than a plain View, so the title's child views
   * are reached through that binding's own fields.
   */
  @NonNull
  public final CommonLeftTitleBinding topLayout;

  @NonNull
  public final TextView tvCancel;

  /**
   * Stores views the subclass has already located. _localFieldCount goes to ViewDataBinding
   * unchanged as the number of observed fields.
   */
  protected ActivityExchangeShopsV1Binding(Object _bindingComponent, View _root, int _localFieldCount, SwipeMenuRecyclerView recycleView, CommonLeftTitleBinding topLayout, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.topLayout = topLayout;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivityExchangeShopsV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeShopsV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeShopsV1Binding>inflateInternal(inflater, R.layout.activity_exchange_shops_v1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeShopsV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeShopsV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityExchangeShopsV1Binding>inflateInternal(inflater, R.layout.activity_exchange_shops_v1, null, false, component);
  }

  public static ActivityExchangeShopsV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeShopsV1Binding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an activity_exchange_shops_v1 layout; the library's
    // result is cast to this type.
    return (ActivityExchangeShopsV1Binding)bind(component, view, R.layout.activity_exchange_shops_v1);
  }
}
