/*
 * Declares the typed handles of the activity_cgt_mall layout: a tab layout, a ViewPager2 pager,
 * several text views, a ConstraintLayout and the binding of the included left title. The static
 * inflate overloads build the tree from the layout resource through the data binding library and
 * return the binding it creates. bind wraps a tree already inflated from activity_cgt_mall.
 * Overloads without a component argument pass the library's default component.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvolia.ketaishangmao.R;

/**
 * Base binding for activity_cgt_mall.
 */
public abstract class ActivityCgtMallBinding extends ViewDataBinding {
  @NonNull
  public final TextView cgtCataTv;

  @NonNull
  public final ConstraintLayout consShoppingCar;

  /**
   * This is the child binding of the included title, not a view, and the subclass keeps its
   * lifecycle and rebinding in step with this binding.
   */
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView sumPriceTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCoQtyLmt;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTotalSize;

  /**
   * Parameter order is the contract with the subclass, which passes its mapped slots in this
   * order. For example, consTitle, the third view argument, comes from slot 3.
   */
  protected ActivityCgtMallBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cgtCataTv, ConstraintLayout consShoppingCar, CommonLeftTitleBinding consTitle, ViewPager2 pager, TextView submitTv, TextView sumPriceTv, TabLayout tabLayout, TextView tvCoQtyLmt, TextView tvMax, TextView tvSearch, TextView tvTotalSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgtCataTv = cgtCataTv;
    this.consShoppingCar = consShoppingCar;
    this.consTitle = consTitle;
    this.pager = pager;
    this.submitTv = submitTv;
    this.sumPriceTv = sumPriceTv;
    this.tabLayout = tabLayout;
    this.tvCoQtyLmt = tvCoQtyLmt;
    this.tvMax = tvMax;
    this.tvSearch = tvSearch;
    this.tvTotalSize = tvTotalSize;
  }

  @NonNull
  public static ActivityCgtMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCgtMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as it does for LayoutInflater: true adds the tree to root, while false
    // uses root only for layout parameters.
    return ViewDataBinding.<ActivityCgtMallBinding>inflateInternal(inflater, R.layout.activity_cgt_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCgtMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCgtMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCgtMallBinding>inflateInternal(inflater, R.layout.activity_cgt_mall, null, false, component);
  }

  public static ActivityCgtMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCgtMallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCgtMallBinding)bind(component, view, R.layout.activity_cgt_mall);
  }
}
