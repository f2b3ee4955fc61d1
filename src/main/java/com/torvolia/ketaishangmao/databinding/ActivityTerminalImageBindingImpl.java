/*
 * Binds the terminal-image screen's views to a view model: a loading flag drives the swipe-refresh
 * spinner, a text value fills the store-type line, and an image-count record fills the counts
 * line, while an included title bar gets a fixed title. Setting the view model, or a change in any
 * observed LiveData, raises bits in mDirtyFlags and requests a rebind. executeBindings then copies
 * and clears those bits and updates only the views whose masks they hit. The included title
 * binding is invalidated, checked and executed alongside this one, and shares its lifecycle owner.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTerminalImageBindingImpl extends ActivityTerminalImageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 18 to match the slot count passed to mapBindings; slot 1's container holds the
        // included title layout, which lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"common_left_title"},
            new int[] {4},
            new int[] {com.torvolia.ketaishangmao.R.layout.common_left_title});
        // Maps view ids to binding slots 5 to 17; slots 0, 2 and 3 have no id here and are located
        // by their binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.cons_header, 5);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_store_name, 6);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_cgt_num, 7);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.cv_my_image, 8);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.imageView, 9);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView, 10);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.cv_image_standard, 11);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.imageView1, 12);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView1, 13);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView2, 14);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.imageView2, 15);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView3, 16);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView4, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityTerminalImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an 18-slot array whose indices line up with
        // sIncludes and sViewsWithIds; the private constructor then casts those slots into typed
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTerminalImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable fields, ids 0 to 3, matching the cases in
        // onFieldChange; the slot indices after it must match the two tables above.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Makes this binding the container of the included title binding, which the invalidate,
        // pending and execute steps below also walk into.
        setContainedBinding(this.consTitle);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.srLayout.setTag(null);
        this.tvMyImageNum.setTag(null);
        this.tvStoreType.setTag(null);
        // Stores this binding on the root view so later bind calls on that view can find it.
        setRootTag(root);
        // Marks everything dirty so the first rebind writes the title and reads whatever view
        // model is present; this also replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 has no data source and is raised only by full invalidation. It is in every
                // update mask, so besides writing the title it forces the loading, store-type and
                // count views to refresh.
                mDirtyFlags = 0x20L;
        }
        // The included title binding keeps its own dirty state, so it has to be invalidated
        // separately.
        consTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, including 0x4 from a title-bar change, which no
            // update mask reads.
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
        boolean variableSet = true;
        // Variable id 73 is the only one this binding accepts; any other id leaves it unchanged
        // and returns false so the caller knows it was not handled.
        if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.activity.terminalimage.myimage.TerminalImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvolia.ketaishangmao.activity.terminalimage.myimage.TerminalImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in all three view-model masks (0x31, 0x32, 0x38), so a new view model
            // makes the next rebind fetch and re-register all three LiveData from it; the title
            // bit 0x20 is left alone.
            mDirtyFlags |= 0x10L;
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
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 is
        // loading, 1 is retail info and 3 is approved image info, while 2 is the title binding;
        // each handler returns true only for BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRetailInfo((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) object, fieldId);
            case 3 :
                return onChangeViewModelImageApprovedInfo((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<com.torvolia.ketaishangmao.model.bean.TerminalImageInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == com.torvolia.ketaishangmao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRetailInfo(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.String> ViewModelRetailInfo, int fieldId) {
        if (fieldId == com.torvolia.ketaishangmao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding ConsTitle, int fieldId) {
        if (fieldId == com.torvolia.ketaishangmao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageApprovedInfo(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<com.torvolia.ketaishangmao.model.bean.TerminalImageInfo> ViewModelImageApprovedInfo, int fieldId) {
        if (fieldId == com.torvolia.ketaishangmao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // raises fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.activity.terminalimage.myimage.TerminalImageViewModel viewModel = mViewModel;
        boolean viewModelLoadingValue = false;
        java.lang.String storeTypeText = null;
        java.lang.String myImageNumText = null;

        // 0x3b is the union of the three masks below; when only 0x4 is set, every value read is
        // skipped.
        if ((dirtyFlags & 0x3bL) != 0) {
            // 0x31 combines the loading, view-model and full-invalidation bits; for example, after
            // setViewModel alone the flags are 0x10, and 0x10 & 0x31 = 0x10, so this branch runs.
            if ((dirtyFlags & 0x31L) != 0) {
                com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Re-registering under id 0 moves the observer to the current LiveData, or drops
                // it when the view model or its loading field is null.
                updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox turns a null LiveData or null value into false, so the spinner stops.
                viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.String> viewModelRetailInfo = null;
                if (viewModel != null) {
                    viewModelRetailInfo = viewModel.getRetailInfo();
                }
                updateLiveDataRegistration(1, viewModelRetailInfo);
                // Java string concatenation renders a missing LiveData or a null value as the text
                // null after the fixed prefix.
                storeTypeText = "经营业态：" + (viewModelRetailInfo != null ? viewModelRetailInfo.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<com.torvolia.ketaishangmao.model.bean.TerminalImageInfo> viewModelImageApprovedInfo = null;
                if (viewModel != null) {
                    viewModelImageApprovedInfo = viewModel.getImageApprovedInfo();
                }
                updateLiveDataRegistration(3, viewModelImageApprovedInfo);
                com.torvolia.ketaishangmao.model.bean.TerminalImageInfo imageInfo = null;
                if (viewModelImageApprovedInfo != null) {
                    imageInfo = viewModelImageApprovedInfo.getValue();
                }
                java.lang.String toAudit = null;
                java.lang.String approved = null;
                // With no record both counts stay null and print as null in the combined text
                // below.
                if (imageInfo != null) {
                    toAudit = imageInfo.getToAudit();
                    approved = imageInfo.getApproved();
                }
                myImageNumText = "待查看：" + toAudit + "   已通过：" + approved;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.consTitle.setTitle("终端形象");
        }
        // The write checks reuse the read masks, so a view is written only when its value was just
        // computed here; otherwise the default false or null would overwrite it.
        if ((dirtyFlags & 0x31L) != 0) {
            this.srLayout.setRefreshing(viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyImageNum, myImageNumText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreType, storeTypeText);
        }
        // Runs after setTitle so the included binding pushes the new title to its views in the
        // same pass.
        executeBindingsOn(consTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.retailInfo
        flag 2 (0x4L): consTitle
        flag 3 (0x8L): viewModel.imageApprovedInfo
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
