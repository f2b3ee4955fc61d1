/*
 * Fills one item_my_image_type row from an ImagePicInfo. All three content views are found by id
 * and held as public fields of the base, so this class keeps only the root LinearLayout. setInfo
 * stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock and, if either bit is set, writes the
 * image URL to imageView and the title to tvTitle.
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
 * Binds item_my_image_type: the views are found by id.
 */
public class ItemMyImageTypeBindingImpl extends ItemMyImageTypeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 3 must match the cast order in the private constructor; the root takes
        // index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consItem, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMyImageTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMyImageTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first rebind fills the views even if setInfo is never called.
        invalidateAll();
    }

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
            // Any non-zero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.info == variableId) {
            // A value of another type passed under BR.info fails this cast with a
            // ClassCastException.
            setInfo((com.torvolia.ketaishangmao.model.bean.ImagePicInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setInfo(@Nullable com.torvolia.ketaishangmao.model.bean.ImagePicInfo info) {
        this.mInfo = info;
        synchronized(this) {
            // ORs in 0x1, so a pending 0x2 from invalidateAll is kept.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setInfo during this pass set its bit again for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.model.bean.ImagePicInfo info = mInfo;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so a
        // still-null info pushes null into both views.
        if ((dirtyFlags & 0x3L) != 0) {
            // the photo and, on the first of its group, the group's title
            AppBindingAdapter.setImageUrl(this.imageView, info == null ? null : info.getImgUrl(), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, info == null ? null : info.getTitle());
        }
    }
}
