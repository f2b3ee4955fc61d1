/*
 * Gives typed access to the item_widget_picked_image_preview layout, exposing its icon ImageView
 * and text TextView as public fields. The binding declares no bindable variable and has no setter,
 * so it never changes what icon or text show. The static inflate methods load the layout,
 * optionally under a parent, and the bind methods wrap a view already inflated from it. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for item_widget_picked_image_preview.
 */
public abstract class ItemWidgetPickedImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  /**
   * icon and text are assigned exactly as passed, in that order.
   */
  protected ItemWidgetPickedImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  @NonNull
  public static ItemWidgetPickedImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWidgetPickedImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating under root with attachToRoot false still applies root's layout params to the new
    // view.
    return ViewDataBinding.<ItemWidgetPickedImagePreviewBinding>inflateInternal(inflater, R.layout.item_widget_picked_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWidgetPickedImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWidgetPickedImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container.
    return ViewDataBinding.<ItemWidgetPickedImagePreviewBinding>inflateInternal(inflater, R.layout.item_widget_picked_image_preview, null, false, component);
  }

  public static ItemWidgetPickedImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWidgetPickedImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemWidgetPickedImagePreviewBinding)bind(component, view, R.layout.item_widget_picked_image_preview);
  }
}
