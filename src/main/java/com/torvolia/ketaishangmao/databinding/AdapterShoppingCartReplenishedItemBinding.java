/*
 * Holds typed references to the views of the adapter_shopping_cart_replenished_item layout,
 * including two ConstraintLayouts and the tvClear and tvReplenished texts, plus static factories
 * to inflate or wrap that layout. The factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those pass the layout id to
 * ViewDataBinding, which resolves it to a concrete subclass and returns that instance. The
 * abstract class keeps no data variables, so the subclass fills the final view fields once through
 * the constructor and handles the rebind state.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.QCNumEditText;

public abstract class AdapterShoppingCartReplenishedItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDg;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final View checkView;

  /**
   * A second ConstraintLayout alongside consItem; in the constructor it comes just before
   * consItem, and both have the same type, so swapping them at a call site would not be caught by
   * any cast.
   */
  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final TextView limitNum;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * Custom quantity editor from the app's widget package; the binding only exposes it and sets
   * nothing on it.
   */
  @NonNull
  public final QCNumEditText numEditText;

  @NonNull
  public final TextView priceGroupInfoText;

  @NonNull
  public final ImageView proImg;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TextView proPrice;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvReplenished;

  @NonNull
  public final TextView tvReqQty;

  @NonNull
  public final TextView tvRtlPrice;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final ImageView unCgtFlag;

  /**
   * Arguments are supplied by position from a bindings array, so the parameter order here is a
   * contract with the caller's casts. Inserting a view means updating both sides together.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected AdapterShoppingCartReplenishedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDg, CheckBox cbCheck, View checkView, ConstraintLayout cons,
      ConstraintLayout consItem, TextView limitNum, LinearLayout linearLayout9,
      QCNumEditText numEditText, TextView priceGroupInfoText, ImageView proImg, TextView proName,
      TextView proPrice, TextView textView, TextView textView1, TextView textView2,
      TextView textView3, TextView tvClear, TextView tvReplenished, TextView tvReqQty,
      TextView tvRtlPrice, TextView tvStock, ImageView unCgtFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDg = btnDg;
    this.cbCheck = cbCheck;
    this.checkView = checkView;
    this.cons = cons;
    this.consItem = consItem;
    this.limitNum = limitNum;
    this.linearLayout9 = linearLayout9;
    this.numEditText = numEditText;
    this.priceGroupInfoText = priceGroupInfoText;
    this.proImg = proImg;
    this.proName = proName;
    this.proPrice = proPrice;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvClear = tvClear;
    this.tvReplenished = tvReplenished;
    this.tvReqQty = tvReqQty;
    this.tvRtlPrice = tvRtlPrice;
    this.tvStock = tvStock;
    this.unCgtFlag = unCgtFlag;
  }

  @NonNull
  public static AdapterShoppingCartReplenishedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout parameters for the item's top view, and with attachToRoot
    // true also becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterShoppingCartReplenishedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Going through ViewDataBinding instead of LayoutInflater directly is what returns the binding
    // rather than a plain View.
    return ViewDataBinding.<AdapterShoppingCartReplenishedItemBinding>inflateInternal(inflater, R.layout.adapter_shopping_cart_replenished_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterShoppingCartReplenishedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterShoppingCartReplenishedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterShoppingCartReplenishedItemBinding>inflateInternal(inflater, R.layout.adapter_shopping_cart_replenished_item, null, false, component);
  }

  /**
   * view should be the root of adapter_shopping_cart_replenished_item, already inflated.
   */
  public static AdapterShoppingCartReplenishedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterShoppingCartReplenishedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only while this layout id resolves to this binding type; otherwise it throws
    // ClassCastException.
    return (AdapterShoppingCartReplenishedItemBinding)bind(component, view, R.layout.adapter_shopping_cart_replenished_item);
  }
}
