/*
 * Declares the binding for the fragment_order_cgt_list layout: a list, its refresh container and a
 * text view, plus a bindable OrderCgtListFragment and CgtOrderListViewModel. A subclass supplies
 * the two setters, and the static inflate and bind methods create an instance from that layout
 * through ViewDataBinding.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.qcmall.order.CgtOrderListViewModel;
import com.torvolia.ketaishangmao.ui.qcmall.order.OrderCgtListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderCgtListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  @Bindable
  protected OrderCgtListFragment mView;

  @Bindable
  protected CgtOrderListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass will use, and the views are
   * passed in already located.
   */
  protected FragmentOrderCgtListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
  }

  public OrderCgtListFragment getView() {
    return mView;
  }

  public CgtOrderListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable OrderCgtListFragment View);

  public abstract void setViewModel(@Nullable CgtOrderListViewModel ViewModel);

  @NonNull
  public static FragmentOrderCgtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCgtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent.
    return ViewDataBinding.<FragmentOrderCgtListBinding>inflateInternal(inflater, R.layout.fragment_order_cgt_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOrderCgtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCgtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentOrderCgtListBinding>inflateInternal(inflater, R.layout.fragment_order_cgt_list, null, false, component);
  }

  public static FragmentOrderCgtListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderCgtListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (FragmentOrderCgtListBinding)bind(component, view, R.layout.fragment_order_cgt_list);
  }
}
