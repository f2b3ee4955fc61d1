/*
 * Collects the views of a screen layout into typed fields and keeps one included title-bar
 * binding, consTitle, in step with them. The static tables tell mapBindings which array slot each
 * view goes into. The private constructor casts those slots into the parent's fields, makes
 * consTitle a child binding and marks everything dirty. Afterwards, invalidateAll or a change
 * reported by consTitle sets bits in mDirtyFlags. executeBindings then clears those bits under a
 * lock, gives consTitle its fixed icon and title, and runs consTitle's own bindings.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public class ActivityInfoCollectionBindingImpl extends ActivityInfoCollectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in all. Slot 0 is the root, slot 1 is the layout holding the include,
        // slot 2 is the included binding, and slots 3 to 13 are the views in sViewsWithIds. The
        // count passed to mapBindings in the constructor must match this.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The view in slot 1 contains the common_left_title_bg include, and that include's binding
        // is stored in slot 2, which is where consTitle is read from.
        sIncludes.setIncludes(1, 
            new String[] {"common_left_title_bg"},
            new int[] {2},
            new int[] {com.torvolia.ketaishangmao.R.layout.common_left_title_bg});
        // Each view id gets a slot. For example, tab_layout goes to 12 and view_pager to 13, and
        // the private constructor casts exactly these slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.imageView27, 3);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.constraintLayout6, 4);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.sport_view, 5);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView158, 6);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.linearLayout8, 7);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_totalCount, 8);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_collectedCount, 9);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_notCollectedCount, 10);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.view9, 11);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tab_layout, 12);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.view_pager, 13);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityInfoCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityInfoCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer id 0 for consTitle, which onFieldChange
        // depends on. The arguments follow the parent constructor's order, not slot order: slot 7
        // becomes the LinearLayout and slot 5 the SportProgressView. If the slot table changes,
        // these casts must change with it.
        super(bindingComponent, root, 1
            , (com.torvolia.ketaishangmao.databinding.CommonLeftTitleBgBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.torvolia.ketaishangmao.widget.SportProgressView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // Makes consTitle a child of this binding, so rebinds it asks for go through this binding.
        setContainedBinding(this.consTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first
        // executeBindings sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set here. Flag 0 marks changes in the child, and consTitle is
                // invalidated separately on the next line.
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
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No binding variables exist here, so the value is ignored and every id is reported as
        // handled.
        return true;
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
                return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonLeftTitleBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaishangmao.databinding.CommonLeftTitleBgBinding ConsTitle, int fieldId) {
        // Field id 0 from the child sets flag 0. That flag makes hasPendingBindings true, but
        // executeBindings does not test it.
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
            // The flags are read and reset inside one lock, so a change that arrives while binding
            // runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x2 and the icon and title are applied.
        // After only a child change it is 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            consTitle.setRightRes(AppCompatResources.getDrawable(getRoot().getContext(),R.drawable.svg_search_white));
            consTitle.setTitle("零售户信息采集");
        }
        // Runs on every pass whatever the flags are, and after the setters above, so the child
        // binds with the new values.
        executeBindingsOn(consTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
