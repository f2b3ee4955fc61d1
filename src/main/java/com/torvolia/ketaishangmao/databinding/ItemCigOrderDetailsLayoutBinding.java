/*
 * Typed access to the item_cig_order_details_layout row. It exposes two ImageViews,
 * orderDetailProImg and orderDetailUnCgtFlag, and holds the OrderItem the row displays. The
 * subclass constructor supplies both ImageViews from its bindings array. setInf stores the order
 * item in mInf and schedules a rebind, and getInf returns it. The inflate and bind overloads
 * forward to ViewDataBinding with this layout's id, filling in DataBindingUtil's default component
 * where none is passed.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.QCCgtOrderDetails.OrderItem;

/**
 * Base binding for item_cig_order_details_layout.
 */
public abstract class ItemCigOrderDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView orderDetailProImg;

  /**
   * Held for callers. The subclass's executeBindings writes only the four text views and touches
   * neither this image nor orderDetailProImg.
   */
  @NonNull
  public final ImageView orderDetailUnCgtFlag;

  @Bindable
  protected OrderItem mInf;

  protected ItemCigOrderDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView orderDetailProImg, ImageView orderDetailUnCgtFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderDetailProImg = orderDetailProImg;
    this.orderDetailUnCgtFlag = orderDetailUnCgtFlag;
  }

  /**
   * The implementation stores the value in mInf, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setInf(@Nullable OrderItem inf);

  @Nullable
  public OrderItem getInf() {
    return mInf;
  }

  @NonNull
  public static ItemCigOrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCigOrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true, the row is added to root.
    return ViewDataBinding.<ItemCigOrderDetailsLayoutBinding>inflateInternal(inflater, R.layout.item_cig_order_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCigOrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCigOrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCigOrderDetailsLayoutBinding>inflateInternal(inflater, R.layout.item_cig_order_details_layout, null, false, component);
  }

  public static ItemCigOrderDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCigOrderDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCigOrderDetailsLayoutBinding)bind(component, view, R.layout.item_cig_order_details_layout);
  }
}
