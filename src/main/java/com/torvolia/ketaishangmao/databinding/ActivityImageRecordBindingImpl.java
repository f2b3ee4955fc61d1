/*
 * Binds the image-record screen: a title include, a RecyclerView of image pictures, and two text
 * lines built from a TerminalImageInfo. Three variables (info, view, viewModel) are set through
 * setVariable or their setters, and each setter marks a dirty bit and requests a rebind. The view
 * model's list is a LiveData registered as local field 0, so its changes also mark a bit.
 * executeBindings reads and clears the bits, then uses masks to recompute only the texts (for
 * info) or only the list (for view, viewModel or a new list value) before running the included
 * title binding.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

public class ActivityImageRecordBindingImpl extends ActivityImageRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 the root, 1 and 2 the two text views, 3 the RecyclerView, and 4
        // the title bar included under slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {4},
            new int[] {com.torvolia.ketaishangmao.R.layout.common_left_title});
        // No views need to be looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImageRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityImageRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: slot 0 for the view model's list LiveData, slot 1 for the
        // included title.
        super(bindingComponent, root, 2
            , (com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.consTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTime.setTag(null);
        this.tvTotalNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x20 replaces all other bits; every mask in executeBindings
                // contains it, so every section runs.
                mDirtyFlags = 0x20L;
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
        // Ids 28, 72 and 73 map to info, view and viewModel; any other id returns false.
        boolean variableSet = true;
        if (28 == variableId) {
            setInfo((com.torvolia.ketaishangmao.model.bean.TerminalImageInfo) variable);
        }
        else if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.activity.terminalimage.myimage.ImageRecordActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.activity.terminalimage.myimage.TerminalImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x4, which only mask 0x24 contains, so only the two text views are recomputed.
     */
    public void setInfo(@Nullable com.torvolia.ketaishangmao.model.bean.TerminalImageInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Marks 0x8, which mask 0x39 contains, so the item binding is read again and the RecyclerView
     * is rebound.
     */
    public void setView(@Nullable com.torvolia.ketaishangmao.activity.terminalimage.myimage.ImageRecordActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Marks 0x10, also in 0x39; the list LiveData is fetched from the new model and registered
     * again.
     */
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.activity.terminalimage.myimage.TerminalImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * The owner is passed on to the include as well; LiveData-backed expressions need an owner to
     * be observed.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the view model's list and slot 1 the included title; both react only to fieldId 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelImagePicList((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.bean.ImagePicInfo>>) object, fieldId);
        case 1 :
            return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A new value in the LiveData arrives here with fieldId 0 and sets 0x1, which mask 0x39
     * catches to rebind the list.
     */
    private boolean onChangeViewModelImagePicList(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.bean.ImagePicInfo>> ViewModelImagePicList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding ConsTitle, int fieldId) {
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
        java.lang.String infoImageNum = null;
        java.util.List<com.torvolia.ketaishangmao.model.bean.ImagePicInfo> viewModelImagePicListGetValue = null;
        java.lang.String infoUpdateDate = null;
        java.lang.String concatImageNumString = null;
        com.torvolia.ketaishangmao.model.bean.TerminalImageInfo info = mInfo;
        com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter.ItemBinding viewItemBinding = null;
        java.lang.String concatUpdateDateStringUpdateDate = null;
        com.torvolia.ketaishangmao.activity.terminalimage.myimage.ImageRecordActivity view = mView;
        com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.bean.ImagePicInfo>> viewModelImagePicList = null;
        com.torvolia.ketaishangmao.activity.terminalimage.myimage.TerminalImageViewModel viewModel = mViewModel;

        // 0x24 is 0x20 | 0x4: a full refresh or a new info. Example: after setViewModel alone the
        // flags are 0x10, 0x10 & 0x24 is 0, and the texts are left alone.
        if ((dirtyFlags & 0x24L) != 0) {



                // With a null info, both fields stay null going into the concatenations below.
                if (info != null) {
                    // read info.imageNum
                    infoImageNum = info.getImageNum();
                    // read info.updateDate
                    infoUpdateDate = info.getUpdateDate();
                }


                // read ("形象照片：") + (infoImageNum)
                concatImageNumString = ("形象照片：") + (infoImageNum);
                // read ("更新时间：") + (infoUpdateDate)
                concatUpdateDateStringUpdateDate = ("更新时间：") + (infoUpdateDate);


                // read (concatImageNumString) + ("张")
                concatImageNumString = (concatImageNumString) + ("张");
        }
        // 0x39 is 0x20 | 0x10 | 0x8 | 0x1: a full refresh, a new view model, a new view or a new
        // list value.
        if ((dirtyFlags & 0x39L) != 0) {


                if (view != null) {
                    // read view.itemBinding
                    viewItemBinding = view.itemBinding;
                }
                if (viewModel != null) {
                    // read viewModel.imagePicList
                    viewModelImagePicList = viewModel.getImagePicList();
                }

                // Moves the slot-0 observation to the current view model's LiveData, so its later
                // changes come in through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelImagePicList);


                if (viewModelImagePicList != null) {
                    // read viewModel.imagePicList.getValue()
                    viewModelImagePicListGetValue = viewModelImagePicList.getValue();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The title is a fixed literal, set only on a full refresh.
            this.consTitle.setTitle("形象查看");
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Rebinds the list with the item layout, the activity's item binding and the current
            // list value; the last two are null when view, viewModel or the LiveData is unset.
            AppBindingAdapter.bindRecyclerView(this.recyclerView, R.layout.item_my_image_type, viewItemBinding, viewModelImagePicListGetValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The same 0x24 test as above ensures the strings were built in this pass; otherwise
            // they would still be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, concatUpdateDateStringUpdateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalNum, concatImageNumString);
        }
        // Executes the title include's pending bindings, including the title set above.
        executeBindingsOn(consTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imagePicList
        flag 1 (0x2L): consTitle
        flag 2 (0x4L): info
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
