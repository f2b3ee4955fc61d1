/*
 * Gives typed access to the views of the common_left_title layout and holds three bindable values:
 * a title, a right-hand label and a right-hand drawable. inflate and bind hand the layout id to
 * ViewDataBinding, which returns a concrete subclass. That subclass implements the abstract
 * setters, and the getters here only return the protected fields those setters write. The title
 * view field is named tvtitle, so code that refers to it must use that exact spelling.
 */
package com.torvolia.ketaishangmao.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public abstract class CommonLeftTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvtitle;

  /**
   * getTitle returns this field as is, so it stays null until setTitle is called.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mFuncRight;

  @Bindable
  protected Drawable mRightRes;

  /**
   * Passes the binding component, root and local field count up to ViewDataBinding, then keeps the
   * four views in final fields.
   */
  protected CommonLeftTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, TextView tvRight, TextView tvtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
    this.tvtitle = tvtitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setFuncRight(@Nullable String funcRight);

  @Nullable
  public String getFuncRight() {
    return mFuncRight;
  }

  public abstract void setRightRes(@Nullable Drawable rightRes);

  @Nullable
  public Drawable getRightRes() {
    return mRightRes;
  }

  @NonNull
  public static CommonLeftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this overload behaves like the deprecated one
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static CommonLeftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CommonLeftTitleBinding>inflateInternal(inflater, R.layout.common_left_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonLeftTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static CommonLeftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and nothing is attached, so adding getRoot() to a layout is up to the
    // caller.
    return ViewDataBinding.<CommonLeftTitleBinding>inflateInternal(inflater, R.layout.common_left_title, null, false, bindingComponent);
  }

  @NonNull
  public static CommonLeftTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLeftTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must come from common_left_title; the layout id decides which binding class
    // ViewDataBinding creates before this cast.
    return (CommonLeftTitleBinding)bind(bindingComponent, view, R.layout.common_left_title);
  }
}
