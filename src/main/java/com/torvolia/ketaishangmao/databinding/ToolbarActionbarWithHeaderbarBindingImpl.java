/*
 * Concrete binding for the toolbar layout; it pushes five variables into four views. Each setter
 * stores its value, ORs in its own dirty bit, notifies listeners and requests a rebind.
 * executeBindings later takes and clears the bits under the instance lock and calls only the
 * adapters whose inputs changed. Bit 0x20 stands for a full refresh: invalidateAll sets it and
 * every update test includes it, so a full refresh rewrites all four views.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public class ToolbarActionbarWithHeaderbarBindingImpl extends ToolbarActionbarWithHeaderbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are listed, at slots 4 to 9. Slots 0 to 3 (the
        // root, toolbarTitle and both right-hand images) are located by tags the layout places on
        // them.
        sViewsWithIds.put(R.id.toolbar_actionbar, 4);
        sViewsWithIds.put(R.id.ll_left, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.ll_right, 8);
        sViewsWithIds.put(R.id.tv_right, 9);
    }

    public ToolbarActionbarWithHeaderbarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, matching indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ToolbarActionbarWithHeaderbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // The tags used to locate the bound views are cleared once the views are in hand.
        this.ivRightFir.setTag(null);
        this.ivRightSec.setTag(null);
        this.rl.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which is enough to run every update because each
                // mask includes 0x20.
                mDirtyFlags = 0x20L;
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
        // For example, id 25 goes to setImg1 with the value unboxed, while an unlisted id returns
        // false and stores nothing. A null value for ids 75, 26 or 25 throws NullPointerException
        // on unboxing, and a value of the wrong type throws ClassCastException.
        if (75 == variableId) {
            setVisable1((boolean) variable);
        }
        else if (26 == variableId) {
            setImg2((int) variable);
        }
        else if (25 == variableId) {
            setImg1((int) variable);
        }
        else if (76 == variableId) {
            setVisable2((Boolean) variable);
        }
        else if (63 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisable1(boolean Visable1) {
        // All five setters follow this pattern: store the field, set the variable's bit under the
        // lock, notify listeners with the id also used in setVariable, then ask for a rebind.
        this.mVisable1 = Visable1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setImg2(int Img2) {
        this.mImg2 = Img2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setImg1(int Img1) {
        this.mImg1 = Img1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setVisable2(@Nullable Boolean Visable2) {
        this.mVisable2 = Visable2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter racing this pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visable1 = mVisable1;
        int img2 = mImg2;
        int img1 = mImg1;
        java.lang.Boolean visable2 = mVisable2;
        java.lang.String title = mTitle;

        // Example: after setImg1 alone the flags are 0x4, and 0x4 & 0x24 is non-zero, so only
        // ivRightFir's image is reset; the other four tests give zero and leave their views alone.
        if ((dirtyFlags & 0x24L) != 0) {
            AppBindingAdapter.setImageBackResource(this.ivRightFir, img1);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            AppBindingAdapter.setVisible(this.ivRightFir, visable1);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            AppBindingAdapter.setImageBackResource(this.ivRightSec, img2);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // read safeUnbox(visable2)
            boolean safeUnboxedVisable2 = androidx.databinding.ViewDataBinding.safeUnbox(visable2);
            AppBindingAdapter.setVisible(this.ivRightSec, safeUnboxedVisable2);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never cause a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visable1
        flag 1 (0x2L): img2
        flag 2 (0x4L): img1
        flag 3 (0x8L): visable2
        flag 4 (0x10L): title
        flag 5 (0x20L): null
    flag mapping end*/
}
