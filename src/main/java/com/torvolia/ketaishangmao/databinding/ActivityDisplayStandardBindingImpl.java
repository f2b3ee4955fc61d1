/*
 * Binds the display-standard screen: a title header from an included layout, a store-type line and
 * a RecyclerView of items, fed from a view model's LiveData. Setters and LiveData changes set bits
 * in mDirtyFlags and request a rebind. executeBindings then snapshots the bits, re-registers
 * observers and updates only the views whose inputs changed. Bits: 0x1 data changed, 0x2
 * retailInfo changed, 0x4 title binding, 0x8 view set, 0x10 view model set, 0x20 full
 * invalidation. The included title binding is invalidated, queried and executed together with this
 * one, and it receives the same lifecycle owner.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.DisplayStandardInfo;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;

import java.util.List;

public class ActivityDisplayStandardBindingImpl extends ActivityDisplayStandardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 8 slots; slot 1 (mboundView1) includes common_left_title, whose binding
        // lands in slot 4 and becomes consTitle.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"common_left_title"},
            new int[] {4},
            new int[] {R.layout.common_left_title});
        // Slots 5 to 7 are views found by id rather than by layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons_header, 5);
        sViewsWithIds.put(R.id.tv_store_name, 6);
        sViewsWithIds.put(R.id.tv_cgt_num, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityDisplayStandardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDisplayStandardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: 0 is the data LiveData, 1 is the retailInfo LiveData, 2 is consTitle,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Links consTitle to this binding as its container.
        setContainedBinding(this.consTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.tvStoreType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is a full invalidation, which passes every mask tested in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The included title must also rebind, or it would keep stale text after a full
        // invalidation.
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
        // Pending work in the child counts as pending here as well.
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.activity.terminalimage.standard.DisplayStandardActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.activity.terminalimage.standard.DisplayStandardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaishangmao.activity.terminalimage.standard.DisplayStandardActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 is in mask 0x39 but not 0x32, so a new screen refreshes only the list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.activity.terminalimage.standard.DisplayStandardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in both 0x39 and 0x32, so a new view model refreshes both the list and
            // the store-type text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable  androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding can observe LiveData with the same
        // lifecycle.
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.bean.DisplayStandardInfo>>) object, fieldId);
            case 1 :
                return onChangeViewModelRetailInfo((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.bean.DisplayStandardInfo>> ViewModelData, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the list dirty; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRetailInfo(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.String> ViewModelRetailInfo, int fieldId) {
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
        com.torvolia.ketaishangmao.activity.terminalimage.standard.DisplayStandardActivity view = mView;
        com.torvolia.ketaishangmao.activity.terminalimage.standard.DisplayStandardViewModel viewModel = mViewModel;
        SimpleRecyclerViewAdapter.ItemBinding viewItemBinding = null;
        List<DisplayStandardInfo> viewModelDataGetValue = null;
        java.lang.String viewModelRetailInfoGetValue = null;
        java.lang.String storeTypeText = null;
        DMutableLiveData<List<DisplayStandardInfo>> viewModelData = null;
        DMutableLiveData<String> viewModelRetailInfo = null;

        // 0x39 is the set of bits 0x20, 0x10, 0x8 and 0x1; any of full invalidation, new view
        // model, new view or new data means the list inputs must be re-read.
        if ((dirtyFlags & 0x39L) != 0) {

                if (view != null) {
                    // read view.itemBinding
                    viewItemBinding = view.itemBinding;
                }
        }
        // 0x3b adds bit 0x2 to 0x39, so this block runs when either the list or the store-type
        // inputs changed.
        if ((dirtyFlags & 0x3bL) != 0) {

            if ((dirtyFlags & 0x39L) != 0) {

                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }

                // Moves observation to the current LiveData, or drops it when null, so later value
                // changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelData);

                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    viewModelDataGetValue = viewModelData.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.retailInfo
                    viewModelRetailInfo = viewModel.getRetailInfo();
                }

                // Slot 1 observes retailInfo, so its value changes set bit 0x2 through
                // onChangeViewModelRetailInfo.
                updateLiveDataRegistration(1, viewModelRetailInfo);

                if (viewModelRetailInfo != null) {
                    // read viewModel.retailInfo.getValue()
                    viewModelRetailInfoGetValue = viewModelRetailInfo.getValue();
                }

                // With no view model or no value, concatenation turns the null into the text
                // "null" after the prefix.
                storeTypeText = "经营业态：" + viewModelRetailInfoGetValue;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The title is fixed text, so it is set only on a full invalidation.
            this.consTitle.setTitle("陈列标准");
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // The item binding and list may be null when the view or view model is not set; they
            // are passed as they are.
            AppBindingAdapter.bindRecyclerView(this.recyclerView, R.layout.item_display_standard, viewItemBinding, viewModelDataGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreType, storeTypeText);
        }
        // Runs the included title's pending bindings after this binding's own updates.
        executeBindingsOn(consTitle);
    }
}
