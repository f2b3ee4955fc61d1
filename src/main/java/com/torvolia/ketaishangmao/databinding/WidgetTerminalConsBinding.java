/*
 * Typed access to the widget_terminal_cons layout. It exposes a RecyclerView, rv, and a TextView,
 * tvConsTitle, as final fields set once by the subclass constructor. The inflate overloads create
 * the views from the layout resource, and the bind overloads wrap an existing tree inflated from
 * it. The short overloads add DataBindingUtil's default component and delegate to deprecated ones
 * that call ViewDataBinding with R.layout.widget_terminal_cons. Callers set the list's adapter and
 * the title text directly on these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for widget_terminal_cons.
 */
public abstract class WidgetTerminalConsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvConsTitle;

  /**
   * The subclass supplies rv from slot 1 and tvConsTitle from slot 2; both are stored once.
   */
  protected WidgetTerminalConsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, TextView tvConsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvConsTitle = tvConsTitle;
  }

  @NonNull
  public static WidgetTerminalConsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers pass only inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTerminalConsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views join root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<WidgetTerminalConsBinding>inflateInternal(inflater, R.layout.widget_terminal_cons, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTerminalConsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetTerminalConsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result must be added to a container by the caller.
    return ViewDataBinding.<WidgetTerminalConsBinding>inflateInternal(inflater, R.layout.widget_terminal_cons, null, false, component);
  }

  public static WidgetTerminalConsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTerminalConsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only on the root of a widget_terminal_cons inflation; the layout id passed here
    // selects the binding class.
    return (WidgetTerminalConsBinding)bind(component, view, R.layout.widget_terminal_cons);
  }
}
