/*
 * Fills six TextViews of the work detail section from the work, the work detail and the comment
 * action. Each setter stores its value, sets its own bit (0x1 action, 0x2 work, 0x4 detail) and
 * requests a rebind; invalidateAll sets 0x8. executeBindings snapshots the flags and the three
 * fields. It then refreshes only the groups whose bit, or 0x8, is set: title, time and place from
 * the work, content and comment count from the detail, and the click listener from the action.
 * Null values give null text instead of throwing. Views are found by layout tags, because
 * sViewsWithIds is null.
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
 * Binds partial_self_discipline_work_detail: the views are found by id.
 */
public class PartialSelfDisciplineWorkDetailBindingImpl extends PartialSelfDisciplineWorkDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These fill slots 1 to 6 in order; mboundView6 receives the click listener and the other five
     * receive text.
     */
    @NonNull
    private final android.widget.TextView mboundView1, mboundView2, mboundView3, mboundView4, mboundView5, mboundView6;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PartialSelfDisciplineWorkDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slot 0, the root LinearLayout, and slots 1 to 6, the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PartialSelfDisciplineWorkDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        // Clears the layout tag on each of the six views after they are taken from the array.
        for (android.view.View v : new android.view.View[]{mboundView1, mboundView2, mboundView3, mboundView4, mboundView5, mboundView6}) v.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        // Each id is matched to its setter with a cast. An unknown id returns false, and a value
        // of the wrong type throws ClassCastException.
        if (BR.sendCommentAction == variableId) {
            setSendCommentAction((java.lang.Runnable) variable);
            return true;
        }
        if (BR.work == variableId) {
            setWork((com.torvolia.ketaishangmao.model.data.GroupWork) variable);
            return true;
        }
        if (BR.workDetail == variableId) {
            setWorkDetail((com.torvolia.ketaishangmao.model.data.GroupWorkDetail) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSendCommentAction(@Nullable java.lang.Runnable sendCommentAction) {
        this.mSendCommentAction = sendCommentAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sendCommentAction);
        super.requestRebind();
    }

    @Override
    public void setWork(@Nullable com.torvolia.ketaishangmao.model.data.GroupWork work) {
        this.mWork = work;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.work);
        super.requestRebind();
    }

    @Override
    public void setWorkDetail(@Nullable com.torvolia.ketaishangmao.model.data.GroupWorkDetail workDetail) {
        this.mWorkDetail = workDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.workDetail);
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
            mDirtyFlags = 0;
        }
        // Local copies let the lambda below capture the Runnable that was current in this pass. A
        // later setSendCommentAction sets bit 0x1, and the next pass replaces the listener.
        Runnable sendCommentAction = mSendCommentAction;
        com.torvolia.ketaishangmao.model.data.GroupWork work = mWork;
        com.torvolia.ketaishangmao.model.data.GroupWorkDetail workDetail = mWorkDetail;
        // 0xa is the work bit 0x2 plus 0x8. After setWork, the flags are 0x2, 0x2 & 0xa is
        // non-zero, and all three work lines are rewritten together.
        if ((dirtyFlags & 0xaL) != 0) {
            // The start time's toString receives the pattern string read from
            // R.string.date_pattern through mboundView2's resources. A null work or null start
            // time leaves time null.
            String time = work == null || work.getStartTime() == null ? null
                    : work.getStartTime().toString(mboundView2.getResources().getString(R.string.date_pattern));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, work == null ? null : work.getTitle());
            // The label is added only when time is non-null, so a missing time never shows a bare
            // label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, time == null ? null : "时间：" + time);
            // The place line gets a fixed label before the address, or null when either the work
            // or its address is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, work == null || work.getAddress() == null ? null : "地点：" + work.getAddress());
        }
        // 0xc is the detail bit 0x4 plus 0x8. For example, a comment number of 3 gives the count
        // line its fixed label, then 3, then the closing bracket.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, workDetail == null ? null : workDetail.getContent());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, workDetail == null ? null : "评论（" + workDetail.getCommentNumber() + "）");
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 is the action bit 0x1 plus 0x8. A null action sets a null listener; otherwise
            // each click calls run() on the captured Runnable.
            mboundView6.setOnClickListener(sendCommentAction == null ? null : v -> sendCommentAction.run());
        }
    }
}
