/*
 * Declares the binding type for the system-settings layout. It exposes the layout's two toggles,
 * its text rows, a bottom view and the included title bar as final fields, and it holds two
 * bindable variables: the settings activity and its view model. A subclass implements both setters
 * and receives every view through the protected constructor. The static inflate and bind factories
 * build an instance from R.layout.activity_app_setting, and the shorter forms delegate to the
 * component-taking forms with the default binding component.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.systemsetting.SystemSetActivity;
import com.torvolia.ketaishangmao.ui.systemsetting.SystemSettingViewModel;

/**
 * layout，系统设置
 */
public abstract class ActivityAppSettingBinding extends ViewDataBinding {
  /**
   * Kept in step both ways with the view model's autoInStockEnabled LiveData by the implementing
   * class.
   */
  @NonNull
  public final ToggleButton switch1;

  /**
   * Kept in step both ways with the view model's paymentPasswordEnabled LiveData.
   */
  @NonNull
  public final ToggleButton switch2;

  /**
   * Child binding for the included title bar; the subclass forwards invalidation, lifecycle owner
   * and execution to it.
   */
  @NonNull
  public final CommonLeftCenterTitleWithNoBackgroundBinding titleBar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvLocalPaymentPassword;

  @NonNull
  public final TextView tvLoginPassword;

  @NonNull
  public final TextView tvLogoutId;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPaymentPassword;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final View viewBottom;

  /**
   * Assigned only through the subclass's setViewModel; the getter returns whatever was set last,
   * which may be null.
   */
  @Bindable
  protected SystemSettingViewModel mViewModel;

  /**
   * The activity doubles as the click listener for the settings rows.
   */
  @Bindable
  protected SystemSetActivity mView;

  /**
   * _localFieldCount is the number of fields the subclass observes; the implementation passes 3.
   */
  protected ActivityAppSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton switch1, ToggleButton switch2,
      CommonLeftCenterTitleWithNoBackgroundBinding titleBar, TextView tvAbout, TextView tvAccount,
      TextView tvAddress, TextView tvClearCache, TextView tvExit,
      TextView tvLocalPaymentPassword, TextView tvLoginPassword, TextView tvLogoutId,
      TextView tvMessage, TextView tvPaymentPassword, TextView tvReceipt, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.titleBar = titleBar;
    this.tvAbout = tvAbout;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvClearCache = tvClearCache;
    this.tvExit = tvExit;
    this.tvLocalPaymentPassword = tvLocalPaymentPassword;
    this.tvLoginPassword = tvLoginPassword;
    this.tvLogoutId = tvLogoutId;
    this.tvMessage = tvMessage;
    this.tvPaymentPassword = tvPaymentPassword;
    this.tvReceipt = tvReceipt;
    this.viewBottom = viewBottom;
  }

  public abstract void setViewModel(@Nullable SystemSettingViewModel viewModel);

  @Nullable
  public SystemSettingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable SystemSetActivity view);

  @Nullable
  public SystemSetActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_app_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppSettingBinding>inflateInternal(inflater, R.layout.activity_app_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_app_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppSettingBinding>inflateInternal(inflater, R.layout.activity_app_setting, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from this layout, using the default component.
   */
  public static ActivityAppSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAppSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppSettingBinding)bind(component, view, R.layout.activity_app_setting);
  }
}
