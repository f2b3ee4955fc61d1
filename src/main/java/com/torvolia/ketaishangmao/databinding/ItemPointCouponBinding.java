/*
 * Declares the abstract binding for the point-coupon item layout: six final view references, one
 * of them a SpannableTextView, and a bindable CouponInfo. The coupon is written only through the
 * abstract setCouponInfo. Its implementation in ItemPointCouponBindingImpl marks the binding dirty
 * and schedules a rebind, while getCouponInfo reads the field back. The static inflate and bind
 * methods resolve R.layout.item_point_coupon and fall back to the default component.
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

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.CouponInfo;
import com.torvolia.ketaishangmao.widget.SpannableTextView;

public abstract class ItemPointCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final SpannableTextView textView140;

  @NonNull
  public final TextView textView141;

  @NonNull
  public final TextView textView142;

  @NonNull
  public final TextView textView143;

  @NonNull
  public final TextView textView144;

  /**
   * The field is protected so that the subclass setter is the writer; it is null until
   * setCouponInfo is first called.
   */
  @Bindable
  protected CouponInfo mCouponInfo;

  protected ItemPointCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView24, SpannableTextView textView140, TextView textView141,
      TextView textView142, TextView textView143, TextView textView144) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView24 = imageView24;
    this.textView140 = textView140;
    this.textView141 = textView141;
    this.textView142 = textView142;
    this.textView143 = textView143;
    this.textView144 = textView144;
  }

  /**
   * Callers set the coupon through this method rather than the field, so that the views are
   * refreshed.
   */
  public abstract void setCouponInfo(@Nullable CouponInfo couponInfo);

  @Nullable
  public CouponInfo getCouponInfo() {
    // Returns the last coupon passed to setCouponInfo, which may be null.
    return mCouponInfo;
  }

  @NonNull
  public static ItemPointCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointCouponBinding>inflateInternal(inflater, R.layout.item_point_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<ItemPointCouponBinding>inflateInternal(inflater, R.layout.item_point_coupon, null, false, component);
  }

  public static ItemPointCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for this view; the result is cast to this abstract type.
    return (ItemPointCouponBinding)bind(component, view, R.layout.item_point_coupon);
  }
}
