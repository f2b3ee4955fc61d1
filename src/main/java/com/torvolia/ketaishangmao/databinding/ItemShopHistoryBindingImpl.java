/*
 * Implements the history-row binding, which has a single variable. The constructor maps nine
 * views, finding five by id through sViewsWithIds and the rest by binding tag, then marks the
 * binding dirty. setInfo sets bit 0x1 and requests a rebind. executeBindings reads the record and
 * writes the quantity and two prefixed strings into three TextViews; the other views are never
 * written.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemShopHistoryBindingImpl extends ItemShopHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps five view ids to slots 4 to 8. These views have no binding expression, so they are
        // located by id instead of by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView, 4);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView1, 5);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView3, 6);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView2, 7);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_un_in, 8);
    }

    public ItemShopHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemShopHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: 0 cons, 1 tvBoxCode, 2 tvTime, 3 tvAlreadyIn, 4 textView, 5
        // textView1, 6 textView3, 7 textView2, 8 tvUnIn. Note that slot 6 feeds textView3 and slot
        // 7 feeds textView2, matching the id map above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Only the four views located by tag have their tags cleared. The five views located by id
        // are left as they are.
        this.cons.setTag(null);
        this.tvAlreadyIn.setTag(null);
        this.tvBoxCode.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass writes all three texts even
                // before setInfo is called.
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
        // Only id 28 is recognised. Any other id returns false.
        if (28 == variableId) {
            setInfo((com.torvolia.ketaishangmao.model.bean.MTRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.torvolia.ketaishangmao.model.bean.MTRecordInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 is also inside the 0x3 mask, so every setInfo call rewrites the three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setInfo call made during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.model.bean.MTRecordInfo info = mInfo;
        java.lang.String infoCreateTime = null;
        java.lang.String infoPackageCode = null;
        java.lang.String tvBoxCodeJavaLangStringInfoPackageCode = null;
        java.lang.String tvTimeJavaLangStringInfoCreateTime = null;
        java.lang.String infoQuantitySum = null;

        // The concatenations run even when info is null. Java then renders the null part as the
        // text "null", so the box-code label reads its prefix followed by "null". Example: a
        // packageCode of "A1" gives the prefix followed by "A1".
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.createTime
                    infoCreateTime = info.getCreateTime();
                    // read info.packageCode
                    infoPackageCode = info.getPackageCode();
                    // read info.quantitySum
                    infoQuantitySum = info.getQuantitySum();
                }


                // read ("箱码：") + (info.packageCode)
                tvBoxCodeJavaLangStringInfoPackageCode = ("箱码：") + (infoPackageCode);
                // read ("入库时间：") + (info.createTime)
                tvTimeJavaLangStringInfoCreateTime = ("入库时间：") + (infoCreateTime);
        }
        // Uses the same mask as the computation above, so the three values are always written
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlreadyIn, infoQuantitySum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBoxCode, tvBoxCodeJavaLangStringInfoPackageCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeJavaLangStringInfoCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
