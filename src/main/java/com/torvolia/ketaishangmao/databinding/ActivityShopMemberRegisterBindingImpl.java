/*
 * Connects the member-registration layout to its binding state and applies its constant bindings.
 * The constructor maps the view tree into five slots, stores them, marks the included title
 * binding as a child and calls invalidateAll. Invalidation sets dirty bit 0x2 and schedules a
 * rebind. executeBindings then sets a fixed title on the included binding, applies a corner value
 * to the plain view and runs the child's own pending bindings. All access to mDirtyFlags is done
 * under a lock on this object, so a rebind cannot lose a change that arrives at the same moment.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityShopMemberRegisterBindingImpl extends ActivityShopMemberRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots; setIncludes records that the root (slot 0) contains the
        // title layout, whose binding goes in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_center_title_with_no_background"},
            new int[] {2},
            new int[] {com.torvolia.ketaishangmao.R.layout.common_left_center_title_with_no_background});
        // Views that have ids but no binding expressions are mapped straight to slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.ivBarCode, 3);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShopMemberRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-entry array: 0 root ConstraintLayout, 1 the tagged view, 2 the
        // include's binding, 3 and 4 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShopMemberRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleWithNoBackgroundBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Registers consTitle as a child of this binding, so that later executeBindingsOn and
        // invalidateAll calls reach it.
        setContainedBinding(this.consTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The views are now held in fields, so the tags used to find them during mapping are
        // cleared.
        this.mboundView0.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit that drives the constant bindings, so the next pass
                // reapplies the title and the corner; the nested binding is invalidated
                // separately.
                mDirtyFlags = 0x2L;
        }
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
        // Work is pending if this binding has dirty bits or the included title binding still has
        // work to do.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleWithNoBackgroundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleWithNoBackgroundBinding ConsTitle, int fieldId) {
        // Only a change with fieldId 0 sets bit 0x1 and returns true, which asks for a rebind; any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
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
            // The bits are copied and cleared under the lock, so a change that lands during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x2, so a change to the included binding alone (0x1) skips
        // the title and corner and just runs the child below.
        if ((dirtyFlags & 0x2L) != 0) {
            this.consTitle.setTitle("会员注册");
            AppBindingAdapter.setCorner(this.view, "8");
        }
        // The child runs after its title has been set in this same pass, so the new title reaches
        // its views at once.
        executeBindingsOn(consTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
