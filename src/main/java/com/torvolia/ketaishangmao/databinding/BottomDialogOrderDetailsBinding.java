/*
 * Declares the typed view references for the bottom_dialog_order_details layout and the static
 * entry points that create or attach the binding. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads attach to an existing
 * view tree. Both use DataBindingUtil's default component when none is given. The fields are final
 * and are filled once by the protected constructor, which a concrete subclass calls with the views
 * it has looked up.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;

/**
 * Abstract, so callers get instances from inflate or bind instead of constructing one.
 */
public abstract class BottomDialogOrderDetailsBinding extends ViewDataBinding {

  @NonNull
  public final TextView cgtCataTv;

  @NonNull
  public final TextView cgtCataTv1;

  @NonNull
  public final TextView cgtSumTv;

  @NonNull
  public final ConstraintLayout cons1;

  /**
   * Holds the layout's root view: the implementation passes binding slot 0 here.
   */
  @NonNull
  public final ConstraintLayout consBottomOrder;

  @NonNull
  public final ConstraintLayout consOrderDetails;

  @NonNull
  public final ImageView imgCancel;

  /**
   * Only the list view is exposed here; its adapter and layout manager are left for the caller to
   * set.
   */
  @NonNull
  public final RecyclerView rvOrderDetails;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView sumPriceTv;

  @NonNull
  public final TextView sumPriceTv1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView160;

  @NonNull
  public final TextView textView162;

  @NonNull
  public final TextView textView163;

  @NonNull
  public final TextView textView165;

  @NonNull
  public final TextView textView166;

  @NonNull
  public final TextView textView169;

  @NonNull
  public final TextView textView170;

  @NonNull
  public final TextView textView171;

  @NonNull
  public final TextView textView174;

  @NonNull
  public final TextView textView176;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView tvCoQtyLmt;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView unCgtSumTv;

  @NonNull
  public final View view39;

  @NonNull
  public final View view40;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views are
   * stored in the same order as the fields are declared.
   */
  protected BottomDialogOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cgtCataTv, TextView cgtCataTv1, TextView cgtSumTv, ConstraintLayout cons1,
      ConstraintLayout consBottomOrder, ConstraintLayout consOrderDetails, ImageView imgCancel,
      RecyclerView rvOrderDetails, TextView submitTv, TextView sumPriceTv, TextView sumPriceTv1,
      TextView textView, TextView textView160, TextView textView162, TextView textView163,
      TextView textView165, TextView textView166, TextView textView169, TextView textView170,
      TextView textView171, TextView textView174, TextView textView176, TextView textView45,
      TextView tvCoQtyLmt, TextView tvMax, TextView tvTotalCount, TextView unCgtSumTv, View view39,
      View view40) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgtCataTv = cgtCataTv;
    this.cgtCataTv1 = cgtCataTv1;
    this.cgtSumTv = cgtSumTv;
    this.cons1 = cons1;
    this.consBottomOrder = consBottomOrder;
    this.consOrderDetails = consOrderDetails;
    this.imgCancel = imgCancel;
    this.rvOrderDetails = rvOrderDetails;
    this.submitTv = submitTv;
    this.sumPriceTv = sumPriceTv;
    this.sumPriceTv1 = sumPriceTv1;
    this.textView = textView;
    this.textView160 = textView160;
    this.textView162 = textView162;
    this.textView163 = textView163;
    this.textView165 = textView165;
    this.textView166 = textView166;
    this.textView169 = textView169;
    this.textView170 = textView170;
    this.textView171 = textView171;
    this.textView174 = textView174;
    this.textView176 = textView176;
    this.textView45 = textView45;
    this.tvCoQtyLmt = tvCoQtyLmt;
    this.tvMax = tvMax;
    this.tvTotalCount = tvTotalCount;
    this.unCgtSumTv = unCgtSumTv;
    this.view39 = view39;
    this.view40 = view40;
  }

  /**
   * attachToRoot true adds the inflated tree to root at once. False only uses root to produce the
   * root view's layout parameters.
   */
  @NonNull
  public static BottomDialogOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogOrderDetailsBinding>inflateInternal(inflater, R.layout.bottom_dialog_order_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static BottomDialogOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomDialogOrderDetailsBinding>inflateInternal(inflater, R.layout.bottom_dialog_order_details, null, false, component);
  }

  /**
   * Attaches to a view already inflated from bottom_dialog_order_details. The layout id passed
   * below selects the matching binding.
   */
  public static BottomDialogOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomDialogOrderDetailsBinding)bind(component, view, R.layout.bottom_dialog_order_details);
  }
}
