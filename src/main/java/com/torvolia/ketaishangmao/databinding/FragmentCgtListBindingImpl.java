/*
 * Wires the fragment_cgt_list layout to the view fields of FragmentCgtListBinding; there are no
 * data variables. mapBindings collects the root and twenty id-mapped views into a 21-slot array.
 * The private constructor casts slots 1 to 20 into the superclass in slot order (five
 * ConstraintLayouts, eight ImageViews, a RecyclerView, five TextViews and a LinearLayout) and
 * keeps slot 0 as the root. invalidateAll, requestRebind and executeBindings then only raise and
 * clear one dirty bit.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaishangmao.R;

/**
 * Binds fragment_cgt_list: the views are found by id.
 */
public class FragmentCgtListBindingImpl extends FragmentCgtListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number is the index the private constructor casts, so a new id needs a new
        // slot, a larger array size in the public constructor and a cast at the matching argument
        // position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_all, 1);
        sViewsWithIds.put(R.id.cons_guide_price, 2);
        sViewsWithIds.put(R.id.cons_screen, 3);
        sViewsWithIds.put(R.id.cons_sort, 4);
        sViewsWithIds.put(R.id.constraintLayout12, 5);
        sViewsWithIds.put(R.id.img_all, 6);
        sViewsWithIds.put(R.id.img_down, 7);
        sViewsWithIds.put(R.id.img_down_guide_price, 8);
        sViewsWithIds.put(R.id.img_screen, 9);
        sViewsWithIds.put(R.id.img_up, 10);
        sViewsWithIds.put(R.id.img_up_guide_price, 11);
        sViewsWithIds.put(R.id.iv_guide_un_enable, 12);
        sViewsWithIds.put(R.id.iv_sort_un_enable, 13);
        sViewsWithIds.put(R.id.rv_cig, 14);
        sViewsWithIds.put(R.id.tv_all, 15);
        sViewsWithIds.put(R.id.tv_guide_price, 16);
        sViewsWithIds.put(R.id.tv_noData, 17);
        sViewsWithIds.put(R.id.tv_priceSort, 18);
        sViewsWithIds.put(R.id.tv_screen, 19);
        // R.id.view takes the last slot, 20, and is cast to LinearLayout, so 21 slots are needed
        // counting the root.
        sViewsWithIds.put(R.id.view, 20);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll sets the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCgtListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentCgtListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout or construction throws
        // ClassCastException; for example, img_up at slot 10 must be an ImageView and rv_cig at
        // slot 14 a RecyclerView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // Non-zero from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id by returning true, and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated here; clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
