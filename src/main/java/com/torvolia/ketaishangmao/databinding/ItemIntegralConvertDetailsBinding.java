/*
 * Declares the typed handle for the item_integral_convert_details layout: three text views held as
 * final fields, plus one bindable SkyDetealInfo record. Callers get an instance from inflate,
 * which inflates the layout resource, or from bind, which wraps a view already inflated from that
 * layout. Both go through the data binding library, which builds the concrete subclass that fills
 * the fields and implements setIntegralInfo. Once a record is passed to setIntegralInfo, the
 * subclass copies its values into the views.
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

public abstract class ItemIntegralConvertDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQus;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the record last passed to setIntegralInfo. It stays null until then, and getIntegralInfo
   * returns it unchanged.
   */
  @Bindable
  protected SkyDetealInfo mIntegralInfo;

  protected ItemIntegralConvertDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvQus, TextView tvScore, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQus = tvQus;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  /**
   * The subclass implements this: it stores the value in mIntegralInfo, marks it dirty and
   * schedules a rebind of the three text views.
   */
  public abstract void setIntegralInfo(@Nullable SkyDetealInfo integralInfo);

  @Nullable
  public SkyDetealInfo getIntegralInfo() {
    return mIntegralInfo;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the new view is left unattached.
   */
  @NonNull
  public static ItemIntegralConvertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemIntegralConvertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralConvertDetailsBinding>inflateInternal(inflater, R.layout.item_integral_convert_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view has no layout parameters from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static ItemIntegralConvertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemIntegralConvertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralConvertDetailsBinding>inflateInternal(inflater, R.layout.item_integral_convert_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_integral_convert_details instead of inflating a new
   * one, using the default binding component.
   */
  public static ItemIntegralConvertDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemIntegralConvertDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemIntegralConvertDetailsBinding)bind(component, view, R.layout.item_integral_convert_details);
  }
}
