/*
 * Binds the my-image screen to its view model. The view model's loading and data LiveData are
 * observed as local fields 0 and 1 and the title binding as field 2. Each change or setter call
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings copies and clears the bits,
 * then uses masks to recompute only what depends on them: refresh state from loading, recycler
 * items and the empty-state text from data, and the swipe and load-more callbacks from the view
 * model. Two cached Runnable stubs forward those callbacks to refresh and loadMore on the current
 * view model.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public class ActivityMyImageBindingImpl extends ActivityMyImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the swipe layout at 1, the recycler at 2, the no-data text at
        // 3 and the included title at 4. Every slot is fixed here, so no id map is needed.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {4},
            new int[] {R.layout.common_left_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    // listeners
    private RunnableImpl mViewModelLoadMoreJavaLangRunnable;
    private RunnableImpl1 mViewModelRefreshJavaLangRunnable;

    public ActivityMyImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 3, one each for loading, data and the title binding, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.consTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.tvNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 (all) remains, and every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        consTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 72 routes to setView and id 73 to setViewModel; any other id returns false.
        if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.activity.terminalimage.myimage.MyImageActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.activity.terminalimage.myimage.TerminalImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.torvolia.ketaishangmao.activity.terminalimage.myimage.MyImageActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 makes the next pass read itemBinding again and rebind the list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.activity.terminalimage.myimage.TerminalImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is inside every mask from 0x30 upward, so a new model causes loading, data
            // and the callbacks to be read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelData((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.bean.TerminalImageInfo>>) object, fieldId);
            case 2 :
                return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Field id 0 reports a new LiveData value. Bit 0x1 affects only the refreshing indicator.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.bean.TerminalImageInfo>> ViewModelData, int fieldId) {
        // Bit 0x2 affects the recycler items and the empty-state text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding ConsTitle, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when a source is null: not refreshing, no list, and not empty.
        boolean viewModelLoadingGetValue = false;
        java.util.List<com.torvolia.ketaishangmao.model.bean.TerminalImageInfo> viewModelDataGetValue = null;
        com.torvolia.ketaishangmao.activity.terminalimage.myimage.MyImageActivity view = mView;
        boolean viewModelDataValueEmpty = false;
        com.torvolia.ketaishangmao.activity.terminalimage.myimage.TerminalImageViewModel viewModel = mViewModel;
        RunnableImpl viewModelLoadMoreJavaLangRunnable = null;
        RunnableImpl1 viewModelRefreshJavaLangRunnable = null;
        com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter.ItemBinding<com.torvolia.ketaishangmao.databinding.ItemMyImageBinding, com.torvolia.ketaishangmao.model.bean.TerminalImageInfo> viewItemBinding = null;
        com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.bean.TerminalImageInfo>> viewModelData = null;

        // Mask 0x3a covers all, viewModel, view or data.
        if ((dirtyFlags & 0x3aL) != 0) {
            if (view != null) {
                // read view.itemBinding
                viewItemBinding = view.itemBinding;
            }
        }
        if ((dirtyFlags & 0x3bL) != 0) {


            // Mask 0x31 covers all, viewModel or loading. Example: if only loading changed, the
            // flags are 0x1, so just this block and the setRefreshing call run, and the list,
            // callbacks and title are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Moves the observer for field 0 to the current LiveData. When the model
                        // is null, null is registered and the unboxed default false stops the
                        // spinner.
                        updateLiveDataRegistration(0, viewModelLoading);


                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x3aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.data
                            viewModelData = viewModel.getData();
                        }
                        // Same for field 1, so a replaced view model no longer drives this list
                        // through its old LiveData.
                        updateLiveDataRegistration(1, viewModelData);


                        if (viewModelData != null) {
                            // read viewModel.data.getValue()
                            viewModelDataGetValue = viewModelData.getValue();
                        }


                // Mask 0x32 leaves out the view bit, so setView alone rebinds the list but keeps
                // tvNoData as it was. A null list leaves the empty flag false.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelDataGetValue != null) {
                        // read viewModel.data.getValue().isEmpty()
                        viewModelDataValueEmpty = viewModelDataGetValue.isEmpty();
                    }
                }
            }
            // The callbacks depend only on the view model (mask 0x30). With a null model both stay
            // null, and null is handed to the adapters.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // reuse the cached listener stubs, bound to the current view model
                    if (mViewModelLoadMoreJavaLangRunnable == null) {
                        mViewModelLoadMoreJavaLangRunnable = new RunnableImpl();
                    }
                    viewModelLoadMoreJavaLangRunnable = mViewModelLoadMoreJavaLangRunnable.setValue(viewModel);
                    if (mViewModelRefreshJavaLangRunnable == null) {
                        mViewModelRefreshJavaLangRunnable = new RunnableImpl1();
                    }
                    viewModelRefreshJavaLangRunnable = mViewModelRefreshJavaLangRunnable.setValue(viewModel);
                }
            }
        }
        // Fixed title and right-hand action text, set only when the all bit is present.
        if ((dirtyFlags & 0x20L) != 0) {
            this.consTitle.setFuncRight("新增");
            this.consTitle.setTitle("我的形象");
        }
        if ((dirtyFlags & 0x30L) != 0) {
            AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.mboundView1, viewModelRefreshJavaLangRunnable);
            AppBindingAdapter.setOnLoadMoreCallback(this.recyclerView, viewModelLoadMoreJavaLangRunnable);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView1.setRefreshing(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Rows use R.layout.item_my_image, with the activity's itemBinding and the current
            // list value.
            AppBindingAdapter.bindRecyclerView(this.recyclerView, R.layout.item_my_image, viewItemBinding, viewModelDataGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Passes true only for a non-null empty list. A null or non-empty list passes false.
            AppBindingAdapter.setVisible(this.tvNoData, viewModelDataValueEmpty);
        }
        // Runs the title binding's own pending updates after this binding's.
        executeBindingsOn(consTitle);
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * Returns this, or null when value is null, so the caller hands out a callback only while
         * a model is present.
         */
        public RunnableImpl setValue(com.torvolia.ketaishangmao.activity.terminalimage.myimage.TerminalImageViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        private com.torvolia.ketaishangmao.activity.terminalimage.myimage.TerminalImageViewModel value;
        @Override
        public void run() {
            // Calls loadMore on the model stored by the last setValue.
            value.loadMore();
        }
    }
    public static class RunnableImpl1 implements java.lang.Runnable {
        public RunnableImpl1 setValue(com.torvolia.ketaishangmao.activity.terminalimage.myimage.TerminalImageViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        private com.torvolia.ketaishangmao.activity.terminalimage.myimage.TerminalImageViewModel value;
        @Override
        public void run() {
            // Calls refresh on the model stored by the last setValue.
            value.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.data
        flag 2 (0x4L): consTitle
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all
    flag mapping end*/
}
