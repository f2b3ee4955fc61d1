/*
 * Binds the shop stock-in list screen: it exposes the views of layout activity_shop_store_in and
 * two bindable variables, the activity and its view model. Callers get an instance through inflate
 * or bind; each overload either passes the default binding component or passes its own, and the
 * concrete subclass ActivityShopStoreInBindingImpl does the work. That subclass implements setView
 * and setViewModel, writes the protected mView and mViewModel fields, and uses them to drive the
 * refresh layout, the list, the empty-state text and the back button. The getters read those
 * fields back.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.ShopStoreInActivity;
import com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInViewModel;

public abstract class ActivityShopStoreInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView8;

  /**
   * The Impl binds this layout's refreshing state to the view model's loading LiveData and sends
   * its refresh gesture to the view model's refresh().
   */
  @NonNull
  public final SwipeRefreshLayout listLayout;

  /**
   * The Impl fills this list from the view model's data and hides it when that list is empty.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The Impl shows this text only when the data list is present and empty.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final ConstraintLayout titleBar;

  @Bindable
  protected ShopStoreInActivity mView;

  /**
   * The source of the loading, data and loading-more LiveData that the Impl observes.
   */
  @Bindable
  protected ShopStoreInViewModel mViewModel;

  /**
   * The subclass passes views it has already found; the Impl passes 3 as _localFieldCount, one
   * slot for each LiveData it observes.
   */
  protected ActivityShopStoreInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView8, SwipeRefreshLayout listLayout, RecyclerView recyclerView,
      TextView textView, TextView textView50, ConstraintLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView8 = imageView8;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.textView50 = textView50;
    this.titleBar = titleBar;
  }

  /**
   * A null activity is allowed: the Impl then passes a null item binding to the list, and the
   * back-button click does nothing.
   */
  public abstract void setView(@Nullable ShopStoreInActivity view);

  /**
   * Returns whatever was last set, or null before any setView call.
   */
  @Nullable
  public ShopStoreInActivity getView() {
    return mView;
  }

  /**
   * If the view model is null, the Impl installs no refresh or load-more listener and unboxes null
   * loading values as false.
   */
  public abstract void setViewModel(@Nullable ShopStoreInViewModel viewModel);

  @Nullable
  public ShopStoreInViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component, which may be null if none has been set globally.
   */
  @NonNull
  public static ActivityShopStoreInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_shop_store_in, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShopStoreInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopStoreInBinding>inflateInternal(inflater, R.layout.activity_shop_store_in, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller adds the root to a view tree.
   */
  @NonNull
  public static ActivityShopStoreInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_shop_store_in, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShopStoreInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopStoreInBinding>inflateInternal(inflater, R.layout.activity_shop_store_in, null, false, component);
  }

  /**
   * The view should be the root of activity_shop_store_in; the result of the base bind call is
   * cast to this type.
   */
  public static ActivityShopStoreInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityShopStoreInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopStoreInBinding)bind(component, view, R.layout.activity_shop_store_in);
  }
}
