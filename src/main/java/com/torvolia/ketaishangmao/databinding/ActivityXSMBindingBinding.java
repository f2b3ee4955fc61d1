/*
 * Gives typed access to the views of activity_x_s_m_binding: three CheckBoxes including
 * ivPwdCansee, two EditTexts, an ImageView, four TextViews and consTitle, the nested binding of an
 * included common_left_title layout. The protected constructor stores each one in a final field
 * once a subclass has found them. The static inflate methods inflate the layout and build the
 * binding, and bind wraps a root inflated elsewhere. Overloads without a component use
 * DataBindingUtil's default and forward to the deprecated ones, which call inflateInternal or the
 * tag-based bind.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for activity_x_s_m_binding.
 */
public abstract class ActivityXSMBindingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Declared as a CheckBox, so it carries a checked state that callers can read or listen to.
   */
  @NonNull
  public final CheckBox ivPwdCansee;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvFindPwd;

  @NonNull
  public final TextView tvLoginUnbind;

  /**
   * The arguments are assigned purely by position. A subclass that swaps two arguments of the same
   * type, such as etName and etPwd, would wire the wrong view into each field without any error.
   */
  protected ActivityXSMBindingBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAgreement, CheckBox cbCheck, CommonLeftTitleBinding consTitle, EditText etName, EditText etPwd, ImageView ivDelete, CheckBox ivPwdCansee, TextView tvAgreement, TextView tvBind, TextView tvFindPwd, TextView tvLoginUnbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.cbCheck = cbCheck;
    this.consTitle = consTitle;
    this.etName = etName;
    this.etPwd = etPwd;
    this.ivDelete = ivDelete;
    this.ivPwdCansee = ivPwdCansee;
    this.tvAgreement = tvAgreement;
    this.tvBind = tvBind;
    this.tvFindPwd = tvFindPwd;
    this.tvLoginUnbind = tvLoginUnbind;
  }

  @NonNull
  public static ActivityXSMBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXSMBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXSMBindingBinding>inflateInternal(inflater, R.layout.activity_x_s_m_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXSMBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXSMBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root is returned detached.
    return ViewDataBinding.<ActivityXSMBindingBinding>inflateInternal(inflater, R.layout.activity_x_s_m_binding, null, false, component);
  }

  public static ActivityXSMBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXSMBindingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXSMBindingBinding)bind(component, view, R.layout.activity_x_s_m_binding);
  }
}
