/*
 * Connects the group newsletter screen's views to its view model and activity through a bit set of
 * dirty flags. Setting the view or view model, or a change in the observed loading and news
 * LiveData, sets one bit and requests a rebind; executeBindings then reads the bits once under the
 * lock and updates only the views whose masks match. Clicks on the close button and on textView46
 * reach the activity through numbered callbacks, and the load-more action reaches the view model
 * through a reusable Runnable. The included title bar binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this binding.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public class ActivityGroupNewsletterBindingImpl extends ActivityGroupNewsletterBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total; the title bar layout included inside the root (index 0) is placed
        // at index 4, matching the cast in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] includedLayoutNames = {"partial_secondary_title_bar"};
        int[] includedIndexes = {4};
        int[] includedLayoutIds = {R.layout.partial_secondary_title_bar};
        sIncludes.setIncludes(0, includedLayoutNames, includedIndexes, includedLayoutIds);
        // No view is located by id; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback162;
    private final android.view.View.OnClickListener mCallback161;
    // listeners
    private RunnableImpl mViewModelLoadMoreJavaLangRunnable;

    public ActivityGroupNewsletterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGroupNewsletterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the loading LiveData, 1 for the news LiveData and 2 for
        // the title bar.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.textView46.setTag(null);
        // Registers the included binding as a child so its rebinds are tied to this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback162 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        mCallback161 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit for one-time setup (swipe disabled, click listeners, title);
                // only invalidateAll and the initial all-ones value set it.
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
        // Pending work in the title bar alone is enough to report true, because executeBindings
        // runs it as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 72 and 73 are accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.groupnewsletter.GroupNewsLetterActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.groupnewsletter.GroupNewsLetterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.torvolia.ketaishangmao.ui.groupnewsletter.GroupNewsLetterActivity View) {
        this.mView = View;
        synchronized(this) {
            // 0x8 falls inside mask 0x3a, so a new activity rebinds the list with its item binding
            // but leaves the refreshing state alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.groupnewsletter.GroupNewsLetterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside every data mask (0x31, 0x3a, 0x30), so a new view model refreshes
            // the loading state, the list and the load-more callback.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar must observe with the same owner, or its LiveData-backed values would not
        // update.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration in executeBindings;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGroupNews((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.data.GroupNewsGroup>>) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a field id of 0 marks the loading bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupNews(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.data.GroupNewsGroup>> ViewModelGroupNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding TitleBar, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and reset in one locked step so changes arriving during the pass set fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGetValue = false;
        java.util.List<com.torvolia.ketaishangmao.model.data.GroupNewsGroup> viewModelGroupNewsGetValue = null;
        com.torvolia.ketaishangmao.ui.groupnewsletter.GroupNewsLetterActivity view = mView;
        com.torvolia.ketaishangmao.ui.groupnewsletter.GroupNewsLetterViewModel viewModel = mViewModel;
        RunnableImpl viewModelLoadMoreJavaLangRunnable = null;
        com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter.ItemBinding viewItemBinding = null;
        com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.data.GroupNewsGroup>> viewModelGroupNews = null;

        // 0x3a is view, view model, the news list or setup; the item binding is read only when the
        // list will be rebound.
        if ((dirtyFlags & 0x3aL) != 0) {
                if (view != null) {
                    // read view.itemBinding
                    viewItemBinding = view.itemBinding;
                }
        }
        if ((dirtyFlags & 0x3bL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Re-registering on every pass moves the observer to the new LiveData when
                        // the view model changes, or drops it when the view model or LiveData is
                        // null.
                        updateLiveDataRegistration(0, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                        }
                }
                if ((dirtyFlags & 0x3aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.groupNews
                            viewModelGroupNews = viewModel.getGroupNews();
                        }
                        updateLiveDataRegistration(1, viewModelGroupNews);


                        if (viewModelGroupNews != null) {
                            // read viewModel.groupNews.getValue()
                            viewModelGroupNewsGetValue = viewModelGroupNews.getValue();
                        }
                }
        if ((dirtyFlags & 0x30L) != 0) {



                        if (viewModel != null) {
                            // read (viewModel::loadMore)
                            viewModelLoadMoreJavaLangRunnable = (((mViewModelLoadMoreJavaLangRunnable == null) ? (mViewModelLoadMoreJavaLangRunnable = new RunnableImpl()) : mViewModelLoadMoreJavaLangRunnable).setValue(viewModel));
                        }
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Pull-to-refresh is turned off, so the indicator only reflects the loading value
                // set below.
                this.mboundView2.setEnabled(false);
            this.textView46.setOnClickListener(mCallback162);
            this.titleBar.setOnClose(mCallback161);
            this.titleBar.setTitle("黔彩快讯");
        }
        // Example: loading changes and sets 0x1; 0x1 matches 0x31 but not 0x3a or 0x30, so only
        // setRefreshing runs.
        if ((dirtyFlags & 0x31L) != 0) {

                this.mboundView2.setRefreshing(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                AppBindingAdapter.setOnLoadMoreCallback(this.recyclerView, viewModelLoadMoreJavaLangRunnable);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

                AppBindingAdapter.bindRecyclerView(this.recyclerView, R.layout.item_group_news_group, viewItemBinding, viewModelGroupNewsGetValue);
        }
        // Runs after the title and close listener have been set above, so the title bar binds them
        // in this same pass.
        executeBindingsOn(titleBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.groupnewsletter.GroupNewsLetterActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.groupnewsletter.GroupNewsLetterActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.startPersonalCenter();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        private com.torvolia.ketaishangmao.ui.groupnewsletter.GroupNewsLetterViewModel value;
        public RunnableImpl setValue(com.torvolia.ketaishangmao.ui.groupnewsletter.GroupNewsLetterViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings clear the load-more
            // callback in one step; run must not be called while value is null.
            return this.value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.loadMore();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.groupNews
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
