/*
 * Implements the goods-list binding with three dirty bits: 0x1 for view, 0x2 for data, and 0x4 for
 * a full refresh requested by invalidateAll. executeBindings reads the activity's
 * pointGoodsBinding and both halves of the pair, then applies each of three updates only when its
 * mask matches. The header text uses mask 0x6, turning off nested scrolling uses only 0x4, and
 * binding the nested list uses 0x7. Because the list needs data from both variables, a change to
 * either one rebinds it.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public class ItemIntegralGoodsListBindingImpl extends ItemIntegralGoodsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView2;

  public ItemIntegralGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root 0, header 1 and RecyclerView 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemIntegralGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only the header becomes a public field. The root and the RecyclerView are kept in private
    // fields because executeBindings still writes to the list.
    super(bindingComponent, root, 0
        , (com.torvolia.ketaishangmao.ui.integralmall.PointGoodsTypeTitle) bindings[1]
        );
    this.goodsType.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Queues a first pass with bit 0x4, so the one-time scrolling setting and all other bindings
    // run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the only one that reaches the nested-scrolling call, so that setting is
        // applied only on full refreshes.
        mDirtyFlags = 0x4L;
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
    // Id 72 selects the activity and id 13 the pair. Any other id returns false.
    if (72 == variableId) {
      setView((com.torvolia.ketaishangmao.ui.integralmall.PointMallActivity) variable);
    }
    else if (13 == variableId) {
      setData((androidx.core.util.Pair<java.lang.String, java.util.List<com.greendao.dblib.bean.IntegralGoods>>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setView(@Nullable com.torvolia.ketaishangmao.ui.integralmall.PointMallActivity View) {
    this.mView = View;
    synchronized(this) {
      // OR keeps any pending data or full-refresh bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }
  public void setData(@Nullable androidx.core.util.Pair<java.lang.String, java.util.List<com.greendao.dblib.bean.IntegralGoods>> Data) {
    this.mData = Data;
    synchronized(this) {
      // Merges with pending bits so an earlier setView or invalidateAll is not dropped.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing the flags inside the lock means a setter that runs during the view
      // updates causes a new pass.
      mDirtyFlags = 0;
    }
    com.torvolia.ketaishangmao.ui.integralmall.PointMallActivity view = mView;
    androidx.core.util.Pair<java.lang.String, java.util.List<com.greendao.dblib.bean.IntegralGoods>> data = mData;
    com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter.ItemBinding pointGoodsBinding = null;
    java.lang.String dataFirst = null;
    java.util.List<com.greendao.dblib.bean.IntegralGoods> dataSecond = null;

    if ((dirtyFlags & 0x7L) != 0) {



                // A null activity leaves pointGoodsBinding null for the list binding below.
                if (view != null) {
                    // read view.pointGoodsBinding
                    pointGoodsBinding = view.pointGoodsBinding;
                }


                // With a null pair, the header text and goods list are both passed on as null.
                if (data != null) {
                    // read data.first
                    dataFirst = data.first;
                    // read data.second
                    dataSecond = data.second;
                }
    }
    // Example: after only setView the flags are 0x1, and 0x1 & 0x6 = 0, so the header text is not
    // rewritten. After setData the flags are 0x2, and 0x2 & 0x6 = 2, so it is rewritten.
    if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsType, dataFirst);
    }
    if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh, e.g. the first pass after construction.
            AppBindingAdapter.setNestedScrollingEnabled(this.mboundView2, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

            // Gets the nested item layout, the activity's item binding and the goods list, so a
            // change to either variable rebinds it. Example: flags 0x1 & 0x7 = 1.
            AppBindingAdapter.bindRecyclerView(this.mboundView2, R.layout.item_integral_mall_goods, pointGoodsBinding, dataSecond);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): data
      flag 2 (0x4L): null
    flag mapping end*/
}
