/*
 * Holds the six views of the item_shops_list layout row in final public fields: a button, two text
 * views, two image views and the LinearLayout root. The protected constructor sets these fields
 * once. inflate builds the row from the layout, with or without a parent, and bind wraps an
 * existing row view. Overloads without a component argument use DataBindingUtil's default
 * component. No bindable variables are declared.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public abstract class ItemShopsListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final TextView exchangeName;

  @NonNull
  public final TextView exchangeState;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView isChecd;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Parameters follow the field names in alphabetical order, and a subclass must keep this order
   * when it passes the looked-up views.
   */
  protected ItemShopsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogout, TextView exchangeName, TextView exchangeState, ImageView headIv,
      ImageView isChecd, LinearLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.exchangeName = exchangeName;
    this.exchangeState = exchangeState;
    this.headIv = headIv;
    this.isChecd = isChecd;
    this.llItem = llItem;
  }

  @NonNull
  public static ItemShopsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopsListBinding>inflateInternal(inflater, R.layout.item_shops_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is returned detached.
    return ViewDataBinding.<ItemShopsListBinding>inflateInternal(inflater, R.layout.item_shops_list, null, false, component);
  }

  public static ItemShopsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that is found for view under this layout id.
    return (ItemShopsListBinding)bind(component, view, R.layout.item_shops_list);
  }
}
