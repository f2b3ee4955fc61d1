/*
 * Exposes twenty-three views of activity_login as final fields: three EditTexts, two CheckBoxes,
 * five ImageViews, a RelativeLayout, a ConstraintLayout Group and eleven TextViews, each set once
 * by the constructor. The static inflate and bind methods resolve the binding for
 * R.layout.activity_login through ViewDataBinding, the shorter overloads first fetching the
 * default component and forwarding it. Whatever concrete binding the runtime creates fills these
 * fields through the protected constructor.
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

/**
 * Base binding for activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  /**
   * etName, etPwd and etYzm are EditTexts, so their contents are read with getText(), which
   * returns an Editable rather than a String.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etYzm;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility or elevation applies to
   * every view it references, so hiding groupYzm hides those views together.
   */
  @NonNull
  public final Group groupYzm;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPwd;

  /**
   * Declared as a CheckBox although its name begins like the ImageView fields, so code using it
   * works with checked state through methods such as isChecked.
   */
  @NonNull
  public final CheckBox ivPwdCansee;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvFindPwd;

  @NonNull
  public final TextView tvFinger;

  @NonNull
  public final TextView tvGetYzm;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final TextView tvWx;

  /**
   * The twenty-three view arguments are stored in the order listed; many share a type, so a caller
   * passing them out of order would get no compile error, only swapped fields, for example etName
   * and etPwd.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAgreement, EditText etName, EditText etPwd, EditText etYzm, Group groupYzm, ImageView ivDelete, ImageView ivFinger, ImageView ivPhone, ImageView ivPwd, CheckBox ivPwdCansee, ImageView ivWx, RelativeLayout rlPwd, TextView textView, TextView textView1, TextView tvAgreement, TextView tvFindPwd, TextView tvFinger, TextView tvGetYzm, TextView tvOperate, TextView tvPhone, TextView tvPwd, TextView tvVisitor, TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.etName = etName;
    this.etPwd = etPwd;
    this.etYzm = etYzm;
    this.groupYzm = groupYzm;
    this.ivDelete = ivDelete;
    this.ivFinger = ivFinger;
    this.ivPhone = ivPhone;
    this.ivPwd = ivPwd;
    this.ivPwdCansee = ivPwdCansee;
    this.ivWx = ivWx;
    this.rlPwd = rlPwd;
    this.textView = textView;
    this.textView1 = textView1;
    this.tvAgreement = tvAgreement;
    this.tvFindPwd = tvFindPwd;
    this.tvFinger = tvFinger;
    this.tvGetYzm = tvGetYzm;
    this.tvOperate = tvOperate;
    this.tvPhone = tvPhone;
    this.tvPwd = tvPwd;
    this.tvVisitor = tvVisitor;
    this.tvWx = tvWx;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root contributes only layout params and the view stays detached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is only sound for a view inflated from activity_login, since bind looks up the
    // binding by that layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
