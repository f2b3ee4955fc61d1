/*
 * Binds the submit-records screen to a SubmitRecordsActivity and a SubmitRecordsViewModel. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, clears them, and pushes just the affected values into the
 * RecyclerView, the SwipeRefreshLayout and the included title bar. The loading and stockInfo
 * LiveData are registered again on each matching pass, so their changes come back through
 * onFieldChange. The title bar's close click goes through a numbered callback into
 * _internalCallbackOnClick, and load-more and refresh are two cached Runnable wrappers rebound to
 * the current view model.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

public class ActivitySubmitRecordsBindingImpl extends ActivitySubmitRecordsBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 4 matches the four slots mapBindings fills: index 0 is the root, and slot 3 is
        // the title bar include placed under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"partial_secondary_title_bar"}, new int[]{3},
                new int[]{R.layout.partial_secondary_title_bar});
        // No view is looked up by id here, because every bound view is reached through its slot in
        // the bindings array.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private RunnableImpl mViewModelLoadMoreJavaLangRunnable;
    @Nullable
    private RunnableImpl1 mViewModelRefreshJavaLangRunnable;

    public ActivitySubmitRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots as used below: 0 is the root ConstraintLayout, 1 the SwipeRefreshLayout, 2 the
        // RecyclerView and 3 the title bar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySubmitRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of local observed fields and matches cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // This registers titleBar as a child binding, so hasPendingBindings, invalidateAll and the
        // lifecycle owner can reach it.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // The source id 1 is what _internalCallbackOnClick receives, and that method does not
        // branch on it because this is the only click callback.
        mCallback45 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is replaced rather than ORed with 0x20, and every mask tested in
            // executeBindings (0x3b, 0x31, 0x3a, 0x30, 0x20) contains 0x20, so the next pass
            // rebinds every view.
            mDirtyFlags = 0x20L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock the setters use, because a setter on another
            // thread may be flipping bits at that moment.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids 72 and 73 are the same values the setters pass to notifyPropertyChanged. Any
        // other id returns false, telling the caller that this layout has no such variable.
        if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.stock.SubmitRecordsActivity) variable);
        } else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.stock.SubmitRecordsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.stock.SubmitRecordsActivity View) {
        this.mView = View;
        synchronized (this) {
            // Bit 0x8 falls only inside masks 0x3b and 0x3a, so a new view refreshes just the
            // recycler item binder and list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.stock.SubmitRecordsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 lies in every view-model mask (0x31 loading, 0x3a list, 0x30 runnables), so
            // replacing the model rebinds all three.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that LiveData inside the included title bar is observed under
        // the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 is loading, 1 is
        // stockInfo), and 2 is the contained titleBar.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelStockInfo((androidx.lifecycle.MutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.data.StockCheckRecordInfo.DataBean>>) object, fieldId);
            case 2:
                return onChangeTitleBar((com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 marks a change of the whole value; returning true lets the base class
        // schedule a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStockInfo(androidx.lifecycle.MutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.data.StockCheckRecordInfo.DataBean>> ViewModelStockInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x4 is in none of the masks in executeBindings, so a title bar change
                    // does nothing here beyond the closing executeBindingsOn(titleBar).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so changes that arrive during
            // this pass set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.util.List<com.torvolia.ketaishangmao.model.data.StockCheckRecordInfo.DataBean> viewModelStockInfoGetValue = null;
        com.torvolia.ketaishangmao.ui.stock.SubmitRecordsActivity view = mView;
        com.torvolia.ketaishangmao.ui.stock.SubmitRecordsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.data.StockCheckRecordInfo.DataBean>> viewModelStockInfo = null;
        com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter.ItemBinding viewOnBindSubmitItem = null;
        com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> viewModelLoading = null;
        RunnableImpl viewModelLoadMoreJavaLangRunnable = null;
        RunnableImpl1 viewModelRefreshJavaLangRunnable = null;

        // The mask 0x3b is the union of every branch that reads from view or viewModel.
        if ((dirtyFlags & 0x3bL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // This runs even with a null LiveData, so the observer on a replaced or removed
                // view model's LiveData is dropped.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x3aL) != 0) {

                        // The item binder is read under mask 0x3a, which is the only mask that
                        // includes the view bit 0x8.
                        if (view != null) {
                            // read view.onBindSubmitItem
                            viewOnBindSubmitItem = view.onBindSubmitItem;
                        }

                if (viewModel != null) {
                    // read viewModel.stockInfo
                    viewModelStockInfo = viewModel.getStockInfo();
                }
                updateLiveDataRegistration(1, viewModelStockInfo);

                if (viewModelStockInfo != null) {
                    // read viewModel.stockInfo.getValue()
                    viewModelStockInfoGetValue = viewModelStockInfo.getValue();
                }
            }
            // Both runnables are prepared only for a non-null view model; otherwise the locals
            // stay null and the adapters receive null callbacks.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // reuse the cached runnables, bound to the current view model
                if (mViewModelLoadMoreJavaLangRunnable == null) {
                    mViewModelLoadMoreJavaLangRunnable = new RunnableImpl();
                }
                // setValue returns the same cached instance each time, so the adapter gets one
                // stable object that now calls the current view model.
                viewModelLoadMoreJavaLangRunnable = mViewModelLoadMoreJavaLangRunnable.setValue(viewModel);
                if (mViewModelRefreshJavaLangRunnable == null) {
                    mViewModelRefreshJavaLangRunnable = new RunnableImpl1();
                }
                viewModelRefreshJavaLangRunnable = mViewModelRefreshJavaLangRunnable.setValue(viewModel);
            }
        }
        // Mask 0x30 means the view model changed or this is the first pass.
        if ((dirtyFlags & 0x30L) != 0) {

            AppBindingAdapter.setOnLoadMoreCallback(this.recyclerView, viewModelLoadMoreJavaLangRunnable);
            AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.refreshLayout, viewModelRefreshJavaLangRunnable);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // The list is null when the view model or its current value is null, and the item
            // binder is null when no view is set.
            AppBindingAdapter.bindRecyclerView(this.recyclerView, R.layout.item_submit_records, viewOnBindSubmitItem, viewModelStockInfoGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // safeUnbox turns a null Boolean into false, so with no loading value the refresh
            // spinner is turned off.
            this.refreshLayout.setRefreshing(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue));
        }
        // This is reached only on a pass after invalidateAll, because no other path sets 0x20, so
        // the close callback and the title string are normally set just once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.titleBar.setOnClose(mCallback45);
            this.titleBar.setTitle(this.getRoot().getResources().getString(R.string.stock_submit));
        }
        // The child binding runs its own pending work after this binding has set its title and
        // close handler.
        executeBindingsOn(titleBar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.torvolia.ketaishangmao.ui.stock.SubmitRecordsActivity view = mView;



        // A click can arrive while no activity is set, so finish is called only when view is
        // non-null.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.finish();
        }
    }
    /**
     * The field starts with every bit set, and the constructor's invalidateAll then replaces it
     * with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.stockInfo
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
    flag mapping end*/
public static class RunnableImpl implements java.lang.Runnable {
        private com.torvolia.ketaishangmao.ui.stock.SubmitRecordsViewModel value;
        /**
         * This returns itself, or null for a null model, so the result can be handed straight to
         * an adapter as the callback.
         */
        public RunnableImpl setValue(com.torvolia.ketaishangmao.ui.stock.SubmitRecordsViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void run() {
            // value is only assigned from executeBindings under a non-null view model check.
            this.value.loadMore();
        }
    }
public static class RunnableImpl1 implements java.lang.Runnable {
        private com.torvolia.ketaishangmao.ui.stock.SubmitRecordsViewModel value;
        public RunnableImpl1 setValue(com.torvolia.ketaishangmao.ui.stock.SubmitRecordsViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void run() {
            // This relies on the same non-null assignment as RunnableImpl, here calling refresh.
            this.value.refresh();
        }
    }
}
