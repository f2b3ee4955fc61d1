/*
 * Declares the typed view references and the three bindable variables for the fragment_main home
 * screen, plus static factories that inflate that layout or bind to a view already inflated from
 * it. The variables are a click listener, the MainFragment and a MainViewModel. The view
 * references are final and filled once by the constructor from the inflated hierarchy. One of
 * them, llTitle, is itself a binding for an included title bar layout. The setters are abstract,
 * so the subclass stores each value in its protected m-field and decides what to rebind, and the
 * getters here simply return those fields. Inflate and bind overloads without a component fetch
 * the default component and forward to the overloads that take one.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnoto.lbanners.LMBanners;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.main.MainFragment;
import com.torvolia.ketaishangmao.ui.main.MainViewModel;
import com.torvolia.ketaishangmao.ui.unionpay.FunctionItemGroup;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final LMBanners banners;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FunctionItemGroup incrementGroup;

  @NonNull
  public final ImageView ivApplyShop;

  @NonNull
  public final ImageView ivCouponCenter;

  @NonNull
  public final ImageView ivGameCenter;

  @NonNull
  public final LinearLayout llMainFunc;

  @NonNull
  public final RelativeLayout llMyStore;

  @NonNull
  public final RelativeLayout llOrderGoods;

  /**
   * llTitle is a nested binding rather than a view; its own root view is reached through
   * llTitle.getRoot().
   */
  @NonNull
  public final CommonV2TitleBarBinding llTitle;

  @NonNull
  public final LinearLayout llTodaySummary;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final FunctionItemGroup shopGroup;

  @NonNull
  public final ConstraintLayout shopfunc;

  @NonNull
  public final View statusBarSpace;

  @NonNull
  public final TextView textView;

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
  public final View view;

  @Bindable
  protected OnViewClick mOnViewClick;

  /**
   * getView() returns this MainFragment variable, not a view; the binding's root view comes from
   * getRoot().
   */
  @Bindable
  protected MainFragment mView;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The order of the view parameters is the contract with the subclass, which casts each one from
   * its own slot in the mapped bindings array.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LMBanners banners, ImageView imageView, FunctionItemGroup incrementGroup,
      ImageView ivApplyShop, ImageView ivCouponCenter, ImageView ivGameCenter,
      LinearLayout llMainFunc, RelativeLayout llMyStore, RelativeLayout llOrderGoods,
      CommonV2TitleBarBinding llTitle, LinearLayout llTodaySummary,
      SwipeRefreshLayout refreshLayout, RelativeLayout rlBanner, FunctionItemGroup shopGroup,
      ConstraintLayout shopfunc, View statusBarSpace, TextView textView, TextView tvBenefit,
      TextView tvBenefitTag, TextView tvOrder, TextView tvOrderTag, TextView tvSale,
      TextView tvSaleTag, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banners = banners;
    this.imageView = imageView;
    this.incrementGroup = incrementGroup;
    this.ivApplyShop = ivApplyShop;
    this.ivCouponCenter = ivCouponCenter;
    this.ivGameCenter = ivGameCenter;
    this.llMainFunc = llMainFunc;
    this.llMyStore = llMyStore;
    this.llOrderGoods = llOrderGoods;
    this.llTitle = llTitle;
    this.llTodaySummary = llTodaySummary;
    this.refreshLayout = refreshLayout;
    this.rlBanner = rlBanner;
    this.shopGroup = shopGroup;
    this.shopfunc = shopfunc;
    this.statusBarSpace = statusBarSpace;
    this.textView = textView;
    this.tvBenefit = tvBenefit;
    this.tvBenefitTag = tvBenefitTag;
    this.tvOrder = tvOrder;
    this.tvOrderTag = tvOrderTag;
    this.tvSale = tvSale;
    this.tvSaleTag = tvSaleTag;
    this.view = view;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind so the clickable views
   * and the title bar pick it up.
   */
  public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);

  @Nullable
  public OnViewClick getOnViewClick() {
    return mOnViewClick;
  }

  /**
   * The subclass reloads both FunctionItemGroup lists and their item click handler from this
   * fragment.
   */
  public abstract void setView(@Nullable MainFragment view);

  @Nullable
  public MainFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated
    // hierarchy is not added to it.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must place
    // itself.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_main, because the layout id passed here decides which
    // binding class the cast receives.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
