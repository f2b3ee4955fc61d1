/*
 * Binds one order-summary object to a list-row layout, writing its order number and a
 * currency-prefixed total into two text views. setInfo stores the object, raises a dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits under a lock, and updates the
 * views only when the info bit or the full-refresh bit is set. The constructor runs mapBindings
 * first, so the view array exists before the superclass fields are filled and the first full
 * refresh is queued.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public class ItemMyOrderBindingImpl extends ItemMyOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 3 through 9 of the bindings array; slots 0 to 2 are filled
     * from tagged views instead, so the two ranges must not overlap.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_state, 3);
        sViewsWithIds.put(R.id.tv_orderDate, 4);
        sViewsWithIds.put(R.id.tv_qty, 5);
        sViewsWithIds.put(R.id.constraintLayout10, 6);
        sViewsWithIds.put(R.id.tv_sec, 7);
        sViewsWithIds.put(R.id.tv_fir, 8);
        sViewsWithIds.put(R.id.tv_operate, 9);
    }

    public ItemMyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 through 9, cover every view handed to the superclass constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to locate these three views, then links this binding to the root
        // before the first rebind is queued.
        this.llItem.setTag(null);
        this.tvAmt.setTag(null);
        this.tvCoNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so bit 0x2 (refresh everything) replaces the all-ones
                // start value and only known bits remain.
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
        // Only id 28 is accepted and routed to setInfo; any other id leaves the binding unchanged
        // and returns false so the caller can tell it was not handled.
        if (28 == variableId) {
            setInfo((com.torvolia.ketaishangmao.model.bean.QCCgtOrderSummaryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.torvolia.ketaishangmao.model.bean.QCCgtOrderSummaryInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The dirty bit is set before notifying and requesting the rebind, so the pass that runs
        // afterwards sees the change.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // raises a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoOrdAmtSumAndroidBindKtStringYenInfoOrdAmtSum = null;
        com.torvolia.ketaishangmao.model.bean.QCCgtOrderSummaryInfo Info = mInfo;
        java.lang.String infoOrdAmtSum = null;
        java.lang.String infoOrderNo = null;

        // Mask 0x3 is the info bit or the full-refresh bit; with flags at 0x2 after construction,
        // this branch runs even if no info was ever set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Info both strings stay null; the amount text then becomes the prefix
                // followed by the word null, because Java string concatenation renders null that
                // way, while the order-number view gets null text.
                if (Info != null) {
                    // read info.ordAmtSum
                    infoOrdAmtSum = Info.getOrdAmtSum();
                    // read info.orderNo
                    infoOrderNo = Info.getOrderNo();
                }


                // read ("\uFFE5") + (info.ordAmtSum)
                infoOrdAmtSumAndroidBindKtStringYenInfoOrdAmtSum = ("\uFFE5") + (infoOrdAmtSum);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmt, infoOrdAmtSumAndroidBindKtStringYenInfoOrdAmtSum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoNum, infoOrderNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
