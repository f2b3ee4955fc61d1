/*
 * Gives typed access to the item_shop_history layout. It holds nine view references, the root
 * ConstraintLayout and eight TextViews, as final fields. It also declares one bindable
 * MTRecordInfo with an abstract setter and a plain getter. Static factories inflate the layout or
 * wrap an existing view from it. The subclass decides which views the record fills; callers get an
 * instance from inflate or bind and then call setInfo.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.MTRecordInfo;

public abstract class ItemShopHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvAlreadyIn;

  @NonNull
  public final TextView tvBoxCode;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnIn;

  /**
   * Written only by the subclass's setInfo. getInfo returns it as stored, which may be null.
   */
  @Bindable
  protected MTRecordInfo mInfo;

  /**
   * Assigns each view argument to the field of the same name. The subclass must pass them in this
   * parameter order, which differs from its binding-slot order.
   */
  protected ItemShopHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cons, TextView textView, TextView textView1, TextView textView2,
      TextView textView3, TextView tvAlreadyIn, TextView tvBoxCode, TextView tvTime,
      TextView tvUnIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cons = cons;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvAlreadyIn = tvAlreadyIn;
    this.tvBoxCode = tvBoxCode;
    this.tvTime = tvTime;
    this.tvUnIn = tvUnIn;
  }

  /**
   * The implementation stores the record, marks it dirty and requests a rebind. Null is accepted.
   */
  public abstract void setInfo(@Nullable MTRecordInfo info);

  @Nullable
  public MTRecordInfo getInfo() {
    return mInfo;
  }

  /**
   * Delegates to the four-argument overload, passing the default binding component.
   */
  @NonNull
  public static ItemShopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopHistoryBinding>inflateInternal(inflater, R.layout.item_shop_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the returned root is not attached to anything.
   */
  @NonNull
  public static ItemShopHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopHistoryBinding>inflateInternal(inflater, R.layout.item_shop_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_shop_history, so the view must come from that layout.
   */
  public static ItemShopHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShopHistoryBinding)bind(component, view, R.layout.item_shop_history);
  }
}
