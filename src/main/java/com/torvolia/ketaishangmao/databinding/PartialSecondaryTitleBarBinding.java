/*
 * Base binding for partial_secondary_title_bar, holding four bindable values: two strings, title
 * and item1, and two click listeners, onClose and onItem1Click. The setters are abstract; the
 * subclass implements each one to store the value, mark its own dirty bit and request a rebind.
 * The getters here only return the stored fields, which are null until set. Static factories
 * inflate the layout or bind an existing view through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind, and the short forms use DataBindingUtil.getDefaultComponent().
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for partial_secondary_title_bar.
 */
public abstract class PartialSecondaryTitleBarBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  /**
   * Stored as given. On the next rebind the subclass passes it to the close icon's
   * setOnClickListener, where null leaves the icon with no listener.
   */
  @Bindable
  protected OnClickListener mOnClose;

  /**
   * Text for the right-hand TextView. In the subclass, item1 and onItem1Click both act on that
   * same view.
   */
  @Bindable
  protected String mItem1;

  @Bindable
  protected OnClickListener mOnItem1Click;

  protected PartialSecondaryTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setOnClose(@Nullable OnClickListener onClose);

  @Nullable
  public OnClickListener getOnClose() {
    // Returns the stored listener, not one read back from the view.
    return mOnClose;
  }

  public abstract void setItem1(@Nullable String item1);

  @Nullable
  public String getItem1() {
    return mItem1;
  }

  public abstract void setOnItem1Click(@Nullable OnClickListener onItem1Click);

  @Nullable
  public OnClickListener getOnItem1Click() {
    return mOnItem1Click;
  }

  @NonNull
  public static PartialSecondaryTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialSecondaryTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialSecondaryTitleBarBinding>inflateInternal(inflater, R.layout.partial_secondary_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static PartialSecondaryTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialSecondaryTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view.
    return ViewDataBinding.<PartialSecondaryTitleBarBinding>inflateInternal(inflater, R.layout.partial_secondary_title_bar, null, false, component);
  }

  public static PartialSecondaryTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialSecondaryTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for partial_secondary_title_bar to this type.
    return (PartialSecondaryTitleBarBinding)bind(component, view, R.layout.partial_secondary_title_bar);
  }
}
