/*
 * Exposes the eighteen views of fragment_cgt_product_list as public final fields: five
 * ConstraintLayout containers, five ImageViews, one RecyclerView, six TextViews and one plain
 * View. The protected constructor assigns each field once, in the parameter order the subclass
 * passes them. The static inflate overloads hand R.layout.fragment_cgt_product_list to
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view tree that is already
 * inflated. Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The
 * class declares no variables or setters, so callers reach the views only through these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for fragment_cgt_product_list.
 */
public abstract class FragmentCgtProductListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consAll;

  @NonNull
  public final ConstraintLayout consGuidePrice;

  @NonNull
  public final ConstraintLayout consScreen;

  @NonNull
  public final ConstraintLayout consSort;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgDownGuidePrice;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final ImageView imgUpGuidePrice;

  /**
   * This binding sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvCig;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvGuidePrice;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPriceSort;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvTobaccoNotice;

  /**
   * This field is typed only as View, so a caller that needs a subclass has to cast it.
   */
  @NonNull
  public final View view;

  /**
   * Eighteen view parameters follow _localFieldCount. Swapping two parameters of the same type
   * would still compile but would wire the wrong view, so the order must match the subclass's
   * binding indexes.
   */
  protected FragmentCgtProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout consAll, ConstraintLayout consGuidePrice, ConstraintLayout consScreen, ConstraintLayout consSort, ConstraintLayout constraintLayout12, ImageView imgAll, ImageView imgDown, ImageView imgDownGuidePrice, ImageView imgUp, ImageView imgUpGuidePrice, RecyclerView rvCig, TextView tvAll, TextView tvGuidePrice, TextView tvNoData, TextView tvPriceSort, TextView tvScreen, TextView tvTobaccoNotice, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consAll = consAll;
    this.consGuidePrice = consGuidePrice;
    this.consScreen = consScreen;
    this.consSort = consSort;
    this.constraintLayout12 = constraintLayout12;
    this.imgAll = imgAll;
    this.imgDown = imgDown;
    this.imgDownGuidePrice = imgDownGuidePrice;
    this.imgUp = imgUp;
    this.imgUpGuidePrice = imgUpGuidePrice;
    this.rvCig = rvCig;
    this.tvAll = tvAll;
    this.tvGuidePrice = tvGuidePrice;
    this.tvNoData = tvNoData;
    this.tvPriceSort = tvPriceSort;
    this.tvScreen = tvScreen;
    this.tvTobaccoNotice = tvTobaccoNotice;
    this.view = view;
  }

  @NonNull
  public static FragmentCgtProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCgtProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCgtProductListBinding>inflateInternal(inflater, R.layout.fragment_cgt_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCgtProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCgtProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is returned detached and without layout parameters from
    // a container.
    return ViewDataBinding.<FragmentCgtProductListBinding>inflateInternal(inflater, R.layout.fragment_cgt_product_list, null, false, component);
  }

  public static FragmentCgtProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCgtProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a fragment_cgt_product_list layout.
    return (FragmentCgtProductListBinding)bind(component, view, R.layout.fragment_cgt_product_list);
  }
}
