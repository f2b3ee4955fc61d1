/*
 * Abstract base for a row that wraps a single TextHorizontalGroupView, exposed as item, from
 * item_horizontal_text_group_14sp. It declares no bound variables, so callers configure that view
 * directly through item. The static inflate and bind overloads all end in inflateInternal or the
 * superclass bind with that layout id, and the shorter ones fill in DataBindingUtil's default
 * component.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.mypage.view.TextHorizontalGroupView;

public abstract class ItemHorizontalTextGroup14spBinding extends ViewDataBinding {
  @NonNull
  public final TextHorizontalGroupView item;

  protected ItemHorizontalTextGroup14spBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextHorizontalGroupView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  @NonNull
  public static ItemHorizontalTextGroup14spBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that this form and the deprecated one share a single
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalTextGroup14spBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_horizontal_text_group_14sp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHorizontalTextGroup14spBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalTextGroup14spBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means no parent layout params are applied, and the caller must
    // add the root itself.
    return inflateInternal(inflater, R.layout.item_horizontal_text_group_14sp, null, false, component);
  }

  @NonNull
  public static ItemHorizontalTextGroup14spBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalTextGroup14spBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHorizontalTextGroup14spBinding) bind(component, view, R.layout.item_horizontal_text_group_14sp);
  }
}
