/*
 * Gives typed access to the item_zytf_goods layout and holds one bindable GoodsInfo in mInfo.
 * proImg and the stvCstPrice SpannableTextView are public fields. The static inflate methods load
 * the layout, with or without a parent, and the bind methods attach to a view already inflated
 * from it. Each overload without a component forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. setInfo is abstract; the implementation stores the goods item and rebinds the
 * product name, retail price and quantity texts, while getInfo returns the stored field.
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
import com.torvolia.ketaishangmao.model.data.response.MessageIZYTFEntity.GoodsInfo;
import com.torvolia.ketaishangmao.widget.SpannableTextView;

/**
 * Base binding for item_zytf_goods.
 */
public abstract class ItemZytfGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView proImg;

  @NonNull
  public final SpannableTextView stvCstPrice;

  /**
   * Null until setInfo runs; the implementation then passes null to each bound text.
   */
  @Bindable
  protected GoodsInfo mInfo;

  /**
   * proImg and stvCstPrice are bound by id, so their parameter order must match the cast order in
   * the implementation's constructor.
   */
  protected ItemZytfGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView proImg, SpannableTextView stvCstPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proImg = proImg;
    this.stvCstPrice = stvCstPrice;
  }

  public abstract void setInfo(@Nullable GoodsInfo info);

  @Nullable
  public GoodsInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemZytfGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZytfGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemZytfGoodsBinding>inflateInternal(inflater, R.layout.item_zytf_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZytfGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZytfGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root is not attached, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ItemZytfGoodsBinding>inflateInternal(inflater, R.layout.item_zytf_goods, null, false, component);
  }

  public static ItemZytfGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZytfGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view of this layout instead of inflating a new one.
    return (ItemZytfGoodsBinding)bind(component, view, R.layout.item_zytf_goods);
  }
}
