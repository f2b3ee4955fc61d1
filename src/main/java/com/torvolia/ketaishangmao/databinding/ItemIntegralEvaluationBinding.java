/*
 * Declares the typed handle for the item_integral_evaluation layout: the root ConstraintLayout as
 * clParent, an image view and five text views, all as final fields. It also holds one bindable
 * IntegralEvaluationEntity named data. inflate builds the view tree from the layout resource, and
 * bind wraps a view already inflated from it. The library supplies the concrete subclass that
 * fills the fields and implements setData. Callers reach the child views through these fields to
 * fill them.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.unionpay.integral_evaluation.IntegralEvaluationEntity;

public abstract class ItemIntegralEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIsReject;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Entity last passed to setData, or null before that. getData returns this field unchanged.
   */
  @Bindable
  protected IntegralEvaluationEntity mData;

  /**
   * Receives clParent and the six child views in field order. The subclass decides which mapped
   * slot each one comes from.
   */
  protected ItemIntegralEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, ImageView iv, TextView tvContent,
      TextView tvDate, TextView tvIsReject, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.iv = iv;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvIsReject = tvIsReject;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  /**
   * Implemented by the subclass, which keeps the entity in mData.
   */
  public abstract void setData(@Nullable IntegralEvaluationEntity data);

  @Nullable
  public IntegralEvaluationEntity getData() {
    return mData;
  }

  /**
   * Default-component overload. root gives layout parameters and is also the parent when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemIntegralEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemIntegralEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralEvaluationBinding>inflateInternal(inflater, R.layout.item_integral_evaluation, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the root view is returned detached, with no container layout parameters.
   */
  @NonNull
  public static ItemIntegralEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemIntegralEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralEvaluationBinding>inflateInternal(inflater, R.layout.item_integral_evaluation, null, false, component);
  }

  /**
   * Wraps an existing item_integral_evaluation view. If a binding was already stored on it, that
   * binding is returned.
   */
  public static ItemIntegralEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemIntegralEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemIntegralEvaluationBinding)bind(component, view, R.layout.item_integral_evaluation);
  }
}
