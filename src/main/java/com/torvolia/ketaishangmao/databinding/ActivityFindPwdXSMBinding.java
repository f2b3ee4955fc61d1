/*
 * Exposes the views of activity_find_pwd_x_s_m as typed final fields, among them an included title
 * binding, two password inputs with two check boxes, and a code input. The static inflate and bind
 * factories pass R.layout.activity_find_pwd_x_s_m to ViewDataBinding, which builds the concrete
 * subclass. That subclass fills these fields once, through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for activity_find_pwd_x_s_m.
 */
public abstract class ActivityFindPwdXSMBinding extends ViewDataBinding {
  /**
   * A nested binding, not a View; the title layout's child views are reached through its fields.
   */
  @NonNull
  public final CommonLeftCenterTitleBinding consTitle;

  /**
   * Typed as a TextView, while etPwd, etPwd1 and etYzm are EditText, so EditText-only calls on it
   * need a cast.
   */
  @NonNull
  public final TextView etName;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final EditText etYzm;

  /**
   * ivPwdCansee and ivPwdCansee1 are both CheckBoxes; nothing here links either box to a
   * particular input.
   */
  @NonNull
  public final CheckBox ivPwdCansee;

  @NonNull
  public final CheckBox ivPwdCansee1;

  @NonNull
  public final TextView tvGetYzm;

  @NonNull
  public final TextView tvOperate;

  protected ActivityFindPwdXSMBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonLeftCenterTitleBinding consTitle, TextView etName, EditText etPwd, EditText etPwd1, EditText etYzm, CheckBox ivPwdCansee, CheckBox ivPwdCansee1, TextView tvGetYzm, TextView tvOperate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.etName = etName;
    this.etPwd = etPwd;
    this.etPwd1 = etPwd1;
    this.etYzm = etYzm;
    this.ivPwdCansee = ivPwdCansee;
    this.ivPwdCansee1 = ivPwdCansee1;
    this.tvGetYzm = tvGetYzm;
    this.tvOperate = tvOperate;
  }

  @NonNull
  public static ActivityFindPwdXSMBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPwdXSMBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPwdXSMBinding>inflateInternal(inflater, R.layout.activity_find_pwd_x_s_m, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindPwdXSMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPwdXSMBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached: the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityFindPwdXSMBinding>inflateInternal(inflater, R.layout.activity_find_pwd_x_s_m, null, false, component);
  }

  public static ActivityFindPwdXSMBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPwdXSMBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_find_pwd_x_s_m layout; the result is cast to this
    // type.
    return (ActivityFindPwdXSMBinding)bind(component, view, R.layout.activity_find_pwd_x_s_m);
  }
}
