/*
 * Binds the headline list screen to a MessageConversationViewModel and a CommonHeadListActivity.
 * Setters and LiveData observers set bits in mDirtyFlags, and requestRebind schedules
 * executeBindings, which takes a snapshot of the bits and refreshes only the views whose inputs
 * changed. The view model's loading, commonHeadlineList and loadingMore LiveData are observed as
 * local fields 0, 2 and 3. The included title binding is local field 1, and it is invalidated,
 * given the lifecycle owner and executed alongside this binding. Swipe-refresh and load-more
 * callbacks are cached Runnable wrappers around the view model, and whether the list is empty
 * decides which of recyclerView and tvNoData receives the visible flag.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

public class ActivityCommonHeadlineListBindingImpl extends ActivityCommonHeadlineListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the mapBindings size below: 0 is the root, 1 to 3 are the refresh
        // layout, list and empty text, and 4 receives the included common_left_center_title
        // binding, which sits under the root view at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_center_title"},
            new int[] {4},
            new int[] {R.layout.common_left_center_title});
        // With no id table, these views are found through their binding tags during mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // listeners
    private RunnableImpl1 mRefreshCommonRunnable;
    private RunnableImpl mLoadCommonMoreRunnable;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCommonHeadlineListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the count of observed local fields, matching the four cases in
     * onFieldChange.
     */
    private ActivityCommonHeadlineListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Links consTitle to this binding as its container, so rebind requests from the child are
        // routed through this binding.
        setContainedBinding(this.consTitle);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.rootView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvNoData.setTag(null);
        setRootTag(root);
        // Forces the first pass to evaluate every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x80 is part of every mask tested in
                // executeBindings and so already makes every section run.
                mDirtyFlags = 0x80L;
        }
        // The included title keeps its own flags, so it has to be invalidated separately.
        consTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the included title counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 68, 72 and 73 go to setType, setView and setViewModel; any other id returns false,
        // telling the caller this layout has no such variable.
        if (68 == variableId) {
            setType((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.message.mess.CommonHeadListActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.message.mess.MessageConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable java.lang.String Type) {
        // Only stores the value: no flag is set, no rebind is requested, and executeBindings never
        // reads mType.
        this.mType = Type;
    }
    @Override
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.message.mess.CommonHeadListActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x20 later selects the sections under masks 0xed and 0xe4, which re-read
            // view.onBindItem.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.message.mess.MessageConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask, so a new view model rebuilds everything: observers,
            // callbacks, visibility, list and loading states.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included title observe LiveData on the same lifecycle as
        // this screen.
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or to the included binding.
        // Each handler sets its dirty bit and returns true only for fieldId 0, the whole-object
        // change. Returning false means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCommonHeadlineList((androidx.lifecycle.MutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.data.HeadlineInfo>>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingMore((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The title's change sets bit 0x2, which no mask in executeBindings selects; the title is
     * refreshed by executeBindingsOn instead.
     */
    private boolean onChangeConsTitle(com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleBinding ConsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommonHeadlineList(androidx.lifecycle.MutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.data.HeadlineInfo>> ViewModelCommonHeadlineList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingMore(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelLoadingMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.Boolean viewModelLoadingMoreGetValue = null;
        com.torvolia.ketaishangmao.ui.message.mess.CommonHeadListActivity view = mView;
        boolean viewModelHeadlineListIsEmpty = false;
        com.torvolia.ketaishangmao.ui.message.mess.MessageConversationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.data.HeadlineInfo>> viewModelCommonHeadlineList = null;
        java.util.List<com.torvolia.ketaishangmao.model.data.HeadlineInfo> viewModelCommonHeadlineListGetValue = null;
        com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter.ItemBinding viewOnBindItem = null;
        com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> viewModelLoadingMore = null;
        RunnableImpl viewModelLoadCommonMoreRunnable = null;
        RunnableImpl1 viewModelRefreshCommonRunnable = null;
        boolean viewModelLoadingMoreGetValueUnboxed1 = false;
        boolean voidViewModelHeadlineListIsEmpty1 = false;
        boolean viewModelLoadingGetValueUnboxed = false;

        // 0xed is the union of the masks below. For example, if only loading changed (flags 0x1),
        // only the 0xc1 part passes here, and the only view touched afterwards is
        // refreshLayout.setRefreshing.
        if ((dirtyFlags & 0xedL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Observing local field 0 makes a later loading value set bit 0x1 through
                    // onChangeViewModelLoading; with a null view model, null is passed here.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0xc0L) != 0) {



                    // With a null view model both callbacks stay null, and the adapters below
                    // receive null.
                    if (viewModel != null) {
                        // read (viewModel::loadCommonMore)
                        viewModelLoadCommonMoreRunnable = (((mLoadCommonMoreRunnable == null) ? (mLoadCommonMoreRunnable = new RunnableImpl()) : mLoadCommonMoreRunnable).setValue(viewModel));
                        // read (viewModel::refreshCommon)
                        viewModelRefreshCommonRunnable = (((mRefreshCommonRunnable == null) ? (mRefreshCommonRunnable = new RunnableImpl1()) : mRefreshCommonRunnable).setValue(viewModel));
                    }
            }
            // The list is re-read whenever the view, view model or list changes (0xe4), because
            // bindRecyclerView needs both the item binder and the current list.
            if ((dirtyFlags & 0xe4L) != 0) {

                    if (view != null) {
                        // read view.onBindItem
                        viewOnBindItem = view.onBindItem;
                    }

                    if (viewModel != null) {
                        // read viewModel.commonHeadlineList
                        viewModelCommonHeadlineList = viewModel.getCommonHeadlineList();
                    }
                    updateLiveDataRegistration(2, viewModelCommonHeadlineList);


                    if (viewModelCommonHeadlineList != null) {
                        // read viewModel.commonHeadlineList.getValue()
                        viewModelCommonHeadlineListGetValue = viewModelCommonHeadlineList.getValue();
                    }


                    // Emptiness is recomputed only for list, view model or full changes (0xc4),
                    // the same mask that guards the visibility calls below.
                    if ((dirtyFlags & 0xc4L) != 0) {

                        // read viewModel.commonHeadlineList.getValue() != null ? viewModel.commonHeadlineList.getValue().empty : false
                        viewModelHeadlineListIsEmpty = (viewModelCommonHeadlineListGetValue != null) ? viewModelCommonHeadlineListGetValue.isEmpty() : false;


                        // read !viewModel.commonHeadlineList.getValue() != null ? viewModel.commonHeadlineList.getValue().empty : false
                        voidViewModelHeadlineListIsEmpty1 = !viewModelHeadlineListIsEmpty;
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.loadingMore
                        viewModelLoadingMore = viewModel.getLoadingMore();
                    }
                    // Observed as local field 3, whose changes set bit 0x8.
                    updateLiveDataRegistration(3, viewModelLoadingMore);


                    if (viewModelLoadingMore != null) {
                        // read viewModel.loadingMore.getValue()
                        viewModelLoadingMoreGetValue = viewModelLoadingMore.getValue();
                    }


                    // read safeUnbox(viewModel.loadingMore.getValue())
                    viewModelLoadingMoreGetValueUnboxed1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingMoreGetValue);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            AppBindingAdapter.setOnLoadMoreCallback(this.recyclerView, viewModelLoadCommonMoreRunnable);
            AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.refreshLayout, viewModelRefreshCommonRunnable);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            AppBindingAdapter.setVisible(this.recyclerView, voidViewModelHeadlineListIsEmpty1);
            AppBindingAdapter.setVisible(this.tvNoData, viewModelHeadlineListIsEmpty);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            // The row layout is fixed to item_common_headline, and view.onBindItem is passed as
            // the row binder alongside the list value.
            AppBindingAdapter.bindRecyclerView(this.recyclerView, R.layout.item_common_headline, viewOnBindItem, viewModelCommonHeadlineListGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Runs on bit 0x8 or a full rebind; a null loadingMore value becomes false.
            AppBindingAdapter.setRecyclerViewLoadingMore(this.recyclerView, viewModelLoadingMoreGetValueUnboxed1, 0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.refreshLayout.setRefreshing(viewModelLoadingGetValueUnboxed);
        }
        // Runs the included title's pending bindings at the end of every pass; consTitle changes
        // (bit 0x2) depend on this call rather than on any mask above.
        executeBindingsOn(consTitle);
    }
    // Listener Stub Implementations
    public static class RunnableImpl1 implements java.lang.Runnable {
        private com.torvolia.ketaishangmao.ui.message.mess.MessageConversationViewModel value;
        /**
         * Returns null for a null view model, so the adapter gets null instead of a runnable with
         * nothing to call.
         */
        public RunnableImpl1 setValue(com.torvolia.ketaishangmao.ui.message.mess.MessageConversationViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void run() {
            // Calls refreshCommon on the view model last given to setValue.
            this.value.refreshCommon();
        }
    }
    /**
     * Follows the same pattern as RunnableImpl1, but run() calls loadCommonMore; it serves as the
     * list's load-more callback.
     */
    public static class RunnableImpl implements java.lang.Runnable {
        private com.torvolia.ketaishangmao.ui.message.mess.MessageConversationViewModel value;
        public RunnableImpl setValue(com.torvolia.ketaishangmao.ui.message.mess.MessageConversationViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void run() {
            this.value.loadCommonMore();
        }
    }
}
