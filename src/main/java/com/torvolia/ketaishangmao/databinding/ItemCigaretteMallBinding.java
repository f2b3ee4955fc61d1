/*
 * Abstract binding type for the item_cigarette_mall row that holds final references to eleven
 * views: a ConstraintLayout, two ImageViews, seven TextViews and a QCNumEditText. No bindable
 * variable is declared here, so these public fields are the only way the binding offers to reach
 * the views. The subclass constructor supplies every view. The static inflate and bind overloads
 * reach ViewDataBinding with R.layout.item_cigarette_mall, using DataBindingUtil's default
 * component when none is given.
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
import com.torvolia.ketaishangmao.widget.QCNumEditText;

/**
 * Base binding for item_cigarette_mall.
 */
public abstract class ItemCigaretteMallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final TextView limitNum;

  /**
   * Typed as the project's QCNumEditText rather than a plain view type, so its own methods are
   * available to callers without a cast.
   */
  @NonNull
  public final QCNumEditText numEditText;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final ImageView proImg;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TextView proPrice;

  @NonNull
  public final TextView tvReplenished;

  @NonNull
  public final TextView tvRtlPrice;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final ImageView unCgtFlag;

  /**
   * Parameters arrive in alphabetical order of field name and are assigned one to one. A subclass
   * must pass them in exactly this order, because the seven TextViews share a type and a swapped
   * pair would still compile.
   */
  protected ItemCigaretteMallBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cons, TextView limitNum, QCNumEditText numEditText, TextView orderNumber, ImageView proImg, TextView proName, TextView proPrice, TextView tvReplenished, TextView tvRtlPrice, TextView tvStock, ImageView unCgtFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cons = cons;
    this.limitNum = limitNum;
    this.numEditText = numEditText;
    this.orderNumber = orderNumber;
    this.proImg = proImg;
    this.proName = proName;
    this.proPrice = proPrice;
    this.tvReplenished = tvReplenished;
    this.tvRtlPrice = tvRtlPrice;
    this.tvStock = tvStock;
    this.unCgtFlag = unCgtFlag;
  }

  @NonNull
  public static ItemCigaretteMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. root and attachToRoot follow the usual LayoutInflater
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCigaretteMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCigaretteMallBinding>inflateInternal(inflater, R.layout.item_cigarette_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCigaretteMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCigaretteMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the row's root layout params are not resolved against any
    // container.
    return ViewDataBinding.<ItemCigaretteMallBinding>inflateInternal(inflater, R.layout.item_cigarette_mall, null, false, component);
  }

  public static ItemCigaretteMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCigaretteMallBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that is already inflated. The cast assumes the
    // view was inflated from item_cigarette_mall.
    return (ItemCigaretteMallBinding)bind(component, view, R.layout.item_cigarette_mall);
  }
}
