/*
 * Binds the shipping-address screen layout to its activity and view model. It finds the layout's
 * views, wires click callbacks, and keeps a swipe-refresh spinner and an address list in step with
 * two LiveData values. The setters, onFieldChange and invalidateAll each record a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * reapplies only the view updates whose masks overlap them. Clicks reach the activity through
 * _internalCallbackOnClick by source id, pull-to-refresh reaches the view model through a reused
 * RunnableImpl, and the included title bar is a child binding that gets this binding's
 * invalidation, pending state, lifecycle owner and execution.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

/**
 * Implements the callback listener interface so that the three OnClickListener objects built in
 * the constructor call back into _internalCallbackOnClick, each with its own source id.
 */
public class ActivityAddressManageBindingImpl extends ActivityAddressManageBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 binding slots must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include sits inside the root view in slot 0, and the title bar's binding occupies
        // slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"partial_secondary_title_bar"},
            new int[] {5},
            new int[] {com.torvolia.ketaishangmao.R.layout.partial_secondary_title_bar});
        // Views that have an id but no binding expression are found by id and put into slots 6
        // through 12, which the constructor hands to the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCgtNote, 6);
        sViewsWithIds.put(R.id.cons_cgt, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.tvAddress, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.tvMobile, 11);
        sViewsWithIds.put(R.id.textView1, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback128;
    private final android.view.View.OnClickListener mCallback130;
    private final android.view.View.OnClickListener mCallback129;
    private RunnableImpl mViewModelRefreshJavaLangRunnable;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddressManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-entry array indexed by slot; the private
        // constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddressManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the loading LiveData (0), the addresses
        // LiveData (1) and the title bar binding (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing tags on the bound views removes the markers the layout used to locate them, so
        // only the root keeps a binding tag through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        this.textView.setTag(null);
        // Registers the included title bar as a child so its own bindings run within this
        // binding's passes.
        setContainedBinding(this.titleBar);
        this.view1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        // Each callback carries a source id that _internalCallbackOnClick reads back: 1 closes the
        // screen, while 2 and 3 both start adding an address.
        mCallback130 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 3);
        mCallback129 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        // Leaves only the invalidate-all bit set, so the first executeBindings applies every
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x20 alone selects every block in
                // executeBindings because each mask there includes it.
                mDirtyFlags = 0x20L;
        }
        // The title bar keeps its own dirty state, so it must be invalidated separately.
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
        // Bindings are pending if either this binding or the title bar still has unapplied dirty
        // bits.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 72 selects the activity and 73 the view model; any other id returns false to
        // report it as not handled.
        if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity that supplies click targets and the item binder, marks bit 0x8 and
     * schedules a rebind; notifyPropertyChanged tells observers of this binding about the new
     * variable.
     */
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Marks bit 0x10, which every view-model block in executeBindings tests, so a new model
     * re-reads loading, addresses and the refresh target.
     */
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData is observed only while a lifecycle owner is set, so the same owner is passed on
        // to the title bar.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or setContainedBinding;
        // returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAddresses((androidx.lifecycle.MutableLiveData<java.util.List<com.greendao.dblib.bean.PayOrderAddressInfo>>) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks the loading bit 0x1; other property ids are
        // ignored.
        if (fieldId == com.torvolia.ketaishangmao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddresses(androidx.lifecycle.MutableLiveData<java.util.List<com.greendao.dblib.bean.PayOrderAddressInfo>> ViewModelAddresses, int fieldId) {
        // Same rule for the addresses LiveData, which sets bit 0x2.
        if (fieldId == com.torvolia.ketaishangmao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding TitleBar, int fieldId) {
        // Bit 0x4 is tested by no block in executeBindings; the title bar applies its own changes
        // through executeBindingsOn.
        if (fieldId == com.torvolia.ketaishangmao.BR._all) {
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
            // The flags are copied and cleared under the lock, so a change that arrives mid-bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.greendao.dblib.bean.PayOrderAddressInfo> viewModelAddressesGetValue = null;
        com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter.ItemBinding viewOnBindAddressItem = null;
        com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageActivity view = mView;
        com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageViewModel viewModel = mViewModel;
        com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.greendao.dblib.bean.PayOrderAddressInfo>> viewModelAddresses = null;
        java.lang.Runnable viewModelRefreshJavaLangRunnable = null;

        // 0x3a = 0x20|0x10|0x8|0x2, so the item binder is re-read on a full invalidation, a new
        // view model or activity, or an addresses change.
        if ((dirtyFlags & 0x3aL) != 0) {
                if (view != null) {
                    // read view.onBindAddressItem
                    viewOnBindAddressItem = view.onBindAddressItem;
                }
        }
        // 0x3b covers every bit that feeds a view-model value; each inner block narrows it to its
        // own mask.
        if ((dirtyFlags & 0x3bL) != 0) {
            // 0x31 = invalidate, view model or loading. Example: a loading update sets only 0x1,
            // so this block runs while the address and refresh blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-registering slot 0 on each pass moves the observer to the current model's
                    // loading LiveData, or drops it when there is no model.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // safeUnbox turns a null Boolean into false, so the spinner is off when no
                    // value is set.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                    }
            }
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addresses
                        viewModelAddresses = viewModel.getAddresses();
                    }
                    // The slot 1 observer follows the current addresses LiveData in the same way.
                    updateLiveDataRegistration(1, viewModelAddresses);


                    // The list stays null when the model or its LiveData is missing, and is passed
                    // to the list adapter as null.
                    if (viewModelAddresses != null) {
                        // read viewModel.addresses.getValue()
                        viewModelAddressesGetValue = viewModelAddresses.getValue();
                    }
            }
            // 0x30 = invalidate or new view model; the refresh listener depends only on which
            // model is bound.
            if ((dirtyFlags & 0x30L) != 0) {



                    // One RunnableImpl is created lazily and re-pointed at each new model, so the
                    // installed refresh listener calls refresh on whichever model is current.
                    if (viewModel != null) {
                        // read (viewModel::refresh)
                        viewModelRefreshJavaLangRunnable = (((mViewModelRefreshJavaLangRunnable == null) ? (mViewModelRefreshJavaLangRunnable = new RunnableImpl()) : mViewModelRefreshJavaLangRunnable).setValue(viewModel));
                    }
            }
        }
        // Static wiring that is applied once per full invalidation: list spacing, click listeners,
        // the fixed title text and the corner value for view1.
        if ((dirtyFlags & 0x20L) != 0) {

            AppBindingAdapter.setItemVerticalSpacing(this.mboundView2, 10);
            this.textView.setOnClickListener(mCallback130);
            this.titleBar.setOnClose(mCallback128);
            this.titleBar.setTitle("收货地址");
            this.view1.setOnClickListener(mCallback129);
            AppBindingAdapter.setCorner(this.view1, "4");
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // The adapter receives the item layout, the activity's item binder and the current
            // list; the binder and list may each be null.
            AppBindingAdapter.bindRecyclerView(this.mboundView2, R.layout.item_shipping_address, viewOnBindAddressItem, viewModelAddressesGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null runnable is passed when no view model is bound.
            AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.refreshLayout, viewModelRefreshJavaLangRunnable);
        }
        // Example: loading becomes true, which sets 0x1; 0x1 & 0x31 is nonzero, so
        // setRefreshing(true) runs.
        if ((dirtyFlags & 0x31L) != 0) {

            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
        // Runs the title bar's own pass after its title and close listener were set above, so they
        // take effect in the same pass.
        executeBindingsOn(titleBar);
    }
    // callback impls
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * The model that refresh is forwarded to; executeBindings replaces it whenever a new model
         * is bound.
         */
        private com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageViewModel value;
        public RunnableImpl setValue(com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageViewModel value) {
            this.value = value;
            // A null model yields null instead of this, so no listener is returned that would call
            // refresh on null.
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Calls refresh on the model that was set most recently.
            value.refresh();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the constructor's callback objects; the activity is read once into a
        // local and null-checked because a click can arrive after setView(null).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    // Source 1 is the title bar's close action, which finishes the activity.
                    view.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    // Source 2 is view1.
                    view.addAddress();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    // Source 3 is textView, which runs the same add-address action as view1.
                    view.addAddress();
                }
                break;
            }
        }
    }

}
