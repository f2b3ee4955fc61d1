/*
 * Holds typed references for the activity_commodity_choice layout: a title bar, a swipe-refresh
 * container with its list, and a nested binding for the included empty view. It declares no
 * bindable variables, so callers reach views only through the final fields. The static inflate and
 * bind methods pass this layout's id to ViewDataBinding, which returns the concrete subclass.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.WhiteTitleBarView;

public abstract class ActivityCommodityChoiceBinding extends ViewDataBinding {
  @NonNull
  public final WhiteTitleBarView consTitle;

  @NonNull
  public final RecyclerView rvCommodityChoice;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  /**
   * This is the binding of the included empty_view layout rather than a plain View, so its
   * variables and pending bindings can be driven from here.
   */
  @NonNull
  public final EmptyViewBinding viewEmpty;

  protected ActivityCommodityChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WhiteTitleBarView consTitle, RecyclerView rvCommodityChoice,
      SwipeRefreshLayout srLayout, EmptyViewBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.rvCommodityChoice = rvCommodityChoice;
    this.srLayout = srLayout;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityCommodityChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommodityChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root at once. With a null root, the flag has no
    // effect and the tree stays detached.
    return ViewDataBinding.<ActivityCommodityChoiceBinding>inflateInternal(inflater, R.layout.activity_commodity_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommodityChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommodityChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommodityChoiceBinding>inflateInternal(inflater, R.layout.activity_commodity_choice, null, false, component);
  }

  public static ActivityCommodityChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommodityChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for this layout id over view and casts it; view must be the root of this
    // layout.
    return (ActivityCommodityChoiceBinding)bind(component, view, R.layout.activity_commodity_choice);
  }
}
