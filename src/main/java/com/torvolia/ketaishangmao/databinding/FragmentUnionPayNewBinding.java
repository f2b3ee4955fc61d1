/*
 * Holds typed references to the views of the fragment_union_pay_new layout and binds the same four
 * values as FragmentUnionPayBinding: a UnionPayFragment, a UnionPayViewModel, a GoodShopEntity and
 * a RefreshModel. This layout has an AppBarLayout and a Toolbar, and its consContainer is a
 * CoordinatorLayout rather than a ConstraintLayout. Instances come only from the static inflate or
 * bind methods, which pass R.layout.fragment_union_pay_new to ViewDataBinding, and the concrete
 * subclass hands in the views through the protected constructor. Setters are abstract and are
 * implemented there, while the getters return the stored fields.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.unionpay.FunctionItemGroup;
import com.torvolia.ketaishangmao.ui.unionpay.UnionPayFragment;
import com.torvolia.ketaishangmao.ui.unionpay.UnionPayViewModel;
import com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.GoodShopEntity;
import com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.RefreshModel;
import com.torvolia.ketaishangmao.widget.SingleCheckGroupButton;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Shares field names with FragmentUnionPayBinding but not a common type, so code that works with
 * both layouts needs a separate reference for each class.
 */
public abstract class FragmentUnionPayNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout consCgt;

  /**
   * Typed CoordinatorLayout here, so code written against FragmentUnionPayBinding that treats
   * consContainer as a ConstraintLayout, for example by using ConstraintLayout.LayoutParams, will
   * not carry over.
   */
  @NonNull
  public final CoordinatorLayout consContainer;

  @NonNull
  public final ConstraintLayout consShopSales;

  @NonNull
  public final FunctionItemGroup consumerGroup;

  @NonNull
  public final RadioButton coop;

  @NonNull
  public final FunctionItemGroup courierGroup;

  @NonNull
  public final RadioButton direct;

  @NonNull
  public final FunctionItemGroup industrialRepresentativeGroup;

  @NonNull
  public final RadioButton join;

  @NonNull
  public final FunctionItemGroup marketingManGroup;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final FunctionItemGroup retailerGroup;

  @NonNull
  public final FunctionItemGroup saleManGroup;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final SingleCheckGroupButton timePeriodCheckView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSdkh;

  @NonNull
  public final TextView tvSdkhString;

  @NonNull
  public final TextView tvSmjk;

  @NonNull
  public final TextView tvWdb;

  @NonNull
  public final TextView tvWdbString;

  @NonNull
  public final TextView tvYdb;

  @NonNull
  public final TextView tvYdbString;

  @NonNull
  public final FunctionItemGroup visitManageGroup;

  /**
   * Null until setView runs; the getters hand back whatever was last stored, including null.
   */
  @Bindable
  protected UnionPayFragment mView;

  @Bindable
  protected UnionPayViewModel mViewModel;

  @Bindable
  protected GoodShopEntity mGoodShop;

  @Bindable
  protected RefreshModel mRefresh;

  /**
   * Arguments follow alphabetical field order, from appBar to visitManageGroup. Several have the
   * same type, so a subclass that swaps two would compile and bind the wrong views.
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected FragmentUnionPayNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout consCgt, CoordinatorLayout consContainer,
      ConstraintLayout consShopSales, FunctionItemGroup consumerGroup, RadioButton coop,
      FunctionItemGroup courierGroup, RadioButton direct,
      FunctionItemGroup industrialRepresentativeGroup, RadioButton join,
      FunctionItemGroup marketingManGroup, RadioGroup radioGroup, FunctionItemGroup retailerGroup,
      FunctionItemGroup saleManGroup, TextView textView27, TextView textView28, TextView textView29,
      TextView textView30, TextView textView31, TextView textView32, TextView textView33,
      TextView textView34, TextView textView35, TextView textView36, TextView textView37,
      TextView textView38, SingleCheckGroupButton timePeriodCheckView, Toolbar toolbar,
      TextView tvDate, TextView tvMore, TextView tvSdkh, TextView tvSdkhString, TextView tvSmjk,
      TextView tvWdb, TextView tvWdbString, TextView tvYdb, TextView tvYdbString,
      FunctionItemGroup visitManageGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.consCgt = consCgt;
    this.consContainer = consContainer;
    this.consShopSales = consShopSales;
    this.consumerGroup = consumerGroup;
    this.coop = coop;
    this.courierGroup = courierGroup;
    this.direct = direct;
    this.industrialRepresentativeGroup = industrialRepresentativeGroup;
    this.join = join;
    this.marketingManGroup = marketingManGroup;
    this.radioGroup = radioGroup;
    this.retailerGroup = retailerGroup;
    this.saleManGroup = saleManGroup;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.timePeriodCheckView = timePeriodCheckView;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvMore = tvMore;
    this.tvSdkh = tvSdkh;
    this.tvSdkhString = tvSdkhString;
    this.tvSmjk = tvSmjk;
    this.tvWdb = tvWdb;
    this.tvWdbString = tvWdbString;
    this.tvYdb = tvYdb;
    this.tvYdbString = tvYdbString;
    this.visitManageGroup = visitManageGroup;
  }

  /**
   * Abstract; the concrete subclass stores the value into mView, and likewise for the three
   * setters below.
   */
  public abstract void setView(@Nullable UnionPayFragment view);

  @Nullable
  public UnionPayFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable UnionPayViewModel viewModel);

  @Nullable
  public UnionPayViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setGoodShop(@Nullable GoodShopEntity goodShop);

  @Nullable
  public GoodShopEntity getGoodShop() {
    return mGoodShop;
  }

  public abstract void setRefresh(@Nullable RefreshModel refresh);

  @Nullable
  public RefreshModel getRefresh() {
    return mRefresh;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null; with attachToRoot true the new
   * root is added to root before the binding is returned.
   */
  @NonNull
  public static FragmentUnionPayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that the one above forwards to; it inflates
   * R.layout.fragment_union_pay_new through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentUnionPayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnionPayNewBinding>inflateInternal(inflater, R.layout.fragment_union_pay_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static FragmentUnionPayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnionPayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnionPayNewBinding>inflateInternal(inflater, R.layout.fragment_union_pay_new, null, false, component);
  }

  /**
   * Binds an existing view inflated from fragment_union_pay_new rather than creating new views.
   */
  public static FragmentUnionPayNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnionPayNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the base class's ViewDataBinding result into this type.
    return (FragmentUnionPayNewBinding)bind(component, view, R.layout.fragment_union_pay_new);
  }
}
