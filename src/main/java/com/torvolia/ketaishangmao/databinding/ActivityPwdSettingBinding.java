/*
 * Gives typed access to the five views of the activity_pwd_setting layout: two EditText fields, an
 * ImageView and two TextViews, each kept in a final field. Callers get an instance in one of two
 * ways. The static inflate methods inflate the layout and build the binding, and bind wraps a root
 * view already inflated from that layout. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated variants. Every path therefore
 * ends in ViewDataBinding's inflateInternal or its tag-based bind.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for activity_pwd_setting.
 */
public abstract class ActivityPwdSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final ImageView ivIgnore;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvVisitor;

  /**
   * Only subclasses call this, passing views they have already located in the inflated tree.
   * _localFieldCount is the number of observable fields the subclass tracks, and the five view
   * references are set once here and never reassigned.
   */
  protected ActivityPwdSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPwd, EditText etPwd1, ImageView ivIgnore, TextView tvOperate, TextView tvVisitor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd = etPwd;
    this.etPwd1 = etPwd1;
    this.ivIgnore = ivIgnore;
    this.tvOperate = tvOperate;
    this.tvVisitor = tvVisitor;
  }

  @NonNull
  public static ActivityPwdSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPwdSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPwdSettingBinding>inflateInternal(inflater, R.layout.activity_pwd_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPwdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPwdSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root comes back unattached and without
    // layout params from a parent.
    return ViewDataBinding.<ActivityPwdSettingBinding>inflateInternal(inflater, R.layout.activity_pwd_setting, null, false, component);
  }

  public static ActivityPwdSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPwdSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPwdSettingBinding)bind(component, view, R.layout.activity_pwd_setting);
  }
}
