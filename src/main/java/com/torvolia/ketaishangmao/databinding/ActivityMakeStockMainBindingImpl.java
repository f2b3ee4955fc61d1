/*
 * Concrete binding for the stock-management main layout. It maps the inflated views into nine
 * slots, hands them to ActivityMakeStockMainBinding, then requests a full refresh. On that refresh
 * executeBindings sets a fixed title string on the included title binding. Otherwise it only
 * forwards rebinding, invalidation and the lifecycle owner to that nested binding. mDirtyFlags is
 * shared state, guarded by synchronized(this), between the change callbacks and the binding pass.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

public class ActivityMakeStockMainBindingImpl extends ActivityMakeStockMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the included title binding, and 2 to 8 the views with ids
        // mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_center_title_with_no_background"},
            new int[] {1},
            new int[] {R.layout.common_left_center_title_with_no_background});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvStockList, 2);
        sViewsWithIds.put(R.id.tvStockAll, 3);
        sViewsWithIds.put(R.id.tvStockSingle, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.ivArrowClassify, 7);
        sViewsWithIds.put(R.id.rv_classy, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMakeStockMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMakeStockMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass constructor; for example slot 3 goes to
        // tvStockAll and slot 2 to tvStockList, not in slot order.
        super(bindingComponent, root, 1
            , (com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleWithNoBackgroundBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.torvolia.ketaishangmao.ui.mypage.view.TextHorizontalGroupView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.torvolia.ketaishangmao.ui.mypage.view.TextHorizontalGroupView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Registers the title binding as contained, so its later rebinds run within this binding's
        // pass.
        setContainedBinding(this.consTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the title is applied on the first rebind.
        invalidateAll();
    }

    /**
     * Sets 0x2 as the only bit and cascades to the included title.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        consTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Stays true until both this binding's flags and the nested title's pending work are cleared.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner down so the included title observes the same lifecycle.
     */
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
    /**
     * Marks bit 0x1 only for field id 0. executeBindings tests only 0x2, so this bit alone rebinds
     * just the nested title.
     */
    private boolean onChangeConsTitle(com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleWithNoBackgroundBinding ConsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The title string is assigned only when 0x2 is set, so a later invalidateAll is what
     * reapplies it; the title's own changes run through executeBindingsOn.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String consTitleTitle = null;

        if ((dirtyFlags & 0x2L) != 0) {
                    consTitleTitle = "盘库管理";
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.consTitle.setTitle(consTitleTitle);
        }
        executeBindingsOn(consTitle);
    }

    /**
     * Returns true for any id without storing the variable.
     */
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
