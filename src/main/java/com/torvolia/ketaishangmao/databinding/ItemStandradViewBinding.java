/*
 * Declares the binding for the item_standrad_view layout row, which holds a single ImageView and a
 * bindable StandardViewInfo value. setInfo is left to a subclass, while getInfo returns the stored
 * mInfo, which is null until it is set. inflate builds the row from the layout, either inside a
 * parent or detached. bind wraps an existing row view. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.StandardViewInfo;

public abstract class ItemStandradViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected StandardViewInfo mInfo;

  protected ItemStandradViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setInfo(@Nullable StandardViewInfo info);

  @Nullable
  public StandardViewInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemStandradViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStandradViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStandradViewBinding>inflateInternal(inflater, R.layout.item_standrad_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStandradViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStandradViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the row comes back detached.
    return ViewDataBinding.<ItemStandradViewBinding>inflateInternal(inflater, R.layout.item_standrad_view, null, false, component);
  }

  public static ItemStandradViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStandradViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that is found for view under this layout id.
    return (ItemStandradViewBinding)bind(component, view, R.layout.item_standrad_view);
  }
}
