/*
 * Connects the activity_v_m_shop_history views to the abstract binding and keeps them current. The
 * constructor maps the inflated tree into a 16-slot array in one walk: tagged views, views found
 * by id through sViewsWithIds, and the included left-title binding through sIncludes. It then
 * passes the slots to the superclass. mDirtyFlags, guarded by the object's lock, records pending
 * work. invalidateAll and included-binding changes set bits, and executeBindings takes a snapshot
 * of the flags and clears them before applying anything. A full pass configures the included title
 * and colours two text views. The included binding shares invalidation, rebinding and the
 * lifecycle owner with this one.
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

public class ActivityVMShopHistoryBindingImpl extends ActivityVMShopHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 contains the common_left_title layout, and that layout's binding is
        // placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {3},
            new int[] {R.layout.common_left_title});
        // Maps view ids to slots 4 through 15. Slots 1 and 2 are absent because those views are
        // located by binding tag.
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

    public ActivityVMShopHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 is the root, 1 and 2 are tagged views, 3 is the include, and 4 to 15 are
        // views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityVMShopHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the included binding, watched as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.torvolia.ketaishangmao.widget.SpannableTextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.torvolia.ketaishangmao.widget.SpannableTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag, and the tags of the two tagged views below, are cleared after mapping
        // has consumed them.
        this.mboundView0.setTag(null);
        // Registers top so that its changes arrive at onFieldChange as local field 0.
        setContainedBinding(this.top);
        this.tvGoodsUnIn.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets the title bar and the colours without any caller
        // action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only bit 0x2. Plain assignment also replaces the starting
                // all-ones value.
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
        // Reports pending work in the included binding as well, so a settled result covers the
        // title bar too.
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
                return onChangeTop((com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 sets bit 0x1 and returns true to request a rebind. Any other field
     * id is ignored and returns false.
     */
    private boolean onChangeTop(CommonLeftTitleBinding Top, int fieldId) {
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
            // Snapshot and clear happen under the lock, so a flag set by another thread mid-pass
            // leads to another rebind and is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: invalidateAll leaves a snapshot of 0x2, so the title, drawable and colours are
        // all applied. A snapshot of just 0x1 skips this block and only rebinds top.
        if ((dirtyFlags & 0x2L) != 0) {
            // The drawable is resolved through AppCompatResources with the root view's context.
            // Because this sits in the 0x2 block, it runs once per full invalidation, not on each
            // title bar change.
            top.setRightRes(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.svg_add));
            top.setTitle("门店溯源记录");
                AppBindingAdapter.setColorGroup(tvGoodsUnIn, "0~6:#333333");
                AppBindingAdapter.setColorGroup(tvTop, "0~7:#333333");
        }
        // Comes last, so the values just pushed into top are rendered in the same pass.
        executeBindingsOn(top);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, yet every id is reported as accepted and
        // nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}
