/*
 * Gives typed access to the five views of dialog_update_package_info: two EditTexts, etStartLot
 * and etEndLot, and three TextViews, tvProductDate, tvNoticeSure and tvNoticeCancel. Callers
 * obtain an instance through the static inflate or bind methods, which pass
 * R.layout.dialog_update_package_info to ViewDataBinding. The protected constructor receives views
 * that have already been found.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for dialog_update_package_info.
 */
public abstract class DialogUpdatePackageInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEndLot;

  @NonNull
  public final EditText etStartLot;

  @NonNull
  public final TextView tvNoticeCancel;

  @NonNull
  public final TextView tvNoticeSure;

  @NonNull
  public final TextView tvProductDate;

  /**
   * Parameter order follows the subclass's bindings slots 1 to 5: etEndLot, etStartLot,
   * tvNoticeCancel, tvNoticeSure, tvProductDate.
   */
  protected DialogUpdatePackageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etEndLot, EditText etStartLot, TextView tvNoticeCancel, TextView tvNoticeSure, TextView tvProductDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEndLot = etEndLot;
    this.etStartLot = etStartLot;
    this.tvNoticeCancel = tvNoticeCancel;
    this.tvNoticeSure = tvNoticeSure;
    this.tvProductDate = tvProductDate;
  }

  @NonNull
  public static DialogUpdatePackageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdatePackageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true; otherwise root, if not null,
    // only supplies layout parameters.
    return ViewDataBinding.<DialogUpdatePackageInfoBinding>inflateInternal(inflater, R.layout.dialog_update_package_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdatePackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdatePackageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without a parent, so the caller must place the root view itself.
    return ViewDataBinding.<DialogUpdatePackageInfoBinding>inflateInternal(inflater, R.layout.dialog_update_package_info, null, false, component);
  }

  public static DialogUpdatePackageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdatePackageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against R.layout.dialog_update_package_info with the given component and
    // casts the result.
    return (DialogUpdatePackageInfoBinding)bind(component, view, R.layout.dialog_update_package_info);
  }
}
