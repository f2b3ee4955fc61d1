/*
 * Concrete binding for the order-details dialog layout. It looks up 29 views once and holds no
 * bound variables or expressions. sViewsWithIds maps each view with an id to a slot in the array
 * that mapBindings fills, with slot 0 being the root, and the private constructor passes those
 * slots into the parent's fields. The dirty flags track pending work: invalidateAll marks work and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

public class BottomDialogOrderDetailsBindingImpl extends BottomDialogOrderDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers index the bindings array. For example, R.id.cgt_cata_tv is slot 27,
        // which the constructor casts to a TextView for cgtCataTv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.img_cancel, 2);
        sViewsWithIds.put(R.id.rv_orderDetails, 3);
        sViewsWithIds.put(R.id.view39, 4);
        sViewsWithIds.put(R.id.textView169, 5);
        sViewsWithIds.put(R.id.un_cgt_sum_tv, 6);
        sViewsWithIds.put(R.id.textView170, 7);
        sViewsWithIds.put(R.id.cgt_sum_tv, 8);
        sViewsWithIds.put(R.id.textView171, 9);
        sViewsWithIds.put(R.id.cgt_cata_tv1, 10);
        sViewsWithIds.put(R.id.textView174, 11);
        sViewsWithIds.put(R.id.tv_totalCount, 12);
        sViewsWithIds.put(R.id.textView176, 13);
        sViewsWithIds.put(R.id.sum_price_tv1, 14);
        sViewsWithIds.put(R.id.view40, 15);
        sViewsWithIds.put(R.id.cons1, 16);
        sViewsWithIds.put(R.id.cons_orderDetails, 17);
        sViewsWithIds.put(R.id.textView45, 18);
        sViewsWithIds.put(R.id.tv_coQtyLmt, 19);
        sViewsWithIds.put(R.id.textView162, 20);
        sViewsWithIds.put(R.id.textView160, 21);
        sViewsWithIds.put(R.id.tv_max, 22);
        sViewsWithIds.put(R.id.textView165, 23);
        sViewsWithIds.put(R.id.textView163, 24);
        sViewsWithIds.put(R.id.textView166, 25);
        sViewsWithIds.put(R.id.sum_price_tv, 26);
        sViewsWithIds.put(R.id.cgt_cata_tv, 27);
        sViewsWithIds.put(R.id.submit_tv, 28);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to bit 1, so
     * pending work is reported until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomDialogOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count: the root at 0 plus the 28 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private BottomDialogOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. The local
        // field count is 0 because no observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[15]
            );
        // Clears any tag on the root before setRootTag links the root to this binding.
        this.consBottomOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this, so flag writes stay consistent with the reads in hasPendingBindings and
        // executeBindings whatever thread calls them.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing the bindings only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is reported as not
        // handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
