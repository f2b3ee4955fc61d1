/*
 * Supplies the concrete binding for the account password setting screen. Two static tables tell
 * mapBindings which slot of a 21-entry array each view and the one include go into, and the
 * private constructor casts those slots into the parent's fields. The layout has no variables, so
 * the only bound value is the included title layout's title, which executeBindings sets.
 * mDirtyFlags is guarded by synchronized(this): invalidateAll marks bit 0x2, and requestRebind
 * schedules executeBindings, which clears the flags, sets the title and runs the nested binding.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.BR;
import com.torvolia.ketaishangmao.R;

public class ActivityCgtAccountPwdSettingBindingImpl extends ActivityCgtAccountPwdSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the slot count (0 to 20); setIncludes on slot 0 says the root holds a
        // common_left_center_title include whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_center_title"},
            new int[] {1},
            new int[] {com.torvolia.ketaishangmao.R.layout.common_left_center_title});
        // Each put pairs a view id with its slot; for example tvSettingByPwd goes in slot 2, which
        // the constructor casts into the tvSettingByPwd field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSettingByPwd, 2);
        sViewsWithIds.put(R.id.tvSettingByPhone, 3);
        sViewsWithIds.put(R.id.consType, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.et_yzm, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.tv_get_yzm, 9);
        sViewsWithIds.put(R.id.et_pwd_old, 10);
        sViewsWithIds.put(R.id.iv_pwd_old_cansee, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.groupPhone, 13);
        sViewsWithIds.put(R.id.groupOldPwd, 14);
        sViewsWithIds.put(R.id.et_pwd, 15);
        sViewsWithIds.put(R.id.iv_pwd_cansee, 16);
        sViewsWithIds.put(R.id.et_pwd1, 17);
        sViewsWithIds.put(R.id.iv_pwd1_cansee, 18);
        sViewsWithIds.put(R.id.textView, 19);
        sViewsWithIds.put(R.id.tv_operate, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCgtAccountPwdSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to build the array before the private constructor runs, because the
        // super call reads it; the size 21 must match the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCgtAccountPwdSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is consTitle, as onFieldChange
        // shows.
        super(bindingComponent, root, 1
            , (com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            );
        // Registers consTitle as a child, so its changes arrive in onFieldChange under local id 0.
        setContainedBinding(this.consTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag on the root view, then calling setRootTag, leaves this binding on the
        // root so DataBindingUtil can find it again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value, so after
                // construction only 0x2 is set.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both trees redraw in the same pass.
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
        // Pending work in the included title binding counts as pending here too, even when this
        // binding's own flags are 0.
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
        // The included binding gets the same lifecycle owner, so any observation it does follows
        // the same lifecycle.
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleBinding ConsTitle, int fieldId) {
        // Only BR._all, a whole-object change, marks bit 0x1; any other field id returns false,
        // meaning not handled.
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
            // Copying and clearing under the lock means a change made while binding runs sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is set only when 0x2 is dirty, that is after invalidateAll; a change in
        // consTitle alone (0x1) does not set it again.
        if ((dirtyFlags & 0x2L) != 0) {
                this.consTitle.setTitle("忘记密码");
        }
        // Runs the included binding's pending work now, so the title just set shows up in the same
        // pass.
        executeBindingsOn(consTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consTitle
        flag 1 (0x2L): consTitle.title
    flag mapping end*/
}
