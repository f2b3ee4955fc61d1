/*
 * Binds the group-works layout to a GroupWorksActivity and a GroupWorksViewModel by keeping a bit
 * mask of what changed and applying only the affected view updates on the next pass. Setters and
 * LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the mask, reads the view model's loading, groupWorks and loadingMore
 * LiveData, re-registers observers for them, and pushes the values into the swipe layout, the
 * empty-state group and the RecyclerView through AppBindingAdapter. Clicks on three views reach
 * _internalCallbackOnClick, which forwards them to the activity.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.GroupWork;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupWorksActivity;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupWorksViewModel;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;

import java.util.List;

public class ActivitySelfDisciplineGroupWorkBindingImpl extends ActivitySelfDisciplineGroupWorkBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression get fixed slots in the bindings array, so mapBindings
        // puts title_bar at 7, textView50 at 8 and textView at 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.textView50, 8);
        sViewsWithIds.put(R.id.textView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    // variables
    private RunnableImpl mViewModelLoadMoreJavaLangRunnable;
    private RunnableImpl1 mViewModelRefreshJavaLangRunnable;
    // listeners
    private final android.view.View.OnClickListener mCallback158;
    private final android.view.View.OnClickListener mCallback156;
    private final android.view.View.OnClickListener mCallback157;

    public ActivitySelfDisciplineGroupWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 10-slot array, indices 0 to 9, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySelfDisciplineGroupWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots observed: loading, groupWorks and loadingMore,
        // matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears the tags on the bound views, and setRootTag then ties the root to this binding.
        this.imageView8.setTag(null);
        this.listLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.textView2.setTag(null);
        this.textView51.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 3);
        mCallback156 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        mCallback157 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        // Sets only the 0x20 bit, which every mask in executeBindings contains, so the first pass
        // runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 alone already forces every block to run.
                mDirtyFlags = 0x20L;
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
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        // 72: view, 73: viewModel
        if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupWorksActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupWorksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupWorksActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x3a, 0x3b and 0x3f. The next pass therefore re-reads
            // itemBinding and rebinds the list, but it leaves the visibility flags alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupWorksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in every mask except the bare 0x20 check. Swapping the view model
            // therefore re-reads all three LiveData, re-registers their observers and refreshes
            // both runnables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings.
        // Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGroupWorks((androidx.lifecycle.MutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.data.GroupWork>>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingMore((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0, a change to the whole value, sets bit 0x1; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupWorks(androidx.lifecycle.MutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.data.GroupWork>> ViewModelGroupWorks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingMore(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelLoadingMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the mask under the lock, so a change arriving during this pass sets
        // fresh bits for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingMoreGetValue = null;
        boolean viewModelLoadingMoreGetValueViewDataBindingSafeUnboxViewModelLoadingMoreGetValue = false;
        boolean viewModelLoadingGetValueViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        GroupWorksActivity view = mView;
        boolean notViewModelLoadingGetValue = false;
        RunnableImpl viewModelLoadMoreJavaLangRunnable = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        SimpleRecyclerViewAdapter.ItemBinding viewItemBinding = null;
        MutableLiveData<List<GroupWork>> viewModelGroupWorks = null;
        boolean notViewModelGroupWorksIsEmpty = false;
        GroupWorksViewModel viewModel = mViewModel;
        List<GroupWork> viewModelGroupWorksGetValue = null;
        MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        DMutableLiveData<java.lang.Boolean> viewModelLoadingMore = null;
        RunnableImpl1 viewModelRefreshJavaLangRunnable = null;
        boolean showEmptyGroup = false;

        // 0x3a is 0x20, 0x10, 0x8 and 0x2 combined, so itemBinding is read on a full refresh, on
        // an activity or view model change, or on a groupWorks change.
        if ((dirtyFlags & 0x3aL) != 0) {

                if (view != null) {
                    // read view.itemBinding
                    viewItemBinding = view.itemBinding;
                }
        }
        // 0x3f covers every change bit, and each inner block then checks only the bits that its
        // own values depend on.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Runs even when the LiveData is null, so a replaced or removed LiveData stops
                    // being observed in slot 0.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // A missing LiveData or a null value leaves the Boolean null, and safeUnbox
                    // maps that to false, so the list is treated as not loading.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValueViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    // read !ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    notViewModelLoadingGetValue = !viewModelLoadingGetValueViewDataBindingSafeUnboxViewModelLoadingGetValue;
            }
            // The runnables are rebuilt only on a full refresh or a view model change (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    // Each runnable object is created once and reused. setValue returns null for a
                    // null view model, and that null is what the adapters then receive.
                    if (viewModel != null) {
                        // read viewModel::loadMore
                        viewModelLoadMoreJavaLangRunnable = ((mViewModelLoadMoreJavaLangRunnable == null) ? (mViewModelLoadMoreJavaLangRunnable = new RunnableImpl()) : mViewModelLoadMoreJavaLangRunnable).setValue(viewModel);
                        // read viewModel::refresh
                        viewModelRefreshJavaLangRunnable = ((mViewModelRefreshJavaLangRunnable == null) ? (mViewModelRefreshJavaLangRunnable = new RunnableImpl1()) : mViewModelRefreshJavaLangRunnable).setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x3bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupWorks
                        viewModelGroupWorks = viewModel.getGroupWorks();
                    }
                    // Slot 1 is observed with the same re-registration as slot 0, and a change to
                    // it sets bit 0x2.
                    updateLiveDataRegistration(1, viewModelGroupWorks);


                    if (viewModelGroupWorks != null) {
                        // read viewModel.groupWorks.getValue()
                        viewModelGroupWorksGetValue = viewModelGroupWorks.getValue();
                    }

                    // Example: a null list gives isEmpty false, so notViewModelGroupWorksIsEmpty
                    // is true and the empty group stays hidden. An empty list while not loading
                    // gives showEmptyGroup true. The same empty list while loading gives false.
                    if ((dirtyFlags & 0x33L) != 0) {
                        // read !(((viewModel.groupWorks.getValue()) != null) ? (viewModel.groupWorks.getValue().isEmpty()) : (false))
                        notViewModelGroupWorksIsEmpty = !(((viewModelGroupWorksGetValue) != null) ? (viewModelGroupWorksGetValue.isEmpty()) : (false));
                        // the empty-state group shows when the list is empty and nothing is loading
                        showEmptyGroup = !notViewModelGroupWorksIsEmpty & notViewModelLoadingGetValue;
                    }
            }

                    // 0x34 restricts the loadingMore read to its own change, a view model change
                    // or a full refresh. A null value unboxes to false.
                    if ((dirtyFlags & 0x34L) != 0) {
                                if (viewModel != null) {
                                    // read viewModel.loadingMore
                                    viewModelLoadingMore = viewModel.getLoadingMore();
                                }
                                // Slot 2 matches case 2 of onFieldChange, which sets bit 0x4.
                                updateLiveDataRegistration(2, viewModelLoadingMore);


                                if (viewModelLoadingMore != null) {
                                    // read viewModel.loadingMore.getValue()
                                    viewModelLoadingMoreGetValue = viewModelLoadingMore.getValue();
                                }


                                // read ViewDataBinding.safeUnbox(viewModel.loadingMore.getValue())
                                viewModelLoadingMoreGetValueViewDataBindingSafeUnboxViewModelLoadingMoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingMoreGetValue);
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener objects never change, so they are attached only on a full refresh.
            this.imageView8.setOnClickListener(mCallback156);
            this.textView2.setOnClickListener(mCallback158);
            this.textView51.setOnClickListener(mCallback157);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Passes the view model's refresh and loadMore runnables, or null for each when no
            // view model is set.
            AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.listLayout, viewModelRefreshJavaLangRunnable);
            AppBindingAdapter.setOnLoadMoreCallback(this.recyclerView, viewModelLoadMoreJavaLangRunnable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A missing or null loading value stops the refresh spinner.
            this.listLayout.setRefreshing(viewModelLoadingGetValueViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            AppBindingAdapter.setVisible(this.mboundView6, showEmptyGroup);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The list is hidden only when it is non-null and empty, so a null list leaves the
            // RecyclerView visible.
            AppBindingAdapter.setVisible(this.recyclerView, notViewModelGroupWorksIsEmpty);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Binds rows with item_self_discipline_work_group, the activity's itemBinding and the
            // current list. Either value is null while its owner is unset.
            AppBindingAdapter.bindRecyclerView(this.recyclerView, R.layout.item_self_discipline_work_group, viewItemBinding, viewModelGroupWorksGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Switches the RecyclerView's load-more state from the unboxed loadingMore flag.
            AppBindingAdapter.setRecyclerViewLoadingMore(this.recyclerView, viewModelLoadingMoreGetValueViewDataBindingSafeUnboxViewModelLoadingMoreGetValue, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupWorksActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;


        // Ids 2 and 3 both call createGroup and id 1 finishes the activity. When no activity is
        // set, every click is ignored.
        switch(sourceId) {
            case 3: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view != null ? view.createGroup() : null
                if (viewJavaLangObjectNull) {
                    view.createGroup();
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view != null ? view.finish() : null
                if (viewJavaLangObjectNull) {
                    view.finish();
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view != null ? view.createGroup() : null
                if (viewJavaLangObjectNull) {
                    view.createGroup();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // viewModel::refresh
    public static class RunnableImpl1 implements Runnable {
        /**
         * run dereferences this without a check, and executeBindings only calls setValue with a
         * non-null view model.
         */
        private GroupWorksViewModel value;

        public RunnableImpl1 setValue(GroupWorksViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass no refresh listener at
            // all, instead of one whose run would call through null.
            return value == null ? null : this;
        }

        @Override
        public void run() {
            this.value.refresh();
        }
    }

    // viewModel::loadMore
    public static class RunnableImpl implements Runnable {
        private GroupWorksViewModel value;

        public RunnableImpl setValue(GroupWorksViewModel value) {
            this.value = value;
            // Same contract as the refresh wrapper: a null view model yields no load-more
            // callback.
            return value == null ? null : this;
        }

        @Override
        public void run() {
            this.value.loadMore();
        }
    }
}
