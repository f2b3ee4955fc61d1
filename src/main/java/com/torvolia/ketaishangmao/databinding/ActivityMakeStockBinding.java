/*
 * Exposes thirteen parts of activity_make_stock as final fields: a nested binding, a
 * ConstraintLayout, two ImageViews, a PinnedSectionListView, a ProductFilterView and seven
 * TextViews. The protected constructor sets each field once. The inflate and bind overloads take a
 * component or fetch the default one and pass R.layout.activity_make_stock to ViewDataBinding,
 * whose runtime creates the concrete binding that fills these fields.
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
import com.torvolia.ketaishangmao.ui.makestock.view.ProductFilterView;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;

/**
 * Base binding for activity_make_stock.
 */
public abstract class ActivityMakeStockBinding extends ViewDataBinding {
  /**
   * consTitle is a binding object, not a View, so the views of that part are reached through that
   * object.
   */
  @NonNull
  public final CommonLeftCenterTitleWithNoBackgroundBinding consTitle;

  @NonNull
  public final ConstraintLayout constraintTotal;

  @NonNull
  public final ImageView ivRightFir;

  @NonNull
  public final ImageView ivRightSec;

  /**
   * lvData is typed as PinnedSectionListView, so whatever fills it must pass an instance of that
   * class or a subclass.
   */
  @NonNull
  public final PinnedSectionListView lvData;

  @NonNull
  public final ProductFilterView productFilterView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvGoodsSum;

  @NonNull
  public final TextView tvMakeSum;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  /**
   * Thirteen view arguments follow the three ViewDataBinding ones and are stored unchanged in
   * declaration order; seven share the TextView type, so the compiler does not check their order.
   */
  protected ActivityMakeStockBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonLeftCenterTitleWithNoBackgroundBinding consTitle, ConstraintLayout constraintTotal, ImageView ivRightFir, ImageView ivRightSec, PinnedSectionListView lvData, ProductFilterView productFilterView, TextView textView2, TextView tvGoodsSum, TextView tvMakeSum, TextView tvSearch, TextView tvStock, TextView tvSubmit, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.constraintTotal = constraintTotal;
    this.ivRightFir = ivRightFir;
    this.ivRightSec = ivRightSec;
    this.lvData = lvData;
    this.productFilterView = productFilterView;
    this.textView2 = textView2;
    this.tvGoodsSum = tvGoodsSum;
    this.tvMakeSum = tvMakeSum;
    this.tvSearch = tvSearch;
    this.tvStock = tvStock;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityMakeStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root just supplies layout params.
    return ViewDataBinding.<ActivityMakeStockBinding>inflateInternal(inflater, R.layout.activity_make_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeStockBinding>inflateInternal(inflater, R.layout.activity_make_stock, null, false, component);
  }

  public static ActivityMakeStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid when view is the root of an activity_make_stock inflation.
    return (ActivityMakeStockBinding)bind(component, view, R.layout.activity_make_stock);
  }
}
