/*
 * Holds typed references to the views of the activity_scan_out layout and offers static factories
 * that either inflate that layout or attach to a view tree that already exists. Overloads without
 * a component argument fill in DataBindingUtil's default component and forward to the deprecated
 * Object-typed overloads. Those overloads hand R.layout.activity_scan_out to
 * ViewDataBinding.inflateInternal or to ViewDataBinding.bind. A concrete subclass such as
 * ActivityScanOutBindingImpl passes the found views to the protected constructor, which stores
 * each one in a final field so callers can use them without findViewById.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.slideview.SwipeMenuListView;

public abstract class ActivityScanOutBinding extends ViewDataBinding {
  @NonNull
  public final TextView byscannerBtnAdd;

  @NonNull
  public final TextView byscannerBtnCheckout;

  @NonNull
  public final SwipeMenuListView byscannerSmvItem;

  @NonNull
  public final TextView byscannerTvCurrentprice;

  @NonNull
  public final TextView byscannerTvSpecialprice;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ConstraintLayout consHeader;

  /**
   * A nested binding for the included title layout rather than a plain view; the header is driven
   * through its own setters, not by touching its views directly.
   */
  @NonNull
  public final CommonLeftCenterTitleBinding consTitle;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final View split;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvOriPrice;

  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout viewBottom;

  /**
   * Each view argument is assigned to the field of the same name purely by position, so a subclass
   * must pass them in exactly this order or fields will hold the wrong views; _localFieldCount is
   * the number of observed slots the subclass uses.
   */
  protected ActivityScanOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView byscannerBtnAdd, TextView byscannerBtnCheckout, SwipeMenuListView byscannerSmvItem,
      TextView byscannerTvCurrentprice, TextView byscannerTvSpecialprice, CheckBox cb,
      ConstraintLayout consHeader, CommonLeftCenterTitleBinding consTitle, ImageView ivScan,
      ConstraintLayout ll, View split, TextView textView, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView tvOriPrice, View view,
      ConstraintLayout viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.byscannerBtnAdd = byscannerBtnAdd;
    this.byscannerBtnCheckout = byscannerBtnCheckout;
    this.byscannerSmvItem = byscannerSmvItem;
    this.byscannerTvCurrentprice = byscannerTvCurrentprice;
    this.byscannerTvSpecialprice = byscannerTvSpecialprice;
    this.cb = cb;
    this.consHeader = consHeader;
    this.consTitle = consTitle;
    this.ivScan = ivScan;
    this.ll = ll;
    this.split = split;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvOriPrice = tvOriPrice;
    this.view = view;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ActivityScanOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityScanOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a parent ends here, so the layout id is fixed in one place for
    // this overload family.
    return ViewDataBinding.<ActivityScanOutBinding>inflateInternal(inflater, R.layout.activity_scan_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityScanOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root view has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityScanOutBinding>inflateInternal(inflater, R.layout.activity_scan_out, null, false, component);
  }

  /**
   * Use this when the view was already inflated from activity_scan_out, for example by
   * setContentView, to get a binding without inflating again.
   */
  public static ActivityScanOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityScanOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from activity_scan_out.
    return (ActivityScanOutBinding)bind(component, view, R.layout.activity_scan_out);
  }
}
