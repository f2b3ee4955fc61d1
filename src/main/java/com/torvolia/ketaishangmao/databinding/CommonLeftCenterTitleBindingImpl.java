/*
 * Implements the left-center title binding with a bit set in mDirtyFlags: 0x1 marks the title, 0x2
 * the right drawable, 0x4 the right text and 0x8 a full refresh. A setter stores its value, ORs in
 * its bit under the lock, notifies property observers and requests a rebind. executeBindings takes
 * and clears the bits in one locked step, then writes tvTitle, ivRight and tvRight only where
 * their bit or the full-refresh bit is set. Because the constructor ends with invalidateAll, the
 * first pass writes all three views, passing null for any value that was never set.
 */
package com.torvolia.ketaishangmao.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public class CommonLeftCenterTitleBindingImpl extends CommonLeftCenterTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // iv_left takes part in no expression, so it is resolved by id into slot 4 of the
        // five-slot array and left alone by executeBindings.
        sViewsWithIds.put(R.id.iv_left, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set until the constructor calls invalidateAll, which replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public CommonLeftCenterTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonLeftCenterTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the lookup tags from the bound views now that fields reference them directly.
        this.ivRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this instance to the root so that binding lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids here match those used in notifyPropertyChanged. Any other id returns false and
        // sets nothing, while a value of the wrong class throws at its cast.
        if (63 == variableId) {
            setTitle((String) variable);
        }
        else if (51 == variableId) {
            setRightRes((Drawable) variable);
        }
        else if (19 == variableId) {
            setFuncRight((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 63, the same id that setVariable maps to the title.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setRightRes(@Nullable Drawable RightRes) {
        this.mRightRes = RightRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setFuncRight(@Nullable String FuncRight) {
        this.mFuncRight = FuncRight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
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
            // The snapshot is taken and zeroed under the lock, so a change made while views are
            // being written leaves a bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable rightRes = mRightRes;
        java.lang.String funcRight = mFuncRight;
        // Worked case: after setTitle alone the flags are 0x1, so 0x1 & 0x9 is nonzero while 0x1 &
        // 0xc and 0x1 & 0xa are zero, and only tvTitle is written. After invalidateAll the flags
        // are 0x8, which hits all three masks.
        long dirtyFlagsAndBl = dirtyFlags & 0x9L;
        long dirtyFlagsAndBl1 = dirtyFlags & 0xcL;
        // 0xa is the drawable bit 0x2 plus 0x8. The drawable reaches the adapter unchanged, null
        // included.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRight, rightRes);
        }
        if (dirtyFlagsAndBl1 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, funcRight);
        }
        if (dirtyFlagsAndBl != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
}
