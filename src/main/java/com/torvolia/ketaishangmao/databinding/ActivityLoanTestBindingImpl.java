/*
 * Concrete binding for activity_loan_test that pulls an EditText, three TextViews and an included
 * title bar out of the inflated tree and hands them to the base constructor. The title bar has its
 * own binding, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * deal with this binding first and then relay to the nested title binding. With no variables or
 * observed fields, the own state is only mDirtyFlags, read and written under the instance lock.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaishangmao.R;

/**
 * Binds activity_loan_test: the views are found by id and the included layouts by their tags.
 */
public class ActivityLoanTestBindingImpl extends ActivityLoanTestBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots match the bindings array; setIncludes records that the root in slot 0 contains
        // an include tagged common_v2_title_bar whose binding goes in slot 4 and is built from
        // R.layout.common_v2_title_bar.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"common_v2_title_bar"},
            new int[] {4},
            new int[] {R.layout.common_v2_title_bar});
        // Slots 1, 2, 3 and 5 come from view ids; slot 4 is left out here because the include owns
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etTxt, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.textView1, 3);
        sViewsWithIds.put(R.id.tvGuiyangBank, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoanTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityLoanTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the nested title binding as contained in this one, so its rebind requests are
        // routed through this binding rather than scheduled on their own.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the include as well makes a full rebind refresh the title bar too, not only
        // this layout.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flag is
        // already clear.
        if (title.hasPendingBindings()) {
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
        // The include observes LiveData against the same owner as this binding, so both stop and
        // resume together.
        title.setLifecycleOwner(lifecycleOwner);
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
        // Runs the title binding's pending work in the same pass, after the own flag has been
        // cleared.
        executeBindingsOn(title);
    }
}
