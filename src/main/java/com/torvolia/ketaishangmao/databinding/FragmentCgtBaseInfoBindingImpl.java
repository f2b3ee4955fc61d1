/*
 * Finds the ten rows and the NestedScrollView root once and holds no variables or observed fields.
 * The dirty flag only records that a rebind was requested. executeBindings has nothing to apply
 * and just clears the flag, so hasPendingBindings is true only between invalidateAll and the next
 * executeBindings pass.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

public class FragmentCgtBaseInfoBindingImpl extends FragmentCgtBaseInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Each row id maps to a slot from 1 to 10, and slot 0 is
        // left for the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCustId, 1);
        sViewsWithIds.put(R.id.tvCustCode, 2);
        sViewsWithIds.put(R.id.tvAddress, 3);
        sViewsWithIds.put(R.id.licenseBeginDate, 4);
        sViewsWithIds.put(R.id.tv_license_unit, 5);
        sViewsWithIds.put(R.id.tv_license_unit_area, 6);
        sViewsWithIds.put(R.id.tv_busi_scope, 7);
        sViewsWithIds.put(R.id.tv_busi_mode, 8);
        sViewsWithIds.put(R.id.tv_busi_license_code, 9);
        sViewsWithIds.put(R.id.tv_busi_license_expr, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentCgtBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: the root plus the ten rows mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCgtBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so no field is ever watched for changes. Every slot casts to
        // the same type, so an index out of step with the parent's parameter order puts the wrong
        // row in a field without any exception.
        super(bindingComponent, root, 0
            , (com.torvolia.ketaishangmao.ui.mypage.view.TextHorizontalGroupView) bindings[4]
            , (com.torvolia.ketaishangmao.ui.mypage.view.TextHorizontalGroupView) bindings[3]
            , (com.torvolia.ketaishangmao.ui.mypage.view.TextHorizontalGroupView) bindings[9]
            , (com.torvolia.ketaishangmao.ui.mypage.view.TextHorizontalGroupView) bindings[10]
            , (com.torvolia.ketaishangmao.ui.mypage.view.TextHorizontalGroupView) bindings[8]
            , (com.torvolia.ketaishangmao.ui.mypage.view.TextHorizontalGroupView) bindings[7]
            , (com.torvolia.ketaishangmao.ui.mypage.view.TextHorizontalGroupView) bindings[2]
            , (com.torvolia.ketaishangmao.ui.mypage.view.TextHorizontalGroupView) bindings[1]
            , (com.torvolia.ketaishangmao.ui.mypage.view.TextHorizontalGroupView) bindings[5]
            , (com.torvolia.ketaishangmao.ui.mypage.view.TextHorizontalGroupView) bindings[6]
            );
        // The root is a NestedScrollView. Its tag is cleared, and setRootTag stores this binding
        // on root.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1, which executeBindings clears without binding anything.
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
        // Nothing is stored; every id returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
