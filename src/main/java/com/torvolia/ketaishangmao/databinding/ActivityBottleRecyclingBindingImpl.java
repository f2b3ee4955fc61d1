/*
 * Implements the bottle recycling screen's bindings, whose only data expression hands the title
 * bar a click listener that forwards to the bound activity. setView sets 0x2 and invalidateAll
 * sets 0x4 in mDirtyFlags, and both request a rebind; 0x1 marks a change in the title binding.
 * executeBindings takes the bits and, when 0x2 or 0x4 is set, reuses one cached OnViewClickImpl
 * pointed at the current activity. The included title binding shares the lifecycle owner and the
 * pending-state check, and it is refreshed at the end of every pass.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

@SuppressWarnings("unchecked")
public class ActivityBottleRecyclingBindingImpl extends ActivityBottleRecyclingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes common_v2_title_bar at index 1 of the 14-slot array; indices 2 to 13 are
        // views found by id only.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_v2_title_bar"},
            new int[] {1},
            new int[] {R.layout.common_v2_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout6, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.btn_inquire, 4);
        sViewsWithIds.put(R.id.linearLayout7, 5);
        sViewsWithIds.put(R.id.tv_sx, 6);
        sViewsWithIds.put(R.id.tv_start_time, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.tv_end_time, 9);
        sViewsWithIds.put(R.id.rv_top_view, 10);
        sViewsWithIds.put(R.id.srLayout, 11);
        sViewsWithIds.put(R.id.rv_history, 12);
        sViewsWithIds.put(R.id.tv_no_data, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnViewClickImpl mViewOnViewClickComTorvoliaKetaishangmaoUtilListenerOnViewClick;

    public ActivityBottleRecyclingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 14-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBottleRecyclingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observable slot: slot 0, the title binding. The arguments follow the
        // superclass order; for example, bindings[4] is btnInquire and bindings[1] is the title
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Only the root needs its mapping tag cleared; the other views were located by id.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.top);
        // Stores this binding on the root view so it can be looked up from there later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers both listener steps in executeBindings, since their mask 0x6
                // includes it.
                mDirtyFlags = 0x4L;
        }
        // The title binding keeps its own flags, so it has to be invalidated separately.
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 72: id of the "view" binding variable
        if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.activity.bottlerecycling.BottleRecyclingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.torvolia.ketaishangmao.activity.bottlerecycling.BottleRecyclingActivity View) {
        this.mView = View;
        synchronized(this) {
            // 0x2 is inside the 0x6 mask, so the next pass points the title bar's listener at the
            // new activity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included title observes its LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding Top, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the title dirty; any other id
        // returns false.
        if (fieldId == 0) {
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
        // Taking and clearing the flags under the lock means a change during this pass sets a
        // fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnViewClickImpl viewOnViewClickComTorvoliaKetaishangmaoUtilListenerOnViewClick = null;
        com.torvolia.ketaishangmao.activity.bottlerecycling.BottleRecyclingActivity view = mView;

        // For example, construction (0x4) followed by setView (0x2) gives flags 0x6, and 0x6 & 0x6
        // is non-zero, so the listener is rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {



                // The listener object is created once and reused, and setValue re-points it at the
                // current activity. With a null view the local stays null, so the title bar
                // receives null.
                if (view != null) {
                    // read view::onViewClick
                    viewOnViewClickComTorvoliaKetaishangmaoUtilListenerOnViewClick = (((mViewOnViewClickComTorvoliaKetaishangmaoUtilListenerOnViewClick == null) ? (mViewOnViewClickComTorvoliaKetaishangmaoUtilListenerOnViewClick = new OnViewClickImpl()) : mViewOnViewClickComTorvoliaKetaishangmaoUtilListenerOnViewClick).setValue(view));
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Also runs on a full invalidate, so the same cached listener is handed over again.
            this.top.setOnViewClick(viewOnViewClickComTorvoliaKetaishangmaoUtilListenerOnViewClick);
        }
        // Runs the title binding's pending work on every pass.
        executeBindingsOn(top);
    }
    // Listener Stub Implementations
    public static class OnViewClickImpl extends com.torvolia.ketaishangmao.util.listener.OnViewClick{
        /**
         * The activity that receives clicks; replaced on each rebind through setValue.
         */
        private com.torvolia.ketaishangmao.activity.bottlerecycling.BottleRecyclingActivity value;
        public OnViewClickImpl setValue(com.torvolia.ketaishangmao.activity.bottlerecycling.BottleRecyclingActivity value) {
            this.value = value;
            // Returns null for a null activity, so the title bar is given no listener rather than
            // one without a target.
            return value == null ? null : this;
        }

        @Override
        public void onNoDoubleClick(android.view.View arg0) { 
            // Forwards the clicked view to the activity's onViewClick; value was set by setValue
            // before this listener was handed out.
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
