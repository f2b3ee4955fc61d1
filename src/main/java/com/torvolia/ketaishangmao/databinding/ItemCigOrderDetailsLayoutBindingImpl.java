/*
 * Shows one order line from an OrderItem in item_cig_order_details_layout as four text values:
 * product name, unit price, quantity and line amount. All six child views are found by id through
 * sViewsWithIds; the two images go to the base class and the four text views are kept here. setInf
 * ORs dirty bit 0x1 into mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * flags under the lock, builds the four strings when bit 0x1 or the initial bit 0x2 is set, and
 * writes them to the text views.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaishangmao.BR;
import com.torvolia.ketaishangmao.R;

/**
 * Binds item_cig_order_details_layout: the views are found by id.
 */
public class ItemCigOrderDetailsLayoutBindingImpl extends ItemCigOrderDetailsLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a view id with its slot in the bindings array: the images at 1 and 2,
        // and the four text views at 3 to 6.
        sViewsWithIds.put(R.id.order_detail_pro_img, 1);
        sViewsWithIds.put(R.id.order_detail_un_cgt_flag, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCigOrderDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the tagged root at 0 plus the six children mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemCigOrderDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The four text views come from sViewsWithIds lookups, and unlike slot 0 their tags are
        // not cleared.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting value. After construction and one setInf the flags
            // read 0x3, and the single pass that follows handles both bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.inf == variableId) {
            setInf((com.torvolia.ketaishangmao.model.bean.QCCgtOrderDetails.OrderItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setInf(@Nullable com.torvolia.ketaishangmao.model.bean.QCCgtOrderDetails.OrderItem inf) {
        this.mInf = inf;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inf);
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
            // Clearing under the lock before reading mInf means a setInf during the pass keeps its
            // own bit and triggers another rebind, so the update is not lost.
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.model.bean.QCCgtOrderDetails.OrderItem inf = mInf;
        java.lang.String infProductName = null;
        java.lang.String infPriceUnit = null;
        java.lang.String infQty = null;
        java.lang.String infOrdAmt = null;

        // If inf is null, all four strings stay null and the text views are given null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (inf != null) {
                    infProductName = inf.getProductName();
                    infPriceUnit = ("\uFFE5") + (inf.getPrice()) + ("/") + (inf.getUnit());
                    // A quantity of 3 becomes x3.
                    infQty = ("x") + (inf.getQty());
                    infOrdAmt = ("\uFFE5") + (inf.getOrdAmt());
                }
        }
        // The second block tests the same mask again and does the view writes only after all
        // strings are built, so the four views are updated together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infPriceUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infOrdAmt);
        }
    }
}
