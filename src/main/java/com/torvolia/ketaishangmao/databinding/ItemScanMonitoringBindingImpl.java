/*
 * Fills the scan-monitoring list item from a ScanMonitoringEntity: shop name, customer code and
 * mobile go to three text views, and the scan-day count drives a progress bar capped at 30.
 * setData registers the entity as observable local field 0, sets a dirty bit and requests a
 * rebind. Later change notifications from the entity arrive through onFieldChange, which sets one
 * bit per changed property. executeBindings takes those bits and refreshes only the views whose
 * mask they hit. All shared state is the mDirtyFlags bit set, which is always read and written
 * under the instance lock.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringEntity;

public class ItemScanMonitoringBindingImpl extends ItemScanMonitoringBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are found by id. Each value is that view's slot in the
     * bindings array; slots 0 to 4 are the root and the four views that carry bound expressions.
     */
    @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_line, 5);
        sViewsWithIds.put(R.id.iv_phone, 6);
        sViewsWithIds.put(R.id.v_mark, 7);
        sViewsWithIds.put(R.id.tv_yxsm_day, 8);
        sViewsWithIds.put(R.id.tv_db_days, 9);
        sViewsWithIds.put(R.id.v_line, 10);
        sViewsWithIds.put(R.id.ll_sm_one, 11);
        sViewsWithIds.put(R.id.ll_integral_evaluation, 12);
        sViewsWithIds.put(R.id.tv_integral_evaluation, 13);
        sViewsWithIds.put(R.id.iv_integral_evaluation, 14);
        sViewsWithIds.put(R.id.tv_lj_ds, 15);
        sViewsWithIds.put(R.id.tv_pj_ds, 16);
        sViewsWithIds.put(R.id.v_line_two, 17);
        sViewsWithIds.put(R.id.tv_lj_cs, 18);
        sViewsWithIds.put(R.id.tv_pj_cs, 19);
        sViewsWithIds.put(R.id.tv_pj_xl, 20);
    }
    /**
     * Root ConstraintLayout, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 21-slot array: one slot for each tagged view plus one for each id entry
     * above.
     */
    public ItemScanMonitoringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The single observable local field is the data entity (registration index 0). Each slot
     * number here must match the index assigned in the layout or the id table.
     */
    private ItemScanMonitoringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The views with expressions carry internal binding tags from inflation; these are cleared
        // so that the tag slot is free for other use.
        this.mboundView0.setTag(null);
        this.pbLine.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.tvPhone.setTag(null);
        // Stores this binding on the root so that a later bind or lookup on the same view returns
        // it.
        setRootTag(root);
        // Forces a full first pass, so the views are populated even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Every update mask includes 0x10, so this single bit
                // refreshes every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a single property bit from the entity, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so generic callers can tell that
        // the variable was not applied. A value of the wrong type fails the cast.
        boolean variableSet = true;
        // 13: data
        if (13 == variableId) {
            setData((com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ScanMonitoringEntity Data) {
        // Switches the property listener from the previous entity to the new one before storing
        // it; a null entity simply leaves no listener registered.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that the data variable changed, separately
        // from the view refresh that requestRebind schedules.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, so every other id is ignored.
                return onChangeData((com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringEntity Data, int fieldId) {
        // Field id 0 signals that the whole entity changed; bit 0x1 is part of every update mask,
        // so all views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // data.cust_code
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 36) {
            // data.mobile
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 52) {
            // data.scan_days
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other properties set no bit and return false. For example, a notification for shop_name
        // alone does not rebind tvName until the whole entity is reported or setData is called
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step, so a change arriving while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMobile = null;
        int dataScanDaysInt = 0;
        java.lang.String dataScanDays = null;
        com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringEntity data = mData;
        boolean dataScanDaysIntGe30 = false;
        java.lang.String dataShopName = null;
        java.lang.String dataCustCode = null;

        // Mask 0x15 covers data, data.mobile and invalidate-all. For instance, a change to
        // cust_code alone (0x2) misses this mask and leaves tvPhone untouched.
        if ((dirtyFlags & 0x15L) != 0) {



                    if (data != null) {
                        // read data.mobile
                        dataMobile = data.getMobile();
                    }
        }
        // shop_name has no bit of its own, so mask 0x11 only reacts to a new entity or
        // invalidate-all.
        if ((dirtyFlags & 0x11L) != 0) {

                    if (data != null) {
                        // read data.shop_name
                        dataShopName = data.getShop_name();
                    }
        }
        // Mask 0x13 adds the cust_code bit. A cust_code change of 0x2 matches this mask only, so
        // tvNum is the one text view updated.
        if ((dirtyFlags & 0x13L) != 0) {

                    if (data != null) {
                        // read data.cust_code
                        dataCustCode = data.getCust_code();
                    }
        }
        // Mask 0x19 adds the scan_days bit; the text value is parsed to an int and compared with
        // 30.
        if ((dirtyFlags & 0x19L) != 0) {



                    if (data != null) {
                        // read data.scan_days
                        dataScanDays = data.getScan_days();
                    }


                // read Integer.parseInt(data.scan_days)
                dataScanDaysInt = java.lang.Integer.parseInt(dataScanDays);


                // read Integer.parseInt(data.scan_days) >= 30
                dataScanDaysIntGe30 = (dataScanDaysInt) >= (30);
            // The local copy gets 0x40 when the cap applies and 0x20 otherwise; these bits exist
            // only for this pass and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x19L) != 0) {
                if(dataScanDaysIntGe30) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        int dataScanDaysInt4 = 0;
        // Example: scan_days "45" parses to 45, which is at least 30, so the progress is 30;
        // scan_days "12" passes through as 12.
        if ((dirtyFlags & 0x19L) != 0) {
            // progress is capped at 30 days
            if (dataScanDaysIntGe30) {
                dataScanDaysInt4 = 30;
            } else {
                dataScanDaysInt4 = dataScanDaysInt;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs under the same 0x19 mask as the parse, so the progress bar changes only when
            // the day count or the whole entity may have changed.
            this.pbLine.setProgress(dataScanDaysInt4);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataShopName);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, dataCustCode);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, dataMobile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.cust_code
        flag 2 (0x4L): data.mobile
        flag 3 (0x8L): data.scan_days
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): Integer.parseInt(data.scan_days) >= 30 ? 30 : Integer.parseInt(data.scan_days)
        flag 6 (0x40L): Integer.parseInt(data.scan_days) >= 30 ? 30 : Integer.parseInt(data.scan_days)
    flag mapping end*/
}
