/*
 * Exposes the views of the activity_find_pwd layout as typed final fields: three text inputs, an
 * image view, a check box and three text views. The static inflate and bind factories all pass
 * R.layout.activity_find_pwd to ViewDataBinding, which builds the layout's concrete subclass. That
 * subclass fills the fields once, through the protected constructor.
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
 * Base binding for activity_find_pwd.
 */
public abstract class ActivityFindPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Held as a CheckBox, so callers can read or listen to its checked state.
   */
  @NonNull
  public final CheckBox ivPwdCansee;

  @NonNull
  public final TextView tvGetYzm;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvVisitor;

  /**
   * The argument order matches the subclass's binding slots 1 to 8. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected ActivityFindPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, EditText etPwd, EditText etYzm, ImageView ivDelete, CheckBox ivPwdCansee, TextView tvGetYzm, TextView tvOperate, TextView tvVisitor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPwd = etPwd;
    this.etYzm = etYzm;
    this.ivDelete = ivDelete;
    this.ivPwdCansee = ivPwdCansee;
    this.tvGetYzm = tvGetYzm;
    this.tvOperate = tvOperate;
    this.tvVisitor = tvVisitor;
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPwdBinding>inflateInternal(inflater, R.layout.activity_find_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityFindPwdBinding>inflateInternal(inflater, R.layout.activity_find_pwd, null, false, component);
  }

  public static ActivityFindPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an activity_find_pwd layout; the result is cast to this
    // type.
    return (ActivityFindPwdBinding)bind(component, view, R.layout.activity_find_pwd);
  }
}
