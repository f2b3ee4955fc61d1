/*
 * Exposes the views of fragment_cgt_service_info as public final fields: nine
 * TextHorizontalGroupView rows and one TextView, tvModifyPwd. The protected constructor stores
 * each view once, in the order the subclass passes them. Nothing here fills the rows with data, so
 * callers set their content through the field references. The static inflate overloads resolve
 * R.layout.fragment_cgt_service_info through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a tree that is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.mypage.view.TextHorizontalGroupView;

/**
 * Base binding for fragment_cgt_service_info.
 */
public abstract class FragmentCgtServiceInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextHorizontalGroupView custLmtType;

  @NonNull
  public final TextHorizontalGroupView tvCustCatagory;

  @NonNull
  public final TextHorizontalGroupView tvDataMode;

  @NonNull
  public final TextHorizontalGroupView tvDeliverName;

  @NonNull
  public final TextHorizontalGroupView tvManager;

  /**
   * This is the only plain TextView among the fields; all the others are TextHorizontalGroupView.
   */
  @NonNull
  public final TextView tvModifyPwd;

  @NonNull
  public final TextHorizontalGroupView tvOrderDate;

  @NonNull
  public final TextHorizontalGroupView tvPeriod;

  @NonNull
  public final TextHorizontalGroupView tvVisitWeekday;

  @NonNull
  public final TextHorizontalGroupView tvVisitWeekdayTimes;

  /**
   * Nine of the ten view parameters share one type, so a call with the arguments out of order
   * still compiles; the order must match the subclass's binding indexes.
   */
  protected FragmentCgtServiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextHorizontalGroupView custLmtType, TextHorizontalGroupView tvCustCatagory, TextHorizontalGroupView tvDataMode, TextHorizontalGroupView tvDeliverName, TextHorizontalGroupView tvManager, TextView tvModifyPwd, TextHorizontalGroupView tvOrderDate, TextHorizontalGroupView tvPeriod, TextHorizontalGroupView tvVisitWeekday, TextHorizontalGroupView tvVisitWeekdayTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.custLmtType = custLmtType;
    this.tvCustCatagory = tvCustCatagory;
    this.tvDataMode = tvDataMode;
    this.tvDeliverName = tvDeliverName;
    this.tvManager = tvManager;
    this.tvModifyPwd = tvModifyPwd;
    this.tvOrderDate = tvOrderDate;
    this.tvPeriod = tvPeriod;
    this.tvVisitWeekday = tvVisitWeekday;
    this.tvVisitWeekdayTimes = tvVisitWeekdayTimes;
  }

  @NonNull
  public static FragmentCgtServiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCgtServiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCgtServiceInfoBinding>inflateInternal(inflater, R.layout.fragment_cgt_service_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCgtServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCgtServiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent, so the root view is returned detached.
    return ViewDataBinding.<FragmentCgtServiceInfoBinding>inflateInternal(inflater, R.layout.fragment_cgt_service_info, null, false, component);
  }

  public static FragmentCgtServiceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCgtServiceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a fragment_cgt_service_info layout.
    return (FragmentCgtServiceInfoBinding)bind(component, view, R.layout.fragment_cgt_service_info);
  }
}
