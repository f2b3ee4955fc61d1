/*
 * Binds the terminal declaration screen, whose only bound value is a fixed title passed into the
 * included title bar. The constructor maps the layout into 13 slots using the include and id
 * tables, registers the title binding as a child and invalidates everything. executeBindings then
 * sets the title on a full refresh and runs the child's pending bindings. The seven list sections
 * and the text views are only located, never written here.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.BR;

public class ActivityTerminalDeclareBindingImpl extends ActivityTerminalDeclareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 receives the included title layout; slots 2 to 12 are
        // views looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {1},
            new int[] {com.torvolia.ketaishangmao.R.layout.common_left_title});
        // Each slot number here must match the cast for that view in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.cons_base, 2);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.cons_area, 3);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.cons_display, 4);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.cons_mess_res, 5);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.cons_cgt_sales, 6);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.cons_irregularities, 7);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.cons_other, 8);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_start, 9);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView3, 10);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_salesman, 11);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.group_submit, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTerminalDeclareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTerminalDeclareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives observer slot 0 to the title binding. The casts follow
        // field order, not table order: consArea is slot 3 while consBase is slot 2.
        super(bindingComponent, root, 1
            , (com.torvolia.ketaishangmao.widget.cons_list.TerminalConsList) bindings[3]
            , (com.torvolia.ketaishangmao.widget.cons_list.TerminalConsList) bindings[2]
            , (com.torvolia.ketaishangmao.widget.cons_list.TerminalConsList) bindings[6]
            , (com.torvolia.ketaishangmao.widget.cons_list.TerminalConsList) bindings[4]
            , (com.torvolia.ketaishangmao.widget.cons_list.TerminalConsList) bindings[7]
            , (com.torvolia.ketaishangmao.widget.cons_list.TerminalConsList) bindings[5]
            , (com.torvolia.ketaishangmao.widget.cons_list.TerminalConsList) bindings[8]
            , (com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Making the title binding a child lets hasPendingBindings and executeBindings reach it.
        setContainedBinding(this.consTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this assignment is what makes the
                // first pass write the title.
                mDirtyFlags = 0x2L;
        }
        // The child has its own flags, so it is invalidated separately.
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
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: any id and value are accepted and reported as set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same lifecycle owner as this screen.
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding ConsTitle, int fieldId) {
        // Only a whole-object change sets bit 0x1, which keeps hasPendingBindings true until the
        // next pass clears it; executeBindings tests no section against that bit.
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
        // Copying and clearing under the lock means a change made during the pass sets new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The title is constant, so it is written only when the bit 0x2 from invalidateAll is
            // present.
            this.consTitle.setTitle("终端申请调查表");
        }
        // The child runs after its title is set, so the new title is applied in the same pass.
        executeBindingsOn(consTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL ;
    /* flag mapping
        flag 0 (0x1L): consTitle
        flag 1 (0x2L): ("终端申请调查表").title
    flag mapping end*/
}
