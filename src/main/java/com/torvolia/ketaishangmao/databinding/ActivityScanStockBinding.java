/*
 * Exposes the views of activity_scan_stock (a header binding, a floating action button, an image,
 * a text view and a RecyclerView) together with two bindable variables, a ScanStockViewModel and a
 * ScanStockActivity. Callers supply both through the abstract setters, which the concrete binding
 * implements by storing the value and scheduling a rebind. The getters return whatever was last
 * stored. The static factories mirror the other bindings: overloads with the default component
 * forward to Object-typed ones that pass R.layout.activity_scan_stock to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.makestock.ScanStockActivity;
import com.torvolia.ketaishangmao.ui.makestock.ScanStockViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityScanStockBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Source of the productInfos LiveData during binding; while null, the list is bound as null.
   */
  @Bindable
  protected ScanStockViewModel mViewModel;

  /**
   * Supplies the onBindItemView callback used for each list row; while null, the adapter receives
   * a null callback.
   */
  @Bindable
  protected ScanStockActivity mView;

  /**
   * Arguments fill the same-named fields by position, so subclasses must keep this order.
   */
  protected ActivityScanStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLeftTitleBinding consTitle, FloatingActionButton fabAdd, ImageView imageView,
      RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.fabAdd = fabAdd;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  /**
   * The implementation in this document also marks a dirty bit and requests a rebind; assigning
   * mViewModel alone would not refresh the views.
   */
  public abstract void setViewModel(@Nullable ScanStockViewModel viewModel);

  @Nullable
  public ScanStockViewModel getViewModel() {
    // Returns the stored field directly; null until setViewModel has been called.
    return mViewModel;
  }

  public abstract void setView(@Nullable ScanStockActivity view);

  @Nullable
  public ScanStockActivity getView() {
    // Returns the stored field directly; null until setView has been called.
    return mView;
  }

  @NonNull
  public static ActivityScanStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the tree is attached only when attachToRoot is true, as
    // with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityScanStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanStockBinding>inflateInternal(inflater, R.layout.activity_scan_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityScanStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityScanStockBinding>inflateInternal(inflater, R.layout.activity_scan_stock, null, false, component);
  }

  public static ActivityScanStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityScanStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from activity_scan_stock.
    return (ActivityScanStockBinding)bind(component, view, R.layout.activity_scan_stock);
  }
}
