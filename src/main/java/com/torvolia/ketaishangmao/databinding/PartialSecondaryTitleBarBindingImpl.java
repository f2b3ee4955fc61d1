/*
 * Pushes the four secondary title bar values into their views. Each setter stores its value, ORs
 * its own bit into mDirtyFlags, notifies property listeners and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and applies only the parts whose bit, or the
 * invalidate bit 0x10, is set, so setting one value touches only its own view property. Several
 * setters called before the pass runs are merged into one pass. The close ImageView and the two
 * TextViews are located by layout tags through mapBindings, because sViewsWithIds is null.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvolia.ketaishangmao.BR;

/**
 * Binds partial_secondary_title_bar: a close icon (onClose), the title, and an optional text action
 * on the right (item1 with onItem1Click). Dirty bits: 0x1 title, 0x2 onClose, 0x4 item1, 0x8
 * onItem1Click, 0x10 invalidate all.
 */
public class PartialSecondaryTitleBarBindingImpl extends PartialSecondaryTitleBarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PartialSecondaryTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 gives slots 0 to 3: the root LinearLayout, the close ImageView, the title
        // TextView and the item1 TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PartialSecondaryTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first pass applies every value, including the nulls of any value not
        // set before that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids are checked in turn. The first match casts the object and calls its setter, and an
        // unknown id returns false. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        if (BR.onClose == variableId) {
            setOnClose((View.OnClickListener) variable);
            return true;
        }
        if (BR.item1 == variableId) {
            setItem1((String) variable);
            return true;
        }
        if (BR.onItem1Click == variableId) {
            setOnItem1Click((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setOnClose(@Nullable View.OnClickListener onClose) {
        this.mOnClose = onClose;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClose);
        super.requestRebind();
    }

    @Override
    public void setItem1(@Nullable String item1) {
        this.mItem1 = item1;
        synchronized(this) {
            // Sets only the text bit, so the item1 listener is not reapplied by this change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item1);
        super.requestRebind();
    }

    @Override
    public void setOnItem1Click(@Nullable View.OnClickListener onItem1Click) {
        this.mOnItem1Click = onItem1Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onItem1Click);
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
            // Clearing under the lock means a setter that runs during this pass marks a new bit
            // and schedules another rebind rather than being dropped.
            mDirtyFlags = 0;
        }
        // 0x12 is the onClose bit 0x2 plus the invalidate bit 0x10. After only setTitle the flags
        // are 0x1, and 0x1 & 0x12 is 0, so the close listener is left alone.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView1.setOnClickListener(mOnClose);
        }
        // 0x11 is the title bit plus the invalidate bit; a null title clears the text.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mTitle);
        }
        // The item1 view has separate masks for text (0x14) and listener (0x18). For example,
        // setItem1 alone sets 0x4, which passes 0x14 but not 0x18, so only the text changes.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mItem1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView3.setOnClickListener(mOnItem1Click);
        }
    }
}
