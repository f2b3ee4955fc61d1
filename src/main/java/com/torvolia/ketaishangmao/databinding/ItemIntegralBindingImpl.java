/*
 * Binds an IntegralInfo to a row made of one LinearLayout and three TextViews: a display name, a
 * view shown only for master entries, and a score. Pending work is kept in mDirtyFlags, where bit
 * 0x1 marks a new IntegralInfo and bit 0x2 marks a full invalidation. setVariable routes the
 * BR.integralInfo id to setIntegralInfo, which sets its bit and requests a rebind. ViewDataBinding
 * later runs executeBindings, which takes and clears the flags under the object's lock before
 * writing the views.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaishangmao.BR;
import com.torvolia.ketaishangmao.R;

/**
 * Binds item_integral: the views are found by id.
 */
public class ItemIntegralBindingImpl extends ItemIntegralBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1, mboundView2, mboundView3;
    /**
     * Starts with all bits set, but the constructor's invalidateAll immediately replaces this with
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemIntegralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: index 0 is the root LinearLayout and indexes 1 to 3 are the
        // TextViews, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemIntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Forces a first pass, so the views are written with null values even if no IntegralInfo
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside the 0x3 mask that executeBindings tests, so a full invalidation
            // rewrites every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setter or invalidateAll and the next executeBindings, because only
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.integralInfo == variableId) {
            setIntegralInfo((com.torvolia.ketaishangmao.model.bean.IntegralInfo) variable);
            return true;
        }
        // False tells the caller the id is not a variable of this layout.
        return false;
    }

    @Override
    public void setIntegralInfo(@Nullable com.torvolia.ketaishangmao.model.bean.IntegralInfo integralInfo) {
        this.mIntegralInfo = integralInfo;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so a full invalidation is not lost when a value is set
            // before the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.integralInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a setter that runs during the
            // pass sets a bit that survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.model.bean.IntegralInfo integralInfo = mIntegralInfo;
        // For example, after only setIntegralInfo the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // the three views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            String name = null, score = null;
            boolean master = false;
            if (integralInfo != null) {
                // A null or empty user name falls back to the mobile field; with user name "" and
                // mobile "m" the row shows "m".
                name = android.text.TextUtils.isEmpty(integralInfo.getUserName()) ? integralInfo.getMobile() : integralInfo.getUserName();
                // A null score stays null so the TextView is cleared; otherwise the score is
                // followed by a fixed suffix.
                score = integralInfo.getScore() == null ? null : integralInfo.getScore() + " 分";
                // Only the exact string "1" counts; a null flag, "0" or any other value hides the
                // view, and calling equals on the literal avoids a null dereference.
                master = "1".equals(integralInfo.getMasterFlag());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
            // GONE removes the view from layout instead of leaving an empty gap.
            this.mboundView2.setVisibility(master ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, score);
        }
    }
}
