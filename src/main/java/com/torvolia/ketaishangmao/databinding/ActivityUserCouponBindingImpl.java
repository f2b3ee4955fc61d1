/*
 * Binds the activity_user_coupon layout, whose only dynamic work is configuring the included title
 * bar with a close listener and a title string from resources. When that close listener fires, the
 * stored activity is finished. The activity arrives through setView or setVariable, and the
 * listener reads it at click time, so it takes effect whether it is set before or after a rebind.
 * The title bar's invalidation, pending work and lifecycle owner are forwarded from this binding.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

public class ActivityUserCouponBindingImpl extends ActivityUserCouponBinding  implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the included title bar at 1, and id-matched views at 2 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"partial_secondary_title_bar"},
            new int[] {1},
            new int[] {com.torvolia.ketaishangmao.R.layout.partial_secondary_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tab_layout, 2);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView, 3);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.viewPager, 4);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView147, 5);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView145, 6);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView146, 7);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.group, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback115;

    public ActivityUserCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUserCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback115 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set only here and by the all-ones start value, and it is the only bit
                // executeBindings tests, so the listener and title are applied on the first rebind
                // and after each invalidateAll.
                mDirtyFlags = 0x8L;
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
        // Id 72 routes to setView and 73 to setViewModel; any other id returns false.
        if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.integralmall.SKYCadActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.integralmall.UserCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.torvolia.ketaishangmao.ui.integralmall.SKYCadActivity View) {
        this.mView = View;
        synchronized(this) {
            // Raises 0x2 and requests a rebind, though no branch in executeBindings tests that
            // bit; the new activity matters because the click callback reads mView when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.integralmall.UserCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
                // Only local field 0, the title bar binding, is observed.
                return onChangeTitleBar((com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == com.torvolia.ketaishangmao.BR._all) {
            synchronized(this) {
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
            // Copying and clearing under the lock keeps changes made during this pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.ui.integralmall.SKYCadActivity view = mView;
        if ((dirtyFlags & 0x8L) != 0) {
            // The same listener instance from the constructor is reused on every full rebind.
            this.titleBar.setOnClose(mCallback115);
            // The title is looked up from the root view's resources each time this branch runs.
            this.titleBar.setTitle(getRoot().getResources().getString(R.string.title_user_coupon));
        }
        // Always runs, so the title bar applies the listener and title set just above.
        executeBindingsOn(titleBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.torvolia.ketaishangmao.ui.integralmall.SKYCadActivity view = mView;



        // A null activity, as before setView is called, makes the click do nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            // sourceId is not checked because this binding creates only one callback, with id 1.
            view.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
