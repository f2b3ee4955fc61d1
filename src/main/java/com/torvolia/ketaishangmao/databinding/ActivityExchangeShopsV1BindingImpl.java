/*
 * Builds the binding for activity_exchange_shops_v1 from an inflated tree. mapBindings fills a
 * four-slot array from the static id and include tables, and the slots become the base class's
 * fields. One dirty bit decides whether the fixed title text is pushed into the included title
 * binding. invalidateAll sets that bit and requests a rebind; executeBindings clears it, writes
 * the title, then runs the included binding.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaishangmao.R;

/**
 * Binds activity_exchange_shops_v1: the views are found by id and the included layouts by their tags.
 */
public class ActivityExchangeShopsV1BindingImpl extends ActivityExchangeShopsV1Binding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 and 3 are found by id, and 2 is the include
        // tagged common_left_title inside slot 0.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"common_left_title"},
            new int[] {2},
            new int[] {R.layout.common_left_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycleView, 1);
        sViewsWithIds.put(R.id.tvCancel, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The constructor's invalidateAll narrows this to 0x1, which is the only bit executeBindings
     * tests.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityExchangeShopsV1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityExchangeShopsV1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torvolia.ketaishangmao.widget.swipe.SwipeMenuRecyclerView) bindings[1]
            , (com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.topLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the included binding as well makes a full refresh reach the title layout's
        // own views.
        topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made during the update raises
        // the flag again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0x1 was set, so the title is written at start-up and after each
            // invalidateAll, not on every rebind.
            this.topLayout.setTitle("切换店铺");
        }
        executeBindingsOn(topLayout);
    }
}
