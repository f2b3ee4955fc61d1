/*
 * Completes the order details binding by mapping 33 view slots into the parent's fields and
 * setting a fixed title on the included title layout. The constructor maps the tree once,
 * registers the title binding as a child and calls invalidateAll. Flag 0x2 then makes the first
 * executeBindings write the title. A change reported by the title binding sets 0x1, which keeps
 * hasPendingBindings true until the next pass clears it. Each pass always ends by running the
 * title binding's own pass.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public class ActivityCigOrderDetailsBindingImpl extends ActivityCigOrderDetailsBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirty-three slots: 0 is the root, 1 the included title binding, and 2 to 32 the views
        // with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The title layout is included directly in the root, slot 0, and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_cigarette_left_title"},
            new int[] {1},
            new int[] { R.layout.common_cigarette_left_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout9, 2);
        sViewsWithIds.put(R.id.textView159, 3);
        sViewsWithIds.put(R.id.view41, 4);
        sViewsWithIds.put(R.id.textView161, 5);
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
        sViewsWithIds.put(R.id.linearLayout13, 27);
        sViewsWithIds.put(R.id.tv_logistics, 28);
        sViewsWithIds.put(R.id.tv_cancelOrder, 29);
        sViewsWithIds.put(R.id.tv_pay, 30);
        sViewsWithIds.put(R.id.tv_evaluate, 31);
        sViewsWithIds.put(R.id.tv_confirmReceipt, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCigOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree under root once and fills the 33-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityCigOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's alphabetical order, so the slot numbers
        // jump: constraintLayout10 comes from slot 23 and constraintLayout9 from slot 2. Example:
        // tv_confirmReceipt sits in slot 32 and goes in as the 22nd binding argument, counting
        // consTitle as the first, so it fills tvConfirmReceipt. The 1 is the single observed
        // field, the title, as local id 0.
        super(bindingComponent, root, 1
            , (com.torvolia.ketaishangmao.databinding.CommonCigaretteLeftTitleBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[4]
            );
        // Without this registration, changes to the title binding would not reach onFieldChange.
        setContainedBinding(this.consTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so bind on the same root returns this object instead of
        // mapping again.
        setRootTag(root);
        // Sets flag 0x2 and requests a rebind, so the title is filled on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the all-ones initial value is dropped and only 0x2 remains.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so both bindings refresh in the same pass.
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
        // A child with pending work also counts, since executeBindings runs that child's pass.
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; every id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the title binding registered in the constructor; any other id
                // reports no change.
                return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonCigaretteLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaishangmao.databinding.CommonCigaretteLeftTitleBinding ConsTitle, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the title as changed, under the lock that executeBindings uses to read
                    // and clear the flags.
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
            // Reads and clears the flags under one lock, so a flag set during the pass survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 writes the title: after invalidateAll the flags are 0x2 and the text is set; a
        // lone title change gives 0x1, and the text is left alone.
        if ((dirtyFlags & 0x2L) != 0) {

                consTitle.setTitle("订单详情");
        }
        // Runs on every pass, whatever the flags are, so the child's pending work is always
        // applied.
        executeBindingsOn(consTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
