/*
 * Declares the base binding for item_bank_banner and exposes its ConstraintLayout consItem and
 * ImageView ivBanner as public final fields. Static inflate and bind overloads create the binding
 * from the layout or attach it to an already inflated view. Overloads without a component fall
 * back to DataBindingUtil's default one. No data variables are declared.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for item_bank_banner.
 */
public abstract class ItemBankBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Both views arrive already cast by the implementation, from slots 1 and 2 of its bindings
   * array.
   */
  protected ItemBankBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout consItem, ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consItem = consItem;
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static ItemBankBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component so both overloads go through a single inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only serves as the
    // parent for inflation.
    return ViewDataBinding.<ItemBankBannerBinding>inflateInternal(inflater, R.layout.item_bank_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and returns the view unattached for the caller to add.
    return ViewDataBinding.<ItemBankBannerBinding>inflateInternal(inflater, R.layout.item_bank_banner, null, false, component);
  }

  public static ItemBankBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_bank_banner.
    return (ItemBankBannerBinding)bind(component, view, R.layout.item_bank_banner);
  }
}
