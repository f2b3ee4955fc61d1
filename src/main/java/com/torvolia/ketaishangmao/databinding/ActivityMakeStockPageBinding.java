/*
 * Declares the typed view fields for the activity_make_stock_page layout and the static entry
 * points that inflate or bind that layout into a binding object. Subclasses fill the fields
 * through the protected constructor after mapping the view tree. Callers use inflate to create new
 * views and bind when the views already exist.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMakeStockPageBinding extends ViewDataBinding {
  /**
   * This field holds the binding of the included title layout rather than a view.
   */
  @NonNull
  public final CommonLeftCenterTitleWithNoBackgroundBinding consTitle;

  @NonNull
  public final ConstraintLayout constraintTotal;

  @NonNull
  public final ImageView ivRightFir;

  @NonNull
  public final ImageView ivRightSec;

  @NonNull
  public final PinnedSectionListView lvData;

  @NonNull
  public final ProductFilterView productFilterView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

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
   * _localFieldCount goes straight to ViewDataBinding and sizes the observed-field table the
   * subclass uses. Each view argument must be the matching view from the mapped layout, because
   * the fields are final and are set only here.
   */
  protected ActivityMakeStockPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLeftCenterTitleWithNoBackgroundBinding consTitle, ConstraintLayout constraintTotal,
      ImageView ivRightFir, ImageView ivRightSec, PinnedSectionListView lvData,
      ProductFilterView productFilterView, SmartRefreshLayout refreshLayout, TextView textView2,
      TextView tvGoodsSum, TextView tvMakeSum, TextView tvSearch, TextView tvStock,
      TextView tvSubmit, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.constraintTotal = constraintTotal;
    this.ivRightFir = ivRightFir;
    this.ivRightSec = ivRightSec;
    this.lvData = lvData;
    this.productFilterView = productFilterView;
    this.refreshLayout = refreshLayout;
    this.textView2 = textView2;
    this.tvGoodsSum = tvGoodsSum;
    this.tvMakeSum = tvMakeSum;
    this.tvSearch = tvSearch;
    this.tvStock = tvStock;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityMakeStockPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeStockPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the two-argument form, with this layout's resource id
    // fixed.
    return ViewDataBinding.<ActivityMakeStockPageBinding>inflateInternal(inflater, R.layout.activity_make_stock_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeStockPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached, and layout parameters that a parent would supply
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeStockPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeStockPageBinding>inflateInternal(inflater, R.layout.activity_make_stock_page, null, false, component);
  }

  public static ActivityMakeStockPageBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_make_stock_page, and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeStockPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMakeStockPageBinding)bind(component, view, R.layout.activity_make_stock_page);
  }
}
