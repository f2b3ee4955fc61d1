/*
 * Fills one row of a box-record list from an MTBoxDetailsInfo. The constructor resolves the four
 * views through mapBindings, clears their tags and calls invalidateAll. setInfo stores the bean,
 * sets dirty bit 0x1 and requests a rebind. When the framework later runs executeBindings, it
 * snapshots and clears mDirtyFlags under the lock and writes three text views. The setter and the
 * binding pass share the dirty flags, which are guarded by synchronizing on this.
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
 * Binds item_box_record_details: one bottle of the box, its bottle code, trace code and entry time (tags 1-3).
 */
public class ItemBoxRecordDetailsBindingImpl extends ItemBoxRecordDetailsBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2, so a
     * new instance has only the initial-binding bit pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBoxRecordDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root LinearLayout in slot 0 and the three tagged TextViews in
        // slots 1 to 3. Because sViewsWithIds is null, no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBoxRecordDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once mapBindings has placed the view in its slot, so the layout's
        // binding tags do not stay on the live views. setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setInfo((com.torvolia.ketaishangmao.model.bean.MTBoxDetailsInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setInfo(@Nullable com.torvolia.ketaishangmao.model.bean.MTBoxDetailsInfo info) {
        this.mInfo = info;
        synchronized(this) {
            // OR-ing instead of assigning keeps a still-pending 0x2. After construction plus
            // setInfo the flags are 0x3, and either bit makes executeBindings rewrite all three
            // texts.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setInfo that lands during the pass sets a
            // fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.model.bean.MTBoxDetailsInfo info = mInfo;
        java.lang.String infoInnerSecurityCode = null;
        java.lang.String infoOrganicCode = null;
        java.lang.String infoCreateTime = null;
        // 0x1 is info, 0x2 the initial binding
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null info the three strings stay null. Java concatenation then shows each of
            // the two prefixes followed by the text null, and the time view is given null itself.
            if (info != null) {
                infoInnerSecurityCode = info.getInnerSecurityCode();
                infoOrganicCode = info.getOrganicCode();
                infoCreateTime = info.getCreateTime();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, "瓶码：" + infoInnerSecurityCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, "溯源码：" + infoOrganicCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoCreateTime);
        }
    }
}
