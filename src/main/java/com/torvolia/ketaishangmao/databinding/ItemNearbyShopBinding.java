/*
 * Declares the binding for a nearby-shop list row: thirteen views of the item_nearby_shop layout
 * are exposed as final fields, and one bindable shop record is held for the binding pass. The
 * getter returns the stored record, while setShopInfo is abstract, so an implementing class marks
 * and applies the change. Static inflate and bind methods create a binding from the layout or
 * attach one to an existing view.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.greendao.dblib.bean.NearbyShops;

public abstract class ItemNearbyShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView advice;

  @NonNull
  public final RatingBar adviceRb;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView isCard;

  @NonNull
  public final ImageView isPreferential;

  @NonNull
  public final TextView itemContactshopman;

  @NonNull
  public final ImageView itemHead;

  @NonNull
  public final LinearLayout labelLay;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout nearbyContent;

  @NonNull
  public final LinearLayout nearbyRight;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final TextView shopName;

  /**
   * Nullable record; how a null record is shown is decided by the implementing binding pass.
   */
  @Bindable
  protected NearbyShops mShopInfo;

  /**
   * Views arrive already resolved and cast by the subclass, in this parameter order, which must
   * match the order its constructor passes them.
   */
  protected ItemNearbyShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advice, RatingBar adviceRb, TextView distance, ImageView isCard,
      ImageView isPreferential, TextView itemContactshopman, ImageView itemHead,
      LinearLayout labelLay, LinearLayout llShop, LinearLayout nearbyContent,
      LinearLayout nearbyRight, TextView shopAddress, TextView shopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advice = advice;
    this.adviceRb = adviceRb;
    this.distance = distance;
    this.isCard = isCard;
    this.isPreferential = isPreferential;
    this.itemContactshopman = itemContactshopman;
    this.itemHead = itemHead;
    this.labelLay = labelLay;
    this.llShop = llShop;
    this.nearbyContent = nearbyContent;
    this.nearbyRight = nearbyRight;
    this.shopAddress = shopAddress;
    this.shopName = shopName;
  }

  /**
   * Implementations store the record and schedule a rebind; the getter below only returns the
   * stored value.
   */
  public abstract void setShopInfo(@Nullable NearbyShops shopInfo);

  @Nullable
  public NearbyShops getShopInfo() {
    return mShopInfo;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the row is added to the given
   * parent.
   */
  @NonNull
  public static ItemNearbyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemNearbyShopBinding>inflateInternal(inflater, R.layout.item_nearby_shop, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNearbyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller adds the root view itself.
    return ViewDataBinding.<ItemNearbyShopBinding>inflateInternal(inflater, R.layout.item_nearby_shop, null, false, bindingComponent);
  }

  @NonNull
  public static ItemNearbyShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyShopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_nearby_shop; bind looks up the binding by
    // that layout id.
    return (ItemNearbyShopBinding)bind(bindingComponent, view, R.layout.item_nearby_shop);
  }
}
