/*
 * Concrete binding for activity_makeprodstockdetail_layout that collects the root LinearLayout and
 * fourteen id-bearing views and passes them to the base constructor. Among those views are a
 * ConstraintLayout, a RecyclerView, a RelativeLayout, an ImageView and several TextViews. It binds
 * no variables and observes no fields, so its only runtime state is mDirtyFlags, guarded by the
 * instance lock: invalidateAll sets it and requests a rebind, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaishangmao.R;

/**
 * Binds activity_makeprodstockdetail_layout: the views are found by id.
 */
public class ActivityMakeprodstockdetailLayoutBindingImpl extends ActivityMakeprodstockdetailLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are assigned by id; iv_back, toolbar_actionbar and toolbar_title take the last
        // three slots, 12 to 14, after the eleven other ids in slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consSummary, 1);
        sViewsWithIds.put(R.id.makeprod_tv_name, 2);
        sViewsWithIds.put(R.id.makeprod_tv_orderid, 3);
        sViewsWithIds.put(R.id.makeprod_tv_time, 4);
        sViewsWithIds.put(R.id.makeprod_tv_typenum, 5);
        sViewsWithIds.put(R.id.recycleView, 6);
        sViewsWithIds.put(R.id.sale_tv_status, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.tvContinue, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.toolbar_actionbar, 13);
        sViewsWithIds.put(R.id.toolbar_title, 14);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMakeprodstockdetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slot 0 for the root and the fourteen mapped slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityMakeprodstockdetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is not slot order. bindings[12], the view at R.id.iv_back, is cast to
        // ImageView and passed second, right after bindings[1], while bindings[13] and
        // bindings[14] come after bindings[8], so reordering either list would hand views to the
        // wrong parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout marker tag now that mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind so the binding reports pending work until executeBindings runs.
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
