/*
 * Holds the views of the activity_my_order layout: the included title binding, a content
 * ConstraintLayout, a TabLayout and a ViewPager2. It declares no bindable variables and no
 * setters. Callers only inflate or bind the layout and then work with these fields directly.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvolia.ketaishangmao.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  /**
   * The included title layout is kept as its own binding, so its views and variables are reached
   * through it.
   */
  @NonNull
  public final CommonCigaretteLeftTitleBinding consTitle;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TabLayout receiveTab;

  @NonNull
  public final ViewPager2 tabPager;

  /**
   * The subclass passes _localFieldCount and each located view in this order; all views arrive by
   * position.
   */
  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonCigaretteLeftTitleBinding consTitle, ConstraintLayout layoutContent,
      TabLayout receiveTab, ViewPager2 tabPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.layoutContent = layoutContent;
    this.receiveTab = receiveTab;
    this.tabPager = tabPager;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the result is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_my_order. With attachToRoot false, root, if given, only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from activity_my_order and casts the general result to this
    // type.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
