/*
 * Concrete binding for the order-goods screen. The public constructor maps the view tree into a
 * 33-slot array and passes the slots to the parent type. It also creates one click listener per
 * clickable view, each carrying a numeric source id. Every change is recorded as a bit in
 * mDirtyFlags: the variable setters and the LiveData callbacks in onFieldChange set bits, then
 * request a rebind. executeBindings then takes and clears the bits, re-reads the view model's two
 * LiveData values and pushes text, listeners and title data into the views and the included title
 * bar binding. Clicks come back through _internalCallbackOnClick, which switches on the source id.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOrderGoodsMainBindingImpl extends ActivityOrderGoodsMainBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    /**
     * Describes one include: the layout at index 1 contains common_v2_title_bar, whose binding is
     * stored at slot 23 of the 33-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"common_v2_title_bar"},
            new int[] {23},
            new int[] {com.torvolia.ketaishangmao.R.layout.common_v2_title_bar});
        // Views that have an id but no expression are listed here so the mapping fills slots 24 to
        // 32 with them; for example R.id.tv_1 lands in slot 24, which the constructor passes as
        // tv1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_1, 24);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_2, 25);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.ll_tag, 26);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.v_split_1, 27);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.constraint_1, 28);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_3, 29);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.v_split_2, 30);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.constraint_2, 31);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_4, 32);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Container at slot 1, the parent into which the title bar layout is included.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Child binding for the included title bar. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it, so it stays in step with this
     * binding.
     */
    @NonNull
    private final com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding mboundView23;
    /**
     * Slot 6 has no public field; executeBindings writes the custLmtType string into it.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * The number in each field name differs from the source id it is built with (mCallback11
     * carries id 5), so match a click to a view through the constructor and the 0x20 block of
     * executeBindings, not by field name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    /**
     * mapBindings walks the root view and fills an array of 33 slots, guided by the include
     * description and the id table above.
     */
    public ActivityOrderGoodsMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed here is the number of LiveData slots watched: slot 0 for cgtCustInfo and slot 1
     * for titleInfo, matching the cases in onFieldChange. Array indices follow the layout's
     * binding order, so for example bindings[9] becomes llOrderCgt and bindings[3] becomes
     * tvCancelAuth.
     */
    private ActivityOrderGoodsMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (com.torvolia.ketaishangmao.widget.ImageTextView) bindings[16]
            , (com.torvolia.ketaishangmao.widget.ImageTextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.torvolia.ketaishangmao.widget.ImageTextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.torvolia.ketaishangmao.widget.ImageTextView) bindings[12]
            , (com.torvolia.ketaishangmao.widget.ImageTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (com.torvolia.ketaishangmao.widget.ImageTextView) bindings[14]
            , (com.torvolia.ketaishangmao.widget.ImageTextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            );
        // Once the array is built, the tags of the views that take expressions are reset to null.
        this.llOrderCgt.setTag(null);
        this.llOrderCgtNone.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView23 = (com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding) bindings[23];
        // Registering the included binding as contained ties it to this binding as a child
        // binding.
        setContainedBinding(this.mboundView23);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAccount.setTag(null);
        this.tvAll.setTag(null);
        this.tvAllNone.setTag(null);
        this.tvBank.setTag(null);
        this.tvCancelAuth.setTag(null);
        this.tvCgtName.setTag(null);
        this.tvFinance.setTag(null);
        this.tvInvoice.setTag(null);
        this.tvRefresh.setTag(null);
        this.tvShopName.setTag(null);
        this.tvWaitPay.setTag(null);
        this.tvWaitPayNone.setTag(null);
        this.tvWaitPayNoneNum.setTag(null);
        this.tvWaitPayNum.setTag(null);
        this.tvWaitRec.setTag(null);
        this.tvWaitRecNone.setTag(null);
        this.tvWaitRecNoneNum.setTag(null);
        this.tvWaitRecNum.setTag(null);
        // Ties this binding to the root view so it can later be found again from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 5);
        mCallback21 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 13);
        mCallback8 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 8);
        mCallback3 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 6);
        mCallback17 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 14);
        mCallback13 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 10);
        mCallback4 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 9);
        mCallback18 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 11);
        mCallback10 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 12);
        // Invalidating at the end of construction makes the first executeBindings run every
        // branch, so listeners are attached and text is set before the screen is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x20 bit is plain assignment, not OR, and that is enough: every mask tested
                // in executeBindings (0x33, 0x31, 0x32, 0x24 and 0x20) contains 0x20, so every
                // branch runs on the next pass. The included binding is invalidated too before the
                // rebind is requested.
                mDirtyFlags = 0x20L;
        }
        mboundView23.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the title bar binding still has
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id to the matching typed setter. The ids match those passed to
     * notifyPropertyChanged in the setters. It returns false for any other id, so a caller can
     * tell the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setOnViewClick((com.torvolia.ketaishangmao.util.listener.OnViewClick) variable);
        }
        else if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.goodsorder.OrderGoodsMainActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.goodsorder.OrderGoodsMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, OR its bit under the lock, notify
     * observers of the property, then schedule a rebind. onViewClick uses 0x4, which only the 0x24
     * branch tests.
     */
    public void setOnViewClick(@Nullable com.torvolia.ketaishangmao.util.listener.OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears in no mask in executeBindings, so setting the activity changes no view; the
     * activity is read straight from mView when tvAccount is clicked.
     */
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.goodsorder.OrderGoodsMainActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears in both 0x31 and 0x32, so a new view model makes both LiveData fields be
     * read again and re-registered on the next pass.
     */
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.goodsorder.OrderGoodsMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner down so the title bar binding can observe its own LiveData
     * under that owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Returning
     * true tells the base class that the change needs a rebind; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCgtCustInfo((androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.CgtCustInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleInfo((androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.TitleInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the LiveData's own value change; it sets 0x1, which is part of mask 0x31, so
     * the customer texts are recomputed.
     */
    private boolean onChangeViewModelCgtCustInfo(androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.CgtCustInfo> ViewModelCgtCustInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: a titleInfo change sets 0x2, which is part of mask 0x32, so the
     * title bar is fed again.
     */
    private boolean onChangeViewModelTitleInfo(androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.TitleInfo> ViewModelTitleInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared inside one lock. A setter or LiveData change that arrives
     * while the views are being updated therefore sets fresh bits for the next pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null, so a missing view model, a missing LiveData or a
        // null value all lead to null being pushed to the views.
        com.torvolia.ketaishangmao.model.bean.CgtCustInfo viewModelCgtCustInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.CgtCustInfo> viewModelCgtCustInfo = null;
        java.lang.String viewModelCgtCustInfoGetCustLmtType = null;
        java.lang.String viewModelCgtCustInfoGetCustName = null;
        com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick = mOnViewClick;
        java.lang.String viewModelCgtCustInfoGetShopNameStr = null;
        com.torvolia.ketaishangmao.model.bean.TitleInfo viewModelTitleInfoGetValue = null;
        boolean viewModelCgtCustInfoCustNameJavaLangObjectNull = false;
        com.torvolia.ketaishangmao.ui.goodsorder.OrderGoodsMainActivity view = mView;
        java.lang.String viewModelCgtCustInfoCustNameJavaLangObjectNullStringViewModelCgtCustInfoGetCustName = null;
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.TitleInfo> viewModelTitleInfo = null;
        com.torvolia.ketaishangmao.ui.goodsorder.OrderGoodsMainViewModel viewModel = mViewModel;
        java.lang.String viewModelCgtCustInfoGetCustCode = null;

        // 0x33 is the union of the two LiveData masks below, so this outer test skips all view
        // model reads when only the click handler or the activity changed.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cgtCustInfo
                    viewModelCgtCustInfo = viewModel.getCgtCustInfo();
                }
                // Registration happens even when the LiveData is null: slot 0 is moved to the
                // current object, or cleared, so an old view model's LiveData stops triggering
                // rebinds.
                updateLiveDataRegistration(0, viewModelCgtCustInfo);


                if (viewModelCgtCustInfo != null) {
                    // read viewModel.cgtCustInfo.getValue()
                    viewModelCgtCustInfoGetValue = viewModelCgtCustInfo.getValue();
                }


                // If the current value is null, all four strings stay null and the views below are
                // blanked.
                if (viewModelCgtCustInfoGetValue != null) {
                    // read viewModel.cgtCustInfo.getValue().getCustName()
                    viewModelCgtCustInfoGetCustName = viewModelCgtCustInfoGetValue.getCustName();
                    // read viewModel.cgtCustInfo.getValue().getCustCode()
                    viewModelCgtCustInfoGetCustCode = viewModelCgtCustInfoGetValue.getCustCode();
                    // read viewModel.cgtCustInfo.getValue().getShopNameStr()
                    viewModelCgtCustInfoGetShopNameStr = viewModelCgtCustInfoGetValue.getShopNameStr();
                    // read viewModel.cgtCustInfo.getValue().getCustLmtType()
                    viewModelCgtCustInfoGetCustLmtType = viewModelCgtCustInfoGetValue.getCustLmtType();
                }


                // read viewModel.cgtCustInfo.getValue().getCustName() == null
                viewModelCgtCustInfoCustNameJavaLangObjectNull = (viewModelCgtCustInfoGetCustName) == (null);
                // The 0x80 and 0x40 bits are set only on the local copy and record which side of
                // the null test was taken; nothing tests them later. For example, a null custName
                // sets 0x80 and tvCgtName gets the fixed fallback text, while a non-null name sets
                // 0x40 and is shown as is.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelCgtCustInfoCustNameJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.cgtCustInfo.getValue().getCustName() == null ? fixed hint text : viewModel.cgtCustInfo.getValue().getCustName()
                viewModelCgtCustInfoCustNameJavaLangObjectNullStringViewModelCgtCustInfoGetCustName = ((viewModelCgtCustInfoCustNameJavaLangObjectNull) ? ("\u672a\u83b7\u53d6\u5230\u6388\u6743") : (viewModelCgtCustInfoGetCustName));
            }
            // The titleInfo path mirrors the one above: re-register slot 1, then read the current
            // value, or leave it null if the LiveData is absent.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleInfo
                    viewModelTitleInfo = viewModel.getTitleInfo();
                }
                updateLiveDataRegistration(1, viewModelTitleInfo);


                if (viewModelTitleInfo != null) {
                    // read viewModel.titleInfo.getValue()
                    viewModelTitleInfoGetValue = viewModelTitleInfo.getValue();
                }
            }
        }
        // Runs only on a full invalidate, since 0x20 is set nowhere else. Listeners and the
        // constant "100" given to AppBindingAdapter.setCorner depend on no variable, so applying
        // them once is enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.llOrderCgt.setOnClickListener(mCallback11);
            this.llOrderCgtNone.setOnClickListener(mCallback3);
            this.tvAccount.setOnClickListener(mCallback13);
            this.tvAll.setOnClickListener(mCallback9);
            this.tvAllNone.setOnClickListener(mCallback17);
            this.tvBank.setOnClickListener(mCallback18);
            this.tvCancelAuth.setOnClickListener(mCallback21);
            this.tvFinance.setOnClickListener(mCallback5);
            this.tvInvoice.setOnClickListener(mCallback14);
            this.tvRefresh.setOnClickListener(mCallback10);
            this.tvWaitPay.setOnClickListener(mCallback8);
            this.tvWaitPayNone.setOnClickListener(mCallback19);
            AppBindingAdapter.setCorner(this.tvWaitPayNoneNum, "100");
            AppBindingAdapter.setCorner(this.tvWaitPayNum, "100");
            this.tvWaitRec.setOnClickListener(mCallback4);
            this.tvWaitRecNone.setOnClickListener(mCallback15);
            AppBindingAdapter.setCorner(this.tvWaitRecNoneNum, "100");
            AppBindingAdapter.setCorner(this.tvWaitRecNum, "100");
        }
        // Runs when the click handler changed (0x4) or on a full pass, and hands the same handler
        // to the title bar binding.
        if ((dirtyFlags & 0x24L) != 0) {

                // read onViewClick
                this.mboundView23.setOnViewClick(onViewClick);
        }
        // Pushes the current title value, which is null when the view model or its titleInfo is
        // null.
        if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel.titleInfo.getValue()
                this.mboundView23.setTitleInfo(viewModelTitleInfoGetValue);
        }
        // tvCgtName never receives null here because the fallback text replaces a null name, but
        // the other three views can be given null.
        if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel.cgtCustInfo.getValue().getCustLmtType()
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCgtCustInfoGetCustLmtType);
                // read viewModel.cgtCustInfo.getValue().getCustCode()
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, viewModelCgtCustInfoGetCustCode);
                // read viewModel.cgtCustInfo.getValue().getCustName() == null ? fixed hint text : viewModel.cgtCustInfo.getValue().getCustName()
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCgtName, viewModelCgtCustInfoCustNameJavaLangObjectNullStringViewModelCgtCustInfoGetCustName);
                // read viewModel.cgtCustInfo.getValue().getShopNameStr()
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, viewModelCgtCustInfoGetShopNameStr);
        }
        // The title bar binding runs last, so it applies the handler and title value that were set
        // on it above in this same pass.
        executeBindingsOn(mboundView23);
    }

    /**
     * The switch runs on the source id carried by the listener. Each case reads the field at click
     * time, so a handler set after the last binding pass is already used. All ids except 2 forward
     * the clicked view to onNoDoubleClick and do nothing when no handler is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 14 belongs to mCallback17, which is set on tvAllNone.
            case 14: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick_1 = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull_1 = (onViewClick_1) != (null);
                if (onViewClickJavaLangObjectNull_1) {
                    onViewClick_1.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick_1 = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull_1 = (onViewClick_1) != (null);
                if (onViewClickJavaLangObjectNull_1) {
                    onViewClick_1.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick_1 = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull_1 = (onViewClick_1) != (null);
                if (onViewClickJavaLangObjectNull_1) {
                    onViewClick_1.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick_1 = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull_1 = (onViewClick_1) != (null);
                if (onViewClickJavaLangObjectNull_1) {
                    onViewClick_1.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick_1 = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull_1 = (onViewClick_1) != (null);
                if (onViewClickJavaLangObjectNull_1) {
                    onViewClick_1.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick_1 = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull_1 = (onViewClick_1) != (null);
                if (onViewClickJavaLangObjectNull_1) {
                    onViewClick_1.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            // Id 2 belongs to tvAccount. It needs both the activity and the view model, and a
            // non-null current cgtCustInfo value. custCode is read fresh at click time rather than
            // taken from the text shown, so a value that changed before the next rebind is still
            // used.
            case 2: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.goodsorder.OrderGoodsMainActivity view = mView;
                // viewModel
                com.torvolia.ketaishangmao.ui.goodsorder.OrderGoodsMainViewModel viewModel = mViewModel;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if ((viewJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {

                    // read viewModel.cgtCustInfo
                    androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.CgtCustInfo> viewModelCgtCustInfo_1 = viewModel.getCgtCustInfo();

                    if ((viewModelCgtCustInfo_1) != (null)) {

                        // read viewModel.cgtCustInfo.getValue()
                        com.torvolia.ketaishangmao.model.bean.CgtCustInfo viewModelCgtCustInfoGetValue_1 = viewModelCgtCustInfo_1.getValue();

                        if ((viewModelCgtCustInfoGetValue_1) != (null)) {

                            // view.showQrCodeDialogForCgtCode(viewModelCgtCustInfoGetCustCode)
                            view.showQrCodeDialogForCgtCode(viewModelCgtCustInfoGetValue_1.getCustCode());
                        }
                    }
                }
                break;
            }
            // Id 7 belongs to mCallback10 on tvRefresh; like the other shared cases, it goes to
            // onNoDoubleClick only if a handler is present.
            case 7: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick_1 = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull_1 = (onViewClick_1) != (null);
                if (onViewClickJavaLangObjectNull_1) {
                    onViewClick_1.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick_1 = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull_1 = (onViewClick_1) != (null);
                if (onViewClickJavaLangObjectNull_1) {
                    onViewClick_1.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick_1 = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull_1 = (onViewClick_1) != (null);
                if (onViewClickJavaLangObjectNull_1) {
                    onViewClick_1.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick_1 = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull_1 = (onViewClick_1) != (null);
                if (onViewClickJavaLangObjectNull_1) {
                    onViewClick_1.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick_1 = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull_1 = (onViewClick_1) != (null);
                if (onViewClickJavaLangObjectNull_1) {
                    onViewClick_1.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick_1 = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull_1 = (onViewClick_1) != (null);
                if (onViewClickJavaLangObjectNull_1) {
                    onViewClick_1.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            // Id 1 belongs to mCallback21 on tvCancelAuth.
            case 1: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick_1 = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull_1 = (onViewClick_1) != (null);
                if (onViewClickJavaLangObjectNull_1) {
                    onViewClick_1.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cgtCustInfo
        flag 1 (0x2L): viewModel.titleInfo
        flag 2 (0x4L): onViewClick
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.cgtCustInfo.value.custName == null ? fixed hint text : viewModel.cgtCustInfo.value.custName
        flag 7 (0x80L): viewModel.cgtCustInfo.value.custName == null ? fixed hint text : viewModel.cgtCustInfo.value.custName
    flag mapping end*/
}
