/*
 * Declares the binding type for the common_left_center_title layout, exposing the left and right
 * ImageViews and the right and title TextViews as final fields. It also holds three bindable
 * values: a title string, a right-side string and a right-side drawable. Their setters are
 * abstract and their getters return the stored fields. inflate and bind produce instances: the
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that accept one.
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

public abstract class CommonLeftCenterTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setter and returned unchanged by getTitle. May be null.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mFuncRight;

  @Bindable
  protected Drawable mRightRes;

  /**
   * Receives the views already resolved from the layout and forwards only the component, root and
   * local field count to ViewDataBinding.
   */
  protected CommonLeftCenterTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, ImageView ivRight, TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation records the value and schedules a rebind; the TextView changes only when
   * bindings execute.
   */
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
  public static CommonLeftCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLeftCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.common_left_center_title into root when attachToRoot is true; otherwise
    // root only informs inflation and the caller attaches the view.
    return ViewDataBinding.<CommonLeftCenterTitleBinding>inflateInternal(inflater, R.layout.common_left_center_title, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLeftCenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLeftCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and the caller must place it in a
    // hierarchy.
    return ViewDataBinding.<CommonLeftCenterTitleBinding>inflateInternal(inflater, R.layout.common_left_center_title, null, false, component);
  }

  public static CommonLeftCenterTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLeftCenterTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (CommonLeftCenterTitleBinding)bind(component, view, R.layout.common_left_center_title);
  }
}
