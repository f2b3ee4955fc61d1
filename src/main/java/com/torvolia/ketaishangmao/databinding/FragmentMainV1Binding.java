/*
 * Holds direct, typed references to the views of the fragment_main_v1 layout and provides the
 * static entry points that create them. The inflate overloads build a new view tree from
 * R.layout.fragment_main_v1, while the bind overloads wrap a tree that already exists. Both paths
 * end in ViewDataBinding, which creates the concrete subclass and hands each view to the protected
 * constructor. The overloads without a component argument delegate to the ones marked deprecated,
 * passing DataBindingUtil.getDefaultComponent(). Callers reach each view through the public final
 * fields instead of calling findViewById.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.main.view.AutoSwipeBannerView;
import com.torvolia.ketaishangmao.ui.main.view.HomeCgtInfoEmptyView;
import com.torvolia.ketaishangmao.ui.main.view.HomeCgtInfoView;
import com.torvolia.ketaishangmao.ui.main.view.HomeFuncView;
import com.torvolia.ketaishangmao.ui.main.view.HomeQCSelectionView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract so that a layout-specific subclass supplies the views from the inflated tree; this type
 * only stores them and exposes the entry points.
 */
public abstract class FragmentMainV1Binding extends ViewDataBinding {
  /**
   * All 25 fields are final and marked non-null: the constructor sets each one once, so they can
   * be read right after inflate or bind without null checks.
   */
  @NonNull
  public final AutoSwipeBannerView autoSwipeBanner;

  @NonNull
  public final ConstraintLayout consShop;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final HomeCgtInfoEmptyView homeCgtInfoEmpytView;

  @NonNull
  public final HomeCgtInfoView homeCgtInfoView;

  @NonNull
  public final HomeFuncView homeFuncView;

  @NonNull
  public final HomeQCSelectionView homeQcSelectionView;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llTodaySummary;

  @NonNull
  public final FrameLayout quickFunctionText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textOrder;

  @NonNull
  public final TextView textSale;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textbenefit;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvBenefitTag;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderTag;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSaleTag;

  @NonNull
  public final TextView tvVersion;

  /**
   * A subclass must pass its views in exactly this parameter order. Several parameters share the
   * type TextView, LinearLayout or FrameLayout, so swapping two of them would still compile but
   * leave a field pointing at the wrong view.
   */
  protected FragmentMainV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoSwipeBannerView autoSwipeBanner, ConstraintLayout consShop, FrameLayout headLayout,
      MaterialHeader header, HomeCgtInfoEmptyView homeCgtInfoEmpytView,
      HomeCgtInfoView homeCgtInfoView, HomeFuncView homeFuncView,
      HomeQCSelectionView homeQcSelectionView, ImageView ivScan, LinearLayout llTodaySummary,
      FrameLayout quickFunctionText, SmartRefreshLayout refreshLayout, NestedScrollView scrollView,
      TextView textOrder, TextView textSale, TextView textView, TextView textbenefit,
      LinearLayout titleBarLayout, TextView tvBenefit, TextView tvBenefitTag, TextView tvOrder,
      TextView tvOrderTag, TextView tvSale, TextView tvSaleTag, TextView tvVersion) {
    // ViewDataBinding uses the local field count to size its tracking of observable fields; the
    // assignments that follow only copy the arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSwipeBanner = autoSwipeBanner;
    this.consShop = consShop;
    this.headLayout = headLayout;
    this.header = header;
    this.homeCgtInfoEmpytView = homeCgtInfoEmpytView;
    this.homeCgtInfoView = homeCgtInfoView;
    this.homeFuncView = homeFuncView;
    this.homeQcSelectionView = homeQcSelectionView;
    this.ivScan = ivScan;
    this.llTodaySummary = llTodaySummary;
    this.quickFunctionText = quickFunctionText;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.textOrder = textOrder;
    this.textSale = textSale;
    this.textView = textView;
    this.textbenefit = textbenefit;
    this.titleBarLayout = titleBarLayout;
    this.tvBenefit = tvBenefit;
    this.tvBenefitTag = tvBenefitTag;
    this.tvOrder = tvOrder;
    this.tvOrderTag = tvOrderTag;
    this.tvSale = tvSale;
    this.tvSaleTag = tvSaleTag;
    this.tvVersion = tvVersion;
  }

  /**
   * The root argument supplies layout parameters for the new tree, and when attachToRoot is true
   * the tree is also added to root, following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentMainV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main_v1 and returns the binding built for that
    // layout, typed here through the explicit type argument.
    return ViewDataBinding.<FragmentMainV1Binding>inflateInternal(inflater, R.layout.fragment_main_v1, root, attachToRoot, component);
  }

  /**
   * Use this when there is no parent view: the tree is created detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentMainV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means nothing is attached; the caller adds getRoot() to a container
    // later.
    return ViewDataBinding.<FragmentMainV1Binding>inflateInternal(inflater, R.layout.fragment_main_v1, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_main_v1, such as a fragment's existing
   * view, using the default component.
   */
  public static FragmentMainV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create, and that class extends this
    // type, so the cast holds.
    return (FragmentMainV1Binding)bind(component, view, R.layout.fragment_main_v1);
  }
}
