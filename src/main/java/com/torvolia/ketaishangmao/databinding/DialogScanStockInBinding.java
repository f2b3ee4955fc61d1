/*
 * Exposes the ten views of the dialog_scan_stock_in layout, namely editable fields, text views and
 * an image view, as typed final fields. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout resource, and the bind overloads wrap an
 * already inflated view of the same layout through ViewDataBinding.bind. Overloads without a
 * component argument first obtain DataBindingUtil.getDefaultComponent. A subclass passes all ten
 * views in one call to the protected constructor, which assigns every field exactly once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for dialog_scan_stock_in.
 */
public abstract class DialogScanStockInBinding extends ViewDataBinding {
  /**
   * The ten view fields are non-null and assigned only in the constructor.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etStockNumber;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvClassify;

  /**
   * Despite its tv prefix, tvCstPrice is typed EditText, so callers get the editable API, with
   * getText returning an Editable.
   */
  @NonNull
  public final EditText tvCstPrice;

  @NonNull
  public final TextView tvCstTotalPrice;

  @NonNull
  public final TextView tvRtlPrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScan;

  /**
   * The ten views must arrive in the declared order; several neighbors share a type, such as
   * tvBarcode and tvClassify or etName and etStockNumber, so a swap would compile and still bind
   * the wrong views.
   */
  protected DialogScanStockInBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, EditText etStockNumber, ImageView ivDelete, TextView tvBarcode, TextView tvClassify, EditText tvCstPrice, TextView tvCstTotalPrice, TextView tvRtlPrice, TextView tvSave, TextView tvScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etStockNumber = etStockNumber;
    this.ivDelete = ivDelete;
    this.tvBarcode = tvBarcode;
    this.tvClassify = tvClassify;
    this.tvCstPrice = tvCstPrice;
    this.tvCstTotalPrice = tvCstTotalPrice;
    this.tvRtlPrice = tvRtlPrice;
    this.tvSave = tvSave;
    this.tvScan = tvScan;
  }

  @NonNull
  public static DialogScanStockInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root, while false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanStockInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScanStockInBinding>inflateInternal(inflater, R.layout.dialog_scan_stock_in, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScanStockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanStockInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false leaves the inflated root detached.
    return ViewDataBinding.<DialogScanStockInBinding>inflateInternal(inflater, R.layout.dialog_scan_stock_in, null, false, component);
  }

  public static DialogScanStockInBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_scan_stock_in instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanStockInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning this layout's binding type.
    return (DialogScanStockInBinding)bind(component, view, R.layout.dialog_scan_stock_in);
  }
}
