/*
 * Declares the typed view references and three bindable variables for the new stock-count layout.
 * The variables are a screen object, a view model and a click listener. The getters return
 * whatever the abstract setters last stored, and null before any setter has run. The static
 * inflate and bind overloads all resolve to R.layout.activity_make_stock_new and cast the result
 * to this type. Callers set the variables after inflation.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.makestock.MakeStockNewActivity;
import com.torvolia.ketaishangmao.ui.makestock.MakeStockViewModel;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;

public abstract class ActivityMakeStockNewBinding extends ViewDataBinding {
  /**
   * Nested binding of the included title layout.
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
   * List view of the product sections, with its own widget type.
   */
  @NonNull
  public final PinnedSectionListView lvData;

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
   * Protected, so the setters in subclasses write these fields; the getters read them back without
   * any check.
   */
  @Bindable
  protected MakeStockNewActivity mView;

  @Bindable
  protected MakeStockViewModel mViewModel;

  /**
   * Uses the listener type from util.listener.
   */
  @Bindable
  protected OnNoDoubleClickListener mOnViewClick;

  /**
   * Stores twelve view references once; the subclass supplies them from its mapped slots in this
   * order.
   */
  protected ActivityMakeStockNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLeftCenterTitleWithNoBackgroundBinding consTitle, ConstraintLayout constraintTotal,
      ImageView ivRightFir, ImageView ivRightSec, PinnedSectionListView lvData, TextView textView2,
      TextView tvGoodsSum, TextView tvMakeSum, TextView tvSearch, TextView tvStock,
      TextView tvSubmit, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.constraintTotal = constraintTotal;
    this.ivRightFir = ivRightFir;
    this.ivRightSec = ivRightSec;
    this.lvData = lvData;
    this.textView2 = textView2;
    this.tvGoodsSum = tvGoodsSum;
    this.tvMakeSum = tvMakeSum;
    this.tvSearch = tvSearch;
    this.tvStock = tvStock;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  /**
   * Abstract so the concrete class can record the value and schedule a rebind.
   */
  public abstract void setView(@Nullable MakeStockNewActivity view);

  @Nullable
  public MakeStockNewActivity getView() {
    return mView;
  }

  /**
   * Null is accepted, so expressions that read the view model must handle its absence.
   */
  public abstract void setViewModel(@Nullable MakeStockViewModel viewModel);

  @Nullable
  public MakeStockViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnViewClick(@Nullable OnNoDoubleClickListener onViewClick);

  @Nullable
  public OnNoDoubleClickListener getOnViewClick() {
    return mOnViewClick;
  }

  /**
   * Uses the default binding component and inflates without a parent.
   */
  @NonNull
  public static ActivityMakeStockNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMakeStockNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The bindingComponent overloads are deprecated; the shorter overloads pass the default
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityMakeStockNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ActivityMakeStockNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_make_stock_new, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityMakeStockNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityMakeStockNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_make_stock_new, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an activity_make_stock_new layout for the cast to succeed.
   */
  public static ActivityMakeStockNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeStockNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityMakeStockNewBinding)bind(bindingComponent, view, R.layout.activity_make_stock_new);
  }
}
