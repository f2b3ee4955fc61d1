/*
 * Binds a Comment to a row made of a circular avatar and three text views, and passes taps on the
 * content text to a Consumer. Each setter stores its variable, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views those bits cover. Bit 0x1 marks the click consumer, 0x2 the comment and 0x4 a full refresh
 * that also attaches the click listener. The tap handler reads the consumer and comment when the
 * tap happens, so a new consumer works without redrawing anything.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.Comment;

public class ItemSelfDisciplineCommentBindingImpl extends ItemSelfDisciplineCommentBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bitmask of pending changes, guarded by synchronized(this). It starts with every bit set, so
     * hasPendingBindings is true until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener with source id 1. It calls back into _internalCallbackOnClick, which reads the
     * current consumer and comment.
     */
    private final android.view.View.OnClickListener mCallback66;

    public ItemSelfDisciplineCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 is the root ConstraintLayout, and 1 to 4 are the avatar and the
        // three text views, passed to the superclass in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelfDisciplineCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView12.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView77.setTag(null);
        this.textView78.setTag(null);
        this.textView79.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone already matches the comment views
                // through the 0x6 mask and also attaches the listener, so older bits add nothing.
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
        // Id 42 goes to the click consumer and id 8 to the comment. Any other id returns false,
        // which tells the caller the variable does not belong to this layout.
        if (42 == variableId) {
            setOnContentClick((com.annimon.stream.function.Consumer<Comment>) variable);
        }
        else if (8 == variableId) {
            setComment((Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnContentClick(com.annimon.stream.function.Consumer<Comment> OnContentClick) {
        this.mOnContentClick = OnContentClick;
        synchronized(this) {
            // Only bit 0x1 changes. No branch of executeBindings tests it, because the consumer is
            // read at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setComment(Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step. A setter that runs during this pass
            // then leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String commentHeadUrl = null;
        Comment comment = mComment;
        java.lang.String commentTimeText = null;
        org.joda.time.LocalDateTime commentTime = null;
        java.lang.String commentCommentator = null;
        java.lang.String commentContent = null;

        // 0x6 matches a new comment (0x2) or a full refresh (0x4). A null comment leaves every
        // string null, which clears the three texts.
        if ((dirtyFlags & 0x6L) != 0) {
            if (comment != null) {
                commentTime = comment.getTime();
                commentHeadUrl = comment.getHeadUrl();
                commentContent = comment.getContent();
                commentCommentator = comment.getCommentator();
            }
            if (commentTime != null) {
                // Formats the Joda time with a pattern taken from resources. A null time leaves
                // the time text null.
                commentTimeText = commentTime.toString(textView78.getResources().getString(R.string.date_pattern2));
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the head URL together with the group-work placeholder drawable and null as
            // the last argument.
            AppBindingAdapter.setImageUrl(this.imageView12, commentHeadUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView12.getContext(), R.drawable.ic_work_group_placeholder), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView77, commentCommentator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView78, commentTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView79, commentContent);
        }
        // 0x4 is only set by invalidateAll, so the listener is attached once
        if ((dirtyFlags & 0x4L) != 0) {
            this.textView79.setOnClickListener(mCallback66);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onContentClick
        com.annimon.stream.function.Consumer<Comment> onContentClick = mOnContentClick;
        // comment
        Comment comment = mComment;
        // onContentClick != null
        boolean onContentClickJavaLangObjectNull = false;



        // With no consumer set, a tap does nothing. A null comment is still handed to a consumer
        // that is set.
        onContentClickJavaLangObjectNull = (onContentClick) != (null);
        if (onContentClickJavaLangObjectNull) {




            onContentClick.accept(comment);
        }
    }
}
