/*
 * Abstract binding for dialog_cgt_main_banner. It exposes the banner view, the back and confirm
 * buttons, the indicator and the title text as non-null fields, each set once by the constructor.
 * The static factories inflate that layout or wrap an inflated root, each ending in the library's
 * inflateInternal or bind, and the result is whatever subclass the library builds for this layout.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnoto.lbanners.LMBanners;
import com.torvolia.ketaishangmao.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for dialog_cgt_main_banner.
 */
public abstract class DialogCgtMainBannerBinding extends ViewDataBinding {
  @NonNull
  public final LMBanners banners;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvViewTitle;

  /**
   * Arguments follow the field order. btnBack and btnConfirm share a type, so swapping them would
   * still compile and give each field the other button.
   */
  protected DialogCgtMainBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, LMBanners banners, Button btnBack, Button btnConfirm, MagicIndicator magicIndicator, TextView tvViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banners = banners;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.magicIndicator = magicIndicator;
    this.tvViewTitle = tvViewTitle;
  }

  @NonNull
  public static DialogCgtMainBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCgtMainBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // view, for example to a dialog.
    return ViewDataBinding.<DialogCgtMainBannerBinding>inflateInternal(inflater, R.layout.dialog_cgt_main_banner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCgtMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCgtMainBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view has no layout parameters until it is added to one.
    return ViewDataBinding.<DialogCgtMainBannerBinding>inflateInternal(inflater, R.layout.dialog_cgt_main_banner, null, false, component);
  }

  public static DialogCgtMainBannerBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from dialog_cgt_main_banner.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCgtMainBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCgtMainBannerBinding)bind(component, view, R.layout.dialog_cgt_main_banner);
  }
}
