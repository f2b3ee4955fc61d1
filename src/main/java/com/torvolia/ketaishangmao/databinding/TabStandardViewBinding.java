/*
 * Gives typed access to the one tab text view in the tab_standard_view layout. The static
 * factories either inflate R.layout.tab_standard_view or bind a view already inflated from it.
 * Overloads without a component pass the library's default component, and the subclass hands tvTab
 * to the protected constructor.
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
 * No bindable variables are declared; the layout is reached only through tvTab.
 */
public abstract class TabStandardViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTab;

  protected TabStandardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  @NonNull
  public static TabStandardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabStandardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root just supplies layout parameters; when
    // true the view is added to root as well.
    return ViewDataBinding.<TabStandardViewBinding>inflateInternal(inflater, R.layout.tab_standard_view, root, attachToRoot, component);
  }

  @NonNull
  public static TabStandardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabStandardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent container.
    return ViewDataBinding.<TabStandardViewBinding>inflateInternal(inflater, R.layout.tab_standard_view, null, false, component);
  }

  public static TabStandardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabStandardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an inflated view by the tab_standard_view layout id and casts it to
    // this type.
    return (TabStandardViewBinding)bind(component, view, R.layout.tab_standard_view);
  }
}
