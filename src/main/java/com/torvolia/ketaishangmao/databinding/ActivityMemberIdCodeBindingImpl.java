/*
 * Binds activity_member_id_code. The views are found in a five-slot array, with the included title
 * in slot 4, and the MemberIdCodeActivity variable is accepted through setVariable or setView. Two
 * dirty bits are used: setView sets 0x1 and invalidateAll sets 0x2. executeBindings only clears
 * them and runs the included title's pending bindings, so neither bit changes a view here.
 * Invalidation, the pending check and the lifecycle owner are all forwarded to the title binding.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaishangmao.BR;
import com.torvolia.ketaishangmao.R;

/**
 * Binds activity_member_id_code: the views are found by id and the included layouts by their tags.
 */
public class ActivityMemberIdCodeBindingImpl extends ActivityMemberIdCodeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 barcode, 2 qrcode, 3 textView128, 4 the include. This matches the
        // 5 passed to mapBindings.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"common_left_title"},
            new int[] {4},
            new int[] {R.layout.common_left_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barcode, 1);
        sViewsWithIds.put(R.id.qrcode, 2);
        sViewsWithIds.put(R.id.textView128, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMemberIdCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMemberIdCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title binding a child of this one, so a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.view1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting, not OR-ing, drops a pending 0x1 from setView; since executeBindings reads
            // neither bit, no update is lost.
            mDirtyFlags = 0x2L;
        }
        view1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (view1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.view is recognised; any other id returns false so the caller can tell the
        // variable was not set. A value that is not a MemberIdCodeActivity throws
        // ClassCastException.
        if (BR.view == variableId) {
            setView((com.torvolia.ketaishangmao.ui.mypage.MemberIdCodeActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.mypage.MemberIdCodeActivity view) {
        // Stores the activity first, then marks bit 0x1, notifies observers of BR.view and
        // schedules a rebind.
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        view1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits are cleared without being read, because no view here depends on them.
            mDirtyFlags = 0;
        }
        // The title still gets its own pass, so values set on it from outside are applied.
        executeBindingsOn(view1);
    }
}
