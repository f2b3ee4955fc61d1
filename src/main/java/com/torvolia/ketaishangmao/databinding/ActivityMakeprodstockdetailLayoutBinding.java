/*
 * Declares typed fields for the fourteen views of the activity_makeprodstockdetail_layout layout,
 * plus static entry points that inflate that layout or bind views already inflated. Subclasses
 * pass each mapped view to the protected constructor, which stores it in a final field. Every
 * inflate and bind overload ends in a ViewDataBinding call with this layout's resource id.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;

public abstract class ActivityMakeprodstockdetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consSummary;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView makeprodTvName;

  @NonNull
  public final TextView makeprodTvOrderid;

  @NonNull
  public final TextView makeprodTvTime;

  @NonNull
  public final TextView makeprodTvTypenum;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView saleTvStatus;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RelativeLayout toolbarActionbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvContinue;

  /**
   * This field and view1 are typed only as View, so any narrower use needs a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Views are assigned by position, so the argument order must match. A swapped pair of same-typed
   * TextViews would still compile but bind the wrong views.
   */
  protected ActivityMakeprodstockdetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consSummary, ImageView ivBack, TextView makeprodTvName,
      TextView makeprodTvOrderid, TextView makeprodTvTime, TextView makeprodTvTypenum,
      RecyclerView recycleView, TextView saleTvStatus, TextView textView,
      RelativeLayout toolbarActionbar, TextView toolbarTitle, TextView tvContinue,
      View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consSummary = consSummary;
    this.ivBack = ivBack;
    this.makeprodTvName = makeprodTvName;
    this.makeprodTvOrderid = makeprodTvOrderid;
    this.makeprodTvTime = makeprodTvTime;
    this.makeprodTvTypenum = makeprodTvTypenum;
    this.recycleView = recycleView;
    this.saleTvStatus = saleTvStatus;
    this.textView = textView;
    this.toolbarActionbar = toolbarActionbar;
    this.toolbarTitle = toolbarTitle;
    this.tvContinue = tvContinue;
    this.view = view;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityMakeprodstockdetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. attachToRoot decides whether the new root
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeprodstockdetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the untyped component through, along with this layout's resource id.
    return ViewDataBinding.<ActivityMakeprodstockdetailLayoutBinding>inflateInternal(inflater, R.layout.activity_makeprodstockdetail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeprodstockdetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeprodstockdetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, leaving placement of the root to the caller.
    return ViewDataBinding.<ActivityMakeprodstockdetailLayoutBinding>inflateInternal(inflater, R.layout.activity_makeprodstockdetail_layout, null, false, component);
  }

  public static ActivityMakeprodstockdetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeprodstockdetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds views inflated earlier from this layout and casts the result to this type.
    return (ActivityMakeprodstockdetailLayoutBinding)bind(component, view, R.layout.activity_makeprodstockdetail_layout);
  }
}
