/*
 * Exposes the views of activity_finger_login as typed final fields: an included title binding, an
 * image view and three text views. The static inflate and bind factories pass
 * R.layout.activity_finger_login to ViewDataBinding, which builds the concrete subclass. That
 * subclass fills the fields once, through the protected constructor.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for activity_finger_login.
 */
public abstract class ActivityFingerLoginBinding extends ViewDataBinding {
  /**
   * A nested binding, not a View; the title's child views are reached through its fields.
   */
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final TextView tvFinger;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvPhone;

  /**
   * The argument order matches the subclass's slots 1 to 5. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityFingerLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonLeftTitleBinding consTitle, ImageView ivFinger, TextView tvFinger, TextView tvOtherLogin, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.ivFinger = ivFinger;
    this.tvFinger = tvFinger;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityFingerLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFingerLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFingerLoginBinding>inflateInternal(inflater, R.layout.activity_finger_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFingerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFingerLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached: the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityFingerLoginBinding>inflateInternal(inflater, R.layout.activity_finger_login, null, false, component);
  }

  public static ActivityFingerLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFingerLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_finger_login layout; the result is cast to this type.
    return (ActivityFingerLoginBinding)bind(component, view, R.layout.activity_finger_login);
  }
}
