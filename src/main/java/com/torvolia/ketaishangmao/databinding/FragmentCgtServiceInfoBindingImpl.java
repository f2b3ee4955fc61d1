/*
 * Builds the fragment_cgt_service_info binding from view ids. mapBindings fills an eleven-slot
 * array under root, with the root at index 0 and the ten mapped ids at 1 to 10. The private
 * constructor casts slots 1 to 10 into the base-class fields, in order. It then sets the root tag
 * and calls invalidateAll, which marks the binding dirty and requests a rebind. The layout has no
 * variables or observed fields, so executeBindings only resets the dirty flag.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaishangmao.R;

/**
 * Binds fragment_cgt_service_info: the views are found by id.
 */
public class FragmentCgtServiceInfoBindingImpl extends FragmentCgtServiceInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the base constructor's parameter order; for example,
        // R.id.tvModifyPwd maps to 6, which matches the TextView cast of bindings[6].
        sViewsWithIds.put(R.id.custLmtType, 1);
        sViewsWithIds.put(R.id.tvCustCatagory, 2);
        sViewsWithIds.put(R.id.tvDataMode, 3);
        sViewsWithIds.put(R.id.tvDeliverName, 4);
        sViewsWithIds.put(R.id.tvManager, 5);
        sViewsWithIds.put(R.id.tvModifyPwd, 6);
        sViewsWithIds.put(R.id.tv_orderDate, 7);
        sViewsWithIds.put(R.id.tvPeriod, 8);
        sViewsWithIds.put(R.id.tvVisitWeekday, 9);
        sViewsWithIds.put(R.id.tvVisitWeekdayTimes, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCgtServiceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the root slot plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentCgtServiceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torvolia.ketaishangmao.ui.mypage.view.TextHorizontalGroupView) bindings[1]
            , (com.torvolia.ketaishangmao.ui.mypage.view.TextHorizontalGroupView) bindings[2]
            , (com.torvolia.ketaishangmao.ui.mypage.view.TextHorizontalGroupView) bindings[3]
            , (com.torvolia.ketaishangmao.ui.mypage.view.TextHorizontalGroupView) bindings[4]
            , (com.torvolia.ketaishangmao.ui.mypage.view.TextHorizontalGroupView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.torvolia.ketaishangmao.ui.mypage.view.TextHorizontalGroupView) bindings[7]
            , (com.torvolia.ketaishangmao.ui.mypage.view.TextHorizontalGroupView) bindings[8]
            , (com.torvolia.ketaishangmao.ui.mypage.view.TextHorizontalGroupView) bindings[9]
            , (com.torvolia.ketaishangmao.ui.mypage.view.TextHorizontalGroupView) bindings[10]
            );
        // The cast relies on the layout's root being a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings returns true until the first
        // executeBindings runs.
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

    /**
     * Returns false for every field change, because no observable fields are registered and the
     * base constructor was given a count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the only work done here; afterwards hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
