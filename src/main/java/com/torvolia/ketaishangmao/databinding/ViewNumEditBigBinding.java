/*
 * Gives typed access to the view_num_edit_big layout: add and decrease image buttons, the number
 * edit text, their relative-layout wrappers, an item row and two split views. It also holds one
 * bindable nullable Integer type. getType returns the stored field, and setType is abstract, left
 * to a concrete binding class. Static factories inflate the layout or bind an inflated view, using
 * the library's default component when none is given.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public abstract class ViewNumEditBigBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addIv;

  @NonNull
  public final ImageButton decIv;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final EditText numTv;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlDec;

  @NonNull
  public final View split1;

  @NonNull
  public final View split2;

  /**
   * Boxed, so it is null until a value is stored and may be set back to null.
   */
  @Bindable
  protected Integer mType;

  /**
   * Views are stored in parameter order; several share a type, so a swapped argument would still
   * compile.
   */
  protected ViewNumEditBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addIv, ImageButton decIv, LinearLayout llItem, EditText numTv,
      RelativeLayout rlAdd, RelativeLayout rlDec, View split1, View split2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIv = addIv;
    this.decIv = decIv;
    this.llItem = llItem;
    this.numTv = numTv;
    this.rlAdd = rlAdd;
    this.rlDec = rlDec;
    this.split1 = split1;
    this.split2 = split2;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    // Returns the stored field, which is null before any value is stored.
    return mType;
  }

  @NonNull
  public static ViewNumEditBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNumEditBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; true also attaches
    // the view.
    return ViewDataBinding.<ViewNumEditBigBinding>inflateInternal(inflater, R.layout.view_num_edit_big, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNumEditBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNumEditBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container.
    return ViewDataBinding.<ViewNumEditBigBinding>inflateInternal(inflater, R.layout.view_num_edit_big, null, false, component);
  }

  public static ViewNumEditBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNumEditBigBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an inflated view by the view_num_edit_big layout id and casts it.
    return (ViewNumEditBigBinding)bind(component, view, R.layout.view_num_edit_big);
  }
}
