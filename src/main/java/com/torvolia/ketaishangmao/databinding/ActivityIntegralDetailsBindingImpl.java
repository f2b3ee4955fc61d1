/*
 * Binds the points-detail screen to an IntegralRecordViewModel, an IntegralRecordActivity and an
 * OnViewClick handler. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then updates
 * only the views whose bits are set. The loading, integralList and titleInfo LiveData values are
 * observed under local field ids 0, 1 and 2. The included title bar binding gets the click handler
 * and title info, and it is invalidated, checked and executed together with this one.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;

/**
 * Implements OnClickListener.Listener so the two click wrappers built in the constructor can call
 * back into _internalCallbackOnClick with their source ids.
 */
public class ActivityIntegralDetailsBindingImpl extends ActivityIntegralDetailsBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots in all; the root in slot 0 includes common_v2_title_bar,
        // and that layout's binding is placed in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_v2_title_bar"},
            new int[] {6},
            new int[] {com.torvolia.ketaishangmao.R.layout.common_v2_title_bar});
        // No table of views found only by id is needed, so this stays null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 is the swipe-to-refresh container: its refreshing state follows ViewModel.loading,
     * and its refresh listener calls ViewModel.getData.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    /**
     * Slot 5 is a Group whose visibility follows whether the record list is empty.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;
    /**
     * Binding of the included title bar from slot 6; it is given the click handler and the title
     * info, and it is executed at the end of executeBindings.
     */
    @NonNull
    private final com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding mboundView01;
    // listeners
    private RunnableImpl mViewModelLoadMoreAndroidxBindingExtendAppBindingAdapterSetOnLoadMoreCallbackComTorvoliaKetaishangmaoUiIntegralmallIntegralRecordViewModel;
    /**
     * Both Runnable wrappers are created on first use and then reused, with setValue putting in
     * the current view model on each rebind.
     */
    private RunnableImpl1 mViewModelRefreshAndroidxBindingExtendAppBindingAdapterSetOnSwipeRefreshLayoutRefreshListenerComTorvoliaKetaishangmaoUiIntegralmallIntegralRecordViewModel;
    /**
     * Click wrappers with source id 2 (for textView) and source id 1 (for imageView); they are
     * attached only when a full refresh is executed.
     */
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback45;

    /**
     * mapBindings walks the root view into a seven-slot array using sIncludes, and the private
     * constructor takes the views from that array.
     */
    public ActivityIntegralDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields; it must cover the local ids 0 to 2 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag the layout used to mark this view for binding, now that the view is held
        // in a field.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView01 = (com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding) bindings[6];
        // Registers the included title bar binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback46 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        mCallback45 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings applies every binding, including the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40. Every mask tested in executeBindings includes 0x40, so a
                // full refresh runs all branches.
                mDirtyFlags = 0x40L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any bit of this binding is set or the included title bar still
        // has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its id: 46 goes to setOnViewClick, 72 to setView and 73 to
        // setViewModel. Any other id returns false and changes nothing. A value of the wrong type
        // fails the cast with ClassCastException.
        if (46 == variableId) {
            setOnViewClick((com.torvolia.ketaishangmao.util.listener.OnViewClick) variable);
        }
        else if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.integralmall.IntegralRecordActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.integralmall.IntegralRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets its own bit 0x8, notifies property 46 and asks for a rebind. The
     * views change only when executeBindings runs; setView (0x10) and setViewModel (0x20) follow
     * the same steps.
     */
    public void setOnViewClick(@Nullable com.torvolia.ketaishangmao.util.listener.OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.integralmall.IntegralRecordActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.integralmall.IntegralRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included title bar so its LiveData bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is loading, 1 is
        // integralList and 2 is titleInfo. An unknown slot returns false, so no rebind is
        // requested.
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
        // Only fieldId 0, a change of the whole value, marks bit 0x1 and returns true; any other
        // id is ignored. The two handlers below follow the same rule with bits 0x2 and 0x4.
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
            // Copies and clears the bits in one locked step, so changes made while this method
            // runs set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGetValue = false;
        java.lang.Boolean viewModelLoadingValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.util.List<com.greendao.dblib.bean.SkyDetealInfo> viewModelIntegralListGetValue = null;
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.TitleInfo> viewModelTitleInfo = null;
        RunnableImpl viewModelLoadMoreAndroidxBindingExtendAppBindingAdapterSetOnLoadMoreCallbackComTorvoliaKetaishangmaoUiIntegralmallIntegralRecordViewModel = null;
        com.torvolia.ketaishangmao.model.bean.TitleInfo viewModelTitleInfoGetValue = null;
        RunnableImpl1 viewModelRefreshAndroidxBindingExtendAppBindingAdapterSetOnSwipeRefreshLayoutRefreshListenerComTorvoliaKetaishangmaoUiIntegralmallIntegralRecordViewModel = null;
        boolean viewModelIntegralListGetValueIsEmpty = false;
        boolean viewModelIntegralListGetValueNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.greendao.dblib.bean.SkyDetealInfo>> viewModelIntegralList = null;
        // Reads the variables into locals once, so every branch in this pass sees the same
        // objects.
        com.torvolia.ketaishangmao.util.listener.OnViewClick OnViewClick = mOnViewClick;
        com.torvolia.ketaishangmao.ui.integralmall.IntegralRecordActivity View = mView;
        com.torvolia.ketaishangmao.ui.integralmall.IntegralRecordViewModel ViewModel = mViewModel;
        SimpleRecyclerViewAdapter.ItemBinding ViewItemBinding = null;

        // 0x77 covers every bit except 0x8, so a change of only the click handler skips all
        // view-model reads. For example, dirtyFlags 0x8 gives 0x77 & 0x8 = 0, and only the title
        // bar click handler is updated below.
        if ((dirtyFlags & 0x77L) != 0) {


            // 0x61 means loading changed (0x1), the view model was replaced (0x20) or a full
            // refresh is due (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.loading
                        viewModelLoading = ViewModel.getLoading();
                    }
                    // Re-registers slot 0 on each pass, so the LiveData of a newly set view model
                    // is the one observed.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read ViewModel.loading.getValue()
                        viewModelLoadingValue = viewModelLoading.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset loading value stops the refresh indicator.
                    viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
            }
            // 0x72 means the list changed (0x2), the activity was replaced (0x10), the view model
            // was replaced or a full refresh is due.
            if ((dirtyFlags & 0x72L) != 0) {

                    if (View != null) {
                        // read View.itemBinding
                        ViewItemBinding = View.itemBinding;
                    }

                    if (ViewModel != null) {
                        // read ViewModel.integralList
                        viewModelIntegralList = ViewModel.getIntegralList();
                    }
                    updateLiveDataRegistration(1, viewModelIntegralList);


                    if (viewModelIntegralList != null) {
                        // read ViewModel.integralList.getValue()
                        viewModelIntegralListGetValue = viewModelIntegralList.getValue();
                    }

                // Visibility is recomputed only for 0x62, not when only the activity changed. With
                // dirtyFlags 0x10 the list is read again for the adapter, but the empty and
                // non-empty flags are neither computed nor applied.
                if ((dirtyFlags & 0x62L) != 0) {
                    // read ViewModel.integralList.getValue().isEmpty(); a missing list counts as not empty
                    viewModelIntegralListGetValueIsEmpty = viewModelIntegralListGetValue != null ? viewModelIntegralListGetValue.isEmpty() : false;
                    // The two flags are always opposite: an empty list gives isEmpty true and
                    // notEmpty false, and a null list gives false and true.
                    viewModelIntegralListGetValueNotEmpty = !viewModelIntegralListGetValueIsEmpty;
                }
            }
            // The refresh and load-more wrappers depend only on the view model, so bits 0x20 and
            // 0x40 are enough.
            if ((dirtyFlags & 0x60L) != 0) {



                    // When the view model is null, both branches here are skipped and both
                    // callbacks passed on below stay null.
                    if (ViewModel != null) {
                        // read ViewModel::loadMore
                        viewModelLoadMoreAndroidxBindingExtendAppBindingAdapterSetOnLoadMoreCallbackComTorvoliaKetaishangmaoUiIntegralmallIntegralRecordViewModel = (((mViewModelLoadMoreAndroidxBindingExtendAppBindingAdapterSetOnLoadMoreCallbackComTorvoliaKetaishangmaoUiIntegralmallIntegralRecordViewModel == null) ? (mViewModelLoadMoreAndroidxBindingExtendAppBindingAdapterSetOnLoadMoreCallbackComTorvoliaKetaishangmaoUiIntegralmallIntegralRecordViewModel = new RunnableImpl()) : mViewModelLoadMoreAndroidxBindingExtendAppBindingAdapterSetOnLoadMoreCallbackComTorvoliaKetaishangmaoUiIntegralmallIntegralRecordViewModel).setValue(ViewModel));
                    }

                    if (ViewModel != null) {
                        // read ViewModel::getData
                        viewModelRefreshAndroidxBindingExtendAppBindingAdapterSetOnSwipeRefreshLayoutRefreshListenerComTorvoliaKetaishangmaoUiIntegralmallIntegralRecordViewModel = (((mViewModelRefreshAndroidxBindingExtendAppBindingAdapterSetOnSwipeRefreshLayoutRefreshListenerComTorvoliaKetaishangmaoUiIntegralmallIntegralRecordViewModel == null) ? (mViewModelRefreshAndroidxBindingExtendAppBindingAdapterSetOnSwipeRefreshLayoutRefreshListenerComTorvoliaKetaishangmaoUiIntegralmallIntegralRecordViewModel = new RunnableImpl1()) : mViewModelRefreshAndroidxBindingExtendAppBindingAdapterSetOnSwipeRefreshLayoutRefreshListenerComTorvoliaKetaishangmaoUiIntegralmallIntegralRecordViewModel).setValue(ViewModel));
                    }
            }
            // 0x64 means titleInfo changed (0x4), the view model was replaced or a full refresh is
            // due; slot 2 is re-registered in the same way as loading.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.titleInfo
                        viewModelTitleInfo = ViewModel.getTitleInfo();
                    }
                    updateLiveDataRegistration(2, viewModelTitleInfo);


                    if (viewModelTitleInfo != null) {
                        // read ViewModel.titleInfo.getValue()
                        viewModelTitleInfoGetValue = viewModelTitleInfo.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // The listeners route by source id and read mView when clicked, so they are set only
            // on a full refresh and are not reattached when the activity changes.
            this.imageView.setOnClickListener(mCallback45);
            this.textView.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // 0x48 means the click handler changed or a full refresh is due.
            this.mboundView01.setOnViewClick(OnViewClick);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView01.setTitleInfo(viewModelTitleInfoGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The refresh listener and the load-more callback are set together, and both are null
            // when no view model is set.
            AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.mboundView1, viewModelRefreshAndroidxBindingExtendAppBindingAdapterSetOnSwipeRefreshLayoutRefreshListenerComTorvoliaKetaishangmaoUiIntegralmallIntegralRecordViewModel);
            AppBindingAdapter.setOnLoadMoreCallback(this.recyclerView, viewModelLoadMoreAndroidxBindingExtendAppBindingAdapterSetOnLoadMoreCallbackComTorvoliaKetaishangmaoUiIntegralmallIntegralRecordViewModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView1.setRefreshing(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // An empty list passes true for the Group and false for the RecyclerView; a non-empty
            // or null list passes the reverse.
            AppBindingAdapter.setVisible(this.mboundView5, viewModelIntegralListGetValueIsEmpty);
            AppBindingAdapter.setVisible(this.recyclerView, viewModelIntegralListGetValueNotEmpty);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // Rows use item_integral_details with the activity's itemBinding. The list value is
            // null here when the view model or its LiveData is missing.
            AppBindingAdapter.bindRecyclerView(this.recyclerView, com.torvolia.ketaishangmao.R.layout.item_integral_details, ViewItemBinding, viewModelIntegralListGetValue);
        }
        // Runs the title bar's pending bindings after its variables have been set above.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the imageView click and id 2 is the textView click. Both call
        // onNoticeClick on the activity current at click time, and do nothing when none is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.torvolia.ketaishangmao.ui.integralmall.IntegralRecordActivity view = mView;
                if (view != null) {
                    view.onNoticeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.torvolia.ketaishangmao.ui.integralmall.IntegralRecordActivity view = mView;
                if (view != null) {
                    view.onNoticeClick();
                }
                break;
            }
        }
    }
    /**
     * Load-more callback that holds the view model. setValue returns null for a null model, so the
     * caller receives no callback in that case.
     */
    public static class RunnableImpl implements Runnable {
        private com.torvolia.ketaishangmao.ui.integralmall.IntegralRecordViewModel value;
        public RunnableImpl setValue(com.torvolia.ketaishangmao.ui.integralmall.IntegralRecordViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void run() {
            // Calls loadMore on the view model stored by the last setValue.
            value.loadMore();
        }
    }
    /**
     * Swipe-to-refresh callback with the same pattern; run calls getData.
     */
    public static class RunnableImpl1 implements Runnable {
        private com.torvolia.ketaishangmao.ui.integralmall.IntegralRecordViewModel value;
        public RunnableImpl1 setValue(com.torvolia.ketaishangmao.ui.integralmall.IntegralRecordViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void run() {
            value.getData();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
