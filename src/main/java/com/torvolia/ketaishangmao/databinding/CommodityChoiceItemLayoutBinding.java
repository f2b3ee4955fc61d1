/*
 * Declares two view references, tvName and viewItem, for the commodity_choice_item_layout layout,
 * together with static entry points to create or attach the binding. The inflate overloads go
 * through ViewDataBinding.inflateInternal with this layout id. bind attaches to a tree that
 * already exists. Each uses DataBindingUtil's default component when no component is passed.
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

public abstract class CommodityChoiceItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout viewItem;

  /**
   * A concrete subclass supplies the two looked-up views, which are stored once in the final
   * fields.
   */
  protected CommodityChoiceItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, LinearLayout viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.viewItem = viewItem;
  }

  /**
   * attachToRoot true adds the inflated item to root at once. False only takes layout parameters
   * from root.
   */
  @NonNull
  public static CommodityChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommodityChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommodityChoiceItemLayoutBinding>inflateInternal(inflater, R.layout.commodity_choice_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item gets no container layout parameters until it is added to
   * one.
   */
  @NonNull
  public static CommodityChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommodityChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommodityChoiceItemLayoutBinding>inflateInternal(inflater, R.layout.commodity_choice_item_layout, null, false, component);
  }

  /**
   * Attaches to a view already inflated from commodity_choice_item_layout.
   */
  public static CommodityChoiceItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommodityChoiceItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommodityChoiceItemLayoutBinding)bind(component, view, R.layout.commodity_choice_item_layout);
  }
}
