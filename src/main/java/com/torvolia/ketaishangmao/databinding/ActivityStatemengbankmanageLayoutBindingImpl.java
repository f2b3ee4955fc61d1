/*
 * Keeps the bank-management screen's title bar and add-bank row in step with the bound variables
 * by tracking changes in a bitmask of dirty flags. Setters and LiveData change callbacks set bits
 * under the object's lock and request a rebind. executeBindings then takes and clears the mask in
 * one step and updates only the views whose bits are set. It finishes by running the included
 * title bar's own pending bindings. A click on the add-bank row goes through a numbered callback
 * that forwards to whatever OnViewClick is stored at click time.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityStatemengbankmanageLayoutBindingImpl extends ActivityStatemengbankmanageLayoutBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. Index 0 is the root RelativeLayout, which holds the
        // included common_v2_title_bar stored at index 2. Index 1 is the add-bank LinearLayout,
        // and indexes 3 to 5 are views found only by their ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_v2_title_bar"},
            new int[] {2},
            new int[] {com.torvolia.ketaishangmao.R.layout.common_v2_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.statement_tv_titletip, 3);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.bankmanage_tv_tip, 4);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.statementbank_lv_item, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback164;

    public ActivityStatemengbankmanageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 6 entries in the slot order
        // above. The private constructor then casts each entry to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStatemengbankmanageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable sources: slot 0 is viewModel.titleInfo and slot 1 is the
        // included title bar binding. These match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.torvolia.ketaishangmao.widget.TouchMoveCutListView) bindings[5]
            );
        // setTag(null) removes the marker tag that mapBindings used to locate this view.
        this.bankmanageLlAddbank.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title bar binding to this one as its container, so the two are treated as one
        // binding tree.
        setContainedBinding(this.statementTitlebar);
        setRootTag(root);
        // listeners
        mCallback164 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass. Without it, the click listener and title would not be applied
        // until some variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit no variable owns, and it is set only here. Branches that test
                // it, such as attaching the click listener, therefore run only after a full
                // invalidation. The assignment replaces the mask rather than ORing into it.
                mDirtyFlags = 0x20L;
        }
        statementTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending here.
        if (statementTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is routed to its matching setter. Any other id leaves the bindings untouched and
        // returns false, so the caller can tell the variable was not used.
        if (46 == variableId) {
            setOnViewClick((com.torvolia.ketaishangmao.util.listener.OnViewClick) variable);
        }
        else if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.activity.statementbankmanage.StatementBankManageActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.widget.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnViewClick(@Nullable com.torvolia.ketaishangmao.util.listener.OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read mOnViewClick and hand it to the title bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setView(@Nullable com.torvolia.ketaishangmao.activity.statementbankmanage.StatementBankManageActivity View) {
        // Only stores the activity. No dirty bit is set, no rebind is requested and
        // executeBindings never reads mView, so changing it updates no view.
        this.mView = View;
    }
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.widget.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass fetch titleInfo from the new view model and move the
            // LiveData observer onto it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar binding uses the same lifecycle.
        statementTitlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or the child binding.
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleInfo((androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.TitleInfo>) object, fieldId);
            case 1 :
                return onChangeStatementTitlebar((com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleInfo(androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.TitleInfo> ViewModelTitleInfo, int fieldId) {
        // Only fieldId 0, the id for the whole object (a new LiveData value), marks the title
        // dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatementTitlebar(com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding StatementTitlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is set, but no branch in executeBindings tests it. The title bar's
                    // own bindings run through executeBindingsOn at the end of every pass.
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
            // Copying and clearing the mask under the lock means a setter that runs during this
            // pass sets a fresh bit, and the next pass sees it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick = mOnViewClick;
        com.torvolia.ketaishangmao.widget.base.BaseViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.TitleInfo> viewModelTitleInfo = null;
        com.torvolia.ketaishangmao.model.bean.TitleInfo viewModelTitleInfoGetValue = null;

        // 0x31 is 0x1 | 0x10 | 0x20: a new titleInfo value, a new view model, or a full
        // invalidation. For example, after setViewModel, dirtyFlags is 0x10, so 0x10 & 0x31 is
        // non-zero and titleInfo is re-read.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleInfo
                    viewModelTitleInfo = viewModel.getTitleInfo();
                }
                // Called even when viewModelTitleInfo is null, so the observer on a previous view
                // model's LiveData is dropped rather than kept.
                updateLiveDataRegistration(0, viewModelTitleInfo);


                // A null view model or a null LiveData leaves the value null, and that null is
                // passed on to the title bar.
                if (viewModelTitleInfo != null) {
                    // read viewModel.titleInfo.getValue()
                    viewModelTitleInfoGetValue = viewModelTitleInfo.getValue();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on full invalidation because mCallback164 never changes. It reads
            // mOnViewClick at click time, so later listener changes need no re-attach.
            this.bankmanageLlAddbank.setOnClickListener(mCallback164);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // 0x24 covers a new OnViewClick (0x4) or a full invalidation (0x20).
            this.statementTitlebar.setOnViewClick(onViewClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.statementTitlebar.setTitleInfo(viewModelTitleInfoGetValue);
        }
        // Runs the title bar's pending bindings now, after its variables were set above, so those
        // values take effect in this same pass.
        executeBindingsOn(statementTitlebar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onViewClick != null
        boolean onViewClickJavaLangObjectNull = false;
        // onViewClick
        com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick = mOnViewClick;


        // mOnViewClick is copied to a local first, so a concurrent setOnViewClick cannot make it
        // null between the check and the call. sourceId is not examined because this layout
        // registers a single callback.
        onViewClickJavaLangObjectNull = (onViewClick) != (null);
        if (onViewClickJavaLangObjectNull) {




            onViewClick.onNoDoubleClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleInfo
        flag 1 (0x2L): statementTitlebar
        flag 2 (0x4L): onViewClick
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
