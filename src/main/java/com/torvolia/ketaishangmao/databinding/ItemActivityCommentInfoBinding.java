/*
 * Declares the base binding for item_activity_comment_info. It exposes the id-mapped ImageView
 * ivPic and holds an ActivityCommentInfo variable that the subclass stores through setCommentInfo.
 * Static inflate and bind overloads create or attach the binding for this layout, and those
 * without a component supply DataBindingUtil's default one.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.ActivityCommentInfo;

/**
 * Base binding for item_activity_comment_info.
 */
public abstract class ItemActivityCommentInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @Bindable
  protected ActivityCommentInfo mCommentInfo;

  protected ItemActivityCommentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
  }

  /**
   * The implementation in this package stores the value, sets dirty bit 0x1, notifies
   * BR.commentInfo and requests a rebind.
   */
  public abstract void setCommentInfo(@Nullable ActivityCommentInfo commentInfo);

  @Nullable
  public ActivityCommentInfo getCommentInfo() {
    // Returns the stored reference, which is null until setCommentInfo is called.
    return mCommentInfo;
  }

  @NonNull
  public static ItemActivityCommentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityCommentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag through unchanged; with attachToRoot true the new
    // view is added to root.
    return ViewDataBinding.<ItemActivityCommentInfoBinding>inflateInternal(inflater, R.layout.item_activity_comment_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityCommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityCommentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is returned unattached and the caller must add it to a container.
    return ViewDataBinding.<ItemActivityCommentInfoBinding>inflateInternal(inflater, R.layout.item_activity_comment_info, null, false, component);
  }

  public static ItemActivityCommentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityCommentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_activity_comment_info.
    return (ItemActivityCommentInfoBinding)bind(component, view, R.layout.item_activity_comment_info);
  }
}
