/*
 * Fills one timeline step row from a StateInfo. setStateInfo stores the object, sets bit 0x1 and
 * schedules a rebind. executeBindings then reads the time, title and finished state once and
 * applies them to the marker, the check state, the image visibility and the two text views. Only
 * the object reference is watched: changing fields inside the same StateInfo does not start a
 * rebind until setStateInfo or invalidateAll is called again.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

public class ItemRequestedTimeLineContentBindingImpl extends ItemRequestedTimeLineContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two divider views and the operate label are found by id at indices 5 to 7; indices 0
        // to 4 come from binding tags.
        sViewsWithIds.put(R.id.v_up_bg, 5);
        sViewsWithIds.put(R.id.v_down_bg, 6);
        sViewsWithIds.put(R.id.tv_operate, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRequestedTimeLineContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: five tagged views and three found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRequestedTimeLineContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: index 6 (v_down_bg) goes to vDownBg and index 5 (v_up_bg) goes to vUpBg,
        // matching the id map above.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.torvolia.ketaishangmao.widget.DividerView) bindings[6]
            , (com.torvolia.ketaishangmao.widget.DividerView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image at index 2 has no public field; only its visibility is bound, to the finished
        // state.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rbStep1.setTag(null);
        this.tvStepName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind and bit 0x1 means StateInfo changed; every check
                // uses 0x3, so either bit refreshes all bound views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 59 is accepted; the cast throws if the value is not a StateInfo, and other ids
        // return false.
        if (59 == variableId) {
            setStateInfo((com.torvolia.ketaishangmao.model.bean.StateInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStateInfo(@Nullable com.torvolia.ketaishangmao.model.bean.StateInfo StateInfo) {
        this.mStateInfo = StateInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together under the lock, so a setStateInfo during
        // binding queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.model.bean.StateInfo stateInfo = mStateInfo;
        java.lang.String stateInfoTime = null;
        int rbStep1ViewTintColor = 0;
        java.lang.String stateInfoTitle = null;
        boolean stateInfoIsFinish = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null StateInfo leaves time and title null and finished false, so the row shows
                // empty texts, an unchecked marker and the second colour.
                if (stateInfo != null) {
                    // read stateInfo.time
                    stateInfoTime = stateInfo.getTime();
                    // read stateInfo.isFinish()
                    stateInfoIsFinish = stateInfo.isFinish();
                    // read stateInfo.title
                    stateInfoTitle = stateInfo.getTitle();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(stateInfoIsFinish) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // finished steps are highlighted, pending ones grey
                rbStep1ViewTintColor = ((stateInfoIsFinish) ? (0xff0fb88d) : (0xff888888));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a finished step passes true to setVisible for the image, checks rbStep1 and
            // gives both texts the first colour. An unfinished step passes false and uses the
            // grey.
            AppBindingAdapter.setVisible(this.mboundView2, stateInfoIsFinish);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbStep1, stateInfoIsFinish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepName, stateInfoTitle);
            this.tvStepName.setTextColor(rbStep1ViewTintColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stateInfoTime);
            this.tvTime.setTextColor(rbStep1ViewTintColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // StateInfo is not registered as an observable field, so field changes inside it are not
        // seen here.
        return false;
    }
}
