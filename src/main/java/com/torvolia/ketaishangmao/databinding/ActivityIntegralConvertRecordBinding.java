/*
 * Declares the binding type for the integral convert record screen: it holds the image, recycler
 * and text views from the layout plus three bindable variables (view model, activity, click
 * handler). Static inflate and bind methods create an instance for the
 * activity_integral_convert_record layout or attach one to it; the non-deprecated overloads use
 * the default data binding component.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.integralmall.IntegralConvertRecordActivity;
import com.torvolia.ketaishangmao.ui.integralmall.IntegralConvertRecordViewModel;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;

/**
 * The getters only return the protected fields; storing values and scheduling a rebind is left to
 * the implementations of the abstract setters.
 */
public abstract class ActivityIntegralConvertRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @Bindable
  protected IntegralConvertRecordViewModel mViewModel;

  @Bindable
  protected IntegralConvertRecordActivity mView;

  @Bindable
  protected OnViewClick mOnViewClick;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The three views are
   * final and never change after construction.
   */
  protected ActivityIntegralConvertRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable IntegralConvertRecordViewModel viewModel);

  @Nullable
  public IntegralConvertRecordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable IntegralConvertRecordActivity view);

  @Nullable
  public IntegralConvertRecordActivity getView() {
    return mView;
  }

  public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);

  @Nullable
  public OnViewClick getOnViewClick() {
    return mOnViewClick;
  }

  @NonNull
  public static ActivityIntegralConvertRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralConvertRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralConvertRecordBinding>inflateInternal(inflater, R.layout.activity_integral_convert_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralConvertRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralConvertRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralConvertRecordBinding>inflateInternal(inflater, R.layout.activity_integral_convert_record, null, false, component);
  }

  public static ActivityIntegralConvertRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralConvertRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityIntegralConvertRecordBinding)bind(component, view, R.layout.activity_integral_convert_record);
  }
}
