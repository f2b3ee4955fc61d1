/*
 * Fills the dialog's four text lines from a BottleRecycleEntity. mapBindings fills six slots: 0 is
 * the root, 1 is tv_next_step found by id, and 2 to 5 are four text views with no id, kept in
 * texts. setInfo sets bit 0x1 and requests a rebind, and the constructor's invalidateAll sets 0x2.
 * executeBindings rewrites all four lines when either bit is set.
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
 * Binds dialog_bottle_recycleling_confirm: the bottle's code, box code, shop and
 * whether it was recycled already; tv_next_step is found by id.
 */
public class DialogBottleRecyclelingConfirmBindingImpl extends DialogBottleRecyclelingConfirmBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_next_step, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView[] texts = new android.widget.TextView[4];
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogBottleRecyclelingConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogBottleRecyclelingConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < texts.length; i++) {
            texts[i] = (android.widget.TextView) bindings[i + 2];
            // Clears the inflation tag by which these views were found.
            texts[i].setTag(null);
        }
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.info == variableId) {
            setInfo((com.torvolia.ketaishangmao.model.bean.vo.BottleRecycleEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setInfo(@Nullable com.torvolia.ketaishangmao.model.bean.vo.BottleRecycleEntity info) {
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
            // The flags are copied and cleared under the lock, so a setInfo that arrives during
            // the pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.model.bean.vo.BottleRecycleEntity info = mInfo;
        // 0x3 covers both a setInfo (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // A null info gives four nulls, which clear all four lines. With a non-null info, a
            // null getter value is still printed; for example, a missing shop name shows 门店：null.
            // Only a recycle flag of exactly "1" reads 已回收, while "0", null or any other value
            // reads 未回收.
            String[] values = info == null ? new String[4] : new String[]{"瓶码：" + info.getInnerSecurityCode(), "箱码：" + info.getPackageCode(),
                    "门店：" + info.getShopName(), "1".equals(info.getRecycleFlag()) ? "已回收" : "未回收"};
            // The library adapter skips any view whose text already matches the new value.
            for (int i = 0; i < texts.length; i++) androidx.databinding.adapters.TextViewBindingAdapter.setText(texts[i], values[i]);
        }
    }
}
