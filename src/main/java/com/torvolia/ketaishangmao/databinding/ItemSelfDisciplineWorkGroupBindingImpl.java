/*
 * Binds a GroupWork to a row that shows its first image, title, formatted start time and address,
 * and sends taps on the whole row to a Consumer. Each setter records a dirty bit and requests a
 * rebind. executeBindings takes and clears the bits, then refreshes the views when the work
 * changed or everything was invalidated. Bit 0x1 is the work, 0x2 the consumer and 0x4 a full
 * refresh. Bits 0x8 and 0x10 are set only inside executeBindings, to record which image branch was
 * chosen.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.GroupWork;

public class ItemSelfDisciplineWorkGroupBindingImpl extends ItemSelfDisciplineWorkGroupBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have no binding expression and are tracked only by id. They fill slots 5 to 7 of
     * the eight-slot bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier2, 5);
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.view13, 7);
    }
    /**
     * Pending-change bits, guarded by synchronized(this). Starting at all ones keeps
     * hasPendingBindings true until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback155;

    public ItemSelfDisciplineWorkGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSelfDisciplineWorkGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes barrier and slot 5 becomes barrier2, as the id map above assigns. The
        // argument order must match the superclass constructor parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.imageView9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView52.setTag(null);
        this.textView53.setTag(null);
        this.textView54.setTag(null);
        setRootTag(root);
        // listeners
        mCallback155 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both the 0x5 mask for the texts and image and the listener
                // branch, so one full pass fills everything.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 79 sets the work and id 40 the consumer. Any other id returns false.
        if (79 == variableId) {
            setWork((GroupWork) variable);
        }
        else if (40 == variableId) {
            setOnClick((com.annimon.stream.function.Consumer<GroupWork>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWork(GroupWork Work) {
        this.mWork = Work;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setOnClick(com.annimon.stream.function.Consumer<GroupWork> OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Only bit 0x2 is set, and no branch of executeBindings tests it. Nothing is redrawn,
            // and the tap handler reads the new consumer directly.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int groupWorkImageUrlLength = 0;
        // The field is read once, so this pass uses a single GroupWork even if setWork runs in the
        // meantime.
        GroupWork work = mWork;
        java.lang.String groupWorkTitle = null;
        java.lang.String[] groupWorkImageUrl = null;
        boolean groupWorkImageUrlEmpty = false;
        java.lang.String groupWorkAddress = null;
        java.lang.String groupWorkImage = null;
        java.lang.String groupWorkStartTimeText = null;
        org.joda.time.LocalDateTime groupWorkStartTime = null;

        // 0x5 means the work changed or everything was invalidated. A null work or a null image
        // array leaves the length at 0, which leads to the empty-image branch.
        if ((dirtyFlags & 0x5L) != 0) {
            if (work != null) {
                groupWorkImageUrl = work.getImageUrl();
                groupWorkTitle = work.getTitle();
                groupWorkStartTime = work.getStartTime();
                groupWorkAddress = work.getAddress();
            }
            if (groupWorkImageUrl != null) {
                groupWorkImageUrlLength = groupWorkImageUrl.length;
            }
            if (groupWorkStartTime != null) {
                groupWorkStartTimeText = groupWorkStartTime.toString(textView53.getResources().getString(R.string.date_pattern));
            }
            // Example: an array of 3 URLs gives length 3, so the array is not empty, 0x8 is set
            // and index 0 is used below. A null or zero-length array sets 0x10 instead.
            groupWorkImageUrlEmpty = groupWorkImageUrlLength == 0;
            // 0x10: no image url, 0x8: use the first image url
            if (groupWorkImageUrlEmpty) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        // 0x8 can only come from the branch above. The null check keeps getFromArray from running
        // when no array was read.
        if ((dirtyFlags & 0x8L) != 0 && groupWorkImageUrl != null) {
            groupWorkImage = getFromArray(groupWorkImageUrl, 0);
        }
        // When the work is redrawn with no images, the URL becomes the empty string rather than
        // null. Outside a 0x5 pass it is null, but then the image is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            if (groupWorkImageUrlEmpty) {
                groupWorkImage = "";
            }
        }
        else {
            groupWorkImage = null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Passes the chosen URL with the group-work placeholder drawable and null as the last
            // argument.
            AppBindingAdapter.setImageUrl(this.imageView9, groupWorkImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView9.getContext(), R.drawable.ic_work_group_placeholder), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView52, groupWorkTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView53, groupWorkStartTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView54, groupWorkAddress);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The root ConstraintLayout gets the listener, so a tap anywhere on the row counts.
            this.mboundView0.setOnClickListener(mCallback155);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // work
        GroupWork work = mWork;
        // onClick
        com.annimon.stream.function.Consumer<GroupWork> onClick = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull = false;



        onClickJavaLangObjectNull = (onClick) != (null);
        // With no consumer set, a tap does nothing. A null work is still passed to a consumer that
        // is set.
        if (onClickJavaLangObjectNull) {




            onClick.accept(work);
        }
    }
}
