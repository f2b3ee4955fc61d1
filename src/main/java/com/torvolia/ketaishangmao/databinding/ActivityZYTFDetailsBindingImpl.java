/*
 * Connects the details screen's layout to its views and to the included title bar. The constructor
 * has mapBindings fill six slots from the static tables, passes slots 1 to 5 to the base class and
 * keeps slot 0 as the root, then calls invalidateAll so the first frame runs executeBindings.
 * setInfo and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings clears
 * those bits and brings the included title up to date.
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
 * Binds activity_z_y_t_f_details: the views are found by id and the included layouts by their tags.
 */
public class ActivityZYTFDetailsBindingImpl extends ActivityZYTFDetailsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the included title, and 2 to 5 are the views listed
        // below.
        sIncludes = new IncludedLayouts(6);
        // The root (slot 0) holds one include, tagged common_left_title, and its binding lands in
        // slot 1.
        sIncludes.setIncludes(0,
            new String[] {"common_left_title"},
            new int[] {1},
            new int[] {R.layout.common_left_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tv_total, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2; bit 0x1
     * means info changed.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityZYTFDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityZYTFDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so rebinds and pending checks reach it.
        setContainedBinding(this.consTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind; the child is invalidated too so both redraw together.
            mDirtyFlags = 0x2L;
        }
        consTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the included title still has unbound changes, even if this
        // binding has none.
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the info variable is known here. Any other id returns false so the caller can tell
        // it was not applied, and a value of the wrong type fails on the cast.
        if (BR.info == variableId) {
            setInfo((com.torvolia.ketaishangmao.model.data.response.MessageIZYTFEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setInfo(@Nullable com.torvolia.ketaishangmao.model.data.response.MessageIZYTFEntity info) {
        this.mInfo = info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        // Bits set by several setters before the next frame are merged, so one pass handles them
        // all.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included title's LiveData bindings follow the same lifecycle.
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero observable fields, so no field change here ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's bindings now instead of on the child's own schedule, which keeps the
        // title in step with this layout.
        executeBindingsOn(consTitle);
    }
}
