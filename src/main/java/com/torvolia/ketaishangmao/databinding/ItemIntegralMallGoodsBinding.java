/*
 * Abstract data-binding base for the item_integral_mall_goods row, which holds two variables: the
 * IntegralGoods shown in the row and the PointMallActivity that receives taps. The component-less
 * inflate overloads pass DataBindingUtil's default component into the deprecated overloads, and
 * those inflate R.layout.item_integral_mall_goods through ViewDataBinding.inflateInternal. bind
 * attaches to a row that is already inflated. The subclass implements both setters, so each stored
 * value marks its own dirty bit and requests a rebind; the getters only read the fields back.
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

import com.greendao.dblib.bean.IntegralGoods;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.integralmall.PointMallActivity;

/**
 * Base binding for item_integral_mall_goods.
 */
public abstract class ItemIntegralMallGoodsBinding extends ViewDataBinding {
  /**
   * Goods shown in the row; also passed to the activity when the row is tapped.
   */
  @Bindable
  protected IntegralGoods mGoods;

  /**
   * Receiver of the row's click; while it is null no click listener is installed.
   */
  @Bindable
  protected PointMallActivity mView;

  protected ItemIntegralMallGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Must store the goods and request a rebind; null clears the picture and texts and removes the
   * click listener.
   */
  public abstract void setGoods(@Nullable IntegralGoods goods);

  @Nullable
  public IntegralGoods getGoods() {
    return mGoods;
  }

  /**
   * Must store the activity and request a rebind; the implementation's dirty bit for this variable
   * only refreshes the click listener.
   */
  public abstract void setView(@Nullable PointMallActivity view);

  @Nullable
  public PointMallActivity getView() {
    return mView;
  }

  @NonNull
  public static ItemIntegralMallGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralMallGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the adapter adds the
    // row itself.
    return ViewDataBinding.<ItemIntegralMallGoodsBinding>inflateInternal(inflater, R.layout.item_integral_mall_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntegralMallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralMallGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root receives no container layout parameters.
    return ViewDataBinding.<ItemIntegralMallGoodsBinding>inflateInternal(inflater, R.layout.item_integral_mall_goods, null, false, component);
  }

  public static ItemIntegralMallGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntegralMallGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.item_integral_mall_goods.
    return (ItemIntegralMallGoodsBinding)bind(component, view, R.layout.item_integral_mall_goods);
  }
}
