/*
 * Binds activity_online_mall and wires three click listeners to the ProductOnlineMallActivity held
 * in mView. mapBindings fills an eight-slot array with the root and seven views found by id. The
 * constructor creates one callback per source id, and the first executeBindings pass, flagged by
 * bit 0x2, attaches them to imageView20, textView113 and imageView22. Each click returns to
 * _internalCallbackOnClick with its source id, which reads mView at that moment. Because of that,
 * setView only stores the activity and sets bit 0x1, and no listener needs rebinding when the
 * activity changes.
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
 * Binds activity_online_mall: the views are found by id.
 */
public class ActivityOnlineMallBindingImpl extends ActivityOnlineMallBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views fill slots 1 to 7 in this order and slot 0 is the root, which gives the 8 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView20, 1);
        sViewsWithIds.put(R.id.imageView22, 2);
        sViewsWithIds.put(R.id.promptText, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.textView113, 5);
        sViewsWithIds.put(R.id.view29, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 1: back, 2: the title and 3: its arrow open the product type picker under the tapped view
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Every bit is set until invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOnlineMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityOnlineMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each wrapper calls back into this binding with its fixed id, 1 to 3, and
        // _internalCallbackOnClick switches on that id.
        mCallback1 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 requests the listener setup; bit 0x1 belongs to setView.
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
        if (BR.view == variableId) {
            // The cast throws ClassCastException when the value is not a
            // ProductOnlineMallActivity.
            setView((com.torvolia.ketaishangmao.ui.productmanage.ProductOnlineMallActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.productmanage.ProductOnlineMallActivity view) {
        this.mView = view;
        synchronized(this) {
            // Bit 0x1 alone attaches nothing, since executeBindings acts only on 0x2.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2 is the initial binding: the listeners are fixed and call whatever view is set at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView20.setOnClickListener(mCallback1);
            this.textView113.setOnClickListener(mCallback2);
            this.imageView22.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The activity is read once into a local, so the null check and the call see the same
        // value. If no activity is set, the click is dropped.
        com.torvolia.ketaishangmao.ui.productmanage.ProductOnlineMallActivity view = mView;
        if (view == null) {
            return;
        }
        // Ids 2 and 3 share the else branch. For example, tapping the arrow (id 3) calls
        // showProductTypePicker with imageView22 as its argument.
        if (sourceId == 1) {
            view.finish();
        } else {
            view.showProductTypePicker(callbackArg_0);
        }
    }
}
