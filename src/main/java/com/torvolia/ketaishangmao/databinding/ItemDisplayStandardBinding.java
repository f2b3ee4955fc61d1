/*
 * Exposes the three id'd views of item_display_standard and one bindable variable, a
 * DisplayStandardInfo. The getter reads the protected mInfo field that the concrete subclass
 * writes. Static inflate and bind factories resolve the layout through ViewDataBinding, and
 * overloads without a component use DataBindingUtil's default one. Passing the info through
 * setInfo is what makes the subclass refresh its views. Writing to the view fields directly does
 * not go through that path.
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
import com.torvolia.ketaishangmao.model.bean.DisplayStandardInfo;

/**
 * Base binding for item_display_standard.
 */
public abstract class ItemDisplayStandardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvImgNumber;

  @Bindable
  protected DisplayStandardInfo mInfo;

  protected ItemDisplayStandardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout consItem, ImageView imageView, TextView tvImgNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consItem = consItem;
    this.imageView = imageView;
    this.tvImgNumber = tvImgNumber;
  }

  /**
   * Implementations store the value and schedule a rebind. Null is accepted and means there is no
   * info to show.
   */
  public abstract void setInfo(@Nullable DisplayStandardInfo info);

  @Nullable
  public DisplayStandardInfo getInfo() {
    // Returns the last value given to setInfo, or null before any call.
    return mInfo;
  }

  @NonNull
  public static ItemDisplayStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the item to a
    // container itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDisplayStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class, and the component is handed to it
    // unchanged.
    return ViewDataBinding.<ItemDisplayStandardBinding>inflateInternal(inflater, R.layout.item_display_standard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDisplayStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDisplayStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the top view has no layout params from a container yet.
    return ViewDataBinding.<ItemDisplayStandardBinding>inflateInternal(inflater, R.layout.item_display_standard, null, false, component);
  }

  public static ItemDisplayStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDisplayStandardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of an inflated item_display_standard layout. The result is
    // cast to this type.
    return (ItemDisplayStandardBinding)bind(component, view, R.layout.item_display_standard);
  }
}
