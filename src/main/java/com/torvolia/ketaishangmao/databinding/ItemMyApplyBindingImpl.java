/*
 * Shows a TerminalDetails in a row: mboundView3 receives the activity name and mboundView4
 * receives the begin and end times joined by a separator. consShopSales and tvState are mapped by
 * id and passed to the base class, and executeBindings never writes them. In mDirtyFlags, bit 0x1
 * marks a new info and bit 0x2 marks a full invalidation. executeBindings takes and clears both
 * bits under the lock, then rewrites the two texts when either bit was set.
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
 * Binds item_my_apply: the views are found by id.
 */
public class ItemMyApplyBindingImpl extends ItemMyApplyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views listed by id go into slots 1 and 2, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.consShopSales, 1);
        sViewsWithIds.put(R.id.tv_state, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMyApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, the two id-mapped views at 1 and 2, and the two bound TextViews
        // at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMyApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass writes both texts, as null when no info has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside the 0x3 mask that executeBindings tests.
            mDirtyFlags = 0x2L;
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
        if (BR.info == variableId) {
            setInfo((com.torvolia.ketaishangmao.model.service.response.TerminalDetails) variable);
            return true;
        }
        // Ids other than info are not variables of this layout.
        return false;
    }

    @Override
    public void setInfo(@Nullable com.torvolia.ketaishangmao.model.service.response.TerminalDetails info) {
        this.mInfo = info;
        synchronized(this) {
            // OR keeps a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a bit set by a concurrent setter survive
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.model.service.response.TerminalDetails info = mInfo;
        // For example, after setInfo alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so both
        // texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // the activity's name and its period
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, info == null ? null : info.getActivityName());
            // With begin time "a" and end time "b", the text is "a ~ b"; null info clears the
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4,
                    info == null ? null : info.getActivityBeginTime() + " ~ " + info.getActivityEndTime());
        }
    }
}
