/*
 * Connects the activity_cigarette_mall view tree to the fields of ActivityCigaretteMallBinding and
 * fills in the included title binding. mapBindings fills a 20-slot array: slot 0 is the root
 * LinearLayout, slot 7 is the binding of the include tagged common_cigarette_left_title, and the
 * other slots are views found by id. The constructor registers that binding as contained and
 * invalidates everything, which sets flag 0x1. The next executeBindings sees that flag and writes
 * the title strings into consTitle before running its pending bindings. Invalidation, pending
 * checks and the lifecycle owner are also forwarded to consTitle.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaishangmao.R;

/**
 * Binds activity_cigarette_mall: the views are found by id and the included layouts by their tags.
 */
public class ActivityCigaretteMallBindingImpl extends ActivityCigaretteMallBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twenty slots: the root, the include in slot 7, and eighteen id-mapped views in
        // slots 1 to 6 and 8 to 19.
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(0,
            new String[] {"common_cigarette_left_title"},
            new int[] {7},
            new int[] {R.layout.common_cigarette_left_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cgt_cata_tv, 1);
        sViewsWithIds.put(R.id.cons_all, 2);
        sViewsWithIds.put(R.id.cons_orderDetails, 3);
        sViewsWithIds.put(R.id.cons_screen, 4);
        sViewsWithIds.put(R.id.cons_search, 5);
        sViewsWithIds.put(R.id.cons_sort, 6);
        sViewsWithIds.put(R.id.img_all, 8);
        sViewsWithIds.put(R.id.img_down, 9);
        sViewsWithIds.put(R.id.img_up, 10);
        sViewsWithIds.put(R.id.rv_cig, 11);
        sViewsWithIds.put(R.id.submit_tv, 12);
        sViewsWithIds.put(R.id.sum_price_tv, 13);
        sViewsWithIds.put(R.id.tv_all, 14);
        sViewsWithIds.put(R.id.tv_coQtyLmt, 15);
        sViewsWithIds.put(R.id.tv_max, 16);
        sViewsWithIds.put(R.id.tv_noData, 17);
        sViewsWithIds.put(R.id.tv_priceSort, 18);
        sViewsWithIds.put(R.id.tv_screen, 19);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set at creation. invalidateAll in the constructor replaces this with just 0x1,
     * which is what makes the first pass write the title.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCigaretteMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityCigaretteMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.torvolia.ketaishangmao.databinding.CommonCigaretteLeftTitleBinding) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title binding route its rebind requests through this binding, so both are
        // applied in one pass.
        setContainedBinding(this.consTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        consTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title binding keeps its own dirty state, so work can be pending there even when this
        // binding's mask is 0.
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a flag set by another thread after this
        // point triggers a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets 0x1. For example, after construction dirtyFlags is 0x1 and
        // both strings are pushed, while a later pass with a mask of 0 leaves the title untouched.
        if ((dirtyFlags & 0x1L) != 0) {
            // the layout's fixed title and its right-hand 我的订单 (the screen opens MyOrderActivity from it)
            this.consTitle.setTitle("卷烟商城");
            this.consTitle.setFuncRight("我的订单");
        }
        // Runs after the setters, so the title binding applies the strings it was just given in
        // the same pass.
        executeBindingsOn(consTitle);
    }
}
