/*
 * Implements ActivityScanOutBinding by mapping the inflated view tree into 19 slots and handing
 * those slots to the parent constructor in a fixed order. The only value it sets is the title of
 * the included header binding, written once from a literal; every other view is only looked up.
 * invalidateAll, the header-change callback and executeBindings share mDirtyFlags under a lock on
 * this. The first two set bits; executeBindings takes the bits, clears them and then runs the
 * header binding's own pending work.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public class ActivityScanOutBindingImpl extends ActivityScanOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the 19 holds the included common_left_center_title layout found under the root
        // at slot 0; slots 2 to 18 are filled from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_center_title"},
            new int[] {1},
            new int[] {com.torvolia.ketaishangmao.R.layout.common_left_center_title});
        // Maps each view id to its slot index so mapBindings can place views found by id; these
        // indexes are exactly the ones read back in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.byscanner_btn_add, 3);
        sViewsWithIds.put(R.id.split, 4);
        sViewsWithIds.put(R.id.cb, 5);
        sViewsWithIds.put(R.id.cons_header, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.textView4, 9);
        sViewsWithIds.put(R.id.textView5, 10);
        sViewsWithIds.put(R.id.byscanner_smv_item, 11);
        sViewsWithIds.put(R.id.view_bottom, 12);
        sViewsWithIds.put(R.id.byscanner_btn_checkout, 13);
        sViewsWithIds.put(R.id.textView, 14);
        sViewsWithIds.put(R.id.byscanner_tv_currentprice, 15);
        sViewsWithIds.put(R.id.tvOriPrice, 16);
        sViewsWithIds.put(R.id.byscanner_tv_specialprice, 17);
        sViewsWithIds.put(R.id.iv_scan, 18);
    }

    public ActivityScanOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityScanOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed slot, 0, used for consTitle in
        // onFieldChange; slot 0 of the array is the root ConstraintLayout and becomes ll.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.torvolia.ketaishangmao.widget.slideview.SwipeMenuListView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // Makes consTitle a child of this binding, so its rebinds run as part of this binding's
        // pass.
        setContainedBinding(this.consTitle);
        // Clears the tag on the root layout once its slot has been read.
        this.ll.setTag(null);
        setRootTag(root);
        // Marks the title flag and schedules the first binding pass, so the title is written
        // without any caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, the title-only flag; the header's own state is
                // invalidated separately on the next line.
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
        // The header keeps its own dirty bits, so this binding can report clean while the header
        // still has pending work.
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that observers inside the header use the same lifecycle.
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the header, is observed; any other id returns false.
                return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleBinding ConsTitle, int fieldId) {
        // field id 0 means every property changed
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
            // Copies and clears the flags under the lock, so a bit set by another thread during
            // this pass survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass, since the field starts as all ones, and after invalidateAll,
        // which leaves exactly 0x2 set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.consTitle.setTitle("扫码出货");
        }
        // Runs the header's pending bindings now, after its title was set above.
        executeBindingsOn(consTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables; every id is accepted and ignored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
