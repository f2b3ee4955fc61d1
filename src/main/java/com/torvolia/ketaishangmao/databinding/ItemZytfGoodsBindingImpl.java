/*
 * Fills one item_zytf_goods row from a GoodsInfo. The constructor maps six views: the root at
 * index 0, proImg and stvCstPrice by id at 1 and 2, and three text views at 3 to 5. It then
 * triggers the first pass. setInfo stores the item and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock, then writes the product name, a retail
 * price line and a quantity line, and leaves proImg and stvCstPrice untouched.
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
 * Binds item_zytf_goods: the views are found by id.
 */
public class ItemZytfGoodsBindingImpl extends ItemZytfGoodsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are looked up by id; slots 3 to 5 come from the views' binding
        // tags.
        sViewsWithIds.put(R.id.pro_img, 1);
        sViewsWithIds.put(R.id.stvCstPrice, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemZytfGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the two id-mapped views and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemZytfGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.torvolia.ketaishangmao.widget.SpannableTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Each binding tag is cleared once its view has been mapped.
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets 0x2 so that the first pass writes null texts even before any setInfo.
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
            // Any non-zero flag means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false; a value of another type under BR.info fails the cast.
        if (BR.info == variableId) {
            setInfo((com.torvolia.ketaishangmao.model.data.response.MessageIZYTFEntity.GoodsInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setInfo(@Nullable com.torvolia.ketaishangmao.model.data.response.MessageIZYTFEntity.GoodsInfo info) {
        // Stored before the flag is set, so the requested pass sees this item.
        this.mInfo = info;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setInfo during this pass sets 0x1 again after the reset and so schedules another
            // pass.
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.model.data.response.MessageIZYTFEntity.GoodsInfo info = mInfo;
        // Example: a fresh row gets setInfo, so the flags are 0x2 | 0x1 = 0x3; the pass sees 0x3 &
        // 0x3, which is non-zero, and refreshes all three texts.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, info == null ? null : info.getProductName());
            // Concatenation puts the price after the fixed label, so a getRtlPrice value of 12.5
            // shows as 零售价￥12.5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, info == null ? null : "零售价￥" + info.getRtlPrice());
            // A quantity of 10 shows as 10条; with a null info the view gets null rather than the
            // suffix alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, info == null ? null : info.getQty() + "条");
        }
    }
}
