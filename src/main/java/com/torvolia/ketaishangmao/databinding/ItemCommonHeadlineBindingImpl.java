/*
 * Binding for item_common_headline that shows the title of a HeadlineInfo in a TextView with no id
 * mapping. Setting img or info stores the value, marks a dirty bit and schedules a rebind;
 * executeBindings then swaps the flags out under a lock and writes the title when the info bit or
 * the invalidate-all bit is among them. setVariable routes BR ids to these setters.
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
 * Binds item_common_headline: the views are found by id.
 */
public class ItemCommonHeadlineBindingImpl extends ItemCommonHeadlineBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views come by id, into slots 1 and 2; slot 3 is not in this map, and the constructor
        // reads it as the TextView that receives the title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consItem, 1);
        sViewsWithIds.put(R.id.tv_state, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Bit 0x1 marks img, 0x2 marks info and 0x4 marks everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCommonHeadlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCommonHeadlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 replaces any other bits and is one of the bits executeBindings tests, so the
            // title is rewritten.
            mDirtyFlags = 0x4L;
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
        if (BR.img == variableId) {
            setImg((java.lang.Integer) variable);
            return true;
        }
        if (BR.info == variableId) {
            setInfo((com.torvolia.ketaishangmao.model.data.HeadlineInfo) variable);
            return true;
        }
        // An unknown id returns false and changes nothing.
        return false;
    }

    @Override
    public void setImg(@Nullable java.lang.Integer img) {
        this.mImg = img;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.img);
        // requestRebind merges several setter calls into one executeBindings run.
        super.requestRebind();
    }

    @Override
    public void setInfo(@Nullable com.torvolia.ketaishangmao.model.data.HeadlineInfo info) {
        this.mInfo = info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter that runs during binding sets
            // fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.model.data.HeadlineInfo info = mInfo;
        // 0x6 is 0x2 | 0x4, so flags of 0x2 after setInfo or 0x4 after invalidateAll both pass.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, info == null ? null : info.getShowTitle());
        }
    }
}
