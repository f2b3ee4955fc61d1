/*
 * Declares the view handles of the activity_terminal_apply_publicity layout and two bindable
 * variables, a TerminalDetails and an Integer count, leaving their setters to a subclass. The
 * static inflate overloads all reach inflateInternal with that layout id, using the default
 * component when none is given. bind turns an existing view into this binding type.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.service.response.TerminalDetails;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A subclass must implement setActivityDetails and setNum, and must pass the views to the
 * constructor in its declared order.
 */
public abstract class ActivityTerminalApplyPublicityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ConstraintLayout consMess;

  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout srf;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvQuesCallback;

  /**
   * getActivityDetails returns this field, which stays null until the subclass setter stores a
   * value.
   */
  @Bindable
  protected TerminalDetails mActivityDetails;

  /**
   * The value is boxed, so getNum returns null until setNum has been called with a value.
   */
  @Bindable
  protected Integer mNum;

  /**
   * Each parameter is assigned to the public field of the same name, so the order here decides
   * which view ends up behind each field.
   */
  protected ActivityTerminalApplyPublicityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cons, ConstraintLayout consMess,
      CommonLeftTitleBinding consTitle, RecyclerView rvData, SmartRefreshLayout srf,
      TextView textView, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView tvNoData, TextView tvQuesCallback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cons = cons;
    this.consMess = consMess;
    this.consTitle = consTitle;
    this.rvData = rvData;
    this.srf = srf;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvNoData = tvNoData;
    this.tvQuesCallback = tvQuesCallback;
  }

  /**
   * The implementation is expected to store the value in mActivityDetails, because
   * getActivityDetails reads only that field.
   */
  public abstract void setActivityDetails(@Nullable TerminalDetails activityDetails);

  @Nullable
  public TerminalDetails getActivityDetails() {
    return mActivityDetails;
  }

  /**
   * As with setActivityDetails, getNum reads only mNum, so the implementation is expected to store
   * the value there.
   */
  public abstract void setNum(@Nullable Integer num);

  @Nullable
  public Integer getNum() {
    return mNum;
  }

  @NonNull
  public static ActivityTerminalApplyPublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the caller's parent and attach choice through unchanged, adding the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static ActivityTerminalApplyPublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout is inflated and which binding class is created for it.
    return ViewDataBinding.<ActivityTerminalApplyPublicityBinding>inflateInternal(inflater, R.layout.activity_terminal_apply_publicity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTerminalApplyPublicityBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards to the overload that inflates with no parent and does not attach to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static ActivityTerminalApplyPublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root view is not attached to any
    // parent.
    return ViewDataBinding.<ActivityTerminalApplyPublicityBinding>inflateInternal(inflater, R.layout.activity_terminal_apply_publicity, null, false, component);
  }

  public static ActivityTerminalApplyPublicityBinding bind(@NonNull View view) {
    // This uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static ActivityTerminalApplyPublicityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build or find for this view, and the result
    // is cast to this type.
    return (ActivityTerminalApplyPublicityBinding)bind(component, view, R.layout.activity_terminal_apply_publicity);
  }
}
