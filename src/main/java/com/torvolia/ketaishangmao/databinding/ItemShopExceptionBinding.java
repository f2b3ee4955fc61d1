/*
 * Gives typed access to the item_shop_exception layout. It holds four view references as final
 * fields and two bindable variables: an OnViewClick listener and a ShopExceptionInfo record. The
 * setters are abstract and the getters are plain. Static factories either inflate the layout or
 * wrap a view already inflated from it. The concrete subclass implements the setters and decides
 * how the variables reach the views. Callers get an instance from inflate or bind, then call
 * setInfo and setOnViewClick.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.ShopExceptionInfo;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;

public abstract class ItemShopExceptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consItemShopException;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  /**
   * Kept here so that getOnViewClick can return it. Only the subclass setter writes it, and that
   * setter also schedules a view refresh.
   */
  @Bindable
  protected OnViewClick mOnViewClick;

  @Bindable
  protected ShopExceptionInfo mInfo;

  /**
   * Takes views the subclass has already located and keeps them. _localFieldCount is passed
   * through to the base class unchanged.
   */
  protected ItemShopExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consItemShopException, ImageView iv, TextView tvShopName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consItemShopException = consItemShopException;
    this.iv = iv;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
  }

  /**
   * The implementation stores the listener and requests a rebind. Null is accepted.
   */
  public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);

  @Nullable
  public OnViewClick getOnViewClick() {
    return mOnViewClick;
  }

  public abstract void setInfo(@Nullable ShopExceptionInfo info);

  @Nullable
  public ShopExceptionInfo getInfo() {
    return mInfo;
  }

  /**
   * Delegates to the four-argument overload, passing the default binding component.
   */
  @NonNull
  public static ItemShopExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopExceptionBinding>inflateInternal(inflater, R.layout.item_shop_exception, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ItemShopExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopExceptionBinding>inflateInternal(inflater, R.layout.item_shop_exception, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_shop_exception instead of inflating a new one, so the
   * view must come from that layout.
   */
  public static ItemShopExceptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopExceptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShopExceptionBinding)bind(component, view, R.layout.item_shop_exception);
  }
}
