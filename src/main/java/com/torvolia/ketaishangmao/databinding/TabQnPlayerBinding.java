/*
 * Gives typed access to the single tab text view of the tab_qn_player layout. Static factories
 * inflate R.layout.tab_qn_player or bind an already inflated view. The overloads lacking a
 * component forward with the library's default component, and the subclass supplies tvTab through
 * the protected constructor.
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
 * Has no bindable variables; tvTab is the only view exposed.
 */
public abstract class TabQnPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTab;

  protected TabQnPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  @NonNull
  public static TabQnPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabQnPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; true also adds the new
    // view to root.
    return ViewDataBinding.<TabQnPlayerBinding>inflateInternal(inflater, R.layout.tab_qn_player, root, attachToRoot, component);
  }

  @NonNull
  public static TabQnPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabQnPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container.
    return ViewDataBinding.<TabQnPlayerBinding>inflateInternal(inflater, R.layout.tab_qn_player, null, false, component);
  }

  public static TabQnPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabQnPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an inflated view by the tab_qn_player layout id and casts it.
    return (TabQnPlayerBinding)bind(component, view, R.layout.tab_qn_player);
  }
}
