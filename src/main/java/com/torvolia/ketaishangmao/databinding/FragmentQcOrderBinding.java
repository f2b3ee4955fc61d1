/*
 * Holds the ViewPager2 and TabLayout of fragment_qc_order and exposes factories that create the
 * binding. The four inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_qc_order, and the two bind overloads reach ViewDataBinding.bind with that id.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.tabs.TabLayout;
import com.torvolia.ketaishangmao.R;

/**
 * Base binding for fragment_qc_order.
 */
public abstract class FragmentQcOrderBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The fields are set once here from views found by the subclass and, being final, never change
   * afterward.
   */
  protected FragmentQcOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentQcOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQcOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentQcOrderBinding>inflateInternal(inflater, R.layout.fragment_qc_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQcOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQcOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and lacks container layout params.
    return ViewDataBinding.<FragmentQcOrderBinding>inflateInternal(inflater, R.layout.fragment_qc_order, null, false, component);
  }

  public static FragmentQcOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQcOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_qc_order.
    return (FragmentQcOrderBinding)bind(component, view, R.layout.fragment_qc_order);
  }
}
