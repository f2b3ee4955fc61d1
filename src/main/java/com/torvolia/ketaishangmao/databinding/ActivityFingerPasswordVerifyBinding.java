/*
 * Exposes the views of activity_finger_password_verify as typed final fields: an included title
 * binding, two text inputs and two text views. The static inflate and bind factories pass
 * R.layout.activity_finger_password_verify to ViewDataBinding, which builds the concrete subclass.
 * That subclass fills the fields once, through the protected constructor.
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
 * Base binding for activity_finger_password_verify.
 */
public abstract class ActivityFingerPasswordVerifyBinding extends ViewDataBinding {
  /**
   * A nested binding, not a View; the title's child views are reached through its fields.
   */
  @NonNull
  public final CommonLeftTitleBinding conTitle;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvFindPwd;

  @NonNull
  public final TextView tvSure;

  /**
   * The argument order matches the subclass's slots 1 to 5. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityFingerPasswordVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonLeftTitleBinding conTitle, EditText etName, EditText etPassword, TextView tvFindPwd, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTitle = conTitle;
    this.etName = etName;
    this.etPassword = etPassword;
    this.tvFindPwd = tvFindPwd;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ActivityFingerPasswordVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFingerPasswordVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFingerPasswordVerifyBinding>inflateInternal(inflater, R.layout.activity_finger_password_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFingerPasswordVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFingerPasswordVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached: the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityFingerPasswordVerifyBinding>inflateInternal(inflater, R.layout.activity_finger_password_verify, null, false, component);
  }

  public static ActivityFingerPasswordVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFingerPasswordVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_finger_password_verify layout; the result is cast to
    // this type.
    return (ActivityFingerPasswordVerifyBinding)bind(component, view, R.layout.activity_finger_password_verify);
  }
}
