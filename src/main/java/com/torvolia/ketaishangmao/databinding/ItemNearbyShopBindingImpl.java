/*
 * Binds a nearby-shop record to its list row, writing the shop name and address into two text
 * views; the other mapped views are exposed to callers but not written here. setShopInfo stores
 * the record, raises dirty bit 0x1 and requests a rebind, and invalidateAll raises bit 0x2.
 * executeBindings snapshots and clears the bits, then reads the record and sets both texts when
 * either bit is set.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.greendao.dblib.bean.NearbyShops;

public class ItemNearbyShopBindingImpl extends ItemNearbyShopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ten ids fill slots 3 through 12; slots 0 to 2 (row container, shop name, shop address) come
   * from tagged views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_head, 3);
    sViewsWithIds.put(R.id.nearby_content, 4);
    sViewsWithIds.put(R.id.label_lay, 5);
    sViewsWithIds.put(R.id.isCard, 6);
    sViewsWithIds.put(R.id.isPreferential, 7);
    sViewsWithIds.put(R.id.advice_rb, 8);
    sViewsWithIds.put(R.id.advice, 9);
    sViewsWithIds.put(R.id.nearby_right, 10);
    sViewsWithIds.put(R.id.item_contactshopman, 11);
    sViewsWithIds.put(R.id.distance, 12);
  }

  public ItemNearbyShopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots match the thirteen view fields of the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ItemNearbyShopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.RatingBar) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the locating tags on the three tagged views, then ties the binding to the root before
    // the first full refresh.
    this.llShop.setTag(null);
    this.shopAddress.setTag(null);
    this.shopName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns bit 0x2 outright, dropping the all-ones start value so later checks see only
        // meaningful bits.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 58 is handled; other ids return false without touching state.
    if (58 == variableId) {
      setShopInfo((com.greendao.dblib.bean.NearbyShops) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setShopInfo(@Nullable NearbyShops ShopInfo) {
    this.mShopInfo = ShopInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock, so setters running during this pass mark bits for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String shopInfoAddress = null;
    com.greendao.dblib.bean.NearbyShops shopInfo = mShopInfo;
    java.lang.String shopInfoShopName = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves both strings null, so both text views are set to null text
                // and values from a previous record are replaced rather than kept.
                if (shopInfo != null) {
                    // read shopInfo.address
                    shopInfoAddress = shopInfo.getAddress();
                    // read shopInfo.shopName
                    shopInfoShopName = shopInfo.getShopName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopAddress, shopInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, shopInfoShopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
