/*
 * Wires view_num_edit_big to its binding. The constructor has mapBindings fill nine slots, with
 * the root LinearLayout in slot 0 and the views listed in sViewsWithIds in slots 1 to 8, and
 * passes slots 1 to 8 to the base constructor in the order it takes them. The one variable, type,
 * is stored by setType together with dirty bit 0x1 and a rebind request. invalidateAll sets 0x2.
 * executeBindings only clears the flags, so no view property is written by a pass; afterwards
 * hasPendingBindings returns false.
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
 * Binds view_num_edit_big: the views are found by id.
 */
public class ViewNumEditBigBindingImpl extends ViewNumEditBigBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must line up with the casts in the private constructor. For example,
        // R.id.num_tv maps to slot 4, which is cast to EditText, so changing that view's type in
        // the layout means changing this cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_iv, 1);
        sViewsWithIds.put(R.id.dec_iv, 2);
        sViewsWithIds.put(R.id.llItem, 3);
        sViewsWithIds.put(R.id.num_tv, 4);
        sViewsWithIds.put(R.id.rlAdd, 5);
        sViewsWithIds.put(R.id.rlDec, 6);
        sViewsWithIds.put(R.id.split1, 7);
        sViewsWithIds.put(R.id.split2, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the flags with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewNumEditBigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewNumEditBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the base constructor in slot order 1 to 8: two ImageButtons, a
        // LinearLayout, an EditText, two RelativeLayouts and two plain Views. A mismatch with the
        // layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate bit, one above the type bit 0x1.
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
        // Only BR.type is accepted. A non-Integer value makes the cast throw ClassCastException,
        // and null passes through to setType.
        if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setType(@Nullable java.lang.Integer type) {
        this.mType = type;
        synchronized(this) {
            // OR-ing keeps 0x2 if the first pass has not run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears both bits; hasPendingBindings then returns false until setType or invalidateAll
        // sets one again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
