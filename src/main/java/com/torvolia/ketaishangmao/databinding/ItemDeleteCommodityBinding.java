/*
 * Holds direct references to the eight id'd views of the item_delete_commodity row: two images and
 * six text views. It also offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Every factory ends in a ViewDataBinding helper keyed by
 * R.layout.item_delete_commodity, which returns the concrete binding for that layout. Overloads
 * without a component argument pass DataBindingUtil's default component. No bindable variable is
 * declared, so callers fill the views themselves through the public fields.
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

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for item_delete_commodity.
 */
public abstract class ItemDeleteCommodityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRepertory;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final TextView tvSpecification;

  /**
   * Called only by the concrete binding, which passes the views it found in the inflated tree.
   * _localFieldCount is the number of observable fields the subclass tracks. Each view reference
   * is final, so it stays fixed for the life of the binding.
   */
  protected ItemDeleteCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChoice, ImageView ivPic, TextView tvDelete, TextView tvMoney, TextView tvName, TextView tvRepertory, TextView tvSalesVolume, TextView tvSpecification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoice = ivChoice;
    this.ivPic = ivPic;
    this.tvDelete = tvDelete;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRepertory = tvRepertory;
    this.tvSalesVolume = tvSalesVolume;
    this.tvSpecification = tvSpecification;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the row's top view. A list
   * adapter relies on this because the list adds the row itself later.
   */
  @NonNull
  public static ItemDeleteCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeleteCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which concrete binding class is built; the component is passed through
    // to it unchanged.
    return ViewDataBinding.<ItemDeleteCommodityBinding>inflateInternal(inflater, R.layout.item_delete_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeleteCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeleteCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the top view gets no layout params until it is added to some
    // container.
    return ViewDataBinding.<ItemDeleteCommodityBinding>inflateInternal(inflater, R.layout.item_delete_commodity, null, false, component);
  }

  /**
   * The view must be the top view of an inflated item_delete_commodity layout.
   */
  public static ItemDeleteCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeleteCommodityBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this layout id is cast down to this type, so a view from any other
    // layout cannot yield this class.
    return (ItemDeleteCommodityBinding)bind(component, view, R.layout.item_delete_commodity);
  }
}
