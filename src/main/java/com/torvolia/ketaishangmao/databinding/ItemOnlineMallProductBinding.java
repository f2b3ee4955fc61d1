/*
 * Declares the binding for an online-mall product row: one image view and eleven text views of the
 * item_online_mall_product layout, one of them a SpannableTextView, are exposed as final fields.
 * Three bindable properties hold a page view model, the product record and the hosting activity.
 * Their getters return the stored values, and the setters are abstract, left to an implementing
 * class. Static inflate and bind methods create the binding from the layout or attach it to an
 * existing view.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.productmanage.ProductOnlineMallActivity;
import com.torvolia.ketaishangmao.ui.productmanage.ProductOnlineMallViewModel;
import com.torvolia.ketaishangmao.widget.SpannableTextView;
import com.greendao.dblib.bean.ProductInfo;

public abstract class ItemOnlineMallProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView116;

  /**
   * Typed as the app's SpannableTextView rather than a plain TextView, so the view passed in for
   * this slot must be of that class.
   */
  @NonNull
  public final SpannableTextView textView117;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final TextView textView121;

  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView textView123;

  @NonNull
  public final TextView textView124;

  /**
   * View model, record and activity are separate properties, so each can be set and changed on its
   * own.
   */
  @Bindable
  protected ProductOnlineMallViewModel mViewModel;

  @Bindable
  protected ProductInfo mData;

  /**
   * Keeps a direct reference to the activity until it is replaced.
   */
  @Bindable
  protected ProductOnlineMallActivity mView;

  /**
   * The local field count goes to the superclass unchanged; the twelve views arrive already
   * resolved, in this parameter order.
   */
  protected ItemOnlineMallProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView23, TextView textView114, TextView textView115,
      TextView textView116, SpannableTextView textView117, TextView textView118,
      TextView textView119, TextView textView120, TextView textView121, TextView textView122,
      TextView textView123, TextView textView124) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView23 = imageView23;
    this.textView114 = textView114;
    this.textView115 = textView115;
    this.textView116 = textView116;
    this.textView117 = textView117;
    this.textView118 = textView118;
    this.textView119 = textView119;
    this.textView120 = textView120;
    this.textView121 = textView121;
    this.textView122 = textView122;
    this.textView123 = textView123;
    this.textView124 = textView124;
  }

  public abstract void setViewModel(@Nullable ProductOnlineMallViewModel viewModel);

  @Nullable
  public ProductOnlineMallViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setData(@Nullable ProductInfo data);

  @Nullable
  public ProductInfo getData() {
    return mData;
  }

  public abstract void setView(@Nullable ProductOnlineMallActivity view);

  @Nullable
  public ProductOnlineMallActivity getView() {
    return mView;
  }

  /**
   * Default binding component; attachToRoot controls whether the row is added to the given parent.
   */
  @NonNull
  public static ItemOnlineMallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineMallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemOnlineMallProductBinding>inflateInternal(inflater, R.layout.item_online_mall_product, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemOnlineMallProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineMallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must add the root view itself.
    return ViewDataBinding.<ItemOnlineMallProductBinding>inflateInternal(inflater, R.layout.item_online_mall_product, null, false, bindingComponent);
  }

  @NonNull
  public static ItemOnlineMallProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineMallProductBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_online_mall_product; bind looks the
    // binding up by that layout id.
    return (ItemOnlineMallProductBinding)bind(bindingComponent, view, R.layout.item_online_mall_product);
  }
}
