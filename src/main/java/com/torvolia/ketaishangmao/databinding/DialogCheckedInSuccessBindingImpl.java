/*
 * Implements the checked-in-success binding: the root and the button are taken from the
 * mapBindings array by their binding tags. The two setters each record the new value, set a dirty
 * bit and request a rebind. executeBindings then takes and clears the pending bits under the lock.
 * It installs a click listener that runs the runnable only when the runnable or a full
 * invalidation is pending. setVariable routes the generic BR ids to the same setters, so both
 * paths share the flag handling.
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
 * Binds dialog_checked_in_success: the tagged button runs onPositiveButtonClick.
 */
public class DialogCheckedInSuccessBindingImpl extends DialogCheckedInSuccessBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, both views are found through their binding tags, so mapBindings needs
        // two slots: the root and the button.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * Bit 0x1 marks dialog, bit 0x2 marks onPositiveButtonClick, and bit 0x4 marks a full
     * invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogCheckedInSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogCheckedInSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        // Drops the button's binding tag now that it has been mapped into its slot.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x4, which falls inside the 0x6 mask tested in executeBindings, so the
            // first pass assigns the listener even when no runnable was ever set.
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
        if (BR.dialog == variableId) {
            setDialog((android.app.Dialog) variable);
            return true;
        }
        if (BR.onPositiveButtonClick == variableId) {
            setOnPositiveButtonClick((java.lang.Runnable) variable);
            return true;
        }
        // Unknown ids return false, so a caller that sets variables generically can tell that this
        // layout does not declare them.
        return false;
    }

    @Override
    public void setDialog(@Nullable android.app.Dialog dialog) {
        this.mDialog = dialog;
        synchronized(this) {
            // A dialog change alone sets a bit outside the 0x6 mask, so the next pass leaves the
            // button as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    public void setOnPositiveButtonClick(@Nullable java.lang.Runnable onPositiveButtonClick) {
        this.mOnPositiveButtonClick = onPositiveButtonClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onPositiveButtonClick);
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
            // Copying and zeroing the flags in one locked step means a setter call that races this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Runnable onPositiveButtonClick = mOnPositiveButtonClick;
        if ((dirtyFlags & 0x6L) != 0) {
            // The lambda captures the runnable read before the check, and a null runnable removes
            // the listener. For example, flags 0x2 give 0x2 & 0x6 = 0x2, so the listener is
            // replaced; flags 0x1 give 0x1 & 0x6 = 0, so the step is skipped.
            this.mboundView1.setOnClickListener(onPositiveButtonClick == null ? null : v -> onPositiveButtonClick.run());
        }
    }
}
