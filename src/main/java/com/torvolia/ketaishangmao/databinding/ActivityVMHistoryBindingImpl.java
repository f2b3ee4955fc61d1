/*
 * Connects the activity_v_m_history views to the abstract binding and keeps them refreshed. The
 * constructor walks the inflated tree once and collects views into a 16-slot array: by binding
 * tag, by id through sViewsWithIds, and the included title bar through sIncludes. The array
 * indexes then feed the superclass constructor. Pending work is tracked in mDirtyFlags under the
 * object's lock. invalidateAll and changes in the included binding set bits, and executeBindings
 * takes a snapshot of them and clears them before applying anything. The included binding is
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public class ActivityVMHistoryBindingImpl extends ActivityVMHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains the common_v2_title_bar layout, and that layout's binding is
        // placed in slot 3 of the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"common_v2_title_bar"},
            new int[] {3},
            new int[] {R.layout.common_v2_title_bar});
        // Maps view ids to slots 4 to 15. Slots 1 and 2 are missing because those two views are
        // found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.iv_code, 6);
        sViewsWithIds.put(R.id.tv_sx, 7);
        sViewsWithIds.put(R.id.tv_start_time, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.tv_end_time, 10);
        sViewsWithIds.put(R.id.btn_inquire, 11);
        sViewsWithIds.put(R.id.rv_top_view, 12);
        sViewsWithIds.put(R.id.srLayout, 13);
        sViewsWithIds.put(R.id.rv_history, 14);
        sViewsWithIds.put(R.id.tv_no_data, 15);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityVMHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: index 0 is the root, 1 and 2 are the tagged views, 3 is the
        // include, and 4 to 15 are the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityVMHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. It covers a single tracked field, the included binding,
        // which is observed as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.torvolia.ketaishangmao.widget.SpannableTextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.torvolia.ketaishangmao.widget.SpannableTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and on the two tagged views are cleared once mapping has used them.
        this.mboundView0.setTag(null);
        // Registers top so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.top);
        this.tvGoodsUnIn.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the fixed colour setup is applied without any caller
        // action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests. Assigning the value instead of OR-ing
                // it also drops the initial all-ones mask.
                mDirtyFlags = 0x2L;
        }
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting for this binding
        // to settle waits for the title bar too.
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any change reported with field id 0 sets bit 0x1 and returns true, so the library schedules
     * a rebind. Other field ids are ignored.
     */
    private boolean onChangeTop(CommonV2TitleBarBinding Top, int fieldId) {
        // field id 0 stands for any change of the included binding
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
            // Takes the snapshot and clears the flags under the lock, so a flag set by another
            // thread during the pass triggers a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the snapshot is 0x2, so both setColorGroup calls run. A
        // snapshot of only 0x1, from a title bar change, skips them and only rebinds top.
        if ((dirtyFlags & 0x2L) != 0) {
                AppBindingAdapter.setColorGroup(tvGoodsUnIn, "0~6:#333333");
                AppBindingAdapter.setColorGroup(tvTop, "0~7:#333333");
        }
        // Runs after this binding's own work, so the included views are refreshed in the same
        // pass.
        executeBindingsOn(top);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, yet every id is reported as accepted and nothing is
        // stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}
