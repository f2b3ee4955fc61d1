/*
 * Binds a FuncItem to the item_center_new row, where the item supplies an icon resource id and a
 * string resource id for the name. The icon is found by id through sViewsWithIds, while the root
 * and the text view are found by tag. setItem marks dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, and writes both views when bit 0x1 or
 * the initial bit 0x2 is set and an item exists.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvolia.ketaishangmao.BR;
import com.torvolia.ketaishangmao.R;

/**
 * Binds item_center_new: the item's icon and, in the tagged text view, its name.
 */
public class ItemCenterNewBindingImpl extends ItemCenterNewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the view with R.id.icon into slot 1 of the bindings array, which the constructor
        // passes to the base class as the icon field.
        sViewsWithIds.put(R.id.icon, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCenterNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the icon at 1 found by id, and the name text at 2 found by
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCenterNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the initial-binding bit. setItem ORs in 0x1, so both together give 0x3, which
            // matches the mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((com.torvolia.ketaishangmao.model.bean.FuncItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.torvolia.ketaishangmao.model.bean.FuncItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.model.bean.FuncItem item = mItem;
        // When item is null nothing is written, so after setItem(null) the views keep the previous
        // icon and name.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            this.icon.setImageResource(item.getIconId());
            // getNameId is resolved through the root view's Resources, so it must be a valid
            // string resource id or getString throws.
            TextViewBindingAdapter.setText(this.mboundView2, getRoot().getResources().getString(item.getNameId()));
        }
    }
}
