/*
 * Connects the bank-card layout's nested title bar to the title LiveData of a view model and to a
 * click handler. The constructor maps 15 slots, registers the title bar as a child binding and
 * marks a full refresh. The click-handler and view-model setters set dirty bits and request a
 * rebind. executeBindings then observes the view model's titleInfo, passes the click handler and
 * the current title value to the title bar, and finally runs the title bar's own bindings.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;
import com.torvolia.ketaishangmao.widget.base.BaseViewModel;

public class ActivityAddbankinfoLayoutBindingImpl extends ActivityAddbankinfoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title bar included under root slot 0 goes into slot 1 of the 15 binding slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"common_v2_title_bar"},
            new int[] {1},
            new int[] {R.layout.common_v2_title_bar});
        // The form views carry no expressions and take slots 2 to 14, which the constructor passes
        // on by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bindbankcard_name_rl, 2);
        sViewsWithIds.put(R.id.bindbankcard_user_ed, 3);
        sViewsWithIds.put(R.id.bindbankcard_line1, 4);
        sViewsWithIds.put(R.id.bindbankcard_idnum_rl, 5);
        sViewsWithIds.put(R.id.bindbankcard_idnum_ed, 6);
        sViewsWithIds.put(R.id.bindbankcard_line2, 7);
        sViewsWithIds.put(R.id.bindbankcard_cardnum_rl, 8);
        sViewsWithIds.put(R.id.bindbankcard_cardnum_ed, 9);
        sViewsWithIds.put(R.id.bindbankcard_line3, 10);
        sViewsWithIds.put(R.id.bindbankcard_recardnum_ed, 11);
        sViewsWithIds.put(R.id.bindbankcard_bank_ed, 12);
        sViewsWithIds.put(R.id.bindbankcard_statetype_ed, 13);
        sViewsWithIds.put(R.id.bindbankcard_bind_btn, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddbankinfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddbankinfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is the titleInfo LiveData and
        // field 1 is the title bar binding, as onFieldChange shows. The arguments must stay in the
        // superclass parameter order.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.statementTitlebar);
        setRootTag(root);
        // Sets 0x20, which is inside both masks tested in executeBindings (0x31 and 0x24), so the
        // first pass sets both the title info and the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (statementTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 46, 72 and 73 match the ids used by the setters' notifyPropertyChanged calls;
        // any other id returns false.
        if (46 == variableId) {
            setOnViewClick((com.torvolia.ketaishangmao.util.listener.OnViewClick) variable);
        }
        else if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.activity.statementbankmanage.AddBankInfoActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.widget.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4. Since 0x24 = 0x20 | 0x4, only the block that passes the click handler to the
     * title bar runs again.
     */
    public void setOnViewClick(@Nullable OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Only stores the activity: it sets no dirty bit and calls neither notifyPropertyChanged nor
     * requestRebind, so changing this variable alone schedules no pass.
     */
    public void setView(@Nullable com.torvolia.ketaishangmao.activity.statementbankmanage.AddBankInfoActivity View) {
        this.mView = View;
    }
    /**
     * Sets bit 0x10, which is inside 0x31, so the next pass reads titleInfo from the new model and
     * observes that LiveData instead of the old one.
     */
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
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
        // Forwards the owner to the child binding. The titleInfo registration made in
        // executeBindings is observed through the owner set on this binding.
        statementTitlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleInfo((androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.TitleInfo>) object, fieldId);
            case 1 :
                return onChangeStatementTitlebar((com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observed LiveData changed its value. Bit 0x1 is inside 0x31, so the next
     * pass calls getValue again and resets the title.
     */
    private boolean onChangeViewModelTitleInfo(androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.TitleInfo> ViewModelTitleInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is outside every mask tested in executeBindings; the title bar still gets its turn
     * through executeBindingsOn on each pass.
     */
    private boolean onChangeStatementTitlebar(com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding StatementTitlebar, int fieldId) {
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
        // Taking and clearing the bits under the lock keeps setter calls made during this pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick = mOnViewClick;
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.TitleInfo> viewModelTitleInfo = null;
        com.torvolia.ketaishangmao.widget.base.BaseViewModel viewModel = mViewModel;
        com.torvolia.ketaishangmao.model.bean.TitleInfo viewModelTitleInfoGetValue = null;

        if ((dirtyFlags & 0x31L) != 0) {



                // A null view model leaves viewModelTitleInfo null. The registration below then
                // observes nothing, and null is passed to setTitleInfo.
                if (viewModel != null) {
                    // read viewModel.titleInfo
                    viewModelTitleInfo = viewModel.getTitleInfo();
                }
                // Registering again on each covered pass swaps local field 0 to whichever LiveData
                // the current model returns, so value changes from a replaced model stop
                // triggering rebinds.
                updateLiveDataRegistration(0, viewModelTitleInfo);


                // The title bar receives the LiveData's current value rather than the LiveData
                // itself, and it gets the new value again each time onChangeViewModelTitleInfo
                // marks bit 0x1.
                if (viewModelTitleInfo != null) {
                    // read viewModel.titleInfo.getValue()
                    viewModelTitleInfoGetValue = viewModelTitleInfo.getValue();
                }
        }
        // 0x24 combines the full-refresh bit 0x20 with the onViewClick bit 0x4.
        if ((dirtyFlags & 0x24L) != 0) {

            this.statementTitlebar.setOnViewClick(onViewClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.statementTitlebar.setTitleInfo(viewModelTitleInfoGetValue);
        }
        // The child title bar executes last, after it has received the new handler and title
        // values.
        executeBindingsOn(statementTitlebar);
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
