/*
 * Declares the binding type for the common_cigarette_left_title layout: two ImageViews and two
 * TextViews as public view fields, plus a title, a right-side text and a right-side drawable that
 * a subclass turns into view updates. Callers obtain an instance through inflate or bind, push
 * values through the abstract setters and read them back through the getters, which return the
 * stored fields as they are. The non-deprecated factory overloads only supply DataBindingUtil's
 * default component and delegate to the overloads that take a component explicitly.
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

public abstract class CommonCigaretteLeftTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mFuncRight;

  @Bindable
  protected Drawable mRightRes;

  /**
   * The views arrive already looked up from the inflated layout. _localFieldCount goes straight to
   * the base class.
   */
  protected CommonCigaretteLeftTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value, mark it dirty and ask for a rebind instead of touching the
   * view immediately.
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
  public static CommonCigaretteLeftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonCigaretteLeftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonCigaretteLeftTitleBinding>inflateInternal(inflater, R.layout.common_cigarette_left_title, root, attachToRoot, component);
  }

  @NonNull
  public static CommonCigaretteLeftTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, the same as the two-argument form with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonCigaretteLeftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<CommonCigaretteLeftTitleBinding>inflateInternal(inflater, R.layout.common_cigarette_left_title, null, false, component);
  }

  public static CommonCigaretteLeftTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonCigaretteLeftTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of this layout. The cast relies on ViewDataBinding.bind
    // returning the binding type registered for that layout id.
    return (CommonCigaretteLeftTitleBinding)bind(component, view, R.layout.common_cigarette_left_title);
  }
}
