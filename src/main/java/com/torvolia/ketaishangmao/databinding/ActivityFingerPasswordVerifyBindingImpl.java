/*
 * Builds the binding for activity_finger_password_verify. mapBindings walks the inflated tree once
 * and fills a six-slot array from the static include and id tables, and the slots become the base
 * class's fields. Nothing is written to this layout's own views. Its single dirty bit only marks a
 * requested rebind, and invalidation, pending checks, the lifecycle owner and executeBindings are
 * forwarded to the included title binding.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaishangmao.R;

/**
 * Binds activity_finger_password_verify: the views are found by id and the included layouts by their tags.
 */
public class ActivityFingerPasswordVerifyBindingImpl extends ActivityFingerPasswordVerifyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 is the include tagged common_left_title inside
        // slot 0, and 2 to 5 are found by id.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"common_left_title"},
            new int[] {1},
            new int[] {R.layout.common_left_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.etPassword, 3);
        sViewsWithIds.put(R.id.tv_find_pwd, 4);
        sViewsWithIds.put(R.id.tv_sure, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The constructor's invalidateAll narrows this to 0x1, so only zero versus non-zero matters.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFingerPasswordVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityFingerPasswordVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find this view; setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.conTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the included binding as well makes a full refresh reach the title layout's
        // views.
        conTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (conTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        conTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included title's pending updates in the same pass, after this binding's own
        // flag is cleared.
        executeBindingsOn(conTitle);
    }
}
