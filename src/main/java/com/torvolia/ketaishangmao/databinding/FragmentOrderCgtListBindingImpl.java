/*
 * Binds an order-list layout to its fragment and view model. Setters and LiveData change callbacks
 * OR bits into mDirtyFlags and request a rebind; executeBindings later takes a snapshot of those
 * bits, clears them, reads only the values the bits call for, and pushes them to the views. The
 * bits are 0x1 for loadingMore, 0x2 for the order list, 0x4 for the view, 0x8 for the view model
 * and 0x10 for a full invalidate. The order list sets the RecyclerView's contents and decides
 * whether the list or the text view is visible. loadingMore sets the list's load-more state, and a
 * reused RunnableImpl forwards load-more requests to the current view model.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

public class FragmentOrderCgtListBindingImpl extends FragmentOrderCgtListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // refreshLayout has no binding expression, so it is found by id and stored in slot 3 of
        // the bindings array; the constructor then passes bindings[3] as the SmartRefreshLayout.
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private RunnableImpl mViewModelLoadMoreJavaLangRunnable;

    public FragmentOrderCgtListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slot 0 for the root, 1 for recyclerView, 2 for
        // textView and 3 for refreshLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOrderCgtListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed-field slots, which matches registration slots 0
        // (loadingMore) and 1 (orderList) used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings fill every view, even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask executeBindings tests (0x18, 0x19, 0x1a, 0x1e, 0x1f),
                // so a full invalidate reruns every read and every view update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any dirty bit is left; executeBindings clears them all at
            // once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 72 and 73 are accepted; any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.qcmall.order.OrderCgtListFragment) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.qcmall.order.CgtOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.torvolia.ketaishangmao.ui.qcmall.order.OrderCgtListFragment View) {
        this.mView = View;
        synchronized(this) {
            // The view bit only takes part in mask 0x1e, so a new fragment refreshes onBindItem
            // and the list contents but not visibility or load-more state.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells listeners on this binding about the new value; requestRebind
        // schedules executeBindings so the views catch up.
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.qcmall.order.CgtOrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x18, 0x19 and 0x1e, so a new view model re-registers both LiveData
            // objects and retargets the load-more runnable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is loadingMore and 1 is
        // orderList. Returning true asks for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingMore((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderList((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.bean.QCCgtOrderSummaryInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingMore(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelLoadingMore, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. Bit 0x1 is only in masks 0x19 and
        // 0x1f, so just the load-more state is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderList(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.bean.QCCgtOrderSummaryInfo>> ViewModelOrderList, int fieldId) {
        // Bit 0x2 is in masks 0x1a and 0x1e, so a new list value refreshes both visibility and the
        // adapter contents.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change that arrives while bindings run
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingMoreGet = false;
        com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter.ItemBinding ViewBindingAdapterSetRecyclerViewLoadingMoreOnBindItem = null;
        com.torvolia.ketaishangmao.ui.qcmall.order.OrderCgtListFragment view = mView;
        com.torvolia.ketaishangmao.ui.qcmall.order.CgtOrderListViewModel viewModel = mViewModel;
        java.util.List<com.torvolia.ketaishangmao.model.bean.QCCgtOrderSummaryInfo> ViewModelOrderListGetValue = null;
        java.lang.Boolean ViewModelLoadingMoreGet = null;
        boolean ViewModelOrderListGetValueIsEmpty = false;
        RunnableImpl AppBindingAdapterSetOnLoadMoreCallbackViewModelLoadMoreJavaLangRunnable = null;
        com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelLoadingMore = null;
        boolean ViewModelOrderListGetValueIsEmptyInvViewGONEInvViewVISIBLEInvViewVISIBLEViewGONE = false;
        com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.bean.QCCgtOrderSummaryInfo>> ViewModelOrderList = null;

        // onBindItem is read under the same mask as the order list because bindRecyclerView takes
        // both together.
        if (((dirtyFlags & 0x1eL) != 0) && (view != null)) {
                // read view.onBindItem
                ViewBindingAdapterSetRecyclerViewLoadingMoreOnBindItem = view.onBindItem;
        }
        if ((dirtyFlags & 0x1fL) != 0) {


            // The runnable is built once and kept. When viewModel is null the local stays null,
            // and setOnLoadMoreCallback receives null.
            if (((dirtyFlags & 0x18L) != 0) && (viewModel != null)) {
                    // read AppBindingAdapter.setOnLoadMoreCallback(recyclerView, viewModel::loadMore)
                RunnableImpl ViewModelLoadMoreJavaLangRunnable = mViewModelLoadMoreJavaLangRunnable;
                if (ViewModelLoadMoreJavaLangRunnable == null) {
                    ViewModelLoadMoreJavaLangRunnable = new RunnableImpl();
                    mViewModelLoadMoreJavaLangRunnable = ViewModelLoadMoreJavaLangRunnable;
                }
                // setValue points the shared runnable at the current view model and returns it,
                // because viewModel is non-null in this branch.
                AppBindingAdapterSetOnLoadMoreCallbackViewModelLoadMoreJavaLangRunnable = ViewModelLoadMoreJavaLangRunnable.setValue(viewModel);
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    // read viewModel.loadingMore
                ViewModelLoadingMore = viewModel != null ? viewModel.getLoadingMore() : null;
                // Swaps the observer in slot 0 to the new LiveData; passing null just drops the
                // old registration.
                updateLiveDataRegistration(0, ViewModelLoadingMore);


                if(ViewModelLoadingMore != null) {
                    // read viewModel.loadingMore.getValue()
                    ViewModelLoadingMoreGet = ViewModelLoadingMore.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingMore.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLoadingMoreGet);
            }
            if ((dirtyFlags & 0x1eL) != 0) {


                    // read viewModel.orderList
                ViewModelOrderList = viewModel != null ? viewModel.getOrderList() : null;
                // Slot 1 now follows the current orderList, so its later changes arrive in
                // onFieldChange case 1.
                updateLiveDataRegistration(1, ViewModelOrderList);


                if(ViewModelOrderList != null) {
                    // read viewModel.orderList.getValue()
                    ViewModelOrderListGetValue = ViewModelOrderList.getValue();
                }


                // Mask 0x1a leaves out the view bit 0x4, so swapping only the fragment does not
                // recompute visibility.
                if ((dirtyFlags & 0x1aL) != 0) {

                    // For a null list, isEmpty stays false, so the recycler view is shown and the
                    // text view hidden. An empty list gives the opposite: recycler view false and
                    // text view true.
                    if (ViewModelOrderListGetValue != null) {
                        // read viewModel.orderList.getValue().isEmpty()
                        ViewModelOrderListGetValueIsEmpty = ViewModelOrderListGetValue.isEmpty();
                    }



                        // read !viewModel.orderList.getValue().isEmpty()
                        ViewModelOrderListGetValueIsEmptyInvViewGONEInvViewVISIBLEInvViewVISIBLEViewGONE = !ViewModelOrderListGetValueIsEmpty;
                }
            }
        }
        // The apply phase below uses the same masks as the read phase, so each view is only
        // touched when an input it depends on changed.
        if ((dirtyFlags & 0x18L) != 0) {

            com.torvolia.ketaishangmao.databinding.AppBindingAdapter.setOnLoadMoreCallback(this.recyclerView, AppBindingAdapterSetOnLoadMoreCallbackViewModelLoadMoreJavaLangRunnable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The two views always get opposite flags, so exactly one of the list and the text
            // view is visible.
            com.torvolia.ketaishangmao.databinding.AppBindingAdapter.setVisible(this.recyclerView, ViewModelOrderListGetValueIsEmptyInvViewGONEInvViewVISIBLEInvViewVISIBLEViewGONE);
            com.torvolia.ketaishangmao.databinding.AppBindingAdapter.setVisible(this.textView, ViewModelOrderListGetValueIsEmpty);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Each row uses the item_my_order layout and is bound through the fragment's
            // onBindItem callback.
            com.torvolia.ketaishangmao.databinding.AppBindingAdapter.bindRecyclerView(this.recyclerView, R.layout.item_my_order, ViewBindingAdapterSetRecyclerViewLoadingMoreOnBindItem, ViewModelOrderListGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Pushes the unboxed loadingMore flag together with the fixed argument 0.
            com.torvolia.ketaishangmao.databinding.AppBindingAdapter.setRecyclerViewLoadingMore(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingMoreGet, 0);
        }
    }
    // callback impls
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * Holds the view model last given by setValue; run calls loadMore on it.
         */
        private com.torvolia.ketaishangmao.ui.qcmall.order.CgtOrderListViewModel value;
        public RunnableImpl setValue(com.torvolia.ketaishangmao.ui.qcmall.order.CgtOrderListViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the adapter then receives no callback at all.
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // The binding only hands this instance out after a setValue with a non-null model, so
            // value is set by the time the adapter calls run.
            value.loadMore();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
