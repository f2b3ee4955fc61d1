/*
 * Holds typed references to the views of the adapter_cgt_shaopping_cart_item layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those hand the layout id to ViewDataBinding, which resolves it to a
 * concrete subclass and returns that instance. The class declares no data variables, so subclasses
 * supply the rebind bookkeeping and fill every view field once through the protected constructor.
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

public abstract class AdapterCgtShaoppingCartItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDg;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final View checkView;

  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final TextView limitNum;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * Custom quantity editor from the app's widget package; this binding only holds the reference
   * and never sets a value on it.
   */
  @NonNull
  public final QCNumEditText numEditText;

  @NonNull
  public final TextView priceGroupInfoText;

  @NonNull
  public final View priceGroupLineView;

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
  public final TextView tvReqQty;

  @NonNull
  public final TextView tvRtlPrice;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final ImageView unCgtFlag;

  /**
   * Callers fill these parameters by position from a bindings array, so adding, removing or
   * reordering a view here must be matched at every call site, or the casts there will pair the
   * wrong views. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected AdapterCgtShaoppingCartItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDg, CheckBox cbCheck, View checkView,
      ConstraintLayout consItem, TextView limitNum, LinearLayout linearLayout9,
      QCNumEditText numEditText, TextView priceGroupInfoText, View priceGroupLineView,
      ImageView proImg, TextView proName, TextView proPrice, TextView textView, TextView textView1,
      TextView textView2, TextView textView3, TextView tvReqQty, TextView tvRtlPrice,
      TextView tvStock, ImageView unCgtFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDg = btnDg;
    this.cbCheck = cbCheck;
    this.checkView = checkView;
    this.consItem = consItem;
    this.limitNum = limitNum;
    this.linearLayout9 = linearLayout9;
    this.numEditText = numEditText;
    this.priceGroupInfoText = priceGroupInfoText;
    this.priceGroupLineView = priceGroupLineView;
    this.proImg = proImg;
    this.proName = proName;
    this.proPrice = proPrice;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvReqQty = tvReqQty;
    this.tvRtlPrice = tvRtlPrice;
    this.tvStock = tvStock;
    this.unCgtFlag = unCgtFlag;
  }

  @NonNull
  public static AdapterCgtShaoppingCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout parameters for the item's top view, and with
    // attachToRoot true it also becomes that view's parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCgtShaoppingCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through ViewDataBinding, not plain LayoutInflater, is what yields the binding
    // object instead of a bare View.
    return ViewDataBinding.<AdapterCgtShaoppingCartItemBinding>inflateInternal(inflater, R.layout.adapter_cgt_shaopping_cart_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCgtShaoppingCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied until
    // the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCgtShaoppingCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCgtShaoppingCartItemBinding>inflateInternal(inflater, R.layout.adapter_cgt_shaopping_cart_item, null, false, component);
  }

  /**
   * The view is expected to be the root of adapter_cgt_shaopping_cart_item, for example an item
   * view inflated earlier without binding.
   */
  public static AdapterCgtShaoppingCartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCgtShaoppingCartItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on this layout id resolving to this binding type; if it resolves to another
    // type, the cast throws ClassCastException.
    return (AdapterCgtShaoppingCartItemBinding)bind(component, view, R.layout.adapter_cgt_shaopping_cart_item);
  }
}
