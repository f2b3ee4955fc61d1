/*
 * Concrete binding for widget_nine_rv. It uses mapBindings to fill a three-slot array with the
 * root LinearLayout and the two ImageViews, passes the images up, tags the root and calls
 * invalidateAll. The runtime's later executeBindings only clears the dirty flag. That flag, read
 * and written under the instance lock, is the state hasPendingBindings reports on.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaishangmao.R;

/**
 * Binds widget_nine_rv: the views are found by id.
 */
public class WidgetNineRvBindingImpl extends WidgetNineRvBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_default maps to slot 1 and iv_delete maps to slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_default, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All ones at first; invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WidgetNineRvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WidgetNineRvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots 1 and 2 to ImageView for ivDefault and ivDelete, in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, and setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough, since the checks only compare against 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: 0x1 after construction gives true; 0 after executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Marks the binding clean; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
