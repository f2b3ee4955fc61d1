/*
 * Declares the base binding for item_box_record_details. It has no id-mapped view fields but holds
 * an MTBoxDetailsInfo variable, set through the abstract setInfo and read back by getInfo. Static
 * inflate and bind overloads create the binding from the layout or attach it to an inflated view.
 * DataBindingUtil's default component fills in when none is given.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.MTBoxDetailsInfo;

/**
 * Base binding for item_box_record_details.
 */
public abstract class ItemBoxRecordDetailsBinding extends ViewDataBinding {
  @Bindable
  protected MTBoxDetailsInfo mInfo;

  protected ItemBoxRecordDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses decide how storing the value marks the binding dirty and schedules a rebind.
   */
  public abstract void setInfo(@Nullable MTBoxDetailsInfo info);

  @Nullable
  public MTBoxDetailsInfo getInfo() {
    // Returns the stored reference, null until setInfo has been called.
    return mInfo;
  }

  @NonNull
  public static ItemBoxRecordDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so both overloads share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxRecordDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root is only the parent used
    // for inflation.
    return ViewDataBinding.<ItemBoxRecordDetailsBinding>inflateInternal(inflater, R.layout.item_box_record_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoxRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxRecordDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and returns the view unattached.
    return ViewDataBinding.<ItemBoxRecordDetailsBinding>inflateInternal(inflater, R.layout.item_box_record_details, null, false, component);
  }

  public static ItemBoxRecordDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxRecordDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // item_box_record_details.
    return (ItemBoxRecordDetailsBinding)bind(component, view, R.layout.item_box_record_details);
  }
}
