/*
 * Typed holder for the views of the activity_standard_view layout: the nested binding of the
 * included title bar, a TabLayout and a ViewPager2. The static inflate and bind overloads all end
 * in inflateInternal or bind with R.layout.activity_standard_view, and those without a component
 * use DataBindingUtil's default.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvolia.ketaishangmao.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityStandardViewBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout rather than a view; its own views are reached through it.
   */
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses supply the views they located; _localFieldCount sizes the base class's table of
   * observed objects.
   */
  protected ActivityStandardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLeftTitleBinding consTitle, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityStandardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStandardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStandardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and with attachToRoot true it also becomes the parent of the
    // inflated view.
    return ViewDataBinding.<ActivityStandardViewBinding>inflateInternal(inflater, R.layout.activity_standard_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStandardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStandardViewBinding>inflateInternal(inflater, R.layout.activity_standard_view, null, false, component);
  }

  @NonNull
  public static ActivityStandardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStandardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_standard_view hierarchy for the cast to hold.
    return (ActivityStandardViewBinding)bind(component, view, R.layout.activity_standard_view);
  }
}
