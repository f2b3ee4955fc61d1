/*
 * Wraps the activity_info_manage_search layout in a typed handle that exposes the included title
 * binding, the refresh container, the list and the empty-state text as final fields. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with this one layout id. When
 * no component is given, DataBindingUtil's default component is used. The concrete subclass
 * supplies the field values through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityInfoManageSearchBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final RecyclerView rvCustPage;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final TextView tvNoData;

  /**
   * _localFieldCount is how many observed slots the base class tracks; the subclass passes 1, the
   * one slot used for the title binding.
   */
  protected ActivityInfoManageSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonLeftTitleBinding consTitle, RecyclerView rvCustPage,
      SmartRefreshLayout srLayout, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.rvCustPage = rvCustPage;
    this.srLayout = srLayout;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityInfoManageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoManageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths reach here with the same layout id, so the returned object is always
    // built from activity_info_manage_search.
    return ViewDataBinding.<ActivityInfoManageSearchBinding>inflateInternal(inflater, R.layout.activity_info_manage_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoManageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoManageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so parent layout params are not applied to the
    // root.
    return ViewDataBinding.<ActivityInfoManageSearchBinding>inflateInternal(inflater, R.layout.activity_info_manage_search, null, false, component);
  }

  public static ActivityInfoManageSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoManageSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_info_manage_search.
    return (ActivityInfoManageSearchBinding)bind(component, view, R.layout.activity_info_manage_search);
  }
}
