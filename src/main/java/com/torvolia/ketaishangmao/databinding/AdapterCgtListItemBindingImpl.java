/*
 * Wires the row layout to its binding by id. mapBindings fills fifteen slots: slot 0 is the root
 * LinearLayout and slots 1 to 14 are the views in the table, which the constructor passes to the
 * base in that order. The layout declares no variables, so the dirty flag only ever carries the
 * full-rebind bit and executeBindings has nothing to write.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaishangmao.R;

/**
 * Binds adapter_cgt_list_item: the views are found by id.
 */
public class AdapterCgtListItemBindingImpl extends AdapterCgtListItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index here must match the slot the constructor casts; for example, pro_img at 8 is
        // read back as the ImageView in bindings[8].
        sViewsWithIds.put(R.id.cons, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.limit_num, 3);
        sViewsWithIds.put(R.id.numEditText, 4);
        sViewsWithIds.put(R.id.order_number, 5);
        sViewsWithIds.put(R.id.priceGroupInfoText, 6);
        sViewsWithIds.put(R.id.priceGroupLineView, 7);
        sViewsWithIds.put(R.id.pro_img, 8);
        sViewsWithIds.put(R.id.pro_name, 9);
        sViewsWithIds.put(R.id.pro_price, 10);
        sViewsWithIds.put(R.id.tvReplenished, 11);
        sViewsWithIds.put(R.id.tv_rtl_price, 12);
        sViewsWithIds.put(R.id.tv_stock, 13);
        sViewsWithIds.put(R.id.un_cgt_flag, 14);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterCgtListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AdapterCgtListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.torvolia.ketaishangmao.widget.QCNumEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated root carried, before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses.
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
        // Accepts every id and stores nothing, because the layout has no variable to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view in this layout takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
