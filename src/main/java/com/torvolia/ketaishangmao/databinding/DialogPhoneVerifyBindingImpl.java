/*
 * Fills the fields of DialogPhoneVerifyBinding by scanning the inflated tree once, and tracks only
 * whether a rebind is pending. The static table maps each view id to a slot, mapBindings fills a
 * six-slot array from the root, and the private constructor casts slots 1 to 5 into the base
 * fields while keeping slot 0 as the root LinearLayout. Because setVariable stores nothing and
 * onFieldChange reports no change, a binding pass only sets and clears mDirtyFlags.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaishangmao.R;

/**
 * Binds dialog_phone_verify: the views are found by id.
 */
public class DialogPhoneVerifyBindingImpl extends DialogPhoneVerifyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no include entries to resolve.
        sIncludes = null;
        // Each id maps to the array slot the private constructor reads; for example R.id.et_yzm
        // lands in slot 1, which is cast to EditText and stored as etYzm. Slot 0 is reserved for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_yzm, 1);
        sViewsWithIds.put(R.id.textView5, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.tv_sure, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the first pass clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPhoneVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array: the root at index 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogPhoneVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The cast requires the layout root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; since executeBindings only clears the flags, nothing is
        // written to the views.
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
        // Accepts any variable id by returning true, without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the same lock as invalidateAll makes hasPendingBindings return
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
