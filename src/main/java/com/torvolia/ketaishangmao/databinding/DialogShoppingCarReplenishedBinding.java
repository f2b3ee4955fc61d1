/*
 * Holds direct references to the six views of dialog_shopping_car_replenished and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_shopping_car_replenished, and both bind overloads end in ViewDataBinding.bind
 * with the same id. Either way, callers get an instance whose view fields are already set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.mypage.view.ShoppingCarStatsView;

/**
 * Base binding for dialog_shopping_car_replenished.
 */
public abstract class DialogShoppingCarReplenishedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consNoData;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvReplenished;

  @NonNull
  public final ShoppingCarStatsView saleView;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvReplenished;

  /**
   * Called by the subclass with the views already looked up; _localFieldCount is the number of
   * observed fields, which DialogShoppingCarReplenishedBindingImpl passes as 0.
   */
  protected DialogShoppingCarReplenishedBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout consNoData, ImageView ivDelete, RecyclerView rvReplenished, ShoppingCarStatsView saleView, TextView tvNoData, TextView tvReplenished) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consNoData = consNoData;
    this.ivDelete = ivDelete;
    this.rvReplenished = rvReplenished;
    this.saleView = saleView;
    this.tvNoData = tvNoData;
    this.tvReplenished = tvReplenished;
  }

  /**
   * Uses the default component, so callers without a custom DataBindingComponent need only the
   * parent and the attach flag.
   */
  @NonNull
  public static DialogShoppingCarReplenishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShoppingCarReplenishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with it false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogShoppingCarReplenishedBinding>inflateInternal(inflater, R.layout.dialog_shopping_car_replenished, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShoppingCarReplenishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShoppingCarReplenishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root is not attached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<DialogShoppingCarReplenishedBinding>inflateInternal(inflater, R.layout.dialog_shopping_car_replenished, null, false, component);
  }

  /**
   * Binds a view that was already inflated from dialog_shopping_car_replenished, using the default
   * component.
   */
  public static DialogShoppingCarReplenishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShoppingCarReplenishedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShoppingCarReplenishedBinding)bind(component, view, R.layout.dialog_shopping_car_replenished);
  }
}
