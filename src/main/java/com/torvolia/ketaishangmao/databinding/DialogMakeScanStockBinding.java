/*
 * Declares the binding for dialog_make_scan_stock: four views reached by id and one bindable
 * ScanCountProductInfo. The four views are the cancel and save buttons and two text views. The
 * subclass writes the product's values into text views that have no fields here. The setter is
 * abstract so that the subclass can mark info as dirty and schedule a rebind. The static inflate
 * and bind overloads produce the binding from the layout or from a view that is already inflated,
 * with the default DataBindingComponent unless one is passed.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.greendao.dblib.bean.ScanCountProductInfo;
import com.torvolia.ketaishangmao.R;

/**
 * Base binding for dialog_make_scan_stock.
 */
public abstract class DialogMakeScanStockBinding extends ViewDataBinding {
  @NonNull
  public final Button makestockBtnCancel;

  @NonNull
  public final Button makestockBtnSave;

  @NonNull
  public final TextView tvAddStock;

  @NonNull
  public final TextView tvClose;

  /**
   * The last product passed to setInfo; null is accepted, and the subclass then writes default
   * texts.
   */
  @Bindable
  protected ScanCountProductInfo mInfo;

  protected DialogMakeScanStockBinding(Object _bindingComponent, View _root, int _localFieldCount, Button makestockBtnCancel, Button makestockBtnSave, TextView tvAddStock, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.makestockBtnCancel = makestockBtnCancel;
    this.makestockBtnSave = makestockBtnSave;
    this.tvAddStock = tvAddStock;
    this.tvClose = tvClose;
  }

  /**
   * Implementations store info and request a rebind, so the texts change on the next pass and not
   * during this call.
   */
  public abstract void setInfo(@Nullable ScanCountProductInfo info);

  @Nullable
  public ScanCountProductInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static DialogMakeScanStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMakeScanStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root at once; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<DialogMakeScanStockBinding>inflateInternal(inflater, R.layout.dialog_make_scan_stock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMakeScanStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMakeScanStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, leaving placement of the returned root to the caller.
    return ViewDataBinding.<DialogMakeScanStockBinding>inflateInternal(inflater, R.layout.dialog_make_scan_stock, null, false, component);
  }

  public static DialogMakeScanStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMakeScanStockBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class for this layout id and binds it to the view; the cast fails if
    // another binding class comes back.
    return (DialogMakeScanStockBinding)bind(component, view, R.layout.dialog_make_scan_stock);
  }
}
