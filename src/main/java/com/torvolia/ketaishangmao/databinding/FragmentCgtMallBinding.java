/*
 * Gives typed access to the two views of fragment_cgt_mall, a ViewPager2 and a material TabLayout,
 * through public final fields set once in the protected constructor. Each static inflate overload
 * resolves R.layout.fragment_cgt_mall through ViewDataBinding.inflateInternal, and each bind
 * overload wraps a view that is already inflated. Any overload without a component argument
 * delegates using DataBindingUtil.getDefaultComponent().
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
 * Base binding for fragment_cgt_mall.
 */
public abstract class FragmentCgtMallBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only a subclass calls this constructor, passing the pager and tab views it found in the
   * layout.
   */
  protected FragmentCgtMallBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentCgtMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCgtMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters for the inflated root
    // view.
    return ViewDataBinding.<FragmentCgtMallBinding>inflateInternal(inflater, R.layout.fragment_cgt_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCgtMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCgtMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the root view is returned without a parent.
    return ViewDataBinding.<FragmentCgtMallBinding>inflateInternal(inflater, R.layout.fragment_cgt_mall, null, false, component);
  }

  public static FragmentCgtMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCgtMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in is expected to be the root of a
    // fragment_cgt_mall layout.
    return (FragmentCgtMallBinding)bind(component, view, R.layout.fragment_cgt_mall);
  }
}
