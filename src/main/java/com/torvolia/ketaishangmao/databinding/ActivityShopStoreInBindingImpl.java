/*
 * Keeps the stock-in list screen in step with its activity and view model. The constructor maps
 * seven view slots, creates the click callback for the back image and invalidates. setView and
 * setViewModel store their value, set a dirty bit and request a rebind. executeBindings reads the
 * dirty bits and, for each group of views, redoes only the work whose inputs changed. It reads the
 * view model's loading, data and loading-more LiveData, re-registers observers on them in slots 0
 * to 2, and sends the results to AppBindingAdapter and the views. onFieldChange receives LiveData
 * updates for those slots and turns them back into dirty bits, which closes the loop. LiveData
 * observation through updateLiveDataRegistration needs a lifecycle owner set on the binding to
 * deliver updates.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

/**
 * Implementing Listener lets the shared OnClickListener class route a click back here through
 * _internalCallbackOnClick, along with its source id.
 */
public class ActivityShopStoreInBindingImpl extends ActivityShopStoreInBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the title bar and textView50 have no expressions and are
        // mapped by id to slots 5 and 6.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.title_bar, 5);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView50, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private RunnableImpl mViewModelLoadMoreJavaLangRunnable;
    private RunnableImpl1 mViewModelRefreshJavaLangRunnable;

    public ActivityShopStoreInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: 0 is the root, 1 to 4 are the tagged views with
        // expressions, and 5 and 6 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShopStoreInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local field slots match the LiveData registrations in executeBindings: 0
        // loading, 1 datas, 2 loadingMore.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.imageView8.setTag(null);
        this.listLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so setting just this bit
                // makes the next pass redo all of the bindings.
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
        boolean variableSet = true;
        // These ids are the same values the setters pass to notifyPropertyChanged; an unknown id
        // returns false and stores nothing, and a value of the wrong type throws
        // ClassCastException when cast.
        if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.activity.newcenter.ShopStoreInActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaishangmao.activity.newcenter.ShopStoreInActivity View) {
        // Order: store the field, set bit 0x8, tell property observers, then schedule the rebind
        // that reads the new field.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInViewModel ViewModel) {
        // Bit 0x10 is part of every view-model mask (0x30, 0x31, 0x32, 0x34, 0x3a), so replacing
        // the view model refreshes everything that depends on it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These casts depend on the slot numbers used in the updateLiveDataRegistration
                // calls; if the numbers get out of step, the wrong handler runs.
                return onChangeViewModelLoading((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDatas((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.data.ShopStoreInInfo>>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingMore((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData change arrives with field id 0; only that id sets the bit and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatas(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.data.ShopStoreInInfo>> ViewModelDatas, int fieldId) {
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
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so an update that arrives during this
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingValue = false;
        java.lang.Runnable viewModelRefreshJavaLangRunnable = null;
        com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter.ItemBinding viewItemBinding = null;
        boolean viewModelDatasValueIsEmpty = false;
        boolean viewModelDatasValueIsNotEmpty = false;
        boolean viewModelLoadingMoreValue = false;
        com.torvolia.ketaishangmao.activity.newcenter.ShopStoreInActivity view = mView;
        com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInViewModel viewModel = mViewModel;
        java.util.List<com.torvolia.ketaishangmao.model.data.ShopStoreInInfo> viewModelDatasValue = null;
        java.lang.Runnable viewModelLoadMoreJavaLangRunnable = null;

        // 0x3a is 0x20|0x10|0x8|0x2, so the item binding is read again when the activity, the view
        // model, the data or everything changes; a null activity leaves it null.
        if ((dirtyFlags & 0x3aL) != 0) {

                if (view != null) {
                    // read view.itemBinding
                    viewItemBinding = view.itemBinding;
                }
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is 0x20|0x10|0x1: the loading value is read again when it changes, when the
            // view model changes or on invalidation.
            if ((dirtyFlags & 0x31L) != 0) {
                    com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> viewModelLoading = null;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-registering moves the observer when the view model returns a different
                    // LiveData and drops it when that LiveData is null; safeUnbox turns a null
                    // value into false, so the refresh spinner stops.
                    updateLiveDataRegistration(0, viewModelLoading);
                    viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            // The runnables depend only on the view model object itself, so they are rebuilt just
            // when it is replaced or on invalidation; a null view model leaves both null.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::refresh
                        viewModelRefreshJavaLangRunnable = (((mViewModelRefreshJavaLangRunnable == null) ? (mViewModelRefreshJavaLangRunnable = new RunnableImpl1()) : mViewModelRefreshJavaLangRunnable).setValue(viewModel));
                        // read viewModel::loadMore
                        viewModelLoadMoreJavaLangRunnable = (((mViewModelLoadMoreJavaLangRunnable == null) ? (mViewModelLoadMoreJavaLangRunnable = new RunnableImpl()) : mViewModelLoadMoreJavaLangRunnable).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                    com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.data.ShopStoreInInfo>> viewModelDatas = null;
                    if (viewModel != null) {
                        // read viewModel.datas
                        viewModelDatas = viewModel.getDatas();
                    }
                    // The datas LiveData is re-registered under the same 0x3a condition, so a
                    // change of activity alone also refreshes this registration.
                    updateLiveDataRegistration(1, viewModelDatas);

                    if (viewModelDatas != null) {
                        // read viewModel.datas.getValue()
                        viewModelDatasValue = viewModelDatas.getValue();
                    }

                    // 0x32 leaves out the activity bit 0x8, because emptiness depends only on the
                    // data; for example, a null list leaves isEmpty false, so the list shows and
                    // the text hides, while an empty list does the reverse.
                    if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModelDatasValue != null) {
                            // read viewModel.datas.getValue().isEmpty()
                            viewModelDatasValueIsEmpty = viewModelDatasValue.isEmpty();
                        }
                        viewModelDatasValueIsNotEmpty = !viewModelDatasValueIsEmpty;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> viewModelLoadingMore = null;
                    if (viewModel != null) {
                        // read viewModel.loadingMore
                        viewModelLoadingMore = viewModel.getLoadingMore();
                    }
                    updateLiveDataRegistration(2, viewModelLoadingMore);
                    viewModelLoadingMoreValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingMore != null ? viewModelLoadingMore.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The click listener never changes, so it is attached only on a full invalidation.
            this.imageView8.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The adapters receive null runnables when there is no view model.
            AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.listLayout, viewModelRefreshJavaLangRunnable);
            AppBindingAdapter.setOnLoadMoreCallback(this.recyclerView, viewModelLoadMoreJavaLangRunnable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.listLayout.setRefreshing(viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            AppBindingAdapter.setVisible(this.recyclerView, viewModelDatasValueIsNotEmpty);
            AppBindingAdapter.setVisible(this.textView, viewModelDatasValueIsEmpty);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Gets the item layout, the activity's item binding and the current list; it runs
            // under the same 0x3a condition that read these values.
            AppBindingAdapter.bindRecyclerView(this.recyclerView, R.layout.item_shop_store_in, viewItemBinding, viewModelDatasValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The loading-more flag is passed with a fixed int argument of 0.
            AppBindingAdapter.setRecyclerViewLoadingMore(this.recyclerView, viewModelLoadingMoreValue, (int) 0);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable{

        /**
         * Set only through setValue; executeBindings hands this object out only after setValue
         * with a non-null view model.
         */
        private com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInViewModel value;
        public RunnableImpl setValue(com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInViewModel value) {
            this.value = value;
            // Returning null for a null view model means the caller installs no listener rather
            // than one that would fail.
            return value == null ? null : this;
        }

        @Override
        public void run() {
        // There is no null check here: this depends on setValue having received a non-null view
        // model before the Runnable was given out.
        this.value.loadMore();
        }
    }
    public static class RunnableImpl1 implements java.lang.Runnable{

        private com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInViewModel value;
        public RunnableImpl1 setValue(com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void run() {
        this.value.refresh();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.torvolia.ketaishangmao.activity.newcenter.ShopStoreInActivity view = mView;

        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {

            view.finish();
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback8;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.datas
        flag 2 (0x4L): viewModel.loadingMore
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
