/*
 * Fills FragmentQcStoreBinding from an inflated fragment_qc_store tree. mapBindings walks the tree
 * into a ten-slot array using the id table. The private constructor casts slots 1 to 9 into the
 * base class's view parameters and keeps slot 0 as the root, then tags the root and invalidates.
 * No variables or observed fields exist, so a binding pass only resets mDirtyFlags.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaishangmao.R;

/**
 * Binds fragment_qc_store: the views are found by id.
 */
public class FragmentQcStoreBindingImpl extends FragmentQcStoreBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the base constructor's parameter order. For example, R.id.fl_stock
        // at 3 becomes bindings[3], which is cast to FrameLayout and stored as flStock.
        sViewsWithIds.put(R.id.auto_swipe_banner, 1);
        sViewsWithIds.put(R.id.consBigFun, 2);
        sViewsWithIds.put(R.id.fl_stock, 3);
        sViewsWithIds.put(R.id.ivNoData, 4);
        sViewsWithIds.put(R.id.menuLayout, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.tvExchangeShop, 7);
        sViewsWithIds.put(R.id.tvModifyShop, 8);
        sViewsWithIds.put(R.id.tv_noData, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All ones until invalidateAll sets 0x1; zero means no pending pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentQcStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentQcStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout view whose class differs from its cast here fails construction with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.torvolia.ketaishangmao.ui.main.view.AutoSwipeBannerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag used when mapping the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Returns true for any id but keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
