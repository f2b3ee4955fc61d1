/*
 * Typed handle for the pay-main layout: three view references filled once by the subclass
 * constructor, two bindable variables (the screen and its view model) whose setters the subclass
 * implements, and static factories. Every factory funnels into the data-binding library's
 * inflateInternal or bind with the activity_pay_main layout id, and the shorter overloads supply
 * the default binding component. Callers set view and viewModel after inflation, and the getters
 * return whatever was last set, which may be null.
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
import com.torvolia.ketaishangmao.ui.cgtneworder.pay.PayMainActivity;
import com.torvolia.ketaishangmao.ui.cgtneworder.pay.PayViewModel;

/**
 * Base binding for activity_pay_main.
 */
public abstract class ActivityPayMainBinding extends ViewDataBinding {
  /**
   * A child binding for the included title layout, not a plain view; the parent binding forwards
   * invalidation and execution to it.
   */
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final RecyclerView recyclerViewOther;

  @NonNull
  public final TextView tvAmt;

  @Bindable
  protected PayMainActivity mView;

  @Bindable
  protected PayViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The pay-main
   * subclass passes 2, for the two LiveData lists.
   */
  protected ActivityPayMainBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonLeftTitleBinding consTitle, RecyclerView recyclerViewOther, TextView tvAmt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.recyclerViewOther = recyclerViewOther;
    this.tvAmt = tvAmt;
  }

  /**
   * The subclass marks the binding dirty and schedules a rebind here, so views change on the next
   * binding pass rather than at once.
   */
  public abstract void setView(@Nullable PayMainActivity view);

  @Nullable
  public PayMainActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable PayViewModel viewModel);

  @Nullable
  public PayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPayMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayMainBinding>inflateInternal(inflater, R.layout.activity_pay_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false, so the caller must attach the
   * returned root view itself.
   */
  @NonNull
  public static ActivityPayMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayMainBinding>inflateInternal(inflater, R.layout.activity_pay_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_pay_main instead of inflating a new one.
   */
  public static ActivityPayMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayMainBinding)bind(component, view, R.layout.activity_pay_main);
  }
}
