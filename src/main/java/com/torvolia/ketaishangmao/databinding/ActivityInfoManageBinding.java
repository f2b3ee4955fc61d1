/*
 * Declares typed, non-null references to the views of the activity_info_manage layout, plus static
 * ways to create the binding. Every inflate overload ends in inflateInternal with
 * R.layout.activity_info_manage, and overloads without a component pass DataBindingUtil's default
 * component. The bind overloads do the same for a view that is already inflated. A subclass
 * constructor supplies the views, and this class only stores them in final fields.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.SportProgressView;

public abstract class ActivityInfoManageBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBgBinding consTitle;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final LinearLayout llCityPicker;

  /**
   * rvCustPage and rvInfoManage are two separate lists in this layout; the subclass fills them
   * from different view slots.
   */
  @NonNull
  public final RecyclerView rvCustPage;

  @NonNull
  public final RecyclerView rvInfoManage;

  @NonNull
  public final SportProgressView sportView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCollectedCount;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNotCollectedCount;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final View view9;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. Each view is
   * assigned once here, and every field is final.
   */
  protected ActivityInfoManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLeftTitleBgBinding consTitle, ConstraintLayout constraintLayout6, ImageView imageView27,
      LinearLayout llCityPicker, RecyclerView rvCustPage, RecyclerView rvInfoManage,
      SportProgressView sportView, TextView tvCity, TextView tvCollectedCount, TextView tvNoData,
      TextView tvNotCollectedCount, TextView tvTotalCount, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.constraintLayout6 = constraintLayout6;
    this.imageView27 = imageView27;
    this.llCityPicker = llCityPicker;
    this.rvCustPage = rvCustPage;
    this.rvInfoManage = rvInfoManage;
    this.sportView = sportView;
    this.tvCity = tvCity;
    this.tvCollectedCount = tvCollectedCount;
    this.tvNoData = tvNoData;
    this.tvNotCollectedCount = tvNotCollectedCount;
    this.tvTotalCount = tvTotalCount;
    this.view9 = view9;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters, and null is allowed.
   */
  @NonNull
  public static ActivityInfoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityInfoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_info_manage and returns the binding made for it.
    // The component is typed as Object, so the compiler does not check its type.
    return ViewDataBinding.<ActivityInfoManageBinding>inflateInternal(inflater, R.layout.activity_info_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityInfoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<ActivityInfoManageBinding>inflateInternal(inflater, R.layout.activity_info_manage, null, false, component);
  }

  /**
   * Uses the default component. The view must have been inflated from activity_info_manage for the
   * cast in the overload below to hold.
   */
  public static ActivityInfoManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityInfoManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for R.layout.activity_info_manage is of this type.
    return (ActivityInfoManageBinding)bind(component, view, R.layout.activity_info_manage);
  }
}
