/*
 * Declares the abstract binding for the reward-goods item layout: four final view references set
 * once by the constructor, plus static factories. The inflate overloads go through inflateInternal
 * with R.layout.item_player_reward_goods, and bind wraps a view already inflated from that layout.
 * Each overload without a component delegates with DataBindingUtil.getDefaultComponent(). No
 * bindable variables are declared.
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

public abstract class ItemPlayerRewardGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * ItemPlayerRewardGoodsBindingImpl passes 0.
   */
  protected ItemPlayerRewardGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, TextView tvDelete, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemPlayerRewardGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlayerRewardGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout params for the inflated view but does
    // not receive it as a child.
    return ViewDataBinding.<ItemPlayerRewardGoodsBinding>inflateInternal(inflater, R.layout.item_player_reward_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayerRewardGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlayerRewardGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemPlayerRewardGoodsBinding>inflateInternal(inflater, R.layout.item_player_reward_goods, null, false, component);
  }

  public static ItemPlayerRewardGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayerRewardGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the mapper choose the binding for this view; the result is then cast to
    // this type.
    return (ItemPlayerRewardGoodsBinding)bind(component, view, R.layout.item_player_reward_goods);
  }
}
