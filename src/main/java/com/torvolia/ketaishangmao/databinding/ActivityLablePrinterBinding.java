/*
 * Declares typed view handles for the label printer layout, along with the static factories that
 * inflate or bind that layout. The constructor stores each view passed by a concrete subclass in a
 * public final field. Every inflate and bind overload funnels into ViewDataBinding with
 * R.layout.activity_lable_printer, using the default component when none is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Abstract because a concrete subclass supplies the mapped views and the binding logic; callers
 * obtain instances through inflate or bind.
 */
public abstract class ActivityLablePrinterBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked non-null; the constructor's
   * argument order must match these assignments.
   */
  @NonNull
  public final ConstraintLayout consScan;

  @NonNull
  public final EditText etBarcodeSearch;

  @NonNull
  public final EditText etGoodsBarcode;

  @NonNull
  public final EditText etGoodsEms;

  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final EditText etGoodsPrice;

  @NonNull
  public final EditText etGoodsPriceSpec;

  @NonNull
  public final EditText etGoodsSpec;

  @NonNull
  public final EditText etGoodsVipPrice;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvPrintRotation180;

  @NonNull
  public final TextView tvTagBarcode;

  @NonNull
  public final TextView tvTagNative;

  @NonNull
  public final TextView tvTagPrice;

  /**
   * Parameters arrive in alphabetical order by field name, so a subclass must pass views in
   * exactly this order; swapping two same-typed arguments, such as two EditTexts, would compile
   * but bind the wrong views.
   */
  protected ActivityLablePrinterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consScan, EditText etBarcodeSearch, EditText etGoodsBarcode,
      EditText etGoodsEms, EditText etGoodsName, EditText etGoodsPrice, EditText etGoodsPriceSpec,
      EditText etGoodsSpec, EditText etGoodsVipPrice, ImageView imageView, ImageView ivScan,
      TextView textView, TextView textView4, TextView tvPrint, TextView tvPrintRotation180,
      TextView tvTagBarcode, TextView tvTagNative, TextView tvTagPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consScan = consScan;
    this.etBarcodeSearch = etBarcodeSearch;
    this.etGoodsBarcode = etGoodsBarcode;
    this.etGoodsEms = etGoodsEms;
    this.etGoodsName = etGoodsName;
    this.etGoodsPrice = etGoodsPrice;
    this.etGoodsPriceSpec = etGoodsPriceSpec;
    this.etGoodsSpec = etGoodsSpec;
    this.etGoodsVipPrice = etGoodsVipPrice;
    this.imageView = imageView;
    this.ivScan = ivScan;
    this.textView = textView;
    this.textView4 = textView4;
    this.tvPrint = tvPrint;
    this.tvPrintRotation180 = tvPrintRotation180;
    this.tvTagBarcode = tvTagBarcode;
    this.tvTagNative = tvTagNative;
    this.tvTagPrice = tvTagPrice;
  }

  @NonNull
  public static ActivityLablePrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLablePrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityLablePrinterBinding>inflateInternal(inflater, R.layout.activity_lable_printer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLablePrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLablePrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached anywhere and the caller must add its
    // root view.
    return ViewDataBinding.<ActivityLablePrinterBinding>inflateInternal(inflater, R.layout.activity_lable_printer, null, false, component);
  }

  public static ActivityLablePrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLablePrinterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_lable_printer layout; the result is cast
    // to this type.
    return (ActivityLablePrinterBinding)bind(component, view, R.layout.activity_lable_printer);
  }
}
