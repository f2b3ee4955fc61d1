/*
 * Declares the typed handle to the activity_safe_setting layout. It holds final fields for the
 * included title binding, a container, two rows, a text view and two toggle buttons, and it has no
 * bindable variables. The static inflate and bind overloads are the entry points. The
 * non-deprecated ones supply DataBindingUtil's default component and forward to the deprecated
 * ones. Toggle state and clicks are not handled here; the fields only give callers direct access
 * to the views.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public abstract class ActivitySafeSettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding chatDetailTitle;

  @NonNull
  public final ConstraintLayout consFinger;

  @NonNull
  public final RelativeLayout modifyPwdRl;

  @NonNull
  public final TextView modifyPwdTv;

  @NonNull
  public final RelativeLayout safeRl;

  @NonNull
  public final ToggleButton safeTb;

  @NonNull
  public final ToggleButton tbFinger;

  /**
   * Receives views already resolved by the subclass. The local field count tells the base class
   * how many observed fields to reserve.
   */
  protected ActivitySafeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLeftTitleBinding chatDetailTitle, ConstraintLayout consFinger,
      RelativeLayout modifyPwdRl, TextView modifyPwdTv, RelativeLayout safeRl, ToggleButton safeTb,
      ToggleButton tbFinger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatDetailTitle = chatDetailTitle;
    this.consFinger = consFinger;
    this.modifyPwdRl = modifyPwdRl;
    this.modifyPwdTv = modifyPwdTv;
    this.safeRl = safeRl;
    this.safeTb = safeTb;
    this.tbFinger = tbFinger;
  }

  @NonNull
  public static ActivitySafeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_safe_setting under the given parent with the caller's attach choice and
    // returns its binding.
    return ViewDataBinding.<ActivitySafeSettingBinding>inflateInternal(inflater, R.layout.activity_safe_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, parent layout params are not applied and the caller must
    // add the root view itself.
    return ViewDataBinding.<ActivitySafeSettingBinding>inflateInternal(inflater, R.layout.activity_safe_setting, null, false, component);
  }

  public static ActivitySafeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySafeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_safe_setting, because the binding is
    // found through that layout id.
    return (ActivitySafeSettingBinding)bind(component, view, R.layout.activity_safe_setting);
  }
}
