/*
 * Binds the integral-convert screen's layout to a goods item, an integral string, a click handler
 * and a view model whose LiveData hold the address, a self-pickup flag and title info. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes those bits and refreshes just the views that depend on them, then runs the included title
 * bar binding. All eight clickable views route through numbered listener objects into
 * _internalCallbackOnClick, which forwards to the current OnViewClick. mDirtyFlags is read and
 * written under this object's monitor because setters, LiveData callbacks and the binding pass all
 * touch it.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

/**
 * Implements the click Listener interface so the eight per-view listener objects made in the
 * constructor can call back into this instance, each with its own source id.
 */
public class ActivityIntegralConvertBindingImpl extends ActivityIntegralConvertBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    /**
     * Slot layout for the 35-entry bindings array built by mapBindings: the root at index 0 embeds
     * the common_v2_title_bar layout, whose child binding lands in slot 20.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"common_v2_title_bar"},
            new int[] {20},
            new int[] {R.layout.common_v2_title_bar});
        // Views found by id rather than by binding tag go to slots 21 to 34, so they can still be
        // passed to the superclass as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 21);
        sViewsWithIds.put(R.id.textView1, 22);
        sViewsWithIds.put(R.id.view1, 23);
        sViewsWithIds.put(R.id.textView2, 24);
        sViewsWithIds.put(R.id.view2, 25);
        sViewsWithIds.put(R.id.textView3, 26);
        sViewsWithIds.put(R.id.view3, 27);
        sViewsWithIds.put(R.id.textView4, 28);
        sViewsWithIds.put(R.id.linearLayout, 29);
        sViewsWithIds.put(R.id.tv_num, 30);
        sViewsWithIds.put(R.id.view4, 31);
        sViewsWithIds.put(R.id.textView6, 32);
        sViewsWithIds.put(R.id.view5, 33);
        sViewsWithIds.put(R.id.view_bottom, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The views in slots 3, 4 and 5 are kept privately here; executeBindings writes the money
     * text, points price and integral string into them.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Child binding for the included title bar; invalidation, pending-binding checks, lifecycle
     * owner and its own binding pass are all forwarded to it from this class.
     */
    @NonNull
    private final com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Each listener field wraps one source id, from mCallback71 holding 1 to mCallback78 holding
     * 8. Each is assigned once in the constructor and attached to its view only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks the inflated tree once and fills a 35-slot array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public ActivityIntegralConvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralConvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, matching the three LiveData slots handled
        // in onFieldChange: 0 address, 1 self-pickup flag, 2 title info.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[34]
            );
        // Clears the tags that marked these bound views in the layout, now that each has been
        // located.
        this.groupAddress.setTag(null);
        this.groupShop.setTag(null);
        this.imageView.setTag(null);
        this.ivAdd.setTag(null);
        this.ivSub.setTag(null);
        this.mboundView01 = (com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding) bindings[20];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView.setTag(null);
        this.tvAddAddress.setTag(null);
        this.tvAddress.setTag(null);
        this.tvChoseShop.setTag(null);
        this.tvChoseType.setTag(null);
        this.tvConvert.setTag(null);
        this.tvConvertType.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvShopName.setTag(null);
        this.view7.setTag(null);
        // Tags the root with this binding so a later lookup of the binding from the same root view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback74 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 4);
        mCallback76 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 6);
        mCallback75 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 5);
        mCallback71 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        mCallback77 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 7);
        mCallback72 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        mCallback78 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 8);
        mCallback73 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 3);
        // Called last, after the listeners exist, so the first pass (bit 0x100) can attach them.
        // It also overwrites the all-ones initial value of mDirtyFlags with just 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x100 is part of every mask tested in executeBindings
                // (0x140, 0x181 to 0x184, 0x108, 0x110), so this one bit refreshes every view.
                mDirtyFlags = 0x100L;
        }
        // The title bar keeps its own flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts, since executeBindings finishes by running it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 46, 29, 72, 22 and 73 dispatch to the typed setters. Any other id returns false so
        // the caller knows the variable is not part of this layout. A value of the wrong type
        // fails in the cast.
        if (46 == variableId) {
            setOnViewClick((com.torvolia.ketaishangmao.util.listener.OnViewClick) variable);
        }
        else if (29 == variableId) {
            setIntegral((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.integralmall.IntegralConvertActivity) variable);
        }
        else if (22 == variableId) {
            setGoods((com.greendao.dblib.bean.IntegralGoods) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.integralmall.IntegralConvertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnViewClick(@Nullable com.torvolia.ketaishangmao.util.listener.OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            // Sets only bit 0x8, so the next pass re-runs just the 0x108 block that hands the
            // handler to the title bar. The eight click listeners read mOnViewClick at click time
            // and need no rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setIntegral(@Nullable java.lang.String Integral) {
        this.mIntegral = Integral;
        synchronized(this) {
            // Bit 0x10 selects only the 0x110 block, which writes this string as given, with no
            // prefix, into mboundView5.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.integralmall.IntegralConvertActivity View) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mView.
        this.mView = View;
    }
    public void setGoods(@Nullable com.greendao.dblib.bean.IntegralGoods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Bit 0x40 falls inside the 0x140 mask, so the next pass re-reads the goods fields and
            // refreshes the image, money, points and name views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.integralmall.IntegralConvertViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in each of the 0x181, 0x182, 0x183 and 0x184 masks. A new view model
            // therefore re-reads all three LiveData and re-registers observers on them.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the title bar observes its own LiveData with the same owner; without an
        // owner, LiveData registrations deliver no changes.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. An
        // unknown slot returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressInfo((androidx.lifecycle.MutableLiveData<com.greendao.dblib.bean.PayOrderAddressInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelfGet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleInfo((androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.TitleInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressInfo(androidx.lifecycle.MutableLiveData<com.greendao.dblib.bean.PayOrderAddressInfo> ViewModelAddressInfo, int fieldId) {
        // fieldId 0 means the whole value changed, which is what a LiveData update reports. Bit
        // 0x1 then re-runs the address text and visibility blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelfGet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelfGet, int fieldId) {
        // Bit 0x2 drives the shop group, the convert type text and both address visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleInfo(androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.TitleInfo> ViewModelTitleInfo, int fieldId) {
        // Bit 0x4 re-reads titleInfo and pushes it to the title bar, touching nothing else.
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
        // Copies and clears the bits under the lock. A setter that fires while this pass runs then
        // marks a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsSelfGet = null;
        java.lang.String goodsImageUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelfGet = false;
        com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick = mOnViewClick;
        androidx.lifecycle.MutableLiveData<com.greendao.dblib.bean.PayOrderAddressInfo> viewModelAddressInfo = null;
        com.torvolia.ketaishangmao.ui.integralmall.IntegralConvertViewModel viewModel = mViewModel;
        java.lang.String goodsMoney = null;
        java.lang.String viewModelAddressInfoAddress = null;
        boolean viewModelAddressInfoNotNull = false;
        boolean viewModelAddressInfoNull = false;
        boolean showAddressGroup = false;
        boolean showAddAddress = false;
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.TitleInfo> viewModelTitleInfo = null;
        com.torvolia.ketaishangmao.model.bean.TitleInfo viewModelTitleInfoGetValue = null;
        java.lang.String viewModelAddressInfoMobile = null;
        com.greendao.dblib.bean.IntegralGoods goods = mGoods;
        java.lang.String goodsPrice = null;
        java.lang.String goodsName = null;
        java.lang.String viewModelAddressInfoUserName = null;
        java.lang.String mIntegral = this.mIntegral;
        java.lang.String goodsMoneyText = null;
        java.lang.String addressText = null;
        java.lang.String convertTypeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelfGet1 = null;
        com.greendao.dblib.bean.PayOrderAddressInfo viewModelAddressInfoGetValue = null;

        // Example: after only setGoods, dirtyFlags is 0x40. 0x40 & 0x140 is non-zero, so this
        // block runs; 0x40 & 0x183 is zero, so the view model blocks are skipped. With goods null,
        // every field stays null and the money text ends in the literal text null from string
        // concatenation.
        if ((dirtyFlags & 0x140L) != 0) {

                if (goods != null) {
                    // read goods.prodName
                    goodsName = goods.getProdName();
                    // read goods.pointAmt
                    goodsPrice = goods.getPointAmt();
                    // read goods.rtlPrice
                    goodsMoney = goods.getRtlPrice();
                    // read goods.imageUrl
                    goodsImageUrl = goods.getImageUrl();
                }


                // read (@string/money_tag) + (goods.rtlPrice)
                goodsMoneyText = mboundView3.getResources().getString(R.string.money_tag) + goodsMoney;
        }
        // Runs when the view model, addressInfo or isSelfGet changed, or on a full rebind. Both
        // LiveData are read even if only one changed, because the groupAddress and tvAddAddress
        // visibilities depend on both.
        if ((dirtyFlags & 0x183L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addressInfo
                        viewModelAddressInfo = viewModel.getAddressInfo();
                        // read viewModel.isSelfGet
                        viewModelIsSelfGet1 = viewModel.getIsSelfGet();
                    }
                    // Registers or replaces the observer in each slot so later updates come back
                    // through onFieldChange; with a null view model, null is passed here.
                    updateLiveDataRegistration(0, viewModelAddressInfo);
                    updateLiveDataRegistration(1, viewModelIsSelfGet1);


                    if (viewModelAddressInfo != null) {
                        // read viewModel.addressInfo.getValue()
                        viewModelAddressInfoGetValue = viewModelAddressInfo.getValue();
                    }
                    if (viewModelIsSelfGet1 != null) {
                        // read viewModel.isSelfGet.getValue()
                        viewModelIsSelfGet = viewModelIsSelfGet1.getValue();
                    }


                    // Address strings are rebuilt only for address or view model changes; a change
                    // to isSelfGet alone (0x2) skips them.
                    if ((dirtyFlags & 0x181L) != 0) {

                            // When the address value is null, the three strings stay null:
                            // addressText becomes the address prefix followed by the literal text
                            // null, and name and phone get null.
                            if (viewModelAddressInfoGetValue != null) {
                                // read viewModel.addressInfo.getValue().getMobile()
                                viewModelAddressInfoMobile = viewModelAddressInfoGetValue.getMobile();
                                // read viewModel.addressInfo.getValue().getUserName()
                                viewModelAddressInfoUserName = viewModelAddressInfoGetValue.getUserName();
                                // read viewModel.addressInfo.getValue().getAddress()
                                viewModelAddressInfoAddress = viewModelAddressInfoGetValue.getAddress();
                            }


                            // read (@string/address) + (viewModel.addressInfo.getValue().getAddress())
                            addressText = tvAddress.getResources().getString(R.string.address) + viewModelAddressInfoAddress;
                    }
                    // read viewModel.addressInfo.getValue() != null
                    viewModelAddressInfoNotNull = (viewModelAddressInfoGetValue) != (null);
                    // read viewModel.addressInfo.getValue() == null
                    viewModelAddressInfoNull = (viewModelAddressInfoGetValue) == (null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelfGet.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelfGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelfGet);


                    // safeUnbox above maps a null isSelfGet to false. The 0x400 or 0x200 bit set
                    // here records which string branch was taken, but only in the local copy, so
                    // it lasts for this pass alone.
                    if ((dirtyFlags & 0x182L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelfGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // true selects R.string.type_self; false, including a null LiveData value,
                    // selects R.string.type_ems.
                    if ((dirtyFlags & 0x182L) != 0) {

                            // read @string/type_self : @string/type_ems
                            convertTypeText = tvConvertType.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelfGet ? R.string.type_self : R.string.type_ems);
                    }

                        // read viewModel.addressInfo.getValue() != null & !isSelfGet
                        showAddressGroup = viewModelAddressInfoNotNull & !androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelfGet;
                        // read viewModel.addressInfo.getValue() == null & !isSelfGet
                        showAddAddress = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelfGet & viewModelAddressInfoNull;
        }
        // titleInfo has its own block so a title change (0x4) does not re-read the address or
        // self-pickup data.
        if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleInfo
                        viewModelTitleInfo = viewModel.getTitleInfo();
                    }
                    updateLiveDataRegistration(2, viewModelTitleInfo);


                    if (viewModelTitleInfo != null) {
                        // read viewModel.titleInfo.getValue()
                        viewModelTitleInfoGetValue = viewModelTitleInfo.getValue();
                    }
        }
        // safeUnbox on a primitive boolean returns it unchanged, so the values computed in the
        // 0x183 block pass through as they are.
        if ((dirtyFlags & 0x183L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.addressInfo.getValue() != null & !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelfGet.getValue()))
                showAddressGroup = androidx.databinding.ViewDataBinding.safeUnbox(showAddressGroup);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.addressInfo.getValue() == null & !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelfGet.getValue()))
                showAddAddress = androidx.databinding.ViewDataBinding.safeUnbox(showAddAddress);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            // Worked cases: with an address present and isSelfGet false, only groupAddress shows;
            // with the address null and false, only tvAddAddress shows; with isSelfGet true, both
            // are hidden whatever the address.
            AppBindingAdapter.setVisible(this.groupAddress, showAddressGroup);
            AppBindingAdapter.setVisible(this.tvAddAddress, showAddAddress);
        }
        // The listeners are final objects, so attaching them once per full rebind is enough. Ids:
        // ivSub 1, ivAdd 2, tvChoseType 3, view7 4, tvAddAddress 5, tvChoseShop 6, tvShopName 7,
        // tvConvert 8.
        if ((dirtyFlags & 0x100L) != 0) {

            this.ivAdd.setOnClickListener(mCallback72);
            this.ivSub.setOnClickListener(mCallback71);
            this.tvAddAddress.setOnClickListener(mCallback75);
            this.tvChoseShop.setOnClickListener(mCallback76);
            this.tvChoseType.setOnClickListener(mCallback73);
            this.tvConvert.setOnClickListener(mCallback78);
            this.tvShopName.setOnClickListener(mCallback77);
            this.view7.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // groupShop follows isSelfGet directly, while the address views above need it false.
            AppBindingAdapter.setVisible(this.groupShop, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelfGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConvertType, convertTypeText);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            AppBindingAdapter.setImageUrl(this.imageView, goodsImageUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodsMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, goodsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, goodsName);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.mboundView01.setOnViewClick(onViewClick);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView01.setTitleInfo(viewModelTitleInfoGetValue);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mIntegral);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, addressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelAddressInfoUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelAddressInfoMobile);
        }
        // Runs last, after setOnViewClick and setTitleInfo have marked the title bar dirty, so it
        // applies those values in this same pass instead of waiting for its own scheduled rebind.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onViewClick
        com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick = mOnViewClick;
        // onViewClick != null
        boolean onViewClickJavaLangObjectNull = false;



        // Every source id from 1 to 8 does the same: it rereads mOnViewClick at click time and, if
        // it is non-null, passes it the clicked view, so the handler tells the views apart by that
        // argument. A click before any handler is set does nothing.
        switch(sourceId) {
            case 1: {
                // onViewClick
                onViewClick = mOnViewClick;
                // onViewClick != null
                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {


                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // onViewClick
                onViewClick = mOnViewClick;
                // onViewClick != null
                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {


                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // onViewClick
                onViewClick = mOnViewClick;
                // onViewClick != null
                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {


                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // onViewClick
                onViewClick = mOnViewClick;
                // onViewClick != null
                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {


                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // onViewClick
                onViewClick = mOnViewClick;
                // onViewClick != null
                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {


                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // onViewClick
                onViewClick = mOnViewClick;
                // onViewClick != null
                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {


                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // onViewClick
                onViewClick = mOnViewClick;
                // onViewClick != null
                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {


                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // onViewClick
                onViewClick = mOnViewClick;
                // onViewClick != null
                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {


                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addressInfo
        flag 1 (0x2L): viewModel.isSelfGet
        flag 2 (0x4L): viewModel.titleInfo
        flag 3 (0x8L): onViewClick
        flag 4 (0x10L): integral
        flag 5 (0x20L): view
        flag 6 (0x40L): goods
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): full rebind (invalidateAll)
        flag 9 (0x200L): @string/type_ems
        flag 10 (0x400L): @string/type_self
    flag mapping end*/
}
