/*
 * Binds the safe setting screen to its views. The constructor maps the inflated tree into eight
 * slots: the root, the included title binding in slot 1, and six views found by id. It then
 * invalidates everything. Apart from that wiring, the only value written is a fixed literal title
 * on the included binding, which is set when the full-invalidate flag 0x2 is present. Changes from
 * the title binding are observed as local field 0 and recorded in mDirtyFlags, which is read and
 * written only under the object's lock.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public class ActivitySafeSettingBindingImpl extends ActivitySafeSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the include inside the root, and 2 to 7 are the views
        // found by id, in the order registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {1},
            new int[] {R.layout.common_left_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_finger, 2);
        sViewsWithIds.put(R.id.tb_finger, 3);
        sViewsWithIds.put(R.id.safe_rl, 4);
        sViewsWithIds.put(R.id.safe_tb, 5);
        sViewsWithIds.put(R.id.modify_pwd_rl, 6);
        sViewsWithIds.put(R.id.modify_pwd_tv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySafeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the eight-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySafeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the field order; for example, modifyPwdRl comes from slot 6
        // and tbFinger from slot 3, matching the id table.
        super(bindingComponent, root, 1
            , (com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.ToggleButton) bindings[3]
            );
        // Links the included title binding to this one so that its pending work runs within this
        // binding's pass.
        setContainedBinding(this.chatDetailTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass, which sets
        // the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any earlier 0x1, because a full pass rewrites the title and
                // also runs the included binding.
                mDirtyFlags = 0x2L;
        }
        chatDetailTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts here as well, because each pass runs it
        // through executeBindingsOn.
        if (chatDetailTitle.hasPendingBindings()) {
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        chatDetailTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeChatDetailTitle((com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatDetailTitle(com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding ChatDetailTitle, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // The 0x1 bit is not tested in executeBindings, but it keeps
                    // hasPendingBindings true until the next pass clears the flags.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing together under the lock lets a change that arrives mid-pass
        // schedule its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on full invalidation, so after the first pass the title is not rewritten
            // unless invalidateAll is called again.
            chatDetailTitle.setTitle("账户安全");
        }
        // Always runs the included binding's pending work, even when no flag of this binding was
        // set.
        executeBindingsOn(chatDetailTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatDetailTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
