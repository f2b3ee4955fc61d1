/*
 * Holds the two id'd views of item_evaluate_img, a LinearLayout and a TextView, and offers static
 * factories that inflate the layout or attach to one already inflated. There is no bindable
 * variable, so callers set the text and fill the container through the public fields. Every
 * factory goes through ViewDataBinding with R.layout.item_evaluate_img, and overloads without a
 * component use DataBindingUtil's default.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for item_evaluate_img.
 */
public abstract class ItemEvaluateImgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final TextView text;

  /**
   * Called only by the concrete binding with the two views it found. The references are final and
   * keep those views for the binding's life.
   */
  protected ItemEvaluateImgBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llIcon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIcon = llIcon;
    this.text = text;
  }

  @NonNull
  public static ItemEvaluateImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the item
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvaluateImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEvaluateImgBinding>inflateInternal(inflater, R.layout.item_evaluate_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEvaluateImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvaluateImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the top view has no container layout params until it is added.
    return ViewDataBinding.<ItemEvaluateImgBinding>inflateInternal(inflater, R.layout.item_evaluate_img, null, false, component);
  }

  public static ItemEvaluateImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEvaluateImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of an inflated item_evaluate_img layout. The binding found for
    // that layout id is cast to this type.
    return (ItemEvaluateImgBinding)bind(component, view, R.layout.item_evaluate_img);
  }
}
