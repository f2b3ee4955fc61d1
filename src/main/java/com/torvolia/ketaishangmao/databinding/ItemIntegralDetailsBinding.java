/*
 * Declares the typed handle for the item_integral_details layout. It exposes three text views as
 * final fields and one bindable SkyDetealInfo record, mIntegralInfo. The inflate overloads create
 * the view tree from the layout resource, and the bind overloads wrap an existing view inflated
 * from it. Either way the data binding library returns the concrete subclass, which implements
 * setIntegralInfo and pushes the record's values into the views.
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

import com.torvolia.ketaishangmao.R;
import com.greendao.dblib.bean.SkyDetealInfo;

public abstract class ItemIntegralDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQus;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  /**
   * Last record given to setIntegralInfo, or null before the first call. getIntegralInfo reads
   * this field directly.
   */
  @Bindable
  protected SkyDetealInfo mIntegralInfo;

  protected ItemIntegralDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQus, TextView tvScore, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQus = tvQus;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  /**
   * The subclass stores the record, sets a dirty bit and requests a rebind. The views change on
   * the next binding pass, not during this call.
   */
  public abstract void setIntegralInfo(@Nullable SkyDetealInfo integralInfo);

  @Nullable
  public SkyDetealInfo getIntegralInfo() {
    return mIntegralInfo;
  }

  /**
   * Delegates with the default binding component. When attachToRoot is false, root is used only
   * for layout parameters.
   */
  @NonNull
  public static ItemIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralDetailsBinding>inflateInternal(inflater, R.layout.item_integral_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is unattached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralDetailsBinding>inflateInternal(inflater, R.layout.item_integral_details, null, false, component);
  }

  /**
   * Reuses an already inflated item_integral_details view. If the view was bound before, the
   * binding stored on its root is the one returned.
   */
  public static ItemIntegralDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemIntegralDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntegralDetailsBinding)bind(component, view, R.layout.item_integral_details);
  }
}
