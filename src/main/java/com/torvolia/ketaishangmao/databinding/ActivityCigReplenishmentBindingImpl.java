/*
 * Connects the activity_cig_replenishment view tree to the fields declared by
 * ActivityCigReplenishmentBinding, including one nested binding for an included title layout.
 * mapBindings fills a 32-slot array: slot 0 is the root LinearLayout, slot 9 holds the binding of
 * the include tagged common_cigarette_left_title, and the other slots hold views found by id. All
 * of them are cast and handed to the superclass constructor in slot order. The nested binding,
 * kept as consTitle, is tied to this one, so invalidation, pending checks, the lifecycle owner and
 * binding execution all reach it. The layout declares no variables, so this binding's only own
 * state is the dirty mask.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaishangmao.R;

/**
 * Binds activity_cig_replenishment: the views are found by id and the included layouts by their tags.
 */
public class ActivityCigReplenishmentBindingImpl extends ActivityCigReplenishmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 32 must equal the slot count passed to mapBindings. The include entry says that
        // under the root (index 0), the element tagged common_cigarette_left_title is inflated
        // from that layout and its binding is stored in slot 9.
        sIncludes = new IncludedLayouts(32);
        sIncludes.setIncludes(0,
            new String[] {"common_cigarette_left_title"},
            new int[] {9},
            new int[] {R.layout.common_cigarette_left_title});
        sViewsWithIds = new SparseIntArray();
        // Slot 9 is absent from this table because the include above claims it. The ids fill every
        // other slot from 1 to 31.
        sViewsWithIds.put(R.id.cgt_cata_tv, 1);
        sViewsWithIds.put(R.id.cons1, 2);
        sViewsWithIds.put(R.id.cons_all, 3);
        sViewsWithIds.put(R.id.cons_orderDetails, 4);
        sViewsWithIds.put(R.id.cons_replenishment, 5);
        sViewsWithIds.put(R.id.cons_screen, 6);
        sViewsWithIds.put(R.id.cons_search, 7);
        sViewsWithIds.put(R.id.cons_sort, 8);
        sViewsWithIds.put(R.id.constraintLayout12, 10);
        sViewsWithIds.put(R.id.imageView32, 11);
        sViewsWithIds.put(R.id.img_all, 12);
        sViewsWithIds.put(R.id.img_down, 13);
        sViewsWithIds.put(R.id.img_screen, 14);
        sViewsWithIds.put(R.id.img_up, 15);
        sViewsWithIds.put(R.id.rv_cig, 16);
        sViewsWithIds.put(R.id.submit_tv, 17);
        sViewsWithIds.put(R.id.sum_price_tv, 18);
        sViewsWithIds.put(R.id.textView160, 19);
        sViewsWithIds.put(R.id.textView162, 20);
        sViewsWithIds.put(R.id.textView163, 21);
        sViewsWithIds.put(R.id.textView165, 22);
        sViewsWithIds.put(R.id.textView166, 23);
        sViewsWithIds.put(R.id.textView45, 24);
        sViewsWithIds.put(R.id.tv_all, 25);
        sViewsWithIds.put(R.id.tv_coQtyLmt, 26);
        sViewsWithIds.put(R.id.tv_max, 27);
        sViewsWithIds.put(R.id.tv_noData, 28);
        sViewsWithIds.put(R.id.tv_priceSort, 29);
        sViewsWithIds.put(R.id.tvReplenishment, 30);
        sViewsWithIds.put(R.id.tv_screen, 31);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set at construction, so the binding counts as pending before anything runs.
     * invalidateAll narrows the mask to the single 0x1 flag.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCigReplenishmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActivityCigReplenishmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order. Slot 9 is cast to CommonCigaretteLeftTitleBinding rather
        // than to a view, and slot 16 (R.id.rv_cig) becomes a RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.torvolia.ketaishangmao.databinding.CommonCigaretteLeftTitleBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title binding, so the title's own rebind
        // requests are routed through this binding instead of being scheduled separately.
        setContainedBinding(this.consTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated first, so the requestRebind that follows covers both layouts in
        // one pass.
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
        // mask is 0.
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
        // The included binding has its own owner slot, so it is given the same owner for anything
        // it observes.
        consTitle.setLifecycleOwner(lifecycleOwner);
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
        // This binding has nothing of its own to apply. The call runs the title binding's pending
        // work as part of this pass.
        executeBindingsOn(consTitle);
    }
}
