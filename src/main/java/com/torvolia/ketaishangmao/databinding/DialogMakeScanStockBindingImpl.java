/*
 * Implements the scan-stock binding: the product's name, barcode and scan count go to three text
 * views found by binding tag. The two buttons and two other text views are mapped by id so that
 * callers can reach them. setInfo, directly or through setVariable, stores the product, marks bit
 * 0x1 and requests a rebind, while invalidateAll marks bit 0x2. executeBindings swaps the pending
 * flags out under the lock. It rewrites all three texts when either bit is set, calling the
 * getters only if info is non-null.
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
 * Binds dialog_make_scan_stock: the scanned product's name, barcode and count so far (tags 1-3); the buttons are found by id.
 */
public class DialogMakeScanStockBindingImpl extends DialogMakeScanStockBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-mapped views start at slot 4, because slot 0 is the root and slots 1 to 3 are the
        // tagged text views; mapBindings is therefore asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.makestock_btn_cancel, 4);
        sViewsWithIds.put(R.id.makestock_btn_save, 5);
        sViewsWithIds.put(R.id.tvAddStock, 6);
        sViewsWithIds.put(R.id.tv_close, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogMakeScanStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogMakeScanStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Clears the binding tags of the three text views now that they are mapped.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2 and not 0x1, so an invalidation is kept apart from an info change,
            // although both lead to the same rewrite.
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
        if (BR.info == variableId) {
            setInfo((com.greendao.dblib.bean.ScanCountProductInfo) variable);
            return true;
        }
        // Ids other than info are rejected with false.
        return false;
    }

    @Override
    public void setInfo(@Nullable com.greendao.dblib.bean.ScanCountProductInfo info) {
        this.mInfo = info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        // The rebind is requested after the notification, so listeners hear of the new value
        // before the texts are rewritten on the next pass.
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
            // Taking and zeroing the flags in one locked step means a setInfo during this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // Reads the field once, so all three texts come from the same object even if setInfo runs
        // in the meantime.
        com.greendao.dblib.bean.ScanCountProductInfo info = mInfo;
        java.lang.String infoProdName = null;
        java.lang.String infoBarCode = null;
        // These are the defaults used when info is null: a null name and barcode, and a count of
        // 0.
        int infoScanCount = 0;
        // 0x1 is info, 0x2 the initial binding
        if ((dirtyFlags & 0x3L) != 0) {
            if (info != null) {
                infoProdName = info.getProdName();
                infoBarCode = info.getBarCode();
                infoScanCount = info.getScanCount();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoProdName);
            // String concatenation turns a null barcode into the text null after the fixed prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, "条码：" + infoBarCode);
            // Prepending an empty string turns the int into text: a scan count of 12 shows as 12,
            // and a null info shows 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, "" + infoScanCount);
        }
    }
}
