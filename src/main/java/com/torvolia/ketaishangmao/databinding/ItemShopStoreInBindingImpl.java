/*
 * Binds a ShopStoreInInfo to a row of four views and routes root clicks to a Consumer. The setters
 * set dirty bits 0x1 (info) or 0x2 (onClick) and request a rebind. When info changed or everything
 * was invalidated, executeBindings derives a status label, a status colour, an id line and the
 * creation time. Clicks on the root go through mCallback46 to _internalCallbackOnClick, which
 * passes the record held at click time to the consumer.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.generated.callback.OnClickListener;

public class ItemShopStoreInBindingImpl extends ItemShopStoreInBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback46;

    public ItemShopStoreInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 the root ConstraintLayout, 1 textView, 2 textView1 and 3
        // the private status TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShopStoreInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView.setTag(null);
        this.textView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask, so the first pass installs the listener and
                // writes all four views, even with info unset.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 routes to setInfo and id 40 to setOnClick. Any other id returns false, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (28 == variableId) {
            setInfo((com.torvolia.ketaishangmao.model.data.ShopStoreInInfo) variable);
        }
        else if (40 == variableId) {
            setOnClick((com.annimon.stream.function.Consumer<com.torvolia.ketaishangmao.model.data.ShopStoreInInfo>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.torvolia.ketaishangmao.model.data.ShopStoreInInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.annimon.stream.function.Consumer<com.torvolia.ketaishangmao.model.data.ShopStoreInInfo> OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // 0x2 lies outside both the 0x5 and 0x4 masks, so a new consumer triggers a rebind
            // that writes no view. The click handler reads mOnClick at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter call made during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.model.data.ShopStoreInInfo info = mInfo;
        com.annimon.stream.function.Consumer<com.torvolia.ketaishangmao.model.data.ShopStoreInInfo> onClick = mOnClick;
        java.lang.String infoStatus = null;
        java.lang.String infoId = null;
        boolean infoStatusEquals1 = false;
        boolean infoStatus1 = false;
        java.lang.String infoCreateTime = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxInfoStatus1 = false;
        java.lang.String boolInfoStatus1TextView1Value537 = null;
        int mboundView3TextColor = 0;
        java.lang.String tvStateJavaLangStringInfoStatus1TextView1Value52 = null;

        // Runs when info changed (0x1) or everything was invalidated (0x4). With null info,
        // status, id and createTime all stay null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (info != null) {
                    // read info.status
                    infoStatus = info.getStatus();
                    // read info.id
                    infoId = info.getId();
                    // read info.createTime
                    infoCreateTime = info.getCreateTime();
                }


                // read ("1").equals(info.status)
                infoStatus1 = ("1").equals(infoStatus);
                // read info.status.equals("1")
                if (infoStatus != null) {
                    infoStatusEquals1 = infoStatus.equals("1");
                }
                androidxDatabindingViewDataBindingSafeUnboxInfoStatus1 = androidx.databinding.ViewDataBinding.safeUnbox(infoStatus1);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxInfoStatus1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(infoStatusEquals1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: a status of "1" gives the first label and the green colour. A status of
                // "0", "01" or null gives the second label and the red colour.
                boolInfoStatus1TextView1Value537 = androidxDatabindingViewDataBindingSafeUnboxInfoStatus1 ? "已入库" : "未入库";


                // read info.status.equals("1") ? green : red
                mboundView3TextColor = infoStatusEquals1 ? 0xFF20CEA1 : 0xFFFF3E24;
                // read ("单号：") + (info.id)
                tvStateJavaLangStringInfoStatus1TextView1Value52 = ("单号：") + (infoId);
        }
        // Only a full invalidation installs the root listener, and the listener object never
        // changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, boolInfoStatus1TextView1Value537);
            this.mboundView3.setTextColor(mboundView3TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, tvStateJavaLangStringInfoStatus1TextView1Value52);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, infoCreateTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // info
        com.torvolia.ketaishangmao.model.data.ShopStoreInInfo info = mInfo;
        // onClick != null
        boolean onClickJavaLangObjectNull = false;
        // onClick
        com.annimon.stream.function.Consumer<com.torvolia.ketaishangmao.model.data.ShopStoreInInfo> onClick = mOnClick;



        // The record and the consumer are each read once into locals. With no consumer the click
        // is ignored; a null record is passed to the consumer as is.
        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {


            onClick.accept(info);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
        flag 3 (0x8L): info.status.equals("1") false
        flag 4 (0x10L): info.status.equals("1") true
        flag 5 (0x20L): ("1").equals(info.status) false
        flag 6 (0x40L): ("1").equals(info.status) true
    flag mapping end*/
}
