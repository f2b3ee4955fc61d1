/*
 * Gives the phone-binding screen code typed access to the views of the activity_w_x_bind_phone
 * layout, including edit texts, a constraint Group, a check box and several text views. It also
 * has static helpers to inflate or bind that layout. The fields are final and set once in the
 * constructor from views the subclass finds, so they stay valid for the life of the binding. No
 * bindable variables are declared, so this type drives no view content; callers read and update
 * the views themselves.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public abstract class ActivityWXBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etYzm;

  /**
   * groupYzm is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupYzm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Declared as a CheckBox, so code reacts to its checked state rather than treating it as an
   * image.
   */
  @NonNull
  public final CheckBox ivPwdCansee;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvGetYzm;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvVisitor;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes nothing.
   */
  protected ActivityWXBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPwd, EditText etYzm, Group groupYzm, ImageView ivBack,
      ImageView ivDelete, CheckBox ivPwdCansee, RelativeLayout rlPwd, TextView textView,
      TextView textView1, TextView tvGetYzm, TextView tvOperate, TextView tvVisitor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPwd = etPwd;
    this.etYzm = etYzm;
    this.groupYzm = groupYzm;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivPwdCansee = ivPwdCansee;
    this.rlPwd = rlPwd;
    this.textView = textView;
    this.textView1 = textView1;
    this.tvGetYzm = tvGetYzm;
    this.tvOperate = tvOperate;
    this.tvVisitor = tvVisitor;
  }

  @NonNull
  public static ActivityWXBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWXBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; with a null root the returned tree is
    // detached.
    return ViewDataBinding.<ActivityWXBindPhoneBinding>inflateInternal(inflater, R.layout.activity_w_x_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWXBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWXBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag return a detached tree that the caller must add, e.g.
    // through setContentView.
    return ViewDataBinding.<ActivityWXBindPhoneBinding>inflateInternal(inflater, R.layout.activity_w_x_bind_phone, null, false, component);
  }

  public static ActivityWXBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWXBindPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's tree came from activity_w_x_bind_phone.
    return (ActivityWXBindPhoneBinding)bind(component, view, R.layout.activity_w_x_bind_phone);
  }
}
