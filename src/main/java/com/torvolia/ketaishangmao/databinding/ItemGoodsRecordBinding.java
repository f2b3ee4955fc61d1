/*
 * Abstract holder for the item_goods_record layout. It exposes the root ConstraintLayout, three
 * TextViews and a plain View as final fields, which a concrete subclass fills through the
 * protected constructor. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with the same layout id, and both bind overloads cast the library's bind result for that id, so
 * callers get a typed object either way. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public abstract class ItemGoodsRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final TextView tvAlreadyIn;

  @NonNull
  public final TextView tvBoxCode;

  @NonNull
  public final TextView tvUnIn;

  @NonNull
  public final View view13;

  /**
   * _localFieldCount goes to the base class as the number of observable fields it tracks. The view
   * arguments must come from an inflated item_goods_record tree, in the order listed.
   */
  protected ItemGoodsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cons, TextView tvAlreadyIn, TextView tvBoxCode, TextView tvUnIn,
      View view13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cons = cons;
    this.tvAlreadyIn = tvAlreadyIn;
    this.tvBoxCode = tvBoxCode;
    this.tvUnIn = tvUnIn;
    this.view13 = view13;
  }

  @NonNull
  public static ItemGoodsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new root is not added to root, which then only supplies layout
    // parameters.
    return ViewDataBinding.<ItemGoodsRecordBinding>inflateInternal(inflater, R.layout.item_goods_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<ItemGoodsRecordBinding>inflateInternal(inflater, R.layout.item_goods_record, null, false, component);
  }

  public static ItemGoodsRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_goods_record tree for the cast to this type to hold.
    return (ItemGoodsRecordBinding)bind(component, view, R.layout.item_goods_record);
  }
}
