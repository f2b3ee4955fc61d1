/*
 * Wires the coupon center screen: the included title bar receives fixed title and item texts plus
 * two click listeners, while the list is only mapped and nothing is bound to it here. Both
 * listeners share one callback entry point keyed by a source id. A close click goes to finish and
 * an item click goes to startUserCoupons, on whichever CouponCenterActivity setView last stored.
 * Texts and listeners are pushed only on a full rebind, and each executeBindings pass then runs
 * the title bar's own pending bindings.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

public class ActivityCouponCenterBindingImpl extends ActivityCouponCenterBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 receives the partial_secondary_title_bar include, and slot 2
        // is recyclerView, found by its id through sViewsWithIds rather than by a binding tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"partial_secondary_title_bar"},
            new int[] {1},
            new int[] {R.layout.partial_secondary_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // listeners
    private final android.view.View.OnClickListener mOnItem1ClickListener;
    private final android.view.View.OnClickListener mOnCloseListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCouponCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCouponCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included title bar at slot 0, handled by onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) bindings[1]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mOnItem1ClickListener = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        mOnCloseListener = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit executeBindings tests, so this is what pushes the texts
                // and listeners.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.integralmall.CouponCenterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.integralmall.CouponCenterActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so a new view updates no views; the click
            // callbacks still use it because they read mView at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is not tested either; the title bar's own changes are handled by the
                    // executeBindingsOn call at the end of executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleBarItem1RootResourcesGetStringTitleUserCoupon = null;
        java.lang.String titleBarTitleRootResourcesGetStringTitleCouponCenter = null;
        com.torvolia.ketaishangmao.ui.integralmall.CouponCenterActivity view = mView;

        // Runs only after invalidateAll. Both strings come from the root view's resources and are
        // set together with the two listeners created in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

                titleBarItem1RootResourcesGetStringTitleUserCoupon = getRoot().getResources().getString(R.string.title_user_coupon);
                titleBarTitleRootResourcesGetStringTitleCouponCenter = getRoot().getResources().getString(R.string.title_coupon_center);
            this.titleBar.setItem1(titleBarItem1RootResourcesGetStringTitleUserCoupon);
            this.titleBar.setOnClose(mOnCloseListener);
            this.titleBar.setOnItem1Click(mOnItem1ClickListener);
            this.titleBar.setTitle(titleBarTitleRootResourcesGetStringTitleCouponCenter);
        }
        // Runs the title bar's pending bindings on every pass, including the values set just
        // above.
        executeBindingsOn(titleBar);
    }
    // callback impls
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.torvolia.ketaishangmao.ui.integralmall.CouponCenterActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // mView is read once into a local, so the check and the call see the same object; with no
        // view, the click does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.finish();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.torvolia.ketaishangmao.ui.integralmall.CouponCenterActivity view1 = mView;
        // view != null
        boolean viewJavaLangObjectNull1 = false;



        // Same null guard as the close callback, then calls startUserCoupons on that activity.
        viewJavaLangObjectNull1 = (view1) != (null);
        if (viewJavaLangObjectNull1) {




            view1.startUserCoupons();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids other than 1 and 2 fall through and are ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
