/*
 * Typed access to the widget_app_dialog layout. Four final fields hold its content FrameLayout,
 * its title TextView and two button TextViews, each set once by the subclass constructor. The
 * inflate overloads create the views from the layout resource, and the bind overloads attach to a
 * tree already inflated from it. The short forms supply DataBindingUtil's default component and
 * delegate to deprecated forms that call ViewDataBinding with R.layout.widget_app_dialog.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for widget_app_dialog.
 */
public abstract class WidgetAppDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes in each view after mapBindings has found it by id; the fields are final
   * and are never reassigned after this.
   */
  protected WidgetAppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout content, TextView negativeButton, TextView positiveButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @NonNull
  public static WidgetAppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root; when false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<WidgetAppDialogBinding>inflateInternal(inflater, R.layout.widget_app_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<WidgetAppDialogBinding>inflateInternal(inflater, R.layout.widget_app_dialog, null, false, component);
  }

  public static WidgetAppDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetAppDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a widget_app_dialog inflation, since the
    // runtime selects the binding by that layout id.
    return (WidgetAppDialogBinding)bind(component, view, R.layout.widget_app_dialog);
  }
}
