/*
 * Gives typed access to the item_shop_store_in layout. It exposes two TextViews, a bindable
 * ShopStoreInInfo record and a Consumer that receives that record. The setters are abstract, and
 * static factories inflate the layout or wrap an existing view. The subclass binds the record to
 * the views and calls the consumer when the row is clicked.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.annimon.stream.function.Consumer;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.ShopStoreInInfo;

public abstract class ItemShopStoreInBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  /**
   * Written only by the subclass's setInfo. The same object is handed to mOnClick on click.
   */
  @Bindable
  protected ShopStoreInInfo mInfo;

  /**
   * Receives the row's record rather than the clicked view. It may be null, in which case clicks
   * do nothing.
   */
  @Bindable
  protected Consumer<ShopStoreInInfo> mOnClick;

  /**
   * Only the two TextViews are public fields; the root and the status text stay private in the
   * subclass.
   */
  protected ItemShopStoreInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.textView1 = textView1;
  }

  /**
   * The implementation stores the record and requests a rebind. Null is accepted.
   */
  public abstract void setInfo(@Nullable ShopStoreInInfo info);

  @Nullable
  public ShopStoreInInfo getInfo() {
    return mInfo;
  }

  /**
   * The implementation stores the consumer and requests a rebind. Null is accepted.
   */
  public abstract void setOnClick(@Nullable Consumer<ShopStoreInInfo> onClick);

  @Nullable
  public Consumer<ShopStoreInInfo> getOnClick() {
    return mOnClick;
  }

  /**
   * Delegates to the four-argument overload, passing the default binding component.
   */
  @NonNull
  public static ItemShopStoreInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopStoreInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopStoreInBinding>inflateInternal(inflater, R.layout.item_shop_store_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopStoreInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopStoreInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopStoreInBinding>inflateInternal(inflater, R.layout.item_shop_store_in, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_shop_store_in, so the view must come from that layout.
   */
  public static ItemShopStoreInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopStoreInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShopStoreInBinding)bind(component, view, R.layout.item_shop_store_in);
  }
}
