/*
 * Typed access to the widget_item_terminal_cons layout, with two TextViews, tvTitle and tvMess,
 * held as final fields set once by the subclass constructor. Callers create the views with an
 * inflate overload or wrap an already inflated tree with a bind overload. The short overloads add
 * DataBindingUtil's default component before delegating to deprecated forms, which pass
 * R.layout.widget_item_terminal_cons to ViewDataBinding. Text goes straight onto the exposed
 * views, as the binding declares no variables of its own.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for widget_item_terminal_cons.
 */
public abstract class WidgetItemTerminalConsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMess;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is tvMess then tvTitle, matching slots 1 and 2 read by the subclass; swapping
   * them would cross the two fields.
   */
  protected WidgetItemTerminalConsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMess, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMess = tvMess;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WidgetItemTerminalConsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetItemTerminalConsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class.
    return ViewDataBinding.<WidgetItemTerminalConsBinding>inflateInternal(inflater, R.layout.widget_item_terminal_cons, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetItemTerminalConsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetItemTerminalConsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<WidgetItemTerminalConsBinding>inflateInternal(inflater, R.layout.widget_item_terminal_cons, null, false, component);
  }

  public static WidgetItemTerminalConsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetItemTerminalConsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a widget_item_terminal_cons inflation; any other view does not
    // yield this type.
    return (WidgetItemTerminalConsBinding)bind(component, view, R.layout.widget_item_terminal_cons);
  }
}
