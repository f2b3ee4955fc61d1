/*
 * Abstract base for a search-list row that holds imgHistoryDelete and tvContent from
 * item_hot_cgt_search. It declares no bound variables, so callers set the text and any delete
 * handling directly on the two views. The static inflate and bind overloads all end in
 * inflateInternal or the superclass bind with that layout id, and the shorter forms use
 * DataBindingUtil's default component.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public abstract class ItemHotCgtSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHistoryDelete;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount is forwarded to the superclass, which sizes its table of observed fields from
   * it.
   */
  protected ItemHotCgtSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHistoryDelete, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHistoryDelete = imgHistoryDelete;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemHotCgtSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotCgtSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_hot_cgt_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotCgtSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotCgtSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a container
    // itself.
    return inflateInternal(inflater, R.layout.item_hot_cgt_search, null, false, component);
  }

  @NonNull
  public static ItemHotCgtSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotCgtSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHotCgtSearchBinding) bind(component, view, R.layout.item_hot_cgt_search);
  }
}
