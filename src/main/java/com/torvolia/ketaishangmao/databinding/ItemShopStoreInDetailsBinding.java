/*
 * Holds the views of the item_shop_store_in_details layout row and two bindable values, a
 * ShopStoreInDetailsActivity and a ShopStoreInItemInfo, whose setters a subclass implements.
 * Callers get an instance through inflate, which builds the view tree from that layout, or through
 * bind, which wraps a view tree that already exists. Each overload without a component argument
 * passes DataBindingUtil's default component. The getters return the stored fields as they are, so
 * each is null until its setter has run.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInDetailsActivity;
import com.torvolia.ketaishangmao.model.data.ShopStoreInItemInfo;
import com.torvolia.ketaishangmao.widget.SpannableTextView;

public abstract class ItemShopStoreInDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final SpannableTextView textView;

  @NonNull
  public final SpannableTextView textView1;

  @Bindable
  protected ShopStoreInDetailsActivity mView;

  @Bindable
  protected ShopStoreInItemInfo mInfo;

  /**
   * Receives views that the subclass has already looked up and stores them in final fields, so one
   * instance stays tied to one view tree for its whole life.
   */
  protected ItemShopStoreInDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consItem, SpannableTextView textView, SpannableTextView textView1) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.consItem = consItem;
    this.textView = textView;
    this.textView1 = textView1;
  }

  public abstract void setView(@Nullable ShopStoreInDetailsActivity view);

  @Nullable
  public ShopStoreInDetailsActivity getView() {
    return mView;
  }

  public abstract void setInfo(@Nullable ShopStoreInItemInfo info);

  @Nullable
  public ShopStoreInItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemShopStoreInDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies the
    // layout parameters and the row is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopStoreInDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopStoreInDetailsBinding>inflateInternal(inflater, R.layout.item_shop_store_in_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopStoreInDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopStoreInDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned row carries no layout parameters from a container.
    return ViewDataBinding.<ItemShopStoreInDetailsBinding>inflateInternal(inflater, R.layout.item_shop_store_in_details, null, false, component);
  }

  public static ItemShopStoreInDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopStoreInDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (ItemShopStoreInDetailsBinding)bind(component, view, R.layout.item_shop_store_in_details);
  }
}
