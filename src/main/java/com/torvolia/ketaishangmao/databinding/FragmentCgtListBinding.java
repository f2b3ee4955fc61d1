/*
 * Holds final references to the widgets of the fragment_cgt_list layout: several ConstraintLayout
 * containers with their TextView labels and ImageView icons, a RecyclerView, and further text
 * views. The protected constructor stores what a concrete subclass passes. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps a view
 * already inflated from it. Unlike FragmentAddCgtListBinding, it has no included title binding,
 * search field or add and reset views, and its view field is a LinearLayout.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;

public abstract class FragmentCgtListBinding extends ViewDataBinding {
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
  public final ImageView imgScreen;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final ImageView imgUpGuidePrice;

  @NonNull
  public final ImageView ivGuideUnEnable;

  @NonNull
  public final ImageView ivSortUnEnable;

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

  /**
   * Typed as LinearLayout, unlike the plain View field of the same name in
   * FragmentAddCgtListBinding, so code written for one binding's field does not accept the
   * other's.
   */
  @NonNull
  public final LinearLayout view;

  /**
   * Each view is stored unchanged in the field of the same name. Many arguments share a type, so a
   * subclass passing them out of order would compile and silently swap views.
   */
  protected FragmentCgtListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consAll, ConstraintLayout consGuidePrice, ConstraintLayout consScreen,
      ConstraintLayout consSort, ConstraintLayout constraintLayout12, ImageView imgAll,
      ImageView imgDown, ImageView imgDownGuidePrice, ImageView imgScreen, ImageView imgUp,
      ImageView imgUpGuidePrice, ImageView ivGuideUnEnable, ImageView ivSortUnEnable,
      RecyclerView rvCig, TextView tvAll, TextView tvGuidePrice, TextView tvNoData,
      TextView tvPriceSort, TextView tvScreen, LinearLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consAll = consAll;
    this.consGuidePrice = consGuidePrice;
    this.consScreen = consScreen;
    this.consSort = consSort;
    this.constraintLayout12 = constraintLayout12;
    this.imgAll = imgAll;
    this.imgDown = imgDown;
    this.imgDownGuidePrice = imgDownGuidePrice;
    this.imgScreen = imgScreen;
    this.imgUp = imgUp;
    this.imgUpGuidePrice = imgUpGuidePrice;
    this.ivGuideUnEnable = ivGuideUnEnable;
    this.ivSortUnEnable = ivSortUnEnable;
    this.rvCig = rvCig;
    this.tvAll = tvAll;
    this.tvGuidePrice = tvGuidePrice;
    this.tvNoData = tvNoData;
    this.tvPriceSort = tvPriceSort;
    this.tvScreen = tvScreen;
    this.view = view;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentCgtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every three-argument inflation of fragment_cgt_list ends here; component is passed on as given
   * and may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentCgtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCgtListBinding>inflateInternal(inflater, R.layout.fragment_cgt_list, root, attachToRoot, component);
  }

  /**
   * There is no parent container, so the root is neither attached nor given layout parameters from
   * one.
   */
  @NonNull
  public static FragmentCgtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCgtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCgtListBinding>inflateInternal(inflater, R.layout.fragment_cgt_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_cgt_list, using the default component.
   */
  public static FragmentCgtListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCgtListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_cgt_list; the layout id tells
    // ViewDataBinding.bind which binding to build.
    return (FragmentCgtListBinding)bind(component, view, R.layout.fragment_cgt_list);
  }
}
