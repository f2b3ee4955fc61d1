/*
 * Holds typed references to every view of the order-details layout and the order object it shows,
 * and provides the static factories that inflate or bind that layout. Callers get an instance
 * through inflate or bind, which return the concrete subclass for the layout. That subclass pulls
 * each view out of the inflated hierarchy and hands it to the protected constructor. Passing an
 * order to setInfo stores it and schedules a rebind, after which six text views show values read
 * from it. The other views are exposed only for code that drives them directly.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.QCCgtOrderDetails;

public abstract class ActivityCgtOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consContent;

  /**
   * Binding of the included title bar layout rather than a plain view. The subclass registers it
   * as a contained binding, so invalidation, pending state and lifecycle owner pass through to it,
   * and it sets its title on a full refresh.
   */
  @NonNull
  public final CommonLeftCenterTitleBinding consTitle;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * A constraint Group, so changing its visibility changes every view it references in one call.
   */
  @NonNull
  public final Group groupBottomAmt;

  @NonNull
  public final TextView orderNumTv;

  /**
   * Gets the order amount with a currency sign in front, the same text as tvAmt, each time info is
   * rebound.
   */
  @NonNull
  public final TextView orderSumTv;

  /**
   * Gets the same order amount as orderSumTv but with no currency sign.
   */
  @NonNull
  public final TextView orderSumTv1;

  @NonNull
  public final RecyclerView rvOrderDetails;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView159;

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

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvFir;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvOrderDate;

  /**
   * Gets the order number exactly as read from info.
   */
  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNumCopy;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvState;

  /**
   * Gets the category count from info, followed by a fixed text suffix.
   */
  @NonNull
  public final TextView tvTotal;

  /**
   * Gets the quantity sum from info, followed by a fixed text suffix.
   */
  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final View view16;

  @NonNull
  public final View view41;

  /**
   * Order currently shown. It is null until setInfo is called, and it is read during each rebind
   * in the subclass.
   */
  @Bindable
  protected QCCgtOrderDetails mInfo;

  /**
   * Only the subclass calls this, passing views in its own slot order. _localFieldCount is the
   * number of observable children tracked; the subclass passes 1, for the title binding.
   */
  protected ActivityCgtOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consContent, CommonLeftCenterTitleBinding consTitle,
      ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout9, Group groupBottomAmt,
      TextView orderNumTv, TextView orderSumTv, TextView orderSumTv1, RecyclerView rvOrderDetails,
      TextView textView, TextView textView15, TextView textView159, TextView textView168,
      TextView textView17, TextView textView173, TextView textView175, TextView textView177,
      TextView textView178, TextView textView20, TextView textView21, TextView tvAmt,
      TextView tvCancelOrder, TextView tvFir, TextView tvNum, TextView tvOperate, TextView tvOrderDate,
      TextView tvOrderNo, TextView tvOrderNumCopy, TextView tvSec, TextView tvState, TextView tvTotal,
      TextView tvTotalNum, View view16, View view41) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consContent = consContent;
    this.consTitle = consTitle;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout9 = constraintLayout9;
    this.groupBottomAmt = groupBottomAmt;
    this.orderNumTv = orderNumTv;
    this.orderSumTv = orderSumTv;
    this.orderSumTv1 = orderSumTv1;
    this.rvOrderDetails = rvOrderDetails;
    this.textView = textView;
    this.textView15 = textView15;
    this.textView159 = textView159;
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
    this.tvFir = tvFir;
    this.tvNum = tvNum;
    this.tvOperate = tvOperate;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNumCopy = tvOrderNumCopy;
    this.tvSec = tvSec;
    this.tvState = tvState;
    this.tvTotal = tvTotal;
    this.tvTotalNum = tvTotalNum;
    this.view16 = view16;
    this.view41 = view41;
  }

  /**
   * The subclass stores the value, marks the order texts dirty and requests a rebind. The views
   * therefore update on a later pass, not inside this call, unless executePendingBindings is
   * called.
   */
  public abstract void setInfo(@Nullable QCCgtOrderDetails info);

  @Nullable
  public QCCgtOrderDetails getInfo() {
    return mInfo;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityCgtOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCgtOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCgtOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_cgt_order_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached and has no layout parameters from
   * a container.
   */
  @NonNull
  public static ActivityCgtOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCgtOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCgtOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_cgt_order_details, null, false, component);
  }

  /**
   * For a view already inflated from activity_cgt_order_details; the view passed must be the root
   * of that layout for the cast to hold.
   */
  public static ActivityCgtOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCgtOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCgtOrderDetailsBinding)bind(component, view, R.layout.activity_cgt_order_details);
  }
}
