/*
 * Typed access to the widget_union_pay_func_item_group layout. It holds a title TextView, an
 * expand TextView and a RecyclerView list as final fields set once by the subclass constructor.
 * The inflate overloads create the views from the layout resource, and the bind overloads wrap a
 * tree already inflated from it. Each short overload adds DataBindingUtil's default component and
 * forwards to a deprecated overload that passes R.layout.widget_union_pay_func_item_group to
 * ViewDataBinding.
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
 * Base binding for widget_union_pay_func_item_group.
 */
public abstract class WidgetUnionPayFuncItemGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView expand;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * Parameter order expand, list, title matches slots 1, 2 and 3 in the subclass; the fields are
   * assigned once and never reassigned.
   */
  protected WidgetUnionPayFuncItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView expand, RecyclerView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expand = expand;
    this.list = list;
    this.title = title;
  }

  @NonNull
  public static WidgetUnionPayFuncItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetUnionPayFuncItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<WidgetUnionPayFuncItemGroupBinding>inflateInternal(inflater, R.layout.widget_union_pay_func_item_group, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetUnionPayFuncItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less deprecated form with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetUnionPayFuncItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must place getRoot() in a container.
    return ViewDataBinding.<WidgetUnionPayFuncItemGroupBinding>inflateInternal(inflater, R.layout.widget_union_pay_func_item_group, null, false, component);
  }

  public static WidgetUnionPayFuncItemGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetUnionPayFuncItemGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view came from widget_union_pay_func_item_group, since the
    // runtime resolves the class by that id.
    return (WidgetUnionPayFuncItemGroupBinding)bind(component, view, R.layout.widget_union_pay_func_item_group);
  }
}
