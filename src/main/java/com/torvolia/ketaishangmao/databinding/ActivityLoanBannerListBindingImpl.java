/*
 * Binds the loan banner list screen by passing the title info and click listener to the included
 * title bar and feeding the view model's banner LiveData to the RecyclerView through the
 * activity's item binding, hiding the list when it holds no banners. Setters and the two observed
 * sources (the LiveData at local id 0 and the title binding at local id 1) only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those bits and tests
 * masks, so each target is updated only when one of its inputs changed.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;

public class ActivityLoanBannerListBindingImpl extends ActivityLoanBannerListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 is the root, slot 2 the included title bar, and slot 1 the
        // RecyclerView, so no id table is needed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_v2_title_bar"},
            new int[] {2},
            new int[] {R.layout.common_v2_title_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoanBannerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLoanBannerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 for the banner LiveData and id 1 for the included title binding.
        super(bindingComponent, root, 2
            , (com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        setContainedBinding(this.llTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 alone stands for a full refresh; every mask in executeBindings includes
                // it, so all targets are rebound.
                mDirtyFlags = 0x40L;
        }
        llTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the matching setter; each id is the same one that setter
        // passes to notifyPropertyChanged. Unknown ids change nothing and return false.
        boolean variableSet = true;
        if (46 == variableId) {
            setOnViewClick((com.torvolia.ketaishangmao.util.listener.OnViewClick) variable);
        }
        else if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.activity.bankcard.loan.LoanBannerListActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.activity.bankcard.loan.LoanBannerListViewModel) variable);
        }
        else if (64 == variableId) {
            setTitleInfo((com.torvolia.ketaishangmao.model.bean.TitleInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own flag under the lock, announces the change and
     * requests a rebind, so several setters called together can be served by one pass.
     */
    @Override
    public void setOnViewClick(@Nullable com.torvolia.ketaishangmao.util.listener.OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.torvolia.ketaishangmao.activity.bankcard.loan.LoanBannerListActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.activity.bankcard.loan.LoanBannerListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setTitleInfo(@Nullable com.torvolia.ketaishangmao.model.bean.TitleInfo TitleInfo) {
        this.mTitleInfo = TitleInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    /**
     * Forwarding the owner lets the included title bar observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDatas((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.data.Banner>>) object, fieldId);
            case 1 :
                return onChangeLlTitle((com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the banner data dirty; other ids return false without marking
     * anything.
     */
    private boolean onChangeViewModelDatas(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.data.Banner>> ViewModelDatas, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A title change sets flag 1, which no mask in executeBindings tests, so its only effect is
     * the executeBindingsOn(llTitle) call.
     */
    private boolean onChangeLlTitle(com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding LlTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        // Variables are copied to locals once, so this pass works from one consistent set of
        // values.
        com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick = mOnViewClick;
        com.torvolia.ketaishangmao.activity.bankcard.loan.LoanBannerListActivity view = mView;
        com.torvolia.ketaishangmao.activity.bankcard.loan.LoanBannerListViewModel viewModel = mViewModel;
        com.torvolia.ketaishangmao.model.bean.TitleInfo titleInfo = mTitleInfo;
        boolean viewModelDatasEmpty = false;
        SimpleRecyclerViewAdapter.ItemBinding widgetBaseItemItemBindBankBanner = null;
        boolean viewModelDatasEmptyInt0Int1 = false;
        java.util.List<com.torvolia.ketaishangmao.model.data.Banner> viewModelDatas = null;
        com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.data.Banner>> viewModelDatas1 = null;

        // Mask 0x59 covers flags 0, 3, 4 and 6: banner data, view, view model, or full refresh.
        // For example, setView sets 0x8, which passes here and rebinds the adapter, but 0x8 & 0x51
        // is zero, so visibility is left alone.
        if ((dirtyFlags & 0x59L) != 0) {



                if (view != null) {
                    // read view.itemBinding
                    widgetBaseItemItemBindBankBanner = view.itemBinding;
                }
                if (viewModel != null) {
                    // read viewModel.datas
                    viewModelDatas1 = viewModel.getDatas();
                }

                // Re-registers local field 0 on the current view model's LiveData each time this
                // block runs, so a replaced view model moves the observation to its new data.
                updateLiveDataRegistration(0, viewModelDatas1);


                if (viewModelDatas1 != null) {
                    // read viewModel.datas.getValue()
                    viewModelDatas = viewModelDatas1.getValue();
                }

                // Mask 0x51 leaves out the view flag, since the item binding does not affect
                // visibility.
                if ((dirtyFlags & 0x51L) != 0) {

                    // If the list is null, empty stays false and the visibility flag below becomes
                    // true; only a non-null empty list hides the RecyclerView.
                    if (viewModelDatas != null) {
                        // read viewModel.datas.getValue().isEmpty()
                        viewModelDatasEmpty = viewModelDatas.isEmpty();
                    }


                        // read (!viewModel.datas.getValue().isEmpty())
                        viewModelDatasEmptyInt0Int1 = !viewModelDatasEmpty;
                }
        }
        // Mask 0x44: the click listener changed, or a full refresh.
        if ((dirtyFlags & 0x44L) != 0) {

            this.llTitle.setOnViewClick(onViewClick);
        }
        // Mask 0x60: the title info changed, or a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {

            this.llTitle.setTitleInfo(titleInfo);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Receives true when the list has items or is null, and false when it is empty.
            com.torvolia.ketaishangmao.databinding.AppBindingAdapter.setVisible(this.recyclerView, viewModelDatasEmptyInt0Int1);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            // Rebinds with the item_bank_banner layout, the activity's itemBinding and the current
            // list; the last two are null when the view or view model is unset.
            com.torvolia.ketaishangmao.databinding.AppBindingAdapter.bindRecyclerView(this.recyclerView, R.layout.item_bank_banner, widgetBaseItemItemBindBankBanner, viewModelDatas);
        }
        // Runs the title bar's pending bindings after its variables have been set above.
        executeBindingsOn(llTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.datas
        flag 1 (0x2L): llTitle
        flag 2 (0x4L): onViewClick
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): titleInfo
        flag 6 (0x40L): null
    flag mapping end*/
}
