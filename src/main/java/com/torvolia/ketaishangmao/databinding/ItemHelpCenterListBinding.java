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
import com.torvolia.ketaishangmao.ui.helpcenter.ExpandableItem;

/**
 * Abstract base for a help-center list row. It holds the content text, the imageView6 image, a
 * spacer view and the title found in item_help_center_list, plus the bound ExpandableItem in
 * mView. The subclass implements setView and keeps these views in step with the item's expanded
 * state. The static inflate and bind overloads all go to inflateInternal or the superclass bind
 * with that layout id, using DataBindingUtil's default component when none is given.
 */
public abstract class ItemHelpCenterListBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final View space;

  @NonNull
  public final TextView title;

  /**
   * Set only through setView, which also marks the binding dirty; getView returns this field
   * unchanged.
   */
  @Bindable
  protected ExpandableItem mView;

  protected ItemHelpCenterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView imageView6, View space, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.imageView6 = imageView6;
    this.space = space;
    this.title = title;
  }

  public abstract void setView(@Nullable ExpandableItem view);

  @Nullable
  public ExpandableItem getView() {
    return mView;
  }

  @NonNull
  public static ItemHelpCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that every inflate entry point shares one call to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_help_center_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned root view itself.
    return inflateInternal(inflater, R.layout.item_help_center_list, null, false, component);
  }

  @NonNull
  public static ItemHelpCenterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpCenterListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHelpCenterListBinding) bind(component, view, R.layout.item_help_center_list);
  }
}
