/*
 * Typed holder for the views of the activity_shopping_car layout, plus static factories that
 * inflate that layout or attach to an already inflated one. Every inflate and bind overload
 * funnels into ViewDataBinding.inflateInternal or bind with R.layout.activity_shopping_car. The
 * overloads without a component fill in DataBindingUtil's default one. consTitle is the nested
 * binding of the included title layout, not a view.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.mypage.view.ShoppingCarStatsView;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuRecyclerView;

public abstract class ActivityShoppingCarBinding extends ViewDataBinding {
  @NonNull
  public final ShoppingCarStatsView consBottom;

  /**
   * A binding rather than a view: the title bar comes from an included layout with its own
   * binding, so callers reach its views and title through it.
   */
  @NonNull
  public final CommonLeftCenterTitleBinding consTitle;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final SwipeMenuRecyclerView rvGoods;

  @NonNull
  public final TextView tvAddCgt;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvUnEnoughGoods;

  @NonNull
  public final TextView tvUnEnoughGoods1;

  @NonNull
  public final ConstraintLayout view;

  /**
   * Only subclasses call this, passing views already located in the inflated hierarchy;
   * _localFieldCount sizes the base class's table of observed objects.
   */
  protected ActivityShoppingCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShoppingCarStatsView consBottom, CommonLeftCenterTitleBinding consTitle,
      ImageView imageView5, SwipeMenuRecyclerView rvGoods, TextView tvAddCgt, TextView tvEdit,
      TextView tvNoData, TextView tvUnEnoughGoods, TextView tvUnEnoughGoods1,
      ConstraintLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consBottom = consBottom;
    this.consTitle = consTitle;
    this.imageView5 = imageView5;
    this.rvGoods = rvGoods;
    this.tvAddCgt = tvAddCgt;
    this.tvEdit = tvEdit;
    this.tvNoData = tvNoData;
    this.tvUnEnoughGoods = tvUnEnoughGoods;
    this.tvUnEnoughGoods1 = tvUnEnoughGoods1;
    this.view = view;
  }

  @NonNull
  public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, so its root layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and with attachToRoot true the inflated view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingCarBinding>inflateInternal(inflater, R.layout.activity_shopping_car, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingCarBinding>inflateInternal(inflater, R.layout.activity_shopping_car, null, false, component);
  }

  @NonNull
  public static ActivityShoppingCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingCarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_shopping_car hierarchy; the layout id picks this
    // binding type, which is why the cast holds.
    return (ActivityShoppingCarBinding)bind(component, view, R.layout.activity_shopping_car);
  }
}
