/*
 * Gives typed access to the views of the activity_cgt_account_pwd_setting layout. Each public
 * final field holds one view, or the binding of an included layout, and the constructor sets each
 * one once. The static inflate and bind methods either build an instance by inflating that layout
 * resource or attach one to a view already inflated from it. The shorter overloads pass
 * DataBindingUtil's default component to the deprecated overloads, and those do the work through
 * ViewDataBinding.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public abstract class ActivityCgtAccountPwdSettingBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a plain View, so reach the title's own
   * views through its fields.
   */
  @NonNull
  public final CommonLeftCenterTitleBinding consTitle;

  @NonNull
  public final ConstraintLayout consType;

  @NonNull
  public final TextView etName;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final EditText etPwdOld;

  @NonNull
  public final EditText etYzm;

  /**
   * ConstraintLayout Group helpers, so setting the visibility of one Group shows or hides every
   * view it references in a single call.
   */
  @NonNull
  public final Group groupOldPwd;

  @NonNull
  public final Group groupPhone;

  @NonNull
  public final CheckBox ivPwd1Cansee;

  @NonNull
  public final CheckBox ivPwdCansee;

  @NonNull
  public final CheckBox ivPwdOldCansee;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvGetYzm;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvSettingByPhone;

  @NonNull
  public final TextView tvSettingByPwd;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the concrete subclass passes
   * 1, which is the slot for consTitle.
   */
  protected ActivityCgtAccountPwdSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonLeftCenterTitleBinding consTitle, ConstraintLayout consType,
      TextView etName, EditText etPwd, EditText etPwd1, EditText etPwdOld, EditText etYzm,
      Group groupOldPwd, Group groupPhone, CheckBox ivPwd1Cansee, CheckBox ivPwdCansee,
      CheckBox ivPwdOldCansee, TextView textView, TextView tvGetYzm, TextView tvOperate,
      TextView tvSettingByPhone, TextView tvSettingByPwd, View view, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.consType = consType;
    this.etName = etName;
    this.etPwd = etPwd;
    this.etPwd1 = etPwd1;
    this.etPwdOld = etPwdOld;
    this.etYzm = etYzm;
    this.groupOldPwd = groupOldPwd;
    this.groupPhone = groupPhone;
    this.ivPwd1Cansee = ivPwd1Cansee;
    this.ivPwdCansee = ivPwdCansee;
    this.ivPwdOldCansee = ivPwdOldCansee;
    this.textView = textView;
    this.tvGetYzm = tvGetYzm;
    this.tvOperate = tvOperate;
    this.tvSettingByPhone = tvSettingByPhone;
    this.tvSettingByPwd = tvSettingByPwd;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityCgtAccountPwdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload so the layout id and inflation logic live in one place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCgtAccountPwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree, so the caller must add
    // getRoot() to a window or parent itself.
    return ViewDataBinding.<ActivityCgtAccountPwdSettingBinding>inflateInternal(inflater, R.layout.activity_cgt_account_pwd_setting, null, false, component);
  }

  @NonNull
  public static ActivityCgtAccountPwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCgtAccountPwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root; if false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityCgtAccountPwdSettingBinding>inflateInternal(inflater, R.layout.activity_cgt_account_pwd_setting, root, attachToRoot, component);
  }

  public static ActivityCgtAccountPwdSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCgtAccountPwdSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the base class check the view against this layout and build the
    // matching binding before the cast.
    return (ActivityCgtAccountPwdSettingBinding)bind(component, view, R.layout.activity_cgt_account_pwd_setting);
  }
}
