/*
 * Gives typed access to the item_my_image_type layout and holds one bindable ImagePicInfo in
 * mInfo. The consItem container, imageView and tvTitle are public fields. The static inflate
 * methods load the layout, with or without a parent, and the bind methods attach to a view already
 * inflated from it. Each overload without a component adds DataBindingUtil.getDefaultComponent()
 * and forwards to its deprecated counterpart. The concrete class implements setInfo, which stores
 * the item and schedules the rebind that writes the image URL and title into imageView and
 * tvTitle.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.ImagePicInfo;

/**
 * Base binding for item_my_image_type.
 */
public abstract class ItemMyImageTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getInfo and by the implementation's rebind; stays null until setInfo is called.
   */
  @Bindable
  protected ImagePicInfo mInfo;

  /**
   * The three views arrive already cast from the mapped bindings array, in index order 1, 2 and 3.
   */
  protected ItemMyImageTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout consItem, ImageView imageView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consItem = consItem;
    this.imageView = imageView;
    this.tvTitle = tvTitle;
  }

  public abstract void setInfo(@Nullable ImagePicInfo info);

  @Nullable
  public ImagePicInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemMyImageTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyImageTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; the returned binding wraps the
    // same layout either way.
    return ViewDataBinding.<ItemMyImageTypeBinding>inflateInternal(inflater, R.layout.item_my_image_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyImageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyImageTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ItemMyImageTypeBinding>inflateInternal(inflater, R.layout.item_my_image_type, null, false, component);
  }

  public static ItemMyImageTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyImageTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_my_image_type instead of inflating a new one.
    return (ItemMyImageTypeBinding)bind(component, view, R.layout.item_my_image_type);
  }
}
