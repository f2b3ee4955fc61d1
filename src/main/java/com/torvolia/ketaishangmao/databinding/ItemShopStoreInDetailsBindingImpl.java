/*
 * Implements the store-in detail row by keeping a bit set of pending changes. On each rebind pass,
 * executeBindings turns the current ShopStoreInItemInfo into text and a text color for five views.
 * setInfo, setVariable and invalidateAll mark bits and request a pass; executeBindings later
 * copies and clears the bits under the instance lock and updates only the views those bits select.
 * Setting the activity only stores it, because no expression here reads it.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemShopStoreInDetailsBindingImpl extends ItemShopStoreInDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the row has no included layouts and no views that are
        // located by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemShopStoreInDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the five tagged views of the row into an array whose slots 0 to 4 the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShopStoreInDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ConstraintLayout root, and slots 1 and 3 become textView and textView1;
        // slots 2 and 4 stay private to this class.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torvolia.ketaishangmao.widget.SpannableTextView) bindings[1]
            , (com.torvolia.ketaishangmao.widget.SpannableTextView) bindings[3]
            );
        // Clears the tags that the lookup relied on, then setRootTag links the root back to this
        // binding so bind can find it again.
        this.consItem.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView.setTag(null);
        this.textView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone stands for a full refresh: it passes both the 0x5 test for the
                // info-derived values and the 0x4 test for the color groups.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by setInfo, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 28 and 72 select the info and view variables; any other id returns false to report
        // that nothing was set.
        boolean variableSet = true;
        // 28: info, 72: view
        if (28 == variableId) {
            setInfo((com.torvolia.ketaishangmao.model.data.ShopStoreInItemInfo) variable);
        }
        else if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.torvolia.ketaishangmao.model.data.ShopStoreInItemInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 selects only the info-derived updates: 0x1 & 0x5 is non-zero, but 0x1 & 0x4
            // is zero, so the color groups are not applied again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the info property changed, before the rebind is
        // requested.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setView(@Nullable com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInDetailsActivity View) {
        // Only stores the activity: it sets no flag and requests no rebind, so assigning it alone
        // changes nothing on screen.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change because this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits together under the lock means that a setInfo arriving
            // mid-pass sets fresh bits and schedules another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueTomS = null;
        // Reads mInfo once so that every view in this pass sees the same object.
        com.torvolia.ketaishangmao.model.data.ShopStoreInItemInfo info = mInfo;
        java.lang.String infoProdName = null;
        java.lang.String stringValueTomS2 = null;
        java.lang.String infoCheckFlag = null;
        java.lang.String infoCheckFlagEquals1StringTextView41WeiyanInfoCheckFlagEquals1 = null;
        java.lang.String infoWaybillNo = null;
        java.lang.String infoSerialNumber = null;
        boolean infoCheckFlagEquals1 = false;
        int infoCheckFlagEquals1ColorBianHao2924145Color1 = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With info null all four values stay null, so each label becomes its prefix
                // followed by the text null, and the check falls to the unchecked branch.
                if (info != null) {
                    // read info.prodName
                    infoProdName = info.getProdName();
                    // read info.SerialNumber
                    infoSerialNumber = info.getSerialNumber();
                    // read info.checkFlag
                    infoCheckFlag = info.getCheckFlag();
                    // read info.waybillNo
                    infoWaybillNo = info.getWaybillNo();
                }
                // read ("箱   码：") + (info.SerialNumber)
                stringValueTomS = ("箱   码：") + (infoSerialNumber);
                // read ("运单号：") + (info.waybillNo)
                stringValueTomS2 = ("运单号：") + (infoWaybillNo);
                // A null checkFlag leaves the flag false; only the exact string "1" counts, so
                // "01" or " 1" does not.
                if (infoCheckFlag != null) {
                    // read info.checkFlag.equals("1")
                    infoCheckFlagEquals1 = infoCheckFlag.equals("1");
                }
            // Records the chosen branch in the local flag copy, following the mapping at the end
            // of the class.
            if((dirtyFlags & 0x5L) != 0) {
                if(infoCheckFlagEquals1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read info.checkFlag.equals("1") ? "已验" : "未验"
                infoCheckFlagEquals1StringTextView41WeiyanInfoCheckFlagEquals1 = ((infoCheckFlagEquals1) ? ("已验") : ("未验"));

                // read info.checkFlag.equals("1") ? 0xff20cea1 : 0xffff3e24
                infoCheckFlagEquals1ColorBianHao2924145Color1 = ((infoCheckFlagEquals1) ? (0xff20cea1) : (0xffff3e24));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoProdName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoCheckFlagEquals1StringTextView41WeiyanInfoCheckFlagEquals1);
            this.mboundView4.setTextColor(infoCheckFlagEquals1ColorBianHao2924145Color1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, stringValueTomS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, stringValueTomS2);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh, since only invalidateAll sets bit 0x4; the spec strings
            // are fixed, so applying them once per refresh is enough.
            AppBindingAdapter.setColorGroup(this.textView, "0~6:#808080");
            AppBindingAdapter.setColorGroup(this.textView1, "0~4:#808080");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): view
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): info.checkFlag.equals("1") branches
    flag mapping end*/
}
