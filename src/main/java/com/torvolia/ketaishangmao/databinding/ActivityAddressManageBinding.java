/*
 * Declares the typed fields of an address management screen layout, namely a swipe-refresh
 * container, a nested title-bar binding and several text views, together with bindable activity
 * and view model variables. A concrete subclass implements the setters and supplies the views
 * through the protected constructor, and the getters return the stored fields. The inflate and
 * bind overloads without a component argument forward to the overloads that take one, using
 * DataBindingUtil's default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageActivity;
import com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageViewModel;

/**
 * Every field is final and assigned once in the constructor, so the views cannot be swapped after
 * the binding exists.
 */
public abstract class ActivityAddressManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consCgt;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * titleBar is the nested layout's binding, whose own variables are set through it rather than
   * through views here.
   */
  @NonNull
  public final PartialSecondaryTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCgtNote;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view1;

  /**
   * The two variables are protected so that subclass setters can write them directly; the getters
   * below return them unchanged.
   */
  @Bindable
  protected ShippingAddressManageActivity mView;

  @Bindable
  protected ShippingAddressManageViewModel mViewModel;

  /**
   * The parameter order must match the order in which the subclass passes its mapped views, or the
   * fields would hold the wrong views.
   */
  protected ActivityAddressManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consCgt, SwipeRefreshLayout refreshLayout,
      TextView textView, TextView textView1, TextView textView2,
      PartialSecondaryTitleBarBinding titleBar, TextView tvAddress, TextView tvCgtNote,
      TextView tvMobile, TextView tvName, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consCgt = consCgt;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCgtNote = tvCgtNote;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.view1 = view1;
  }

  public abstract void setView(@Nullable ShippingAddressManageActivity view);

  @Nullable
  public ShippingAddressManageActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ShippingAddressManageViewModel viewModel);

  @Nullable
  public ShippingAddressManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_address_manage under the given parent and returns the
    // binding created for it.
    return ViewDataBinding.<ActivityAddressManageBinding>inflateInternal(inflater, R.layout.activity_address_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view tree.
    return ViewDataBinding.<ActivityAddressManageBinding>inflateInternal(inflater, R.layout.activity_address_manage, null, false, component);
  }

  public static ActivityAddressManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @Deprecated
  public static ActivityAddressManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityAddressManageBinding)bind(component, view, R.layout.activity_address_manage);
  }
}
