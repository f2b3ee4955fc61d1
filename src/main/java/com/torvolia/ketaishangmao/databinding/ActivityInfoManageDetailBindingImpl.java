/*
 * Fills ActivityInfoManageDetailBinding's view fields from the layout and drives its included
 * title bar. Unlike the other screens, the include sits directly in the root, so no inner layout
 * is kept. The constructor maps 20 slots, casts them into the parent's fields, registers consTitle
 * as a child and marks flag 0x2. executeBindings then sets only the title bar's right-hand icon
 * and delegates the rest of the title bar to the child binding.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public class ActivityInfoManageDetailBindingImpl extends ActivityInfoManageDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: slot 0 is the root, slot 1 is the include's binding, and slots 2 to 19 are
        // the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include is a direct child of slot 0, the root, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {1},
            new int[] {com.torvolia.ketaishangmao.R.layout.common_left_title});
        // Mapping starts at 2 because slot 1 is taken by the include. For example, srLayout is 17,
        // rv_cust_page is 18 and tv_no_data is 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.constraintLayout7, 2);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.imageView2, 3);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_custManagerName, 4);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.linearLayout5, 5);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.imageView28, 6);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView40, 7);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_collectedCount, 8);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.imageView29, 9);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView41, 10);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_notCollectedCount, 11);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.progressBar, 12);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_progress, 13);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView47, 14);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView44, 15);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_totalCount, 16);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.srLayout, 17);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.rv_cust_page, 18);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_no_data, 19);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInfoManageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityInfoManageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not the slots. For example, slot 12 becomes
        // the CircularProgressView, and slot 4 is passed as tvCustManagerName near the end.
        super(bindingComponent, root, 1
            , (com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.torvolia.ketaishangmao.widget.CircularProgressView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // Makes consTitle a child, so its own rebind requests are routed through this binding.
        setContainedBinding(this.consTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag needs clearing here, because no separate inner layout takes part in
        // the include.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2 and schedules a rebind, so the icon is applied on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the only bit executeBindings acts on. Flag 0 comes only from
                // onChangeConsTitle.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means its own bindings run again when executeBindingsOn
        // reaches it.
        consTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Otherwise the answer comes from the child.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the child, so any lifecycle-aware bindings in the title bar
        // follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field and is consTitle. Other ids report no
                // change.
                return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding ConsTitle, int fieldId) {
        // Property id 0 on the child sets flag 0. Other property ids are ignored and return false.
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
            // Reading and clearing in one lock keeps a flag set during binding for the next pass,
            // instead of dropping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass has dirtyFlags 0x2 and applies the icon. A pass caused only by a
        // child change has 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the black search icon is set. This binding never sets a title, so the title bar
            // shows whatever its own layout provides.
            consTitle.setRightRes(AppCompatResources.getDrawable(getRoot().getContext(),R.drawable.svg_search_black));
        }
        // Runs on every pass regardless of the flags, after the icon is set, so the child binds
        // with the new value.
        executeBindingsOn(consTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
