/*
 * Abstract base for a row that shows an ActivityInfo. It holds the image, publish-time and title
 * views found in item_group_style, plus the bound styleInfo, while the subclass implements
 * setStyleInfo and writes the views. The static inflate and bind overloads all end in
 * inflateInternal or the superclass bind with that layout id. The short forms supply
 * DataBindingUtil's default component.
 */
package com.torvolia.ketaishangmao.databinding;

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
import com.torvolia.ketaishangmao.model.bean.ActivityInfo;

public abstract class ItemGroupStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through setStyleInfo, which also marks the binding dirty; getStyleInfo just
   * returns it.
   */
  @Bindable
  protected ActivityInfo mStyleInfo;

  protected ItemGroupStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvPublishTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvPublishTime = tvPublishTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setStyleInfo(@Nullable ActivityInfo styleInfo);

  @Nullable
  public ActivityInfo getStyleInfo() {
    return mStyleInfo;
  }

  @NonNull
  public static ItemGroupStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that both inflate paths share the deprecated overload's
    // single call to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_group_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return inflateInternal(inflater, R.layout.item_group_style, null, false, component);
  }

  @NonNull
  public static ItemGroupStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupStyleBinding) bind(component, view, R.layout.item_group_style);
  }
}
