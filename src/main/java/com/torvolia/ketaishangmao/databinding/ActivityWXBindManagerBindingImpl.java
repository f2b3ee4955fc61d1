/*
 * Wires the manager layout's views into the base class fields and runs its one rebind, which sets
 * a fixed title on the included title bar and passes a corner value for the operate text to
 * AppBindingAdapter. Construction maps the tree into a six-slot array, registers the included
 * title binding as a contained child and then marks everything dirty. Two dirty bits share one
 * lock: 0x1 records a change reported by the title binding and 0x2 asks for a full rebind.
 * executeBindings acts only on 0x2 and always forwards to the child.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public class ActivityWXBindManagerBindingImpl extends ActivityWXBindManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, tvOperate 1, the included title 2 and the id-only views 3 to 5; slot
        // 2 is filled by inflating common_left_center_title_with_no_background inside the root at
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_center_title_with_no_background"},
            new int[] {2},
            new int[] {R.layout.common_left_center_title_with_no_background});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.tvWX, 4);
        sViewsWithIds.put(R.id.tvNotice, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWXBindManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and puts each view into the slot given by its tag or by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWXBindManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for consTitle, which is watched at local field id 0;
        // array indices match the slots above, e.g. tvOperate from slot 1 and tvWX from slot 4.
        super(bindingComponent, root, 1
            , (com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleWithNoBackgroundBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mDirtyFlags = -1;
        // Registering consTitle routes its changes to onFieldChange and ties its rebinds to this
        // binding.
        setContainedBinding(this.consTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOperate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: a full rebind at 0x2 covers any pending
                // title-change bit.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own views rebind even though this binding sets only
        // its title.
        consTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending here.
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleWithNoBackgroundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleWithNoBackgroundBinding ConsTitle, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set; executeBindings never tests it, so this change reaches
                    // the screen only through the forwarded child rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding marks
            // fresh bits instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so the title and corner value are
        // applied; a later title-binding change alone (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
                this.consTitle.setTitle("\u5173\u8054\u5fae\u4fe1");
                AppBindingAdapter.setCorner(this.tvOperate, "4");
        }
        // Runs the included binding's pending work in the same pass, after its title has been set.
        executeBindingsOn(consTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
