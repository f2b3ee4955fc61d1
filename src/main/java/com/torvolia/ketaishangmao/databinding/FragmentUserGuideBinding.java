/*
 * Gives typed access to the two id-bearing views of the fragment_user_guide layout, clJy and
 * tvJygl, and one bound variable holding the UserGuideFragment. Callers get an instance from the
 * static inflate or bind methods, which pass R.layout.fragment_user_guide to ViewDataBinding.
 * FragmentUserGuideBindingImpl supplies the constructor arguments and implements setView.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.helpcenter.UserGuideFragment;

public abstract class FragmentUserGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clJy;

  @NonNull
  public final TextView tvJygl;

  /**
   * Null until setView is called; getView returns the field unchanged.
   */
  @Bindable
  protected UserGuideFragment mView;

  /**
   * clJy and tvJygl are final and set only here.
   */
  protected FragmentUserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clJy, TextView tvJygl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clJy = clJy;
    this.tvJygl = tvJygl;
  }

  public abstract void setView(@Nullable UserGuideFragment view);

  @Nullable
  public UserGuideFragment getView() {
    return mView;
  }

  /**
   * Forwards with the default DataBindingComponent; with attachToRoot true the root is added to
   * root.
   */
  @NonNull
  public static FragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserGuideBinding>inflateInternal(inflater, R.layout.fragment_user_guide, root, attachToRoot, component);
  }

  /**
   * No parent and no attach: the caller must add getRoot() to its container.
   */
  @NonNull
  public static FragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserGuideBinding>inflateInternal(inflater, R.layout.fragment_user_guide, null, false, component);
  }

  /**
   * Wraps an existing fragment_user_guide view tree instead of inflating one.
   */
  public static FragmentUserGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns ViewDataBinding.
    return (FragmentUserGuideBinding)bind(component, view, R.layout.fragment_user_guide);
  }
}
