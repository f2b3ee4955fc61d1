/*
 * Concrete binding for activity_bank_list_history with no variables. It locates the root, the
 * included title bar binding and the list, and only passes rebind work on to the title bar
 * binding. The constructor maps three slots, gives the title bar and list to the base class,
 * registers the title bar as a contained binding and marks everything dirty. From then on,
 * invalidation, the pending check, the lifecycle owner and execution each act on this binding
 * first and then on the title bar.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaishangmao.R;

/**
 * Binds activity_bank_list_history: the views are found by id and the included layouts by their tags.
 */
public class ActivityBankListHistoryBindingImpl extends ActivityBankListHistoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 is the root, which holds the include tagged common_v2_title_bar that
        // is bound into slot 1. Slot 2 is the view whose id is lv_data.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"common_v2_title_bar"},
            new int[] {1},
            new int[] {R.layout.common_v2_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_data, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBankListHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityBankListHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding) bindings[1]
            , (com.torvolia.ketaishangmao.widget.PinnedSectionListView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child to this binding so that its rebinding is driven from here rather than on
        // its own.
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child alone makes the whole binding pending, even when this binding's own
        // flags are 0.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
}
