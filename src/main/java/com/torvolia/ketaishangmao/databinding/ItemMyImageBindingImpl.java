/*
 * Fills one item_my_image row from a TerminalImageInfo. The constructor maps the layout's six
 * views into an array, keeps the image view and three text views, and calls invalidateAll so that
 * the first pass draws everything. setInfo stores the item, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock and, if either bit is
 * set, pushes the image URL and three texts into the views. Every method that touches mDirtyFlags
 * does so inside synchronized(this), so a setInfo racing a rebind leaves its bit for the next
 * pass.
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
 * Binds item_my_image: the views are found by id.
 */
public class ItemMyImageBindingImpl extends ItemMyImageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only consItem is looked up by id, at index 1; slots 2 to 5 are filled by mapBindings
        // from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consItem, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3, mboundView4, mboundView5;
    /**
     * The constructor overwrites this all-ones start through invalidateAll; bit 0x1 marks a new
     * info and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMyImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size: index 0 is the root LinearLayout, 1 is consItem, and 2 to
        // 5 are the image view and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMyImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        // Clears the binding tags that mapBindings used to find these views, so no view keeps one
        // after mapping.
        for (android.view.View v : new android.view.View[]{mboundView2, mboundView3, mboundView4, mboundView5}) v.setTag(null);
        setRootTag(root);
        // Without this first invalidation the row would show layout defaults until setInfo is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; both bits lie inside
            // the 0x3 mask, so a full rebind still follows.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setInfo or invalidateAll until the next executeBindings, since only
            // that method resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false and leaves mInfo unchanged.
        if (BR.info == variableId) {
            setInfo((com.torvolia.ketaishangmao.model.bean.TerminalImageInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setInfo(@Nullable com.torvolia.ketaishangmao.model.bean.TerminalImageInfo info) {
        // The item is stored before the flag is set, so the pass requested below reads the new
        // value.
        this.mInfo = info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a setInfo that arrives during this pass
            // sets 0x1 again and causes another pass. Example: construction then setInfo gives
            // 0x3; the copy is 0x3 and the field becomes 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all four views show the same item even if mInfo changes
        // mid-pass.
        com.torvolia.ketaishangmao.model.bean.TerminalImageInfo info = mInfo;
        // 0x3 covers both bits, so either a new info or a full invalidation refreshes all four
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            // the application's door photo, its date, how many photos it holds and its audit state
            AppBindingAdapter.setImageUrl(this.mboundView2, info == null ? null : info.getTitleImage(), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, info == null ? null : info.getCreateDate());
            // Example: getImageNum of 3 shows 共3张; a null info gives the view null, not 共null张.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, info == null ? null : "共" + info.getImageNum() + "张");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, info == null ? null : info.getState());
        }
    }
}
