/*
 * Binds the integral convert record screen layout to its view model, screen object and title bar
 * click handler. Each setter and each LiveData change callback sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and refreshes
 * only the views whose bits are set. The view model's loading, list and title LiveData drive the
 * refresh spinner, the choice between the empty-state group and the list, the list contents and
 * the included title bar. Clicks on the image and text views go through numbered callbacks to the
 * screen object, and the refresh and load-more gestures run view model methods.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityIntegralConvertRecordBindingImpl extends ActivityIntegralConvertRecordBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven bound views in all; slot 0, the root, includes the common title bar layout, whose
        // binding is stored in bindings[6].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_v2_title_bar"},
            new int[] {6},
            new int[] {com.torvolia.ketaishangmao.R.layout.common_v2_title_bar});
        // Null, so no views beyond the tagged bindings are mapped by ID.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding titleBar;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group group;
    /**
     * Both listeners forward to _internalCallbackOnClick, with source id 1 for the image view and
     * 2 for the text view.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Kept across rebinds and pointed at the current view model through setValue, so a new
     * Runnable is not created on every pass.
     */
    private RunnableImpl1 mViewModelGetDataJavaLangRunnable;
    private RunnableImpl mViewModelLoadMoreJavaLangRunnable;
    /**
     * Pending-change bits: 0x1 loading, 0x2 integral list, 0x4 title info, 0x8 click handler, 0x10
     * screen object, 0x20 view model, 0x40 full refresh. It starts as all ones, and invalidateAll
     * in the constructor then replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityIntegralConvertRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the seven views and the included title bar under root and returns them
        // in an array indexed by binding slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralConvertRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots watched through onFieldChange: loading, integral list
        // and title info.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView.setTag(null);
        this.titleBar = (com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding) bindings[6];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.group = (androidx.constraintlayout.widget.Group) bindings[5];
        this.group.setTag(null);
        this.recyclerView.setTag(null);
        // Registers the included title bar as a child binding, so it follows this binding's
        // rebinds.
        this.setContainedBinding(this.titleBar);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first executeBindings pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x40 appears in every mask checked in
                // executeBindings, so every step runs and no other bit needs to be kept.
                mDirtyFlags = 0x40L;
        }
        // The title bar keeps its own dirty state, which executeBindingsOn runs at the end of
        // executeBindings.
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
        // Work pending in the included title bar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 46, 72 and 73 select the click handler, screen object and view model; any other id
        // returns false and leaves all state unchanged.
        if (46 == variableId) {
            setOnViewClick((com.torvolia.ketaishangmao.util.listener.OnViewClick) variable);
        }
        else if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.integralmall.IntegralConvertRecordActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.integralmall.IntegralConvertRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnViewClick(@Nullable com.torvolia.ketaishangmao.util.listener.OnViewClick OnViewClick) {
        // The field is stored before the bit is raised, so the pass scheduled by requestRebind
        // reads the new value.
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.integralmall.IntegralConvertRecordActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.integralmall.IntegralConvertRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // loading, 1 integral list, 2 title info.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIntegralList((androidx.lifecycle.MutableLiveData<java.util.List<com.greendao.dblib.bean.SkyDetealInfo>>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleInfo((androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.TitleInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0, a change of the LiveData's whole value, marks loading dirty; any other
        // id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntegralList(androidx.lifecycle.MutableLiveData<java.util.List<com.greendao.dblib.bean.SkyDetealInfo>> ViewModelIntegralList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleInfo(androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.TitleInfo> ViewModelTitleInfo, int fieldId) {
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
            // The bits are copied and cleared in one locked step, so a change that arrives during
            // the pass sets fresh bits and starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.torvolia.ketaishangmao.model.bean.TitleInfo viewModelTitleInfoGetValue = null;
        com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick = mOnViewClick;
        com.torvolia.ketaishangmao.ui.integralmall.IntegralConvertRecordActivity view = mView;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        RunnableImpl viewModelLoadMore = null;
        RunnableImpl1 viewModelGetData = null;
        boolean recyclerViewVisibleViewModelIntegralListGetValueIsEmpty = false;
        java.util.List<com.greendao.dblib.bean.SkyDetealInfo> viewModelIntegralListGetValue = null;
        boolean viewModelLoadingGetValueBoolean = false;
        boolean grouVisibleViewModelIntegralListGetValueIsEmpty = false;
        com.torvolia.ketaishangmao.ui.integralmall.IntegralConvertRecordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.TitleInfo> viewModelTitleInfo = null;
        com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter.ItemBinding viewItemBinding = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.greendao.dblib.bean.SkyDetealInfo>> viewModelIntegralList = null;

        // The item binding is read again when the list, the screen object or the view model
        // changes, because bindRecyclerView uses it together with the list.
        if ((dirtyFlags & 0x72L) != 0 && view != null) {
            // read view.itemBinding
            viewItemBinding = view.itemBinding;
        }
        if ((dirtyFlags & 0x77L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if(viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Passing null here drops any previously observed loading LiveData when the view
                // model is absent; otherwise it ties slot 0 to onChangeViewModelLoading.
                updateLiveDataRegistration(0, viewModelLoading);
                // A missing LiveData or a null value leaves the Boolean null, which safeUnbox
                // turns into false, so the spinner stops.
                if(viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x72L) != 0) {
                if(viewModel != null) {
                    // read viewModel.integralList
                    viewModelIntegralList = viewModel.getIntegralList();
                }
                updateLiveDataRegistration(1, viewModelIntegralList);
                if(viewModelIntegralList != null) {
                    // read viewModel.integralList.getValue()
                    viewModelIntegralListGetValue = viewModelIntegralList.getValue();
                }
                // A null list hides the group and shows the list, an empty list shows the group
                // and hides the list, and a list with one item hides the group and shows the list.
                // This runs only for list, view model or full-refresh bits.
                if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.integralList.getValue().isEmpty(), a null list counts as not empty
                    grouVisibleViewModelIntegralListGetValueIsEmpty = viewModelIntegralListGetValue != null && viewModelIntegralListGetValue.isEmpty();
                    recyclerViewVisibleViewModelIntegralListGetValueIsEmpty = !grouVisibleViewModelIntegralListGetValueIsEmpty;
                }
            }
            // Both runnables are built only when there is a view model; otherwise they stay null,
            // and the swipe and load-more adapters receive null.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel::loadMore
                if (mViewModelLoadMoreJavaLangRunnable == null) {
                    mViewModelLoadMoreJavaLangRunnable = new RunnableImpl();
                }
                // setValue points the cached runnable at the current view model and returns it.
                viewModelLoadMore = mViewModelLoadMoreJavaLangRunnable.setValue(viewModel);
                // read viewModel::getData
                if (mViewModelGetDataJavaLangRunnable == null) {
                    mViewModelGetDataJavaLangRunnable = new RunnableImpl1();
                }
                viewModelGetData = mViewModelGetDataJavaLangRunnable.setValue(viewModel);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if(viewModel != null) {
                    // read viewModel.titleInfo
                    viewModelTitleInfo = viewModel.getTitleInfo();
                }
                updateLiveDataRegistration(2, viewModelTitleInfo);
                if(viewModelTitleInfo != null) {
                    // read viewModel.titleInfo.getValue()
                    viewModelTitleInfoGetValue = viewModelTitleInfo.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // These listeners never change, so they are attached only on a full refresh.
            this.imageView.setOnClickListener(mCallback4);
            this.textView.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Runs for 0x8 (click handler) or 0x40 (full refresh).
            this.titleBar.setOnViewClick(onViewClick);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.titleBar.setTitleInfo(viewModelTitleInfoGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A swipe refresh runs the view model's getData, and reaching the end of the list runs
            // loadMore.
            AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.mboundView1, viewModelGetData);
            AppBindingAdapter.setOnLoadMoreCallback(this.recyclerView, viewModelLoadMore);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The spinner follows the loading LiveData; it is turned off when the view model or
            // its value is null.
            this.mboundView1.setRefreshing(viewModelLoadingGetValueBoolean);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            AppBindingAdapter.setVisible(this.group, grouVisibleViewModelIntegralListGetValueIsEmpty);
            AppBindingAdapter.setVisible(this.recyclerView, recyclerViewVisibleViewModelIntegralListGetValueIsEmpty);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            AppBindingAdapter.bindRecyclerView(this.recyclerView, com.torvolia.ketaishangmao.R.layout.item_integral_convert_details, viewItemBinding, viewModelIntegralListGetValue);
        }
        // Runs the title bar's own pending bindings after the title info and click handler have
        // been passed to it above.
        executeBindingsOn(titleBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.torvolia.ketaishangmao.ui.integralmall.IntegralConvertRecordActivity view = mView;



        // Source 1 is the image view and source 2 the text view, and both call onNoticeClick; if
        // no screen object is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.onNoticeClick();
                }
                break;
            }
            case 2: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.onNoticeClick();
                }
                break;
            }
        }
    }
    // Listeners for the view model's method references.
    public static class RunnableImpl1 implements java.lang.Runnable {
        private com.torvolia.ketaishangmao.ui.integralmall.IntegralConvertRecordViewModel value;
        /**
         * Returns null for a null model, so the caller hands the widget no listener instead of one
         * that would fail inside run.
         */
        public RunnableImpl1 setValue(com.torvolia.ketaishangmao.ui.integralmall.IntegralConvertRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Runs only after setValue has received a non-null model, because setValue returns
            // null otherwise.
            this.value.getData();
        }
    }
    public static class RunnableImpl implements java.lang.Runnable {
        private com.torvolia.ketaishangmao.ui.integralmall.IntegralConvertRecordViewModel value;

        public RunnableImpl setValue(com.torvolia.ketaishangmao.ui.integralmall.IntegralConvertRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.loadMore();
        }

    }
}
