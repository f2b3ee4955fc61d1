/*
 * Binds include_terminal_apply_base_mess and stores three string variables through setters. Nine
 * id-mapped views, six TextViews and three plain Views, are handed to the parent constructor. Each
 * setter records its value, sets its own dirty bit, notifies listeners and requests a rebind,
 * while invalidateAll sets a separate bit. executeBindings zeroes the flags under the lock without
 * writing the strings to any view, so hasPendingBindings turns false after each pass.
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
 * Binds include_terminal_apply_base_mess: the views are found by id.
 */
public class IncludeTerminalApplyBaseMessBindingImpl extends IncludeTerminalApplyBaseMessBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so ten
        // slots are needed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.textView1, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.tvPosition, 4);
        sViewsWithIds.put(R.id.tvPublicTime, 5);
        sViewsWithIds.put(R.id.tv_start_time, 6);
        sViewsWithIds.put(R.id.v_split, 7);
        sViewsWithIds.put(R.id.v_split1, 8);
        sViewsWithIds.put(R.id.v_split2, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeTerminalApplyBaseMessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private IncludeTerminalApplyBaseMessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above; a view of another type in any slot would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 marks a full invalidation and is kept apart from the variable bits 0x1
            // activity time, 0x2 address and 0x4 publish time.
            mDirtyFlags = 0x8L;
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
        // Tests the id against each known BR id in turn, and an unmatched id returns false to show
        // the variable is not in this layout. A value that is not a String fails the cast with
        // ClassCastException.
        if (BR.activityTime == variableId) {
            setActivityTime((java.lang.String) variable);
            return true;
        }
        if (BR.address == variableId) {
            setAddress((java.lang.String) variable);
            return true;
        }
        if (BR.publishTime == variableId) {
            setPublishTime((java.lang.String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivityTime(@Nullable java.lang.String activityTime) {
        this.mActivityTime = activityTime;
        synchronized(this) {
            // OR keeps bits set by earlier setters: calling setActivityTime and then setAddress
            // leaves the flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activityTime);
        // Requests the rebind on the parent, which schedules the pass that calls executeBindings.
        super.requestRebind();
    }

    @Override
    public void setAddress(@Nullable java.lang.String address) {
        this.mAddress = address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public void setPublishTime(@Nullable java.lang.String publishTime) {
        this.mPublishTime = publishTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.publishTime);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Copies nothing out and just zeroes the flags, so the stored strings are not pushed
            // to views in this method.
            mDirtyFlags = 0;
        }
    }
}
