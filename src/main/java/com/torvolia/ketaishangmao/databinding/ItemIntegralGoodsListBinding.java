/*
 * Declares the typed handle for the item_integral_goods_list layout: a PointGoodsTypeTitle header
 * as a final field, and two bindable variables. The variables are a Pair holding a title and an
 * IntegralGoods list, and a PointMallActivity. inflate creates the view tree from the layout
 * resource, and bind wraps an existing one. The concrete subclass implements both setters and uses
 * the two variables together: the pair feeds the title and list contents, and the activity
 * provides the item binding for the nested list.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.integralmall.PointGoodsTypeTitle;
import com.torvolia.ketaishangmao.ui.integralmall.PointMallActivity;
import com.greendao.dblib.bean.IntegralGoods;

import java.util.List;

public abstract class ItemIntegralGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final PointGoodsTypeTitle goodsType;

  /**
   * first becomes the header text, and second becomes the goods shown in the nested list. Null
   * until setData is called.
   */
  @Bindable
  protected Pair<String, List<IntegralGoods>> mData;

  /**
   * Source of the item binding the nested list uses for each goods entry. Null until setView is
   * called.
   */
  @Bindable
  protected PointMallActivity mView;

  protected ItemIntegralGoodsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PointGoodsTypeTitle goodsType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsType = goodsType;
  }

  /**
   * Marks the pair dirty and requests a rebind; the header and list change on the next pass.
   */
  public abstract void setData(@Nullable Pair<String, List<IntegralGoods>> data);

  @Nullable
  public Pair<String, List<IntegralGoods>> getData() {
    return mData;
  }

  /**
   * Marks the activity dirty and requests a rebind, which re-runs the nested list binding with its
   * item binding.
   */
  public abstract void setView(@Nullable PointMallActivity view);

  @Nullable
  public PointMallActivity getView() {
    return mView;
  }

  /**
   * Default-component overload. With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static ItemIntegralGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemIntegralGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralGoodsListBinding>inflateInternal(inflater, R.layout.item_integral_goods_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the returned view detached.
   */
  @NonNull
  public static ItemIntegralGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemIntegralGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralGoodsListBinding>inflateInternal(inflater, R.layout.item_integral_goods_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_integral_goods_list, using the default component.
   */
  public static ItemIntegralGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemIntegralGoodsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemIntegralGoodsListBinding)bind(component, view, R.layout.item_integral_goods_list);
  }
}
