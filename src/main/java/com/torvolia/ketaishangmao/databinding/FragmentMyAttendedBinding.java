/*
 * Holds typed references to a RecyclerView, a SmartRefreshLayout and a TextView from the
 * fragment_my_attended layout, together with the static entry points that create them. The inflate
 * overloads build a new tree from R.layout.fragment_my_attended, and the bind overloads wrap an
 * existing tree. Both go through ViewDataBinding, which creates the concrete subclass and passes
 * the views to the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

import com.torvolia.ketaishangmao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyAttendedBinding extends ViewDataBinding {
  /**
   * The three fields are final and non-null, set once in the constructor.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final TextView tvNoData;

  /**
   * A subclass must pass the views in this parameter order, whatever slots they occupy in its
   * bindings array.
   */
  protected FragmentMyAttendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout srLayout, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srLayout = srLayout;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentMyAttendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument supplies layout parameters, and with attachToRoot true the tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAttendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_attended and returns the binding created for
    // it.
    return ViewDataBinding.<FragmentMyAttendedBinding>inflateInternal(inflater, R.layout.fragment_my_attended, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAttendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAttendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the tree detached for the caller to attach later.
    return ViewDataBinding.<FragmentMyAttendedBinding>inflateInternal(inflater, R.layout.fragment_my_attended, null, false, component);
  }

  public static FragmentMyAttendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAttendedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, which extends this type.
    return (FragmentMyAttendedBinding)bind(component, view, R.layout.fragment_my_attended);
  }
}
