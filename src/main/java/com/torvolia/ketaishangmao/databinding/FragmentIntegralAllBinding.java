/*
 * Declares the SwipeMenuRecyclerView and SwipeToLoadLayout of fragment_integral_all and supplies
 * static ways to create the binding. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_integral_all. Each bind overload ends in ViewDataBinding.bind with the
 * same id, so the data binding library builds the subclass it maps to that layout. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuRecyclerView;

/**
 * Base binding for fragment_integral_all.
 */
public abstract class FragmentIntegralAllBinding extends ViewDataBinding {
  @NonNull
  public final SwipeMenuRecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  /**
   * Takes views the subclass has already located. _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected FragmentIntegralAllBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeMenuRecyclerView swipeTarget, SwipeToLoadLayout swipeToLoadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }

  @NonNull
  public static FragmentIntegralAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params and the new tree is not
    // added to it.
    return ViewDataBinding.<FragmentIntegralAllBinding>inflateInternal(inflater, R.layout.fragment_integral_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntegralAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentIntegralAllBinding>inflateInternal(inflater, R.layout.fragment_integral_all, null, false, component);
  }

  public static FragmentIntegralAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntegralAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view came from fragment_integral_all.
    return (FragmentIntegralAllBinding)bind(component, view, R.layout.fragment_integral_all);
  }
}
