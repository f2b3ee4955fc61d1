/*
 * Declares typed, final references to each view with an id in the order details layout, plus the
 * binding of an included title layout. A subclass maps the views and passes them to the protected
 * constructor, which only stores them. Callers get an instance from the static inflate methods,
 * which inflate the layout resource, or from bind, which wraps a view already inflated from that
 * layout. The overloads without a component pass DataBindingUtil's default component to the
 * overload that takes one.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;

public abstract class ActivityCigOrderDetailsBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view; the included layout's own views are reached through it, and its
   * title text is written by the binding pass.
   */
  @NonNull
  public final CommonCigaretteLeftTitleBinding consTitle;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView orderSumTv;

  @NonNull
  public final TextView orderSumTv1;

  /**
   * Only the reference is held; the binding sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView rvOrderDetails;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView159;

  @NonNull
  public final TextView textView161;

  @NonNull
  public final TextView textView168;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView173;

  @NonNull
  public final TextView textView175;

  @NonNull
  public final TextView textView177;

  @NonNull
  public final TextView textView178;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  /**
   * The binding pass writes text only to the included title, so the text of this view and the
   * other text views here comes from the caller.
   */
  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvConfirmReceipt;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNumCopy;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final View view16;

  @NonNull
  public final View view41;

  /**
   * Only assigns the fields. The arguments are in alphabetical order of field name, not in the
   * order of the views in the layout, so a subclass must pass each view in exactly this position.
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivityCigOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonCigaretteLeftTitleBinding consTitle, ConstraintLayout constraintLayout10,
      ConstraintLayout constraintLayout9, LinearLayout linearLayout13, TextView orderNumTv,
      TextView orderSumTv, TextView orderSumTv1, RecyclerView rvOrderDetails, TextView textView15,
      TextView textView159, TextView textView161, TextView textView168, TextView textView17,
      TextView textView173, TextView textView175, TextView textView177, TextView textView178,
      TextView textView20, TextView textView21, TextView tvAmt, TextView tvCancelOrder,
      TextView tvConfirmReceipt, TextView tvEvaluate, TextView tvLogistics, TextView tvOrderDate,
      TextView tvOrderNumCopy, TextView tvPay, TextView tvState, TextView tvTotal,
      TextView tvTotalNum, View view16, View view41) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout9 = constraintLayout9;
    this.linearLayout13 = linearLayout13;
    this.orderNumTv = orderNumTv;
    this.orderSumTv = orderSumTv;
    this.orderSumTv1 = orderSumTv1;
    this.rvOrderDetails = rvOrderDetails;
    this.textView15 = textView15;
    this.textView159 = textView159;
    this.textView161 = textView161;
    this.textView168 = textView168;
    this.textView17 = textView17;
    this.textView173 = textView173;
    this.textView175 = textView175;
    this.textView177 = textView177;
    this.textView178 = textView178;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.tvAmt = tvAmt;
    this.tvCancelOrder = tvCancelOrder;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvEvaluate = tvEvaluate;
    this.tvLogistics = tvLogistics;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNumCopy = tvOrderNumCopy;
    this.tvPay = tvPay;
    this.tvState = tvState;
    this.tvTotal = tvTotal;
    this.tvTotalNum = tvTotalNum;
    this.view16 = view16;
    this.view41 = view41;
  }

  @NonNull
  public static ActivityCigOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless one has been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCigOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding. With attachToRoot true the view is
    // added to root; otherwise root only supplies layout parameters, and it may be null.
    return ViewDataBinding.<ActivityCigOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_cig_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCigOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and the root's layout_ attributes are
    // not applied until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCigOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCigOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_cig_order_details, null, false, component);
  }

  public static ActivityCigOrderDetailsBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout; the base bind result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCigOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout resource and casts it; the cast holds only
    // for views of this layout.
    return (ActivityCigOrderDetailsBinding)bind(component, view, R.layout.activity_cig_order_details);
  }
}
