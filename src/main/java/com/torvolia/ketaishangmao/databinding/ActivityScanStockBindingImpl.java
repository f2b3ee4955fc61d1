/*
 * Binds activity_scan_stock to a ScanStockViewModel and a ScanStockActivity. The view model's
 * productInfos LiveData fills the RecyclerView through AppBindingAdapter.bindRecyclerView, using
 * the activity's onBindItemView callback. Whether that list is empty decides whether an
 * empty-state layout or the list is shown. setView, setViewModel, the LiveData observer and the
 * header-change callback each set one bit in mDirtyFlags under a lock on this; executeBindings
 * takes and clears the bits, recomputes only the values whose inputs changed and applies them.
 * Fixed header text and item spacing are written on the first pass and after invalidateAll.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;

public class ActivityScanStockBindingImpl extends ActivityScanStockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the RecyclerView, 2 the inner layout, 3 the included
        // header, and 4 to 6 are filled by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {3},
            new int[] {R.layout.common_left_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.fab_add, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The layout made visible when the product list is non-null and empty; the RecyclerView always
     * gets the opposite visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityScanStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityScanStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 watches the productInfos LiveData and 1 the header binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.consTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant bit 0x10 is set, but the 0x1d and 0x19 branches in
                // executeBindings both include it, so a full invalidate still recomputes the list,
                // the visibility and the adapter.
                mDirtyFlags = 0x10L;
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
        // Per the ids noted below, 72 sets the activity and 73 the view model; any other id
        // returns false so the caller knows this layout has no such variable.
        boolean variableSet = true;
        // 72: view, 73: viewModel
        if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.makestock.ScanStockActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.makestock.ScanStockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.makestock.ScanStockActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 is in mask 0x1d but not in 0x19, so a new activity rebinds the adapter
            // callback without recomputing visibility.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that its view property (id 72) changed.
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.makestock.ScanStockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks, because a new view model changes both the list and its
            // emptiness.
            mDirtyFlags |= 0x8L;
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
                // Slot 0 is registered only by updateLiveDataRegistration(0, ...) with the
                // productInfos LiveData, which is what this cast relies on.
                return onChangeViewModelProductInfos((androidx.lifecycle.MutableLiveData<java.util.List<com.greendao.dblib.bean.ScanCountProductInfo>>) object, fieldId);
            case 1 :
                return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductInfos(androidx.lifecycle.MutableLiveData<java.util.List<com.greendao.dblib.bean.ScanCountProductInfo>> ViewModelProductInfos, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding ConsTitle, int fieldId) {
        // field id 0 means every property changed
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null or false, so a missing view, view model or LiveData
        // value is bound as null or false rather than being skipped.
        SimpleRecyclerViewAdapter.ItemBinding jcallbackViewviewOnBindItemView = null;
        com.torvolia.ketaishangmao.ui.makestock.ScanStockActivity view = mView;
        androidx.lifecycle.MutableLiveData<java.util.List<com.greendao.dblib.bean.ScanCountProductInfo>> viewModelProductInfos = null;
        java.util.List<com.greendao.dblib.bean.ScanCountProductInfo> viewModelProductInfosGetValue = null;
        boolean jcallbackViewviewModelProductInfosGetValueIsEmptyViewModelProductInfosValueIsEmpty = false;
        com.torvolia.ketaishangmao.ui.makestock.ScanStockViewModel viewModel = mViewModel;

        // 0x1d combines productInfos (0x1), view (0x4), viewModel (0x8) and the constant bit
        // (0x10); a change to any of them rereads the inputs.
        if ((dirtyFlags & 0x1dL) != 0) {



                if (view != null) {
                    // read view.onBindItemView
                    jcallbackViewviewOnBindItemView = view.onBindItemView;
                }


                if (viewModel != null) {
                    // read viewModel.getProductInfos()
                    viewModelProductInfos = viewModel.getProductInfos();
                }
            // Re-registers slot 0 on every pass, so swapping the view model to another instance or
            // to null stops observing the old LiveData and watches the new one.
            updateLiveDataRegistration(0, viewModelProductInfos);


            if (viewModelProductInfos != null) {
                // read viewModel.productInfos.getValue()
                viewModelProductInfosGetValue = viewModelProductInfos.getValue();
            }


            // 0x19 leaves out the view bit, since emptiness depends only on the list.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.productInfos.getValue().isEmpty()
                    jcallbackViewviewModelProductInfosGetValueIsEmptyViewModelProductInfosValueIsEmpty = (viewModelProductInfosGetValue)!= null ? viewModelProductInfosGetValue.isEmpty() : false;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Written only on passes that carry the constant bit, together with the 10 item
            // spacing on the next lines.
            this.consTitle.setFuncRight("清空");
            this.consTitle.setTitle("扫码计数");
            AppBindingAdapter.setItemVerticalSpacing(this.recyclerView, 10);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                AppBindingAdapter.setVisible(this.mboundView2, jcallbackViewviewModelProductInfosGetValueIsEmptyViewModelProductInfosValueIsEmpty);
                AppBindingAdapter.setVisible(this.recyclerView, !jcallbackViewviewModelProductInfosGetValueIsEmptyViewModelProductInfosValueIsEmpty);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Passes the item_scan_stock row layout, the callback (null without an activity) and
            // the list (null without a view model or value) to the adapter helper.
            AppBindingAdapter.bindRecyclerView(this.recyclerView, com.torvolia.ketaishangmao.R.layout.item_scan_stock, jcallbackViewviewOnBindItemView, viewModelProductInfosGetValue);
        }
        // Runs the header's own pending bindings after its text was set above.
        executeBindingsOn(consTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productInfos
        flag 1 (0x2L): consTitle
        flag 2 (0x4L): view
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
