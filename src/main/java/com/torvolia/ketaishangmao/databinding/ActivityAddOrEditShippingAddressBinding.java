/*
 * Abstract data binding for activity_add_or_edit_shipping_address. It exposes the layout's views
 * as final fields, plus two bindable variables: the address data and the activity. The constructor
 * receives every view already found and only stores it, while a concrete class supplies the
 * setters. All inflate and bind overloads go through ViewDataBinding, defaulting to
 * DataBindingUtil's component.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.greendao.dblib.bean.PayOrderAddressInfo;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.shippingaddressmanage.AddOrEditShippingAddressActivity;

/**
 * Base binding for activity_add_or_edit_shipping_address.
 */
public abstract class ActivityAddOrEditShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressDetail;

  @NonNull
  public final TextView area;

  @NonNull
  public final ImageView imageView21;

  /**
   * A nested binding for an included layout, not a view; the included views are reached through
   * it.
   */
  @NonNull
  public final PartialSecondaryTitleBarBinding include;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final EditText receiver;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView142;

  @NonNull
  public final TextView textView144;

  @NonNull
  public final TextView textView146;

  @NonNull
  public final TextView textView147;

  @NonNull
  public final TextView uderTv;

  @NonNull
  public final View userBg;

  @NonNull
  public final ImageView userIV;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Read back by getData. Only the concrete setData writes it, and it may be null.
   */
  @Bindable
  protected PayOrderAddressInfo mData;

  /**
   * Nullable like mData; getView returns whatever the concrete setView stored.
   */
  @Bindable
  protected AddOrEditShippingAddressActivity mView;

  /**
   * Each view argument is assigned to the field of the same name; _localFieldCount goes up to
   * ViewDataBinding for observed fields.
   */
  protected ActivityAddOrEditShippingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText addressDetail, TextView area, ImageView imageView21, PartialSecondaryTitleBarBinding include, EditText phoneNumber, EditText receiver, TextView textView, TextView textView142, TextView textView144, TextView textView146, TextView textView147, TextView uderTv, View userBg, ImageView userIV, View view1, View view2, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDetail = addressDetail;
    this.area = area;
    this.imageView21 = imageView21;
    this.include = include;
    this.phoneNumber = phoneNumber;
    this.receiver = receiver;
    this.textView = textView;
    this.textView142 = textView142;
    this.textView144 = textView144;
    this.textView146 = textView146;
    this.textView147 = textView147;
    this.uderTv = uderTv;
    this.userBg = userBg;
    this.userIV = userIV;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Abstract: storing the value and any rebind are left to the concrete binding.
   */
  public abstract void setData(@Nullable PayOrderAddressInfo data);

  @Nullable
  public PayOrderAddressInfo getData() {
    return mData;
  }

  public abstract void setView(@Nullable AddOrEditShippingAddressActivity view);

  @Nullable
  public AddOrEditShippingAddressActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityAddOrEditShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddOrEditShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet the non-deprecated overload above delegates to it with the default
    // component.
    return ViewDataBinding.<ActivityAddOrEditShippingAddressBinding>inflateInternal(inflater, R.layout.activity_add_or_edit_shipping_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddOrEditShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddOrEditShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityAddOrEditShippingAddressBinding>inflateInternal(inflater, R.layout.activity_add_or_edit_shipping_address, null, false, component);
  }

  public static ActivityAddOrEditShippingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddOrEditShippingAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from this layout instead of inflating new ones; the cast
    // assumes the view came from it.
    return (ActivityAddOrEditShippingAddressBinding)bind(component, view, R.layout.activity_add_or_edit_shipping_address);
  }
}
