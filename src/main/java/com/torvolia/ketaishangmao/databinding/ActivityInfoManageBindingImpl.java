/*
 * Fills the view fields declared by ActivityInfoManageBinding and drives its included title bar.
 * mapBindings walks the root into a 15-slot array using the include table and the id table. The
 * constructor casts that array into the parent's fields and registers consTitle as a child.
 * mDirtyFlags holds the pending work: bit 0x2 means the title bar's fixed values must be pushed
 * again, and bit 0x1 means the child reported a change. executeBindings consumes both bits, then
 * always lets the child bind.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public class ActivityInfoManageBindingImpl extends ActivityInfoManageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: slot 0 is the root, slot 1 is the inner layout, slot 2 is the title-bar
        // include, and slots 3 to 14 are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits inside the view in slot 1, not the root, and its binding is placed in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"common_left_title_bg"},
            new int[] {2},
            new int[] {com.torvolia.ketaishangmao.R.layout.common_left_title_bg});
        // The slot numbers here are not in field order. For example, rv_info_manage is 12 and
        // rv_cust_page is 13, and the constructor below passes 13 as rvCustPage and 12 as
        // rvInfoManage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.imageView27, 3);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.constraintLayout6, 4);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.ll_cityPicker, 5);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_city, 6);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.sport_view, 7);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.view9, 8);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_collectedCount, 9);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_notCollectedCount, 10);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_totalCount, 11);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.rv_info_manage, 12);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.rv_cust_page, 13);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_no_data, 14);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityInfoManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityInfoManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the parent's parameter order. For example, slot 8 goes last
        // as view9, and slot 14 is passed as tvNoData between two count fields.
        super(bindingComponent, root, 1
            , (com.torvolia.ketaishangmao.databinding.CommonLeftTitleBgBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.torvolia.ketaishangmao.widget.SportProgressView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            );
        // Links consTitle to this binding, so rebinds that consTitle requests are routed through
        // here.
        setContainedBinding(this.consTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Both layouts are kept only so their tags can be cleared. They have no data of their own
        // to bind.
        this.mboundView1.setTag(null);
        // Tags the root with this binding, so the binding can later be found from the root view.
        setRootTag(root);
        // This call sets mDirtyFlags to 0x2, so the first pass applies the title-bar values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending 0x1 bit instead of adding to it. Nothing is
                // lost, because executeBindingsOn runs for the child on every pass anyway.
                mDirtyFlags = 0x2L;
        }
        consTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for either bit. Otherwise it asks the child, so pending work in the
            // title bar also counts.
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
        // Accepts any id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, which is consTitle, is observed. Any other id returns false, meaning
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonLeftTitleBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaishangmao.databinding.CommonLeftTitleBgBinding ConsTitle, int fieldId) {
        // Only property id 0 from the child is treated as a change. Other ids return false and
        // leave the flags alone.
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
            // Taking a snapshot and resetting it inside the lock means a flag set during the work
            // below is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit pushes the white search icon and the fixed title. A pass started by a
        // child change alone, with flags at 0x1, leaves both as they were.
        if ((dirtyFlags & 0x2L) != 0) {
            consTitle.setRightRes(AppCompatResources.getDrawable(getRoot().getContext(),R.drawable.svg_search_white));
            consTitle.setTitle("零售户信息管理");
        }
        // Always runs last, so the child picks up the values just set.
        executeBindingsOn(consTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
