/*
 * Binds the shop stock-in details screen: it exposes the views of layout
 * activity_shop_store_in_details and two bindable variables, the details activity and its view
 * model. Every inflate and bind overload ends in a ViewDataBinding call for that layout id. The
 * simpler overloads pass DataBindingUtil's default component, and the deprecated ones pass a
 * component the caller supplies. A subclass must implement setView and setViewModel, and those
 * setters decide how the protected fields and the views are updated. The constructor only stores
 * the views it receives, and the getters only read the fields.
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
import com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInDetailsActivity;
import com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInDetailsViewModel;
import com.torvolia.ketaishangmao.widget.SpannableTextView;

public abstract class ActivityShopStoreInDetailsBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is final and set only by the constructor, so it refers to the
   * same view for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final SwipeRefreshLayout listLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Two views of the app's own SpannableTextView type, exposed so code outside the layout can
   * reach them directly.
   */
  @NonNull
  public final SpannableTextView spanTv;

  @NonNull
  public final SpannableTextView spanTvWy;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvDw;

  @Bindable
  protected ShopStoreInDetailsActivity mView;

  /**
   * Holds the view model in the same way; only a subclass implementation writes it.
   */
  @Bindable
  protected ShopStoreInDetailsViewModel mViewModel;

  /**
   * The subclass must find each view in the inflated tree before calling this; _localFieldCount
   * sets how many observable slots the base class reserves.
   */
  protected ActivityShopStoreInDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cons, ImageView imageView8,
      SwipeRefreshLayout listLayout, RecyclerView recyclerView, SpannableTextView spanTv,
      SpannableTextView spanTvWy, TextView textView50, ConstraintLayout titleBar, TextView tvDw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cons = cons;
    this.imageView8 = imageView8;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.spanTv = spanTv;
    this.spanTvWy = spanTvWy;
    this.textView50 = textView50;
    this.titleBar = titleBar;
    this.tvDw = tvDw;
  }

  /**
   * Abstract: the implementing class decides how the activity is stored and when the views bind to
   * it.
   */
  public abstract void setView(@Nullable ShopStoreInDetailsActivity view);

  /**
   * Reads the field directly, so it returns null until an implementation has stored an activity.
   */
  @Nullable
  public ShopStoreInDetailsActivity getView() {
    return mView;
  }

  /**
   * Abstract in the same way as setView; null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable ShopStoreInDetailsViewModel viewModel);

  /**
   * Returns the stored view model, or null before one is set.
   */
  @Nullable
  public ShopStoreInDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, which may be null if none has been set globally.
   */
  @NonNull
  public static ActivityShopStoreInDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_shop_store_in_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShopStoreInDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopStoreInDetailsBinding>inflateInternal(inflater, R.layout.activity_shop_store_in_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root and gives it
   * layout params.
   */
  @NonNull
  public static ActivityShopStoreInDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_shop_store_in_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShopStoreInDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopStoreInDetailsBinding>inflateInternal(inflater, R.layout.activity_shop_store_in_details, null, false, component);
  }

  /**
   * The view should be the root of activity_shop_store_in_details; the base bind call's result is
   * cast to this type.
   */
  public static ActivityShopStoreInDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityShopStoreInDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShopStoreInDetailsBinding)bind(component, view, R.layout.activity_shop_store_in_details);
  }
}
