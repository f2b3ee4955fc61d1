/*
 * Holds the views of the item_shopping_car_replenished layout row, and declares no bindable
 * variables. A subclass finds the twenty views and hands them to the protected constructor, which
 * stores each one in a final public field. The static inflate overloads build the row from the
 * layout, either inside a parent or detached. The bind overloads wrap a row view that already
 * exists. Overloads without a component argument use DataBindingUtil's default component.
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

public abstract class ItemShoppingCarReplenishedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDg;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final View checkView;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final TextView limitNum;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final QCNumEditText numEditText;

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
   * Parameters follow the field names in alphabetical order, not the order of the views in the
   * layout, so a subclass must pass each looked-up view in exactly this order.
   */
  protected ItemShoppingCarReplenishedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDg, CheckBox cbCheck, View checkView, ConstraintLayout cons,
      TextView limitNum, LinearLayout linearLayout9, QCNumEditText numEditText, ImageView proImg,
      TextView proName, TextView proPrice, TextView textView, TextView textView1, TextView textView2,
      TextView textView3, TextView tvClear, TextView tvReplenished, TextView tvReqQty,
      TextView tvRtlPrice, TextView tvStock, ImageView unCgtFlag) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDg = btnDg;
    this.cbCheck = cbCheck;
    this.checkView = checkView;
    this.cons = cons;
    this.limitNum = limitNum;
    this.linearLayout9 = linearLayout9;
    this.numEditText = numEditText;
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
  public static ItemShoppingCarReplenishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShoppingCarReplenishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless variant below, both of which pass the
    // row's layout id to inflateInternal.
    return ViewDataBinding.<ItemShoppingCarReplenishedBinding>inflateInternal(inflater, R.layout.item_shopping_car_replenished, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingCarReplenishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShoppingCarReplenishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the row comes back detached and without container
    // layout parameters.
    return ViewDataBinding.<ItemShoppingCarReplenishedBinding>inflateInternal(inflater, R.layout.item_shopping_car_replenished, null, false, component);
  }

  public static ItemShoppingCarReplenishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingCarReplenishedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that is found for view under this layout id.
    return (ItemShoppingCarReplenishedBinding)bind(component, view, R.layout.item_shopping_car_replenished);
  }
}
