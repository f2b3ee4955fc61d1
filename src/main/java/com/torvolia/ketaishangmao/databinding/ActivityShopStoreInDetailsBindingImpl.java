/*
 * Binds the shop store-in details screen layout to its activity and view model. It caches the
 * layout's views and records which inputs changed as bits in mDirtyFlags, then on each rebind
 * pushes only the affected values into the views. setView, setViewModel and LiveData changes
 * reported through onFieldChange set bits and request a rebind. executeBindings then reads the
 * activity's item binding and click handlers and the view model's loading, status and list
 * LiveData. The three nested listener classes forward view callbacks to whichever activity or view
 * model they were last given, and the back image reaches the activity through
 * _internalCallbackOnClick.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInDetailsActivity;
import com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInDetailsViewModel;
import com.torvolia.ketaishangmao.generated.callback.OnClickListener;
import com.torvolia.ketaishangmao.model.data.ShopStoreInItemInfo;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;

import java.util.List;

public class ActivityShopStoreInDetailsBindingImpl extends ActivityShopStoreInDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views referenced by id but carrying no binding expressions are stored at fixed indexes 8
        // to 11 of the bindings array; indexes 0 to 7 are the views found by their binding tags.
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.textView50, 9);
        sViewsWithIds.put(R.id.cons, 10);
        sViewsWithIds.put(R.id.tv_dw, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;

    // runnable listener
    @Nullable
    private RunnableImpl mViewModelRefreshJavaLangRunnable;

    /**
     * Reused across rebinds, like the scan listener and refresh runnable fields, so each handler
     * object is created once and only its target is swapped by setValue.
     */
    @Nullable
    private OnClickListenerImpl mViewSubmitDetailsAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewOnScanAndroidViewViewOnClickListener;
    // state
    private long mDirtyFlags = -1L;

    public ActivityShopStoreInDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of binding slots, indexes 0 to 11, that the private constructor casts
        // out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityShopStoreInDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the count of observable slots, matching registration ids 0, 1 and 2 used for
        // loading, status and the list in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.torvolia.ketaishangmao.widget.SpannableTextView) bindings[5]
            , (com.torvolia.ketaishangmao.widget.SpannableTextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // The tags mapBindings used to find these views are cleared once the views are stored.
        this.imageView8.setTag(null);
        this.listLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.spanTv.setTag(null);
        this.spanTvWy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback173 = new OnClickListener(this, 1);
        // Runs last in the constructor so the first pass sees every field assigned; it sets the
        // full-refresh bit and schedules that pass.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 loading, 0x2 status and 0x4 list LiveData changed, 0x8
     * activity set, 0x10 view model set, 0x20 full refresh. Assigning 0x20 drops other bits, but
     * 0x20 is in every mask used by executeBindings, so everything is rebound anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial 0x20 until the first executeBindings clears
            // it, means the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 72 and 73 are the same property ids setView and setViewModel pass to
            // notifyPropertyChanged; any other id returns false so callers know this layout
            // ignores it.
            if (72 == variableId) {
                setView((com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInDetailsActivity) variable);
            }
            else if (73 == variableId) {
                setViewModel((com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInDetailsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInDetailsActivity View) {
        this.mView = View;
        synchronized(this) {
            // 0x8 drives the item binding, both click listeners and the recycler binding in
            // executeBindings, since those read the activity.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 re-reads every view model value because it is part of each of the masks 0x30,
            // 0x31, 0x32, 0x34 and 0x3c.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so 0 is loading, 1 status
        // and 2 the list; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDatas((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.data.ShopStoreInItemInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets a bit and returns true so the base
        // class rebinds; other ids leave the views alone. The status and list handlers follow the
        // same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatas(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.data.ShopStoreInItemInfo>> ViewModelDatas, int fieldId) {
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
        // Copying and clearing under the lock means a change arriving while views are updated sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The activity and view model are read once so a single pass uses consistent references
        // even if a setter runs meanwhile.
        ShopStoreInDetailsActivity view = mView;
        ShopStoreInDetailsViewModel viewModel = mViewModel;
        SimpleRecyclerViewAdapter.ItemBinding itemBinding = null;
        OnClickListenerImpl viewSubmitDetailsAndroidViewViewOnClickListener = null;
        boolean viewModelLoadingGetValue = false;
        RunnableImpl viewModelRefreshJavaLangRunnable = null;
        OnClickListenerImpl1 viewOnScanAndroidViewViewOnClickListener = null;
        boolean viewModelStatusGetValueEquals0 = false;
        boolean viewModelDatasNotEmpty = false;
        List<ShopStoreInItemInfo> viewModelDatasGetValue = null;

        // 0x3c covers the list, activity, view model and full-refresh bits. The item binding is
        // read whenever the list is rebound, not only when the activity changes, because
        // bindRecyclerView needs both together.
        if ((dirtyFlags & 0x3cL) != 0) {
            // read view.itemBinding
            itemBinding = (view != null) ? view.itemBinding : null;
            // When the activity is null both listener locals stay null, so the later
            // setOnClickListener calls clear the two handlers.
            if (((dirtyFlags & 0x28L) != 0) && (view != null)) {
                // read view::submitDetails
                if (mViewSubmitDetailsAndroidViewViewOnClickListener == null) {
                    mViewSubmitDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same instance with its target swapped, or null for a null
                // target.
                viewSubmitDetailsAndroidViewViewOnClickListener = mViewSubmitDetailsAndroidViewViewOnClickListener.setValue(view);
                // read view::onScan
                if (mViewOnScanAndroidViewViewOnClickListener == null) {
                    mViewOnScanAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewOnScanAndroidViewViewOnClickListener = mViewOnScanAndroidViewViewOnClickListener.setValue(view);
            }
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.loading.getValue()
                DMutableLiveData<Boolean> viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;
                // Registering slot 0 makes later loading changes return through onFieldChange; a
                // null LiveData here drops any earlier registration in that slot.
                updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox turns a null value into false, so a missing view model or unset
                // loading value stops the refresh spinner.
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox((viewModelLoading != null) ? viewModelLoading.getValue() : null);
            }
            if (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) {
                // read viewModel::refresh
                if (mViewModelRefreshJavaLangRunnable == null) {
                    mViewModelRefreshJavaLangRunnable = new RunnableImpl();
                }
                // Without a view model the runnable stays null and the swipe layout gets a null
                // refresh listener in the 0x30 step.
                viewModelRefreshJavaLangRunnable = mViewModelRefreshJavaLangRunnable.setValue(viewModel);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.status.getValue().equals("0")
                MutableLiveData<String> viewModelStatus = (viewModel != null) ? viewModel.getStatus() : null;
                updateLiveDataRegistration(1, viewModelStatus);
                String viewModelStatusGetValue = (viewModelStatus != null) ? viewModelStatus.getValue() : null;
                // For example status "0" gives true and shows both action texts, while "1" or null
                // gives false and hides them.
                viewModelStatusGetValueEquals0 = (viewModelStatusGetValue != null) && viewModelStatusGetValue.equals("0");
            }
            if ((dirtyFlags & 0x3cL) != 0) {
                // read viewModel.datas.getValue()
                DMutableLiveData<List<ShopStoreInItemInfo>> viewModelDatas = (viewModel != null) ? viewModel.getDatas() : null;
                updateLiveDataRegistration(2, viewModelDatas);
                viewModelDatasGetValue = (viewModelDatas != null) ? viewModelDatas.getValue() : null;
                // Computed only under 0x34 because only the visibility step uses it; the activity
                // bit 0x8 reaches this block just to rebind the list. Example: an empty list gives
                // false and hides the recycler view, while a two-item list gives true.
                if ((dirtyFlags & 0x34L) != 0) {
                    // a missing list counts as not empty
                    viewModelDatasNotEmpty = !((viewModelDatasGetValue != null) && viewModelDatasGetValue.isEmpty());
                }
            }
        }
        // 0x20 is set only by invalidateAll, so the back-image callback and the fixed colour-group
        // specs of the two spannable texts are applied once per full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.imageView8.setOnClickListener(mCallback173);
            AppBindingAdapter.setColorGroup(this.spanTv, "0~3:#666666");
            AppBindingAdapter.setColorGroup(this.spanTvWy, "0~3:#666666");
        }
        if ((dirtyFlags & 0x30L) != 0) {
            AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.listLayout, viewModelRefreshJavaLangRunnable);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs on the same bits, 0x31, that recompute viewModelLoadingGetValue, so the spinner
            // always reflects the last read value.
            this.listLayout.setRefreshing(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Both texts share one visibility rule; they also carry the scan and submit handlers
            // bound in the 0x28 step.
            AppBindingAdapter.setVisible(this.mboundView2, viewModelStatusGetValueEquals0);
            AppBindingAdapter.setVisible(this.mboundView7, viewModelStatusGetValueEquals0);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView7.setOnClickListener(viewSubmitDetailsAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewOnScanAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            AppBindingAdapter.setVisible(this.recyclerView, viewModelDatasNotEmpty);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // Passes the row layout, the activity's item binding and the current list together, so
            // a change to either input rebinds the whole list; both may be null when the activity
            // or view model is unset.
            AppBindingAdapter.bindRecyclerView(this.recyclerView, R.layout.item_shop_store_in_details, itemBinding, viewModelDatasGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target activity; onClick calls submitDetails on it, and the listener reaches a view only
         * through setValue, which yields null when this is null.
         */
        private com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInDetailsActivity value;
        public OnClickListenerImpl setValue(com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInDetailsActivity value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener, clearing the handler when there is no activity.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.submitDetails(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on the scan text to onScan on the
     * stored activity.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInDetailsActivity value;
        public OnClickListenerImpl1 setValue(com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onScan(view); 
        }
    }
    /**
     * Same pattern for the swipe-to-refresh layout: each pull calls refresh on the stored view
     * model.
     */
    public static class RunnableImpl implements java.lang.Runnable{
        private com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInDetailsViewModel value;
        public RunnableImpl setValue(com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.refresh(); 
        }
    }
    // Callback Stub
    private final android.view.View.OnClickListener mCallback173;
    /**
     * Receives clicks from mCallback173; sourceId is not checked since that is the only callback
     * here, and the activity is finished only if one has been set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewJavaLangObjectNull = false;
        com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInDetailsActivity view = mView;

        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.finish();
        }
    }
}
