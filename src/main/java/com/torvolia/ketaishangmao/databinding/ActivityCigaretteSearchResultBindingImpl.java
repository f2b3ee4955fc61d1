/*
 * Connects the activity_cigarette_search_result view tree to the fields of
 * ActivityCigaretteSearchResultBinding. mapBindings walks the tree and fills a 13-slot array using
 * the id table. Slot 0 is the root LinearLayout, and slots 1 to 12 are cast in order and passed to
 * the superclass constructor. The layout has no variables or includes. Its only state is a dirty
 * mask guarded by synchronizing on the binding, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaishangmao.R;

/**
 * Binds activity_cigarette_search_result: the views are found by id.
 */
public class ActivityCigaretteSearchResultBindingImpl extends ActivityCigaretteSearchResultBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot. For example, R.id.et_content goes to slot 4, which the
        // private constructor casts to EditText for the etContent field.
        sViewsWithIds.put(R.id.cons_comprehensive, 1);
        sViewsWithIds.put(R.id.cons_newest, 2);
        sViewsWithIds.put(R.id.cons_sort, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.img_clean, 5);
        sViewsWithIds.put(R.id.img_down, 6);
        sViewsWithIds.put(R.id.img_up, 7);
        sViewsWithIds.put(R.id.rv_cig, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
        sViewsWithIds.put(R.id.tvComprehensive, 10);
        sViewsWithIds.put(R.id.tvNewest, 11);
        sViewsWithIds.put(R.id.tv_priceSort, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set at creation, which keeps hasPendingBindings true until the first
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCigaretteSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityCigaretteSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping. setRootTag then stores this binding on the
        // root.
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
        // This layout declares no variables. The method returns true for any id and stores
        // nothing.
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
