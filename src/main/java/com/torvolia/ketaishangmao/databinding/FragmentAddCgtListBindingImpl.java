/*
 * Finds every view of the add list layout once, fills the parent's final fields, and keeps the
 * included title binding in step with its own rebinding. mapBindings locates the views using the
 * two static tables, and the private constructor casts each array slot into place. mDirtyFlags
 * drives rebinding: invalidateAll, or a whole-object change reported by the title binding, sets a
 * bit, and requestRebind schedules executeBindings. executeBindings then clears the bits and
 * applies the title text. Every read and write of mDirtyFlags happens under synchronized(this).
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.BR;
import com.torvolia.ketaishangmao.R;

public class FragmentAddCgtListBindingImpl extends FragmentAddCgtListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 29 slots: 0 is the root, 1 is the included title, and 2 to 28 are the views
        // with ids below. The constructor passes the same count to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // Declares a common_left_center_title include directly under the root (index 0) and places
        // its binding at index 1, which is where the private constructor reads consTitle.
        sIncludes.setIncludes(0, 
            new String[] {"common_left_center_title"},
            new int[] {1},
            new int[] {R.layout.common_left_center_title});
        // Maps each view id to its slot in the bindings array. For example, R.id.rv_cig lands at
        // 24, which the private constructor casts to RecyclerView for rvCig.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.cons_search, 3);
        sViewsWithIds.put(R.id.imageView32, 4);
        sViewsWithIds.put(R.id.prodsearch_et_name, 5);
        sViewsWithIds.put(R.id.iv_delete, 6);
        sViewsWithIds.put(R.id.constraintLayout12, 7);
        sViewsWithIds.put(R.id.cons_all, 8);
        sViewsWithIds.put(R.id.tv_all, 9);
        sViewsWithIds.put(R.id.img_all, 10);
        sViewsWithIds.put(R.id.cons_sort, 11);
        sViewsWithIds.put(R.id.tv_priceSort, 12);
        sViewsWithIds.put(R.id.img_up, 13);
        sViewsWithIds.put(R.id.img_down, 14);
        sViewsWithIds.put(R.id.iv_sort_un_enable, 15);
        sViewsWithIds.put(R.id.cons_guide_price, 16);
        sViewsWithIds.put(R.id.tv_guide_price, 17);
        sViewsWithIds.put(R.id.img_up_guide_price, 18);
        sViewsWithIds.put(R.id.img_down_guide_price, 19);
        sViewsWithIds.put(R.id.iv_guide_un_enable, 20);
        sViewsWithIds.put(R.id.cons_screen, 21);
        sViewsWithIds.put(R.id.tv_screen, 22);
        sViewsWithIds.put(R.id.img_screen, 23);
        sViewsWithIds.put(R.id.rv_cig, 24);
        sViewsWithIds.put(R.id.view1, 25);
        sViewsWithIds.put(R.id.tv_noData, 26);
        sViewsWithIds.put(R.id.tv_reset, 27);
        sViewsWithIds.put(R.id.tv_add, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddCgtListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the 29-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentAddCgtListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the title binding,
        // registered below through setContainedBinding. Each index must agree with both
        // sViewsWithIds and the parent's parameter order. A mismatch throws ClassCastException or
        // leaves a field pointing at the wrong view of the same type.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[25]
            );
        // Registers the included binding as local field 0, so its changes arrive in onFieldChange.
        setContainedBinding(this.consTitle);
        // Slot 0 is the root ConstraintLayout. Its tag is cleared, and setRootTag stores this
        // binding on root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the title as dirty so that the first rebind sets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 (the constant title) stays set; the
                // included binding is invalidated separately on the next line.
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
        // Pending work inside the included binding also counts, because executeBindings pushes it
        // through executeBindingsOn.
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so nothing is stored and the method returns true for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title binding observes the same lifecycle as this
        // one.
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other id returns false and asks
        // for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleBinding ConsTitle, int fieldId) {
        // Only a whole-object change (BR._all) to the title binding sets bit 0x1 and asks for a
        // rebind; a change to a single property returns false.
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock means a change reported during the rest of this
            // method sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fixed title text is reapplied only after invalidateAll (bit 0x2). A pass started by
        // the title binding alone, where dirtyFlags is 0x1, skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.consTitle.setTitle("添加卷烟");
        }
        // Runs whatever the bits are, so pending changes inside the title binding are applied in
        // the same pass.
        executeBindingsOn(consTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
