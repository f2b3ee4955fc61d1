/*
 * Implements the convert-details binding: the constructor maps the inflated views into fields, and
 * a dirty-flag word decides when executeBindings refreshes them. setIntegralInfo stores the
 * record, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock, reads product name, integral, operator time and the
 * add flag from the record, and writes them to the three text views. Both bits fall inside the
 * same 0x3 mask, so any change rewrites every view.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemIntegralConvertDetailsBindingImpl extends ItemIntegralConvertDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemIntegralConvertDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers the root and its three bound children into a four-slot array, and the
    // private constructor then picks them out by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemIntegralConvertDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 3 and 2 go to tvQus, tvScore and tvTime. The 0 is the count of observed fields, so
    // changes inside the record object itself are never watched.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag each view carried for mapBindings to find it, now that the view is held in a
    // field.
    this.mboundView0.setTag(null);
    this.tvQus.setTag(null);
    this.tvScore.setTag(null);
    this.tvTime.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view returns it instead of
    // mapping again.
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x2. The first executeBindings
    // therefore fills the views even if no record has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 30 is the same id setIntegralInfo announces through notifyPropertyChanged. Any other id
    // returns false, so a generic caller can tell the variable does not belong to this layout.
    if (30 == variableId) {
      setIntegralInfo((com.greendao.dblib.bean.SkyDetealInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIntegralInfo(@Nullable com.greendao.dblib.bean.SkyDetealInfo IntegralInfo) {
    this.mIntegralInfo = IntegralInfo;
    synchronized(this) {
      // OR-ing keeps a pending 0x2 from invalidateAll, so a full refresh that has not run yet is
      // not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and reset inside the lock. A setter running during the view updates below
    // then sets a fresh bit and causes another pass, instead of having its bit wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean integralInfoAdd = false;
    java.lang.String integralInfoOperatorTime = null;
    java.lang.String integralInfoProductName = null;
    com.greendao.dblib.bean.SkyDetealInfo integralInfo = mIntegralInfo;
    java.lang.String integralInfoIntegral = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, the three strings stay null and the add flag stays false,
                // and those defaults are still written to the views below.
                if (integralInfo != null) {
                    // read integralInfo.add
                    integralInfoAdd = integralInfo.isAdd();
                    // read integralInfo.productName
                    integralInfoProductName = integralInfo.getProductName();
                    // read integralInfo.operatorTime
                    integralInfoOperatorTime = integralInfo.getOperatorTime();
                    // read integralInfo.integral
                    integralInfoIntegral = integralInfo.getIntegral();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQus, integralInfoProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, integralInfoIntegral);
            // The add flag goes to an app adapter on tvScore, and this call comes after the score
            // text has been set. Example: flags 0x1 and 0x3 give a non-zero result, so all four
            // calls run.
            AppBindingAdapter.setMallIntegralItem(this.tvScore, integralInfoAdd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, integralInfoOperatorTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): integralInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
