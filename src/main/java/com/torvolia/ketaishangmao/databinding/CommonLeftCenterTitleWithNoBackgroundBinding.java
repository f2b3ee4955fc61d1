/*
 * Declares the binding type for the common_left_center_title_with_no_background layout. Its public
 * final fields are the left and right ImageViews and the right and title TextViews. It carries
 * three bindable values, a title, a right-side string and a right-side drawable, each with an
 * abstract setter that a subclass implements and a getter that returns the stored field. Instances
 * come from inflate, which inflates this layout, or from bind, which attaches to an existing view.
 * In both cases the overloads without a component fall back to DataBindingUtil's default
 * component.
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

public abstract class CommonLeftCenterTitleWithNoBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass setter and returned unchanged by getTitle. Null is allowed.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mFuncRight;

  @Bindable
  protected Drawable mRightRes;

  /**
   * The views come in already resolved; the component, root and local field count are passed up to
   * ViewDataBinding.
   */
  protected CommonLeftCenterTitleWithNoBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, ImageView ivRight, TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations keep the value and mark it dirty. The title TextView is updated only when
   * pending bindings are executed.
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
  public static CommonLeftCenterTitleWithNoBackgroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLeftCenterTitleWithNoBackgroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout into root when attachToRoot is true; when it is false, root is used
    // only during inflation and the caller attaches the view.
    return ViewDataBinding.<CommonLeftCenterTitleWithNoBackgroundBinding>inflateInternal(inflater, R.layout.common_left_center_title_with_no_background, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLeftCenterTitleWithNoBackgroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with the default component, routed through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLeftCenterTitleWithNoBackgroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view belongs to no
    // hierarchy until the caller adds it.
    return ViewDataBinding.<CommonLeftCenterTitleWithNoBackgroundBinding>inflateInternal(inflater, R.layout.common_left_center_title_with_no_background, null, false, component);
  }

  public static CommonLeftCenterTitleWithNoBackgroundBinding bind(@NonNull View view) {
    // Uses the default component for a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLeftCenterTitleWithNoBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Obtains the binding for that view and layout id from ViewDataBinding and casts it to this
    // type.
    return (CommonLeftCenterTitleWithNoBackgroundBinding)bind(component, view, R.layout.common_left_center_title_with_no_background);
  }
}
