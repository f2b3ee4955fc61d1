/*
 * Declares the typed view references for the stock-management main layout, and the static entry
 * points that inflate or bind that layout. Each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_make_stock_main. The result is
 * cast to this type, so the concrete binding in ActivityMakeStockMainBindingImpl must be the one
 * created for that layout. The fields are final and set once in the constructor from the slots the
 * subclass maps.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.mypage.view.TextHorizontalGroupView;

public abstract class ActivityMakeStockMainBinding extends ViewDataBinding {
  /**
   * Nested binding of the included title layout, not a plain view; its rebinding and lifecycle
   * owner follow this binding's.
   */
  @NonNull
  public final CommonLeftCenterTitleWithNoBackgroundBinding consTitle;

  @NonNull
  public final ImageView ivArrowClassify;

  @NonNull
  public final RecyclerView rvClassy;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextHorizontalGroupView tvStockAll;

  @NonNull
  public final TextView tvStockList;

  @NonNull
  public final TextHorizontalGroupView tvStockSingle;

  @NonNull
  public final View view1;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 1 for consTitle.
   */
  protected ActivityMakeStockMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLeftCenterTitleWithNoBackgroundBinding consTitle, ImageView ivArrowClassify,
      RecyclerView rvClassy, TextView textView, TextHorizontalGroupView tvStockAll,
      TextView tvStockList, TextHorizontalGroupView tvStockSingle, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.ivArrowClassify = ivArrowClassify;
    this.rvClassy = rvClassy;
    this.textView = textView;
    this.tvStockAll = tvStockAll;
    this.tvStockList = tvStockList;
    this.tvStockSingle = tvStockSingle;
    this.view1 = view1;
  }

  /**
   * Inflates with no parent, so the root is returned detached.
   */
  @NonNull
  public static ActivityMakeStockMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, the root is added to parent; parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static ActivityMakeStockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeStockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ActivityMakeStockMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_make_stock_main, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityMakeStockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityMakeStockMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_make_stock_main, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_make_stock_main layout, because the result
   * is cast to this type.
   */
  public static ActivityMakeStockMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeStockMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityMakeStockMainBinding)bind(bindingComponent, view, R.layout.activity_make_stock_main);
  }
}
