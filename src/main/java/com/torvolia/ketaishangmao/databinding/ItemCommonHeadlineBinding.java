/*
 * Declares the binding for item_common_headline: two views found by id, consItem and tvState, and
 * two bindable variables, an Integer image and a HeadlineInfo. Subclasses implement the setters,
 * which store the value in mImg or mInfo, and the getters just read those fields. The static
 * inflate and bind methods reach ViewDataBinding with R.layout.item_common_headline, taking
 * DataBindingUtil's default component when none is given.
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
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;

/**
 * Base binding for item_common_headline.
 */
public abstract class ItemCommonHeadlineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final TextView tvState;

  /**
   * Null until setImg runs; the Impl setter writes it and marks it dirty.
   */
  @Bindable
  protected Integer mImg;

  /**
   * The Impl reads getShowTitle() from this when it rebinds, and a null value clears the text.
   */
  @Bindable
  protected HeadlineInfo mInfo;

  /**
   * consItem and tvState arrive from the subclass already found in the view tree.
   */
  protected ItemCommonHeadlineBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout consItem, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consItem = consItem;
    this.tvState = tvState;
  }

  public abstract void setImg(@Nullable Integer img);

  @Nullable
  public Integer getImg() {
    return mImg;
  }

  public abstract void setInfo(@Nullable HeadlineInfo info);

  @Nullable
  public HeadlineInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemCommonHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks what inflateInternal inflates and which binding it builds.
    return ViewDataBinding.<ItemCommonHeadlineBinding>inflateInternal(inflater, R.layout.item_common_headline, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonHeadlineBinding>inflateInternal(inflater, R.layout.item_common_headline, null, false, component);
  }

  public static ItemCommonHeadlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonHeadlineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for this layout.
    return (ItemCommonHeadlineBinding)bind(component, view, R.layout.item_common_headline);
  }
}
