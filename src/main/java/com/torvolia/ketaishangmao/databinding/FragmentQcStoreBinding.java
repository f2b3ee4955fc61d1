/*
 * Exposes nine views of fragment_qc_store as final fields set once by the constructor: an
 * AutoSwipeBannerView, a ConstraintLayout, a FrameLayout, an ImageView, a LinearLayout and four
 * TextViews. The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_qc_store, and the bind overloads in ViewDataBinding.bind with that id, so the
 * library creates the layout's concrete binding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.main.view.AutoSwipeBannerView;

/**
 * Base binding for fragment_qc_store.
 */
public abstract class FragmentQcStoreBinding extends ViewDataBinding {
  @NonNull
  public final AutoSwipeBannerView autoSwipeBanner;

  @NonNull
  public final ConstraintLayout consBigFun;

  @NonNull
  public final FrameLayout flStock;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvExchangeShop;

  @NonNull
  public final TextView tvModifyShop;

  @NonNull
  public final TextView tvNoData;

  /**
   * Parameter order is fixed because the subclass passes its views in this order. Adding or
   * reordering a view means changing both this signature and the subclass casts.
   */
  protected FragmentQcStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoSwipeBannerView autoSwipeBanner, ConstraintLayout consBigFun, FrameLayout flStock, ImageView ivNoData, LinearLayout menuLayout, TextView textView, TextView tvExchangeShop, TextView tvModifyShop, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSwipeBanner = autoSwipeBanner;
    this.consBigFun = consBigFun;
    this.flStock = flStock;
    this.ivNoData = ivNoData;
    this.menuLayout = menuLayout;
    this.textView = textView;
    this.tvExchangeShop = tvExchangeShop;
    this.tvModifyShop = tvModifyShop;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentQcStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQcStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the tree to root and only taking layout params from it.
    return ViewDataBinding.<FragmentQcStoreBinding>inflateInternal(inflater, R.layout.fragment_qc_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQcStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQcStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the tree is returned detached.
    return ViewDataBinding.<FragmentQcStoreBinding>inflateInternal(inflater, R.layout.fragment_qc_store, null, false, component);
  }

  public static FragmentQcStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQcStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from fragment_qc_store.
    return (FragmentQcStoreBinding)bind(component, view, R.layout.fragment_qc_store);
  }
}
