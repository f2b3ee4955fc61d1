/*
 * Exposes three views of fragment_info_collection as public final fields: a RecyclerView, a
 * SmartRefreshLayout and a no-data TextView. The protected constructor stores each of them once.
 * The static inflate overloads pass R.layout.fragment_info_collection to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that is already inflated.
 * Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torvolia.ketaishangmao.R;

/**
 * Base binding for fragment_info_collection.
 */
public abstract class FragmentInfoCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInfoCollect;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final TextView tvNoData;

  /**
   * The subclass passes the views in this order after locating them; _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected FragmentInfoCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvInfoCollect, SmartRefreshLayout srLayout, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInfoCollect = rvInfoCollect;
    this.srLayout = srLayout;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentInfoCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root; when it is false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoCollectionBinding>inflateInternal(inflater, R.layout.fragment_info_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the returned root view is detached.
    return ViewDataBinding.<FragmentInfoCollectionBinding>inflateInternal(inflater, R.layout.fragment_info_collection, null, false, component);
  }

  public static FragmentInfoCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a fragment_info_collection layout.
    return (FragmentInfoCollectionBinding)bind(component, view, R.layout.fragment_info_collection);
  }
}
