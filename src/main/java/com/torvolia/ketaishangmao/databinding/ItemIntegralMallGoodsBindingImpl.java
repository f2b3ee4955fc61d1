/*
 * Shows one IntegralGoods in a row and wires a tap on the row to PointMallActivity.startExchange.
 * Pending work is tracked in mDirtyFlags, where bit 0x1 marks new goods, bit 0x2 marks a new
 * activity and bit 0x4 marks a full invalidation. executeBindings rewrites the picture and texts
 * under the mask 0x5 and rebuilds the click listener under the mask 0x7. As a result, a change of
 * activity alone leaves the content untouched. Both setters and setVariable feed these bits, and
 * the framework later consumes them in executeBindings.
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
 * Binds item_integral_mall_goods: the goods' picture, name and price in points; a tap on the row
 * starts the exchange (view.startExchange).
 */
public class ItemIntegralMallGoodsBindingImpl extends ItemIntegralMallGoodsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemIntegralMallGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout, the ImageView and two TextViews, in the order the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemIntegralMallGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Makes the first pass write every view and set the listener, even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside both masks, 0x5 and 0x7, so a full invalidation refreshes both the
            // content and the listener.
            mDirtyFlags = 0x4L;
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
        if (BR.goods == variableId) {
            setGoods((com.greendao.dblib.bean.IntegralGoods) variable);
            return true;
        }
        if (BR.view == variableId) {
            setView((com.torvolia.ketaishangmao.ui.integralmall.PointMallActivity) variable);
            return true;
        }
        // Ids other than goods and view are not variables of this layout.
        return false;
    }

    @Override
    public void setGoods(@Nullable com.greendao.dblib.bean.IntegralGoods goods) {
        this.mGoods = goods;
        synchronized(this) {
            // OR keeps bits already pending, such as 0x4 from the constructor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.integralmall.PointMallActivity view) {
        this.mView = view;
        synchronized(this) {
            // Bit 0x2 is outside the 0x5 mask, so a new activity alone only rebuilds the click
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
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
            // Copying and clearing under the lock lets a concurrent setter's bit survive until the
            // next pass.
            mDirtyFlags = 0;
        }
        com.greendao.dblib.bean.IntegralGoods goods = mGoods;
        com.torvolia.ketaishangmao.ui.integralmall.PointMallActivity view = mView;
        // For example, flags 0x2 from setView give 0x2 & 0x5 = 0, so this block is skipped, while
        // 0x2 & 0x7 is non-zero and the listener below is rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
            // The URL, or null when there are no goods, is handed to the app's image adapter with
            // two null arguments.
            AppBindingAdapter.setImageUrl(this.mboundView1, goods == null ? null : goods.getImageUrl(), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goods == null ? null : goods.getProdName());
            // When goods are present, the point amount is followed by a fixed suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goods == null ? null : goods.getPointAmt() + "积分");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The lambda captures the local goods and view taken at the start of this pass, so a
            // tap passes the goods that were bound then; if either is missing, the listener is
            // cleared.
            this.mboundView0.setOnClickListener(view == null || goods == null ? null : v -> view.startExchange(goods));
        }
    }
}
