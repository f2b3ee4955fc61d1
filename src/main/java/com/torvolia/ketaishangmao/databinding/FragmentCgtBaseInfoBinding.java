/*
 * Holds final references to the ten TextHorizontalGroupView rows of the fragment_cgt_base_info
 * layout. A concrete subclass calls the protected constructor after locating the rows. The static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps a
 * view already inflated from it. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that do the work.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.mypage.view.TextHorizontalGroupView;

public abstract class FragmentCgtBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextHorizontalGroupView licenseBeginDate;

  @NonNull
  public final TextHorizontalGroupView tvAddress;

  @NonNull
  public final TextHorizontalGroupView tvBusiLicenseCode;

  @NonNull
  public final TextHorizontalGroupView tvBusiLicenseExpr;

  @NonNull
  public final TextHorizontalGroupView tvBusiMode;

  @NonNull
  public final TextHorizontalGroupView tvBusiScope;

  @NonNull
  public final TextHorizontalGroupView tvCustCode;

  @NonNull
  public final TextHorizontalGroupView tvCustId;

  @NonNull
  public final TextHorizontalGroupView tvLicenseUnit;

  @NonNull
  public final TextHorizontalGroupView tvLicenseUnitArea;

  /**
   * Each row is stored unchanged in the field of the same name. A subclass must pass the rows in
   * exactly this order: they all share one type, so a swap fails neither at compile time nor at a
   * cast.
   */
  protected FragmentCgtBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextHorizontalGroupView licenseBeginDate, TextHorizontalGroupView tvAddress,
      TextHorizontalGroupView tvBusiLicenseCode, TextHorizontalGroupView tvBusiLicenseExpr,
      TextHorizontalGroupView tvBusiMode, TextHorizontalGroupView tvBusiScope,
      TextHorizontalGroupView tvCustCode, TextHorizontalGroupView tvCustId,
      TextHorizontalGroupView tvLicenseUnit, TextHorizontalGroupView tvLicenseUnitArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licenseBeginDate = licenseBeginDate;
    this.tvAddress = tvAddress;
    this.tvBusiLicenseCode = tvBusiLicenseCode;
    this.tvBusiLicenseExpr = tvBusiLicenseExpr;
    this.tvBusiMode = tvBusiMode;
    this.tvBusiScope = tvBusiScope;
    this.tvCustCode = tvCustCode;
    this.tvCustId = tvCustId;
    this.tvLicenseUnit = tvLicenseUnit;
    this.tvLicenseUnitArea = tvLicenseUnitArea;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentCgtBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the layout id to fragment_cgt_base_info; component is passed on as given and may be
   * null.
   */
  @Deprecated
  @NonNull
  public static FragmentCgtBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCgtBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_cgt_base_info, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the root view is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentCgtBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCgtBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCgtBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_cgt_base_info, null, false, component);
  }

  public static FragmentCgtBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCgtBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_cgt_base_info; the layout id selects
    // which binding is built.
    return (FragmentCgtBaseInfoBinding)bind(component, view, R.layout.fragment_cgt_base_info);
  }
}
