/*
 * Builds the fragment_cgt_product_list binding by looking its views up by id. mapBindings walks
 * the tree under root and fills a nineteen-slot array, with the root at index 0 and each id in
 * sViewsWithIds at its mapped index from 1 to 18. The private constructor then casts slots 1 to
 * 18, in that order, into the base constructor's parameters. After setting the root tag it calls
 * invalidateAll, which marks the binding dirty and requests a rebind. With no variables or
 * observed fields, executeBindings only clears the dirty flag.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaishangmao.R;

/**
 * Binds fragment_cgt_product_list: the views are found by id.
 */
public class FragmentCgtProductListBindingImpl extends FragmentCgtProductListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The index order here matches the base constructor's parameter order; for example,
        // R.id.rv_cig maps to 11, and bindings[11] is passed as the RecyclerView argument. Adding
        // a view means adding a new index here, raising the count passed to mapBindings and adding
        // a new cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_all, 1);
        sViewsWithIds.put(R.id.cons_guide_price, 2);
        sViewsWithIds.put(R.id.cons_screen, 3);
        sViewsWithIds.put(R.id.cons_sort, 4);
        sViewsWithIds.put(R.id.constraintLayout12, 5);
        sViewsWithIds.put(R.id.img_all, 6);
        sViewsWithIds.put(R.id.img_down, 7);
        sViewsWithIds.put(R.id.img_down_guide_price, 8);
        sViewsWithIds.put(R.id.img_up, 9);
        sViewsWithIds.put(R.id.img_up_guide_price, 10);
        sViewsWithIds.put(R.id.rv_cig, 11);
        sViewsWithIds.put(R.id.tv_all, 12);
        sViewsWithIds.put(R.id.tv_guide_price, 13);
        sViewsWithIds.put(R.id.tv_noData, 14);
        sViewsWithIds.put(R.id.tv_priceSort, 15);
        sViewsWithIds.put(R.id.tv_screen, 16);
        sViewsWithIds.put(R.id.tvTobaccoNotice, 17);
        sViewsWithIds.put(R.id.view, 18);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This field starts with every bit set; the constructor's invalidateAll replaces that value
     * with 0x1 before any rebind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCgtProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is the root slot plus eighteen mapped ids, which is one more than the
        // largest index, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentCgtProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can find
        // it later.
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
        // Accepts any variable id and returns true without storing the value, because this layout
        // declares no variables.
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
