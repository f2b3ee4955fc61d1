/*
 * Holds typed references to the views of the fragment_union_pay layout and the four values that
 * layout is bound to: a UnionPayFragment, a UnionPayViewModel, a GoodShopEntity and a
 * RefreshModel. Callers obtain an instance only through the static inflate or bind methods, which
 * pass R.layout.fragment_union_pay to ViewDataBinding. The concrete subclass then hands every view
 * to the protected constructor. The variable setters are abstract, so storing a new value and
 * applying it to the views is left to that subclass, while the getters here just read the
 * protected fields back.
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
import androidx.constraintlayout.widget.ConstraintLayout;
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

/**
 * Abstract, so it is never constructed directly; the factories below return the concrete binding
 * made for this layout.
 */
public abstract class FragmentUnionPayBinding extends ViewDataBinding {
  @NonNull
  public final FunctionItemGroup communityGroup;

  @NonNull
  public final ConstraintLayout consCgt;

  @NonNull
  public final ConstraintLayout consContainer;

  @NonNull
  public final ConstraintLayout consShopSales;

  @NonNull
  public final RadioButton coop;

  @NonNull
  public final FunctionItemGroup courierGroup;

  @NonNull
  public final RadioButton day;

  @NonNull
  public final RadioButton direct;

  @NonNull
  public final FunctionItemGroup industrialRepresentativeGroup;

  @NonNull
  public final RadioButton join;

  @NonNull
  public final FunctionItemGroup marketingManGroup;

  @NonNull
  public final RadioButton month;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupTime;

  @NonNull
  public final FunctionItemGroup retailerGroup;

  @NonNull
  public final FunctionItemGroup saleManGroup;

  @NonNull
  public final View space5;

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
  public final PartialPrimaryTitleBarBinding titleBar;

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
  public final View viewGradient;

  @NonNull
  public final FunctionItemGroup visitManageGroup;

  @NonNull
  public final RadioButton year;

  /**
   * Each bindable field is null until its setter has run, and the getter returns it as it stands,
   * so code reading any of the four before the first set must handle null.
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
   * The view arguments come in alphabetical order of field name. Many share a type, such as the
   * TextViews, RadioButtons and FunctionItemGroups, so passing two out of order would still
   * compile but would wire the wrong view into a field. _localFieldCount goes unchanged to
   * ViewDataBinding, which sizes its observer slots for observable fields with it.
   */
  protected FragmentUnionPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FunctionItemGroup communityGroup, ConstraintLayout consCgt, ConstraintLayout consContainer,
      ConstraintLayout consShopSales, RadioButton coop, FunctionItemGroup courierGroup,
      RadioButton day, RadioButton direct, FunctionItemGroup industrialRepresentativeGroup,
      RadioButton join, FunctionItemGroup marketingManGroup, RadioButton month,
      RadioGroup radioGroup, RadioGroup radioGroupTime, FunctionItemGroup retailerGroup,
      FunctionItemGroup saleManGroup, View space5, TextView textView27, TextView textView28,
      TextView textView29, TextView textView30, TextView textView31, TextView textView32,
      TextView textView33, TextView textView34, TextView textView35, TextView textView36,
      TextView textView37, TextView textView38, SingleCheckGroupButton timePeriodCheckView,
      PartialPrimaryTitleBarBinding titleBar, TextView tvDate, TextView tvMore, TextView tvSdkh,
      TextView tvSdkhString, TextView tvSmjk, TextView tvWdb, TextView tvWdbString, TextView tvYdb,
      TextView tvYdbString, View viewGradient, FunctionItemGroup visitManageGroup, RadioButton year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityGroup = communityGroup;
    this.consCgt = consCgt;
    this.consContainer = consContainer;
    this.consShopSales = consShopSales;
    this.coop = coop;
    this.courierGroup = courierGroup;
    this.day = day;
    this.direct = direct;
    this.industrialRepresentativeGroup = industrialRepresentativeGroup;
    this.join = join;
    this.marketingManGroup = marketingManGroup;
    this.month = month;
    this.radioGroup = radioGroup;
    this.radioGroupTime = radioGroupTime;
    this.retailerGroup = retailerGroup;
    this.saleManGroup = saleManGroup;
    this.space5 = space5;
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
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvMore = tvMore;
    this.tvSdkh = tvSdkh;
    this.tvSdkhString = tvSdkhString;
    this.tvSmjk = tvSmjk;
    this.tvWdb = tvWdb;
    this.tvWdbString = tvWdbString;
    this.tvYdb = tvYdb;
    this.tvYdbString = tvYdbString;
    this.viewGradient = viewGradient;
    this.visitManageGroup = visitManageGroup;
    this.year = year;
  }

  /**
   * Abstract: the subclass stores the value in mView and decides whether views are refreshed; the
   * same applies to the three other setters.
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
   * Forwards with the process-wide default DataBindingComponent from DataBindingUtil, which is
   * null when none was set. With attachToRoot true the inflated root is already added to root,
   * following LayoutInflater rules.
   */
  @NonNull
  public static FragmentUnionPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the non-deprecated overload above forwards here with the default component,
   * and inflateInternal inflates fragment_union_pay and returns the binding built for it.
   */
  @NonNull
  @Deprecated
  public static FragmentUnionPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnionPayBinding>inflateInternal(inflater, R.layout.fragment_union_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a parent
   * itself, and the root's layout_ attributes have no parent to be resolved against.
   */
  @NonNull
  public static FragmentUnionPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnionPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnionPayBinding>inflateInternal(inflater, R.layout.fragment_union_pay, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_union_pay, for example a fragment's existing root,
   * instead of inflating a new tree.
   */
  public static FragmentUnionPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnionPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed to return ViewDataBinding, hence the cast to this class.
    return (FragmentUnionPayBinding)bind(component, view, R.layout.fragment_union_pay);
  }
}
