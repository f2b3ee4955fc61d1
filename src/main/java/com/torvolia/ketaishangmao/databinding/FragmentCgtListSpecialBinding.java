/*
 * Gives typed access to three views of fragment_cgt_list_special, a ConstraintLayout Group, a
 * SwipeRefreshLayout and a no-data TextView, through public final fields set once in the protected
 * constructor. The static inflate overloads pass the layout id to ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view tree that is already inflated. Any overload without a
 * component argument uses DataBindingUtil.getDefaultComponent().
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for fragment_cgt_list_special.
 */
public abstract class FragmentCgtListSpecialBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group changes the visibility of every view it references at once.
   */
  @NonNull
  public final Group groupCgt;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoData;

  /**
   * The subclass passes in views it has already located; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected FragmentCgtListSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupCgt, SwipeRefreshLayout refreshLayout, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCgt = groupCgt;
    this.refreshLayout = refreshLayout;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentCgtListSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCgtListSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCgtListSpecialBinding>inflateInternal(inflater, R.layout.fragment_cgt_list_special, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCgtListSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCgtListSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root view is returned without a parent.
    return ViewDataBinding.<FragmentCgtListSpecialBinding>inflateInternal(inflater, R.layout.fragment_cgt_list_special, null, false, component);
  }

  public static FragmentCgtListSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCgtListSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a fragment_cgt_list_special layout.
    return (FragmentCgtListSpecialBinding)bind(component, view, R.layout.fragment_cgt_list_special);
  }
}
