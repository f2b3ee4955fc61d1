/*
 * Holds typed references to eight views of activity_group_integral, assigned once in the
 * constructor and final afterwards: a ConstraintLayout, a TabLayout, a ViewPager, three TextViews
 * and two plain Views. The one- and three-argument inflate and the one-argument bind fetch the
 * default component and forward it. The component variants give R.layout.activity_group_integral
 * to ViewDataBinding, whose runtime builds the concrete binding that supplies these views.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvolia.ketaishangmao.R;

/**
 * Base binding for activity_group_integral.
 */
public abstract class ActivityGroupIntegralBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cons1;

  /**
   * Nothing in this binding connects tabLayout to vp; linking the tabs to the pager is left to
   * whoever uses the binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserIntegral;

  @NonNull
  public final View vTag5;

  @NonNull
  public final View vTop;

  @NonNull
  public final ViewPager vp;

  /**
   * Each argument is stored exactly as given, in the order listed, so passing views of equal type
   * in a different order, such as the three TextViews or the two plain Views, would compile and
   * silently swap fields.
   */
  protected ActivityGroupIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cons1, TabLayout tabLayout, TextView tvIntegral, TextView tvTitle, TextView tvUserIntegral, View vTag5, View vTop, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cons1 = cons1;
    this.tabLayout = tabLayout;
    this.tvIntegral = tvIntegral;
    this.tvTitle = tvTitle;
    this.tvUserIntegral = tvUserIntegral;
    this.vTag5 = vTag5;
    this.vTop = vTop;
    this.vp = vp;
  }

  @NonNull
  public static ActivityGroupIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityGroupIntegralBinding>inflateInternal(inflater, R.layout.activity_group_integral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupIntegralBinding>inflateInternal(inflater, R.layout.activity_group_integral, null, false, component);
  }

  public static ActivityGroupIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_group_integral inflation, since bind looks
    // the binding up by that layout id.
    return (ActivityGroupIntegralBinding)bind(component, view, R.layout.activity_group_integral);
  }
}
