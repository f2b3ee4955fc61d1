/*
 * Fills one payment option row from an OtherPayInfo. setInfo stores the object, sets dirty bit 0x1
 * and schedules a rebind, and executeBindings later copies the icon, message and check state onto
 * the image, text and checkbox. invalidateAll sets bit 0x2, which also matches the 0x3 mask, so
 * the first pass and any forced refresh redraw the whole row.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOtherPayInfoBindingImpl extends ItemOtherPayInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id alone, so every slot is filled from a bound view.
        sViewsWithIds = null;
    }

    public ItemOtherPayInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root ConstraintLayout at 0, which also serves as consItem, and the
        // image, text and checkbox at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOtherPayInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.checkbox.setTag(null);
        this.consItem.setTag(null);
        this.image.setTag(null);
        this.tvBank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, which lies inside the 0x3 mask, so a full refresh rewrites all three
     * views even if info is unchanged.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 is accepted; any other id returns false, and a value that is not an
        // OtherPayInfo fails the cast.
        if (28 == variableId) {
            setInfo((com.torvolia.ketaishangmao.model.bean.OtherPayInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.torvolia.ketaishangmao.model.bean.OtherPayInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * No observed fields are tracked, so changes made inside an OtherPayInfo appear only after
     * setInfo or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setInfo that arrives during binding
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoIcon = 0;
        boolean infoCheckStatus = false;
        com.torvolia.ketaishangmao.model.bean.OtherPayInfo info = mInfo;
        java.lang.String infoMess = null;

        // Either bit 0x1 (info) or bit 0x2 (full refresh) falls in 0x3. With info null, the row
        // gets an unchecked box, icon id 0 and null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.icon
                    infoIcon = info.getIcon();
                    // read info.mess
                    infoMess = info.getMess();
                    // read info.checkStatus
                    infoCheckStatus = info.isCheckStatus();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, infoCheckStatus);
            // The icon is a resource id, not a URL; it stays 0 when info is null.
            AppBindingAdapter.setImageResource(this.image, infoIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBank, infoMess);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
