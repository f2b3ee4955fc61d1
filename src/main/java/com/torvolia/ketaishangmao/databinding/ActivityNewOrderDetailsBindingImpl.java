/*
 * Connects the order-details layout to its views. The constructor maps the inflated tree into 29
 * slots and hands them to the abstract base. executeBindings then writes the included title
 * binding's fixed title and right-hand action text. Pending work is tracked in mDirtyFlags:
 * invalidateAll sets bit 0x2, and a whole-object change of the title binding sets bit 0x1. Both
 * bits are read and cleared under the object lock. No variables exist, so after the constructor's
 * first pass only another invalidateAll reapplies the texts.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public class ActivityNewOrderDetailsBindingImpl extends ActivityNewOrderDetailsBinding {

    /**
     * The root layout in slot 0 contains the included common_cigarette_left_title layout, whose
     * binding is stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for views reached by id only, covering slots 2 to 28; these numbers must
     * match the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"common_cigarette_left_title"},
            new int[] {1},
            new int[] {R.layout.common_cigarette_left_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout9, 2);
        sViewsWithIds.put(R.id.textView159, 3);
        sViewsWithIds.put(R.id.view41, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
        sViewsWithIds.put(R.id.tv_orderNumCopy, 6);
        sViewsWithIds.put(R.id.order_num_tv, 7);
        sViewsWithIds.put(R.id.textView168, 8);
        sViewsWithIds.put(R.id.tv_order_date, 9);
        sViewsWithIds.put(R.id.textView173, 10);
        sViewsWithIds.put(R.id.tv_state, 11);
        sViewsWithIds.put(R.id.textView175, 12);
        sViewsWithIds.put(R.id.order_sum_tv, 13);
        sViewsWithIds.put(R.id.textView15, 14);
        sViewsWithIds.put(R.id.view16, 15);
        sViewsWithIds.put(R.id.rv_orderDetails, 16);
        sViewsWithIds.put(R.id.textView17, 17);
        sViewsWithIds.put(R.id.tv_total, 18);
        sViewsWithIds.put(R.id.textView20, 19);
        sViewsWithIds.put(R.id.tv_totalNum, 20);
        sViewsWithIds.put(R.id.textView21, 21);
        sViewsWithIds.put(R.id.tv_amt, 22);
        sViewsWithIds.put(R.id.constraintLayout10, 23);
        sViewsWithIds.put(R.id.textView177, 24);
        sViewsWithIds.put(R.id.textView178, 25);
        sViewsWithIds.put(R.id.order_sum_tv1, 26);
        sViewsWithIds.put(R.id.tv_editOrder, 27);
        sViewsWithIds.put(R.id.tv_pay, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor indexes the 29-slot array that mapBindings returns, using the
        // slots laid out in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityNewOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // constraintLayout10 comes from slot 23 and constraintLayout9 from slot 2.
        super(bindingComponent, root, 1
            , (com.torvolia.ketaishangmao.databinding.CommonCigaretteLeftTitleBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[4]
            );
        // Links the included title binding to this one as its parent before the first rebind is
        // requested.
        setContainedBinding(this.consTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag is cleared once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because a full pass also covers a pending title
                // change; the title binding is invalidated in turn.
                mDirtyFlags = 0x2L;
        }
        consTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or its included title binding still has dirty bits.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner to the included title binding.
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title binding, is observed; other ids return false.
                return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonCigaretteLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaishangmao.databinding.CommonCigaretteLeftTitleBinding ConsTitle, int fieldId) {
        // A change reported with field id 0 sets bit 0x1, which schedules a rebind.
        // executeBindings never tests that bit, so such a pass only reruns the title binding
        // through executeBindingsOn.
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
        // Copy-and-clear under the lock keeps any bits set by concurrent calls for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction dirtyFlags is 0x2, so both texts are set; a later pass
        // triggered only by bit 0x1 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.consTitle.setTitle("\u8ba2\u5355\u8be6\u60c5");
            this.consTitle.setFuncRight("\u5220\u9664\u8ba2\u5355");
        }
        // Unconditional, so the title binding applies whatever values were just changed on it
        // above.
        executeBindingsOn(consTitle);
    }
}
