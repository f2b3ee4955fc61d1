/*
 * Implements the exception-row binding. The constructor maps six views from the layout, clears
 * their tags and marks the binding dirty. Each setter stores its variable, ORs one bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object lock and pushes only the affected values into the views. Clicks on the root
 * ConstraintLayout go through mCallback1 to _internalCallbackOnClick, which forwards the clicked
 * view to the current OnViewClick if one is set.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.generated.callback.OnClickListener;

public class ItemShopExceptionBindingImpl extends ItemShopExceptionBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback1;

    public ItemShopExceptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the layout's tagged views. No included layouts
        // or id-only views are used, so sIncludes and sViewsWithIds are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemShopExceptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: 0 is the root ConstraintLayout, 1 the image, 2 and 3 the two
        // private TextViews, 4 the shop name and 5 the time. The local field count is 0 because no
        // observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that were used to find each view, so none of them stays on the
        // views.
        this.consItemShopException.setTag(null);
        this.iv.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvShopName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets flag 0x4, which falls inside both masks in executeBindings. The first pass
        // therefore installs the click listener and writes every text, even before setInfo is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped. That loses nothing,
                // because 0x4 alone already selects every step of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are non-zero whenever a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 46 routes to setOnViewClick and id 28 to setInfo. Any other id returns false so the
        // caller knows this binding has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (46 == variableId) {
            setOnViewClick((com.torvolia.ketaishangmao.util.listener.OnViewClick) variable);
        }
        else if (28 == variableId) {
            setInfo((com.torvolia.ketaishangmao.model.bean.ShopExceptionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnViewClick(@Nullable com.torvolia.ketaishangmao.util.listener.OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings, so replacing the listener
            // changes no view. The click handler reads mOnViewClick at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setInfo(@Nullable com.torvolia.ketaishangmao.model.bean.ShopExceptionInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // The flags are copied and zeroed under the same lock the setters use. A setter running
        // during this pass therefore leaves its bit for the next pass rather than losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick = mOnViewClick;
        com.torvolia.ketaishangmao.model.bean.ShopExceptionInfo info = mInfo;
        java.lang.String infoCustName = null;
        java.lang.String infoPicture = null;
        java.lang.String infoShopName = null;
        java.lang.String infoExcepType = null;
        java.lang.String infoDateDt = null;

        // The 0x6 mask means info changed (0x2) or everything was invalidated (0x4). If info is
        // null, all five strings stay null and the views receive null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (info != null) {
                    // read info.custName
                    infoCustName = info.getCustName();
                    // read info.picture
                    infoPicture = info.getPicture();
                    // read info.shopName
                    infoShopName = info.getShopName();
                    // read info.excepType
                    infoExcepType = info.getExcepType();
                    // read info.dateDt
                    infoDateDt = info.getDateDt();
                }
        }
        // Only a full invalidation installs the listener. The listener object itself never changes
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.consItemShopException.setOnClickListener(mCallback1);
        }
        // Example: after setInfo alone the flags are 0x2. Then 0x2 & 0x6 is non-zero, so all five
        // views update, while 0x2 & 0x4 is zero, so the listener step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            AppBindingAdapter.setImageUrl(this.iv, infoPicture, null, "8");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoCustName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoExcepType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, infoShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, infoDateDt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onViewClick
        com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick = mOnViewClick;
        // onViewClick != null
        boolean onViewClickJavaLangObjectNull = false;



        // The listener is read once into a local, so the null check and the call see the same
        // object. With no listener set, the click is ignored.
        onViewClickJavaLangObjectNull = (onViewClick) != (null);
        if (onViewClickJavaLangObjectNull) {



            onViewClick.onNoDoubleClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClick
        flag 1 (0x2L): info
        flag 2 (0x4L): null
    flag mapping end*/
}
