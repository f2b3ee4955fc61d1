/*
 * Gives typed access to the fifteen views of the activity_cgt_info layout, each held in a public
 * final field that the constructor sets once. The static inflate and bind methods build an
 * instance by inflating that layout resource, or attach one to a view already inflated from it.
 * The shorter overloads pass DataBindingUtil's default component to the deprecated overloads,
 * which call ViewDataBinding to inflate or bind. The concrete subclass decides which view goes
 * into which field.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.RoundImageView;

public abstract class ActivityCgtInfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imageView;

  /**
   * Declared as a TextView, so code must use it as a TextView; casting it to ImageView would fail
   * at run time.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivBase;

  @NonNull
  public final ImageView ivCredit;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * A plain View, so only View methods such as visibility and background are available without a
   * cast.
   */
  @NonNull
  public final View viewServiceMess;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed fields; the views
   * are stored as given.
   */
  protected ActivityCgtInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarImage, FrameLayout flContent, ImageView imageView, TextView ivBack,
      ImageView ivBase, ImageView ivCredit, ImageView ivService, TextView tvBase, TextView tvCancel,
      TextView tvCredit, TextView tvName, TextView tvService, View view, View view1,
      View viewServiceMess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.flContent = flContent;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivBase = ivBase;
    this.ivCredit = ivCredit;
    this.ivService = ivService;
    this.tvBase = tvBase;
    this.tvCancel = tvCancel;
    this.tvCredit = tvCredit;
    this.tvName = tvName;
    this.tvService = tvService;
    this.view = view;
    this.view1 = view1;
    this.viewServiceMess = viewServiceMess;
  }

  @NonNull
  public static ActivityCgtInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates so the layout id and inflation call live in the deprecated overload only.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCgtInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a window
    // or parent.
    return ViewDataBinding.<ActivityCgtInfoBinding>inflateInternal(inflater, R.layout.activity_cgt_info, null, false, component);
  }

  @NonNull
  public static ActivityCgtInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCgtInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root; if false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityCgtInfoBinding>inflateInternal(inflater, R.layout.activity_cgt_info, root, attachToRoot, component);
  }

  public static ActivityCgtInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCgtInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class check the view against this layout and build the matching
    // binding before the cast.
    return (ActivityCgtInfoBinding)bind(component, view, R.layout.activity_cgt_info);
  }
}
