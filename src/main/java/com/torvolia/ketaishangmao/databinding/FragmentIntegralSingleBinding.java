/*
 * Exposes typed references to the views of the fragment_integral_single layout: a swipe-to-load
 * container, its refresh header, its load-more footer and the SwipeMenuRecyclerView list. It also
 * gives static factories that either inflate that layout or attach to a view already inflated from
 * it. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * hands the layout id to ViewDataBinding, which builds the concrete binding.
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
 * The view fields are final and set once in the constructor, so a binding keeps pointing at the
 * same view objects for its whole life.
 */
public abstract class FragmentIntegralSingleBinding extends ViewDataBinding {
  @NonNull
  public final View swipeLoadMoreFooter;

  @NonNull
  public final View swipeRefreshHeader;

  @NonNull
  public final SwipeMenuRecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks and is passed straight
   * to ViewDataBinding; the four views come from the hierarchy the subclass mapped.
   */
  protected FragmentIntegralSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View swipeLoadMoreFooter, View swipeRefreshHeader, SwipeMenuRecyclerView swipeTarget,
      SwipeToLoadLayout swipeToLoadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }

  @NonNull
  public static FragmentIntegralSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentIntegralSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new hierarchy is
    // not added to it.
    return ViewDataBinding.<FragmentIntegralSingleBinding>inflateInternal(inflater, R.layout.fragment_integral_single, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntegralSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentIntegralSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must place,
    // for example by returning it from onCreateView.
    return ViewDataBinding.<FragmentIntegralSingleBinding>inflateInternal(inflater, R.layout.fragment_integral_single, null, false, component);
  }

  public static FragmentIntegralSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentIntegralSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_integral_single, because the layout id passed
    // here decides which binding class the cast receives.
    return (FragmentIntegralSingleBinding)bind(component, view, R.layout.fragment_integral_single);
  }
}
