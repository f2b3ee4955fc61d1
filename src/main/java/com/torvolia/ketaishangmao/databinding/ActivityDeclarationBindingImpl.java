/*
 * Concrete binding for the declaration form. It locates the layout's views once, then on each
 * rebind copies the enable value onto nineteen input views and writes a fixed title into the
 * included title binding. Changes are tracked in a bit mask of dirty flags: setEnable and
 * invalidateAll set bits and request a rebind, and executeBindings later takes and clears the mask
 * under a lock and updates only the views whose bits are set. The included title binding is
 * handled as a child, so invalidation, pending checks, lifecycle owner and execution are all
 * passed on to it.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

public class ActivityDeclarationBindingImpl extends ActivityDeclarationBinding {

    /**
     * Records that the common_left_title layout is included directly in the root (slot 0) and that
     * its binding goes into slot 20 of the lookup array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 57 is the size of the lookup array that mapBindings fills. Slot 0 is the root, slots 1
        // to 19 hold the nineteen tagged input views, slot 20 the include, and slots 21 to 56 the
        // views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(57);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {20},
            new int[] {R.layout.common_left_title});
        // Maps view ids to slots for views located by id. Each entry must match the slot the
        // private constructor reads for that field; for example, R.id.cons goes to slot 21, which
        // becomes the cons field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons, 21);
        sViewsWithIds.put(R.id.view, 22);
        sViewsWithIds.put(R.id.tv_cons_title, 23);
        sViewsWithIds.put(R.id.v_split, 24);
        sViewsWithIds.put(R.id.textView, 25);
        sViewsWithIds.put(R.id.textView1, 26);
        sViewsWithIds.put(R.id.textView2, 27);
        sViewsWithIds.put(R.id.textView3, 28);
        sViewsWithIds.put(R.id.textView4, 29);
        sViewsWithIds.put(R.id.textView5, 30);
        sViewsWithIds.put(R.id.group_base, 31);
        sViewsWithIds.put(R.id.cons1, 32);
        sViewsWithIds.put(R.id.view1, 33);
        sViewsWithIds.put(R.id.tv_cons_title1, 34);
        sViewsWithIds.put(R.id.v_split1, 35);
        sViewsWithIds.put(R.id.textView6, 36);
        sViewsWithIds.put(R.id.textView7, 37);
        sViewsWithIds.put(R.id.textView8, 38);
        sViewsWithIds.put(R.id.textView9, 39);
        sViewsWithIds.put(R.id.textView10, 40);
        sViewsWithIds.put(R.id.textView11, 41);
        sViewsWithIds.put(R.id.textView12, 42);
        sViewsWithIds.put(R.id.textView13, 43);
        sViewsWithIds.put(R.id.tv_shopfrontOrCounter, 44);
        sViewsWithIds.put(R.id.textView14, 45);
        sViewsWithIds.put(R.id.textView15, 46);
        sViewsWithIds.put(R.id.group1, 47);
        sViewsWithIds.put(R.id.view2, 48);
        sViewsWithIds.put(R.id.tv_cons_title2, 49);
        sViewsWithIds.put(R.id.v_split2, 50);
        sViewsWithIds.put(R.id.textView16, 51);
        sViewsWithIds.put(R.id.textView17, 52);
        sViewsWithIds.put(R.id.textView18, 53);
        sViewsWithIds.put(R.id.textView19, 54);
        sViewsWithIds.put(R.id.group2, 55);
        sViewsWithIds.put(R.id.tv_start, 56);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings walks the inflated tree once and returns the 57-slot array
     * that the private constructor unpacks.
     */
    public ActivityDeclarationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the count of observed local fields. The only one, index 0, is the
     * included title binding, which onFieldChange handles.
     */
    private ActivityDeclarationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (androidx.constraintlayout.widget.Group) bindings[55]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[49]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[44]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[48]
            );
        // Makes this binding the container of the title binding, so a rebind the title requests is
        // carried out through this binding.
        setContainedBinding(this.consTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views. setRootTag then gives the
        // root a tag that links it to this binding.
        this.mboundView0.setTag(null);
        this.tvBeginSaleDate.setTag(null);
        this.tvBusinessHours.setTag(null);
        this.tvCustName.setTag(null);
        this.tvCustOwnerName.setTag(null);
        this.tvEducationalLevel.setTag(null);
        this.tvEmployeesNum.setTag(null);
        this.tvIdCard.setTag(null);
        this.tvJoinGroupName.setTag(null);
        this.tvLicenseNumber.setTag(null);
        this.tvMobile.setTag(null);
        this.tvModernFlowTrait.setTag(null);
        this.tvSaleMonthAvgAmt.setTag(null);
        this.tvSaleMonthAvgQty.setTag(null);
        this.tvSeg.setTag(null);
        this.tvShopArea.setTag(null);
        this.tvShopEnvironment.setTag(null);
        this.tvSpecPurchaseQty.setTag(null);
        this.tvTerminalType.setTag(null);
        this.tvTobaccoArea.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply both the title and the enable state.
        invalidateAll();
    }

    /**
     * Sets only flag 0x4 rather than every bit. executeBindings tests 0x4 for the title and 0x6
     * for the inputs, so 0x4 alone refreshes both. The title binding's own state is invalidated
     * separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        consTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any flag is set here or the included binding has pending work of its
     * own.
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

    /**
     * Routes variable id 18, the same id that setEnable notifies, to setEnable. Any other id
     * returns false, telling the caller the variable is not part of this layout. A non-Boolean
     * value for id 18 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setEnable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then sets bit 0x2 under the lock, notifies observers of property 18
     * and schedules a rebind. Views change only when executeBindings runs, so quick successive
     * calls can be merged into one pass that uses the last value.
     */
    @Override
    public void setEnable(@Nullable java.lang.Boolean Enable) {
        this.mEnable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Gives the included binding the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included title binding; no other index is registered, so any other
     * index reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning all properties, sets flag 0x1; other property ids return false and
     * leave the mask alone. Flag 0x1 lies outside masks 0x4 and 0x6, so on its own it only leads
     * to the title binding being executed.
     */
    private boolean onChangeConsTitle(CommonLeftTitleBinding ConsTitle, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a setEnable arriving during this pass sets
        // a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enable = mEnable;
        // Defaults to false, so a null enable disables all nineteen inputs.
        boolean enableBoolean = false;

        // Example: after setEnable(true) the mask is 0x2. Since 0x2 & 0x6 is 2, the value is read
        // and the inputs are updated; since 0x2 & 0x4 is 0, the title is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                    if (enable != null) {
                        // read enable.booleanValue()
                        enableBoolean = enable.booleanValue();
                    }
            }
        }
        // Bit 0x4 is set only by invalidateAll, so the fixed title is written on the first pass
        // and after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.consTitle.setTitle("终端申请报表");
        }
        // Applies one state to every listed input, whether EditText or TextView; labels, groups
        // and other views outside this list are not changed by this binding.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvBeginSaleDate.setEnabled(enableBoolean);
            this.tvBusinessHours.setEnabled(enableBoolean);
            this.tvCustName.setEnabled(enableBoolean);
            this.tvCustOwnerName.setEnabled(enableBoolean);
            this.tvEducationalLevel.setEnabled(enableBoolean);
            this.tvEmployeesNum.setEnabled(enableBoolean);
            this.tvIdCard.setEnabled(enableBoolean);
            this.tvJoinGroupName.setEnabled(enableBoolean);
            this.tvLicenseNumber.setEnabled(enableBoolean);
            this.tvMobile.setEnabled(enableBoolean);
            this.tvModernFlowTrait.setEnabled(enableBoolean);
            this.tvSaleMonthAvgAmt.setEnabled(enableBoolean);
            this.tvSaleMonthAvgQty.setEnabled(enableBoolean);
            this.tvSeg.setEnabled(enableBoolean);
            this.tvShopArea.setEnabled(enableBoolean);
            this.tvShopEnvironment.setEnabled(enableBoolean);
            this.tvSpecPurchaseQty.setEnabled(enableBoolean);
            this.tvTerminalType.setEnabled(enableBoolean);
            this.tvTobaccoArea.setEnabled(enableBoolean);
        }
        // Runs the title binding's pending work after this binding's own updates, including the
        // title just set above.
        executeBindingsOn(consTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consTitle
        flag 1 (0x2L): enable
        flag 2 (0x4L): null
    flag mapping end*/
}
