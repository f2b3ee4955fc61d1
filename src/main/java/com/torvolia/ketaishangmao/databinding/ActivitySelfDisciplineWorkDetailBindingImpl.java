/*
 * Connects the group work detail layout to a GroupWorkDetailActivity and its
 * GroupWorkDetailViewModel. Setters record which input changed as bits in mDirtyFlags and request
 * a rebind, and executeBindings later reads those bits to push only the affected values onto the
 * views. The view model's loading and isGroupOwner LiveData are observed through local field slots
 * 0 and 1, so their changes set dirty bits through onFieldChange. Six click targets share
 * OnClickListener objects that report to _internalCallbackOnClick, which routes by source id to
 * activity methods. The included title bar binding is invalidated, checked for pending work, given
 * the lifecycle owner and rebound together with this one.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.GroupWork;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupWorkDetailActivity;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupWorkDetailViewModel;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;

/**
 * Implements the callback listener interface so each OnClickListener built with a source id
 * reports its clicks back here.
 */
public class ActivitySelfDisciplineWorkDetailBindingImpl extends ActivitySelfDisciplineWorkDetailBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all: the root at slot 0 includes partial_secondary_title_bar, whose
        // binding lands in slot 9 and is passed to super as titleBar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"partial_secondary_title_bar"},
            new int[] {9},
            new int[] {R.layout.partial_secondary_title_bar});
        // Null means no view is reached by id alone; every view used here comes from an index in
        // the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback104;
    /**
     * Each callback carries the source id it was built with (mCallback100 gets 1 up to
     * mCallback105 with 6); that id, not the field name, decides which activity method runs.
     */
    private final View.OnClickListener mCallback102;
    private final View.OnClickListener mCallback100;
    private final View.OnClickListener mCallback105;
    private final View.OnClickListener mCallback103;
    private final View.OnClickListener mCallback101;
    /**
     * Kept across passes so executeBindings only points the same runnable at the current view
     * model instead of creating a new one each time.
     */
    private RunnableImpl mViewModelLoadMoreJavaLangRunnable;
    private RunnableImpl1 mViewModelRefreshJavaLangRunnable;

    public ActivitySelfDisciplineWorkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the 10 views described by sIncludes and sViewsWithIds into an array whose
        // indices the private constructor depends on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySelfDisciplineWorkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local slots: loading (0), isGroupOwner (1) and titleBar (2),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) bindings[9]
            );
        this.editText4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.textView55.setTag(null);
        this.textView56.setTag(null);
        this.textView61.setTag(null);
        this.textView62.setTag(null);
        this.textView75.setTag(null);
        // Registers the included title bar as a child of this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback104 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 5);
        mCallback102 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 3);
        mCallback100 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        mCallback105 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 6);
        mCallback103 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 4);
        mCallback101 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with just the invalidate-all bit, so
        // the first pass also runs the one-time setup block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x20 is part of every mask tested in executeBindings
                // (0x3a, 0x3b, 0x31, 0x30, 0x20), so it alone forces every value to be recomputed.
                mDirtyFlags = 0x20L;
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
        // Pending work in the included title bar counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 72: view, 73: viewModel
        if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupWorkDetailActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupWorkDetailViewModel) variable);
        }
        else {
            // Any id other than 72 or 73 returns false, telling the caller the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupWorkDetailActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 is only in masks 0x3a and 0x3b, so a new activity re-reads view.work and
            // recomputes textView75's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupWorkDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x3a, 0x3b, 0x31 and 0x30, so a new view model re-registers
            // both LiveData, re-reads loading and owner state and rebinds the load-more and
            // refresh runnables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registered through updateLiveDataRegistration is observed with this owner;
        // forwarding it gives the title bar the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used when registering (0 loading, 1 isGroupOwner, 2
        // title bar); returning true tells the caller a rebind is needed, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsGroupOwner((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other fieldId is ignored and
        // returns false.
        if (fieldId == com.torvolia.ketaishangmao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGroupOwner(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelIsGroupOwner, int fieldId) {
        if (fieldId == com.torvolia.ketaishangmao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == com.torvolia.ketaishangmao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupWorkDetailActivity view = mView;
        GroupWorkDetailViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelLoading = null;
        DMutableLiveData<Boolean> viewModelIsGroupOwner = null;
        GroupWork viewWork = null;
        boolean viewWorkActive = false;
        boolean viewModelLoadingGet = false;
        boolean activeViewModelIsGroupOwnerGet = false;
        RunnableImpl viewModelLoadMoreJavaLangRunnable = null;
        RunnableImpl1 viewModelRefreshJavaLangRunnable = null;

        // 0x3a covers invalidate all, viewModel, view and isGroupOwner. view.work is read as a
        // plain field and never observed, so a change to it alone shows only after one of these
        // bits is set.
        if ((dirtyFlags & 0x3aL) != 0) {
            if (view != null) {
                // read view.work
                viewWork = view.work;
            }
            // With no view or no work, viewWorkActive stays false, which hides textView75 below.
            if (viewWork != null) {
                // read view.work.active
                viewWorkActive = viewWork.isActive();
            }
        }
        // 0x3b is the union of the inner masks 0x31 and 0x3a; 0x30 lies inside it.
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Called even when the LiveData is null, so slot 0 follows whatever loading object
                // the current view model returns; its changes come back as slot 0 in
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelLoading);

                // read viewModel.loading.getValue()
                viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isGroupOwner
                    viewModelIsGroupOwner = viewModel.getIsGroupOwner();
                }
                updateLiveDataRegistration(1, viewModelIsGroupOwner);

                // read (view.work.active) && (viewModel.isGroupOwner.getValue())
                activeViewModelIsGroupOwnerGet = viewWorkActive & ViewDataBinding.safeUnbox(viewModelIsGroupOwner != null ? viewModelIsGroupOwner.getValue() : null);
            }
            // Rebuilt only when the view model changes or all is invalidated; with a null view
            // model both stay null and the adapters below receive null.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel::loadMore
                viewModelLoadMoreJavaLangRunnable = (((mViewModelLoadMoreJavaLangRunnable == null) ? (mViewModelLoadMoreJavaLangRunnable = new RunnableImpl()) : mViewModelLoadMoreJavaLangRunnable).setValue(viewModel));
                // read viewModel::refresh
                viewModelRefreshJavaLangRunnable = (((mViewModelRefreshJavaLangRunnable == null) ? (mViewModelRefreshJavaLangRunnable = new RunnableImpl1()) : mViewModelRefreshJavaLangRunnable).setValue(viewModel));
            }
        }
        // One-time setup that depends on no variable: styling and click listeners, run only after
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            AppBindingAdapter.setCorner(this.editText4, "3");
            AppBindingAdapter.setStroke(this.editText4, (int) 1, -1644826, (int) 0, (int) 0);
            this.textView55.setOnClickListener(mCallback104);
            this.textView56.setOnClickListener(mCallback101);
            this.textView61.setOnClickListener(mCallback102);
            this.textView62.setOnClickListener(mCallback103);
            AppBindingAdapter.setCorner(this.textView62, "3");
            this.textView75.setOnClickListener(mCallback105);
            // The title bar's close action uses source id 1, which calls finish on the activity.
            this.titleBar.setOnClose(mCallback100);
            this.titleBar.setTitle(getRoot().getResources().getString(R.string.title_group_work_detail));
        }
        // Same 0x30 gate as where the runnables were computed, so the adapters get this pass's
        // runnables, or null when no view model is set.
        if ((dirtyFlags & 0x30L) != 0) {
            AppBindingAdapter.setOnLoadMoreCallback(this.recyclerView, viewModelLoadMoreJavaLangRunnable);
            AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.refreshLayout, viewModelRefreshJavaLangRunnable);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The swipe indicator mirrors viewModel.loading, false when there is no view model or
            // no value.
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Visible only when view.work is active and isGroupOwner holds true.
            AppBindingAdapter.setVisible(this.textView75, activeViewModelIsGroupOwnerGet);
        }
        // Runs the included title bar's pending bindings as part of this pass.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Ids 3 and 5 both call groupCheckIn and ids 2 and 6 both call closeGroupWork. Owners, set
        // in executeBindings: textView55 is 5, textView56 is 2, textView61 is 3, textView62 is 4,
        // textView75 is 6, title bar close is 1.
        switch (sourceId) {
            case 1: {
                GroupWorkDetailActivity view = mView;
                // A click while no activity is set does nothing.
                if (view != null) {
                    view.finish();
                }
                break;
            }
            case 2: {
                GroupWorkDetailActivity view = mView;
                if (view != null) {
                    view.closeGroupWork();
                }
                break;
            }
            case 3: {
                GroupWorkDetailActivity view = mView;
                if (view != null) {
                    view.groupCheckIn();
                }
                break;
            }
            case 4: {
                GroupWorkDetailActivity view = mView;
                if (view != null) {
                    view.postComment();
                }
                break;
            }
            case 5: {
                GroupWorkDetailActivity view = mView;
                if (view != null) {
                    view.groupCheckIn();
                }
                break;
            }
            case 6: {
                GroupWorkDetailActivity view = mView;
                if (view != null) {
                    view.closeGroupWork();
                }
                break;
            }
            default:
                break;
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        private com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupWorkDetailViewModel value;
        /**
         * Returns this only when a view model was given; with null the caller gets null instead of
         * a runnable.
         */
        public RunnableImpl setValue(com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupWorkDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Calls loadMore on the view model stored by the latest setValue.
            this.value.loadMore();
        }
    }
    public static class RunnableImpl1 implements java.lang.Runnable {
        private com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupWorkDetailViewModel value;
        public RunnableImpl1 setValue(com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupWorkDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Calls refresh on the view model stored by the latest setValue.
            this.value.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.isGroupOwner
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
