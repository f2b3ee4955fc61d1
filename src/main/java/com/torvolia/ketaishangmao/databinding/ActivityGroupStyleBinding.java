/*
 * Declares the abstract binding for the activity_group_style layout. It holds the swipe-to-load
 * container, recycler, header, footer, two text views and empty-state layout, plus three bindable
 * variables whose setters a subclass implements. Every static inflate and bind overload reaches
 * ViewDataBinding with R.layout.activity_group_style, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.chatgroup.goupstyle.GroupStyleActivity;
import com.torvolia.ketaishangmao.activity.chatgroup.goupstyle.GroupStyleViewModel;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuRecyclerView;

public abstract class ActivityGroupStyleBinding extends ViewDataBinding {
  @NonNull
  public final View swipeLoadMoreFooter;

  @NonNull
  public final View swipeRefreshHeader;

  @NonNull
  public final SwipeMenuRecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final TextView tvFunc;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final RelativeLayout viewNoData;

  /**
   * The bindable fields are written by the subclass setters. The getters below only return the
   * stored value, which is null until a setter runs.
   */
  @Bindable
  protected GroupStyleViewModel mViewModel;

  @Bindable
  protected GroupStyleActivity mView;

  @Bindable
  protected OnViewClick mOnViewClick;

  protected ActivityGroupStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View swipeLoadMoreFooter, View swipeRefreshHeader, SwipeMenuRecyclerView swipeTarget,
      SwipeToLoadLayout swipeToLoadLayout, TextView tvFunc, TextView tvNotice,
      RelativeLayout viewNoData) {
    // _localFieldCount goes straight to ViewDataBinding. The view references are final and are
    // assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tvFunc = tvFunc;
    this.tvNotice = tvNotice;
    this.viewNoData = viewNoData;
  }

  public abstract void setViewModel(@Nullable GroupStyleViewModel viewModel);

  @Nullable
  public GroupStyleViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable GroupStyleActivity view);

  @Nullable
  public GroupStyleActivity getView() {
    return mView;
  }

  public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);

  @Nullable
  public OnViewClick getOnViewClick() {
    return mOnViewClick;
  }

  @NonNull
  public static ActivityGroupStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupStyleBinding>inflateInternal(inflater, R.layout.activity_group_style, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupStyleBinding>inflateInternal(inflater, R.layout.activity_group_style, null, false, component);
  }

  public static ActivityGroupStyleBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupStyleBinding)bind(component, view, R.layout.activity_group_style);
  }
}
