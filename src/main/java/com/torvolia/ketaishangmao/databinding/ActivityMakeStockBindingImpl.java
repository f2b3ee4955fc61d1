/*
 * Binds the make-stock screen's layout: the root layout, an included title bar and the views under
 * it, with two text views set up by binding code. The constructor first maps the inflated views
 * into a 14-slot array and passes typed slots to the superclass. It then clears the binding tags
 * and requests a full refresh. Later rebinds go through executeBindings, which reads and resets
 * mDirtyFlags under a lock. That shared flag word links invalidateAll, onChangeConsTitle and
 * hasPendingBindings.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

public class ActivityMakeStockBindingImpl extends ActivityMakeStockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 slots match the count passed to mapBindings; setIncludes(0, ...) says the
        // included title layout sits inside the root view in slot 0, and its binding is stored in
        // slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_center_title_with_no_background"},
            new int[] {3},
            new int[] {R.layout.common_left_center_title_with_no_background});
        // Fills slots 4 to 13 with views found by layout id; slots 1 and 2 hold tvSearch and
        // tvTime, which the constructor casts from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_right_fir, 4);
        sViewsWithIds.put(R.id.iv_right_sec, 5);
        sViewsWithIds.put(R.id.productFilterView, 6);
        sViewsWithIds.put(R.id.lv_data, 7);
        sViewsWithIds.put(R.id.constraint_total, 8);
        sViewsWithIds.put(R.id.tv_stock, 9);
        sViewsWithIds.put(R.id.textView2, 10);
        sViewsWithIds.put(R.id.tv_goods_sum, 11);
        sViewsWithIds.put(R.id.tv_make_sum, 12);
        sViewsWithIds.put(R.id.tv_submit, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMakeStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMakeStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives consTitle observer id 0, which onFieldChange matches;
        // each cast must agree with the view type mapBindings placed in that slot.
        super(bindingComponent, root, 1
            , (com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleWithNoBackgroundBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.torvolia.ketaishangmao.widget.PinnedSectionListView) bindings[7]
            , (com.torvolia.ketaishangmao.ui.makestock.view.ProductFilterView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.consTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; tvSearch and tvTime get the same treatment.
        this.mboundView0.setTag(null);
        this.tvSearch.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Runs a full refresh so the first pass applies the corner and date, even though
        // mDirtyFlags started with every bit set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, the full-refresh bit, instead of OR-ing it in. It also
     * invalidates the included title so both bindings rebind together.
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
     * Reports pending work if any local bit is set, or if the included title binding still has
     * unapplied changes.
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only observer id 0 (consTitle) is handled; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleWithNoBackgroundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleWithNoBackgroundBinding ConsTitle, int fieldId) {
        // Only field id 0 sets bit 0x1; other field ids of the title binding are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and zeroes them inside the lock, so a change arriving mid-pass
     * schedules another pass rather than being lost. Example: flags 0x3 (refresh plus title
     * change) gives 0x3 & 0x2 != 0, so the corner and date are set. Flags 0x1 alone skips both and
     * only rebinds the title. The date is therefore fixed at the last full refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvTimeJavaLangStringDateDistanceGetCurrentDate = null;

        if ((dirtyFlags & 0x2L) != 0) {
                    AppBindingAdapter.setCorner(this.tvSearch, "30");

                    tvTimeJavaLangStringDateDistanceGetCurrentDate = ("日期: " + com.torvolia.ketaishangmao.util.DateDistance.getCurrentDate());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeJavaLangStringDateDistanceGetCurrentDate);
        }
        executeBindingsOn(consTitle);
    }

    /**
     * Accepts every variable id and discards the value, since this layout declares no bound
     * variables.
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
