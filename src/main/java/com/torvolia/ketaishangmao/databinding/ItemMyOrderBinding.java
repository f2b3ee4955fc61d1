/*
 * Gives typed access to the item_my_order layout and holds one bindable QCCgtOrderSummaryInfo in
 * mInfo. Ten views become public final fields: a ConstraintLayout, the llItem LinearLayout and
 * eight TextViews. Callers get an instance through the static inflate methods, which load the
 * layout, or the bind methods, which attach to a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 * setInfo is abstract, so storing the order and refreshing the views falls to a concrete subclass,
 * while getInfo only returns the stored field.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.QCCgtOrderSummaryInfo;

/**
 * Base binding for item_my_order.
 */
public abstract class ItemMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvCoNum;

  @NonNull
  public final TextView tvFir;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvState;

  /**
   * Null until the subclass's setInfo runs; getInfo returns it as is.
   */
  @Bindable
  protected QCCgtOrderSummaryInfo mInfo;

  /**
   * Each argument is assigned straight to the field of the same name, so callers must pass the
   * views in exactly this parameter order.
   */
  protected ItemMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout10, LinearLayout llItem, TextView tvAmt, TextView tvCoNum, TextView tvFir, TextView tvOperate, TextView tvOrderDate, TextView tvQty, TextView tvSec, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout10 = constraintLayout10;
    this.llItem = llItem;
    this.tvAmt = tvAmt;
    this.tvCoNum = tvCoNum;
    this.tvFir = tvFir;
    this.tvOperate = tvOperate;
    this.tvOrderDate = tvOrderDate;
    this.tvQty = tvQty;
    this.tvSec = tvSec;
    this.tvState = tvState;
  }

  /**
   * Abstract, so every concrete binding supplies its own storing and rebind logic.
   */
  public abstract void setInfo(@Nullable QCCgtOrderSummaryInfo info);

  @Nullable
  public QCCgtOrderSummaryInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemMyOrderBinding>inflateInternal(inflater, R.layout.item_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ItemMyOrderBinding>inflateInternal(inflater, R.layout.item_my_order, null, false, component);
  }

  public static ItemMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_my_order rather than inflating a new one.
    return (ItemMyOrderBinding)bind(component, view, R.layout.item_my_order);
  }
}
