/*
 * Applies the title, right label and right drawable to tvtitle, tvRight and ivRight, but only when
 * the dirty bit for that value is set. Each setter records its value, marks its bit in mDirtyFlags
 * under the object lock, fires a property change and requests a rebind. executeBindings later
 * snapshots and zeroes the mask and writes the affected views. The constructor's closing
 * invalidateAll ensures the first pass sets all three views, null values included.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvolia.ketaishangmao.R;

public class CommonLeftTitleBindingImpl extends CommonLeftTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_left is found by id and stored in slot 4 of the five-element array from mapBindings.
        // Slot 0 is the root ConstraintLayout, slot 1 tvtitle, slot 2 ivRight and slot 3 tvRight.
        sViewsWithIds.put(R.id.iv_left, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommonLeftTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonLeftTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the tags mapBindings used to place these views. ivLeft keeps its tag because it
        // was matched by id, not by tag.
        this.ivRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRight.setTag(null);
        this.tvtitle.setTag(null);
        // Attaches this binding to root, so looking up the binding on that view later finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x8, which matches each of the masks 0xa, 0xc and 0x9,
                // so the next pass rewrites every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 63 title, 51 rightRes, 19 funcRight
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unrecognised id without touching any field. A mistyped value for a
        // recognised id fails its cast.
        boolean variableSet = true;
        if (63 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setRightRes((android.graphics.drawable.Drawable) variable);
        }
        else if (19 == variableId) {
            setFuncRight((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Uses the lock shared with executeBindings, so this bit is either seen by the current
            // pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setRightRes(@Nullable android.graphics.drawable.Drawable RightRes) {
        this.mRightRes = RightRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setFuncRight(@Nullable java.lang.String FuncRight) {
        this.mFuncRight = FuncRight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist (the count is 0), so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a concurrent setter's bit is either in
            // this copy or left for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable rightRes = mRightRes;
        java.lang.String funcRight = mFuncRight;
        // For example, after setTitle and setFuncRight the mask is 0x5. 0x5 & 0xa is 0, so ivRight
        // is skipped, while 0x5 & 0xc and 0x5 & 0x9 are nonzero, so both text views update.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivRight, rightRes);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvRight, funcRight);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvtitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): rightRes
        flag 2 (0x4L): funcRight
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
