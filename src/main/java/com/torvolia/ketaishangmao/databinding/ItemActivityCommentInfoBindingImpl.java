/*
 * Binds item_activity_comment_info and shows a comment's user name and text in two TextViews.
 * setCommentInfo stores the bean and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the flags under the lock, then writes both texts if either
 * bit is set. The image view is only mapped and passed to the parent; nothing is bound to it here.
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
 * Binds item_activity_comment_info: the views are found by id.
 */
public class ItemActivityCommentInfoBindingImpl extends ItemActivityCommentInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is looked up by id. Slots 2 and 3 are filled by mapBindings from the
        // layout's binding tags, which is why four slots are requested.
        sViewsWithIds.put(R.id.iv_pic, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemActivityCommentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemActivityCommentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the image view goes to the parent; the two TextViews stay private because this
        // class writes them itself.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Tags are cleared once the views are held in fields, so they are not treated as tagged
        // views again.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit, kept apart from the variable bit 0x1.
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
        // Returns false for any other id. A value that is not an ActivityCommentInfo fails the
        // cast with ClassCastException.
        if (BR.commentInfo == variableId) {
            setCommentInfo((com.torvolia.ketaishangmao.model.bean.ActivityCommentInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCommentInfo(@Nullable com.torvolia.ketaishangmao.model.bean.ActivityCommentInfo commentInfo) {
        this.mCommentInfo = commentInfo;
        synchronized(this) {
            // OR keeps a pending full invalidation: if invalidateAll ran first, the flags become
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentInfo);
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
            // Copying and zeroing in one locked block means a setter that runs during the pass
            // sets a fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.model.bean.ActivityCommentInfo commentInfo = mCommentInfo;
        // Mask 0x3 covers both bits. After only setCommentInfo the flags are 0x1, and 0x1 & 0x3 =
        // 0x1, so both texts are rewritten. A null bean sets both texts to null instead of
        // throwing.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentInfo == null ? null : commentInfo.getUserName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commentInfo == null ? null : commentInfo.getComments());
        }
    }
}
