/*
 * Connects a union-pay dashboard layout to four inputs (a shop-count entity, a fragment, a refresh
 * model and a view model) and redraws only the views whose inputs changed. Setters and change
 * callbacks each OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, reads the inputs, works out texts, labels and visibilities, and writes only
 * the view groups whose bits are set. Click listeners on seven views come back through
 * _internalCallbackOnClick, which forwards them to the fragment held in mView. Function-item
 * clicks go through a reused BiConsumerImpl.
 */
package com.torvolia.ketaishangmao.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.SaleStat;
import com.torvolia.ketaishangmao.model.data.ShopType;
import com.torvolia.ketaishangmao.model.data.UserType;
import com.torvolia.ketaishangmao.ui.unionpay.UnionPayConverter;
import com.torvolia.ketaishangmao.ui.unionpay.UnionPayFragment;
import com.torvolia.ketaishangmao.ui.unionpay.UnionPayViewModel;
import com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.RefreshModel;

import java.util.List;

/**
 * Bit map of mDirtyFlags as used below: 0x1 goodShop, 0x2 viewModel.userType, 0x4 refresh, 0x8
 * viewModel.userTypeStr, 0x10 viewModel.saleStat, 0x20 viewModel.authorized, 0x40 view, 0x80
 * viewModel, 0x100 totalShops, 0x200 goodShops, 0x400 wdb, 0x800 refresh.visable, and 0x1000 for a
 * full rebind; executeBindings ORs higher bits into its local copy to pick branches.
 */
public class FragmentUnionPayNewBindingImpl extends FragmentUnionPayNewBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that no expression uses to their slots 34 to 37 in the bindings array, so
        // mapBindings can find them by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 34);
        sViewsWithIds.put(R.id.toolbar, 35);
        sViewsWithIds.put(R.id.radioGroup, 36);
        sViewsWithIds.put(R.id.timePeriodCheckView, 37);
    }

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    /**
     * The number in a field name does not match its source id: 148 to 154 carry ids 1 to 7 in
     * declaration order of the constructor, and executeBindings attaches them to textView27, 28,
     * 29, 33, 34, 35 and consCgt.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;

    /**
     * Sizes the bindings array at 38 slots, enough for the highest index, 37, used in the private
     * constructor.
     */
    public FragmentUnionPayNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views that mapBindings found and passes them to the base class as typed fields,
     * so each cast must agree with the view type at that slot.
     */
    private FragmentUnionPayNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 6 is the number of observable local fields this class registers: 0 goodShop, 1
        // userType, 2 refresh, 3 userTypeStr, 4 saleStat and 5 authorized, matching the switch in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.torvolia.ketaishangmao.ui.unionpay.FunctionItemGroup) bindings[27]
            , (android.widget.RadioButton) bindings[4]
            , (com.torvolia.ketaishangmao.ui.unionpay.FunctionItemGroup) bindings[30]
            , (android.widget.RadioButton) bindings[2]
            , (com.torvolia.ketaishangmao.ui.unionpay.FunctionItemGroup) bindings[32]
            , (android.widget.RadioButton) bindings[3]
            , (com.torvolia.ketaishangmao.ui.unionpay.FunctionItemGroup) bindings[29]
            , (android.widget.RadioGroup) bindings[36]
            , (com.torvolia.ketaishangmao.ui.unionpay.FunctionItemGroup) bindings[28]
            , (com.torvolia.ketaishangmao.ui.unionpay.FunctionItemGroup) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.torvolia.ketaishangmao.widget.SingleCheckGroupButton) bindings[37]
            , (androidx.appcompat.widget.Toolbar) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (com.torvolia.ketaishangmao.ui.unionpay.FunctionItemGroup) bindings[33]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags are not
        // left on the views once each one is held in a field.
        this.consCgt.setTag(null);
        this.consContainer.setTag(null);
        this.consShopSales.setTag(null);
        this.consumerGroup.setTag(null);
        this.coop.setTag(null);
        this.courierGroup.setTag(null);
        this.direct.setTag(null);
        this.industrialRepresentativeGroup.setTag(null);
        this.join.setTag(null);
        this.marketingManGroup.setTag(null);
        this.retailerGroup.setTag(null);
        this.saleManGroup.setTag(null);
        this.textView27.setTag(null);
        this.textView28.setTag(null);
        this.textView29.setTag(null);
        this.textView30.setTag(null);
        this.textView31.setTag(null);
        this.textView32.setTag(null);
        this.textView33.setTag(null);
        this.textView34.setTag(null);
        this.textView35.setTag(null);
        this.textView36.setTag(null);
        this.textView37.setTag(null);
        this.textView38.setTag(null);
        this.tvDate.setTag(null);
        this.tvMore.setTag(null);
        this.tvSdkh.setTag(null);
        this.tvSdkhString.setTag(null);
        this.tvSmjk.setTag(null);
        this.tvWdb.setTag(null);
        this.tvWdbString.setTag(null);
        this.tvYdb.setTag(null);
        this.tvYdbString.setTag(null);
        this.visitManageGroup.setTag(null);
        // Tags the root with this binding so it can later be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback148 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        mCallback152 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 5);
        mCallback149 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        mCallback153 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 6);
        mCallback150 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 3);
        mCallback151 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 4);
        mCallback154 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 7);
        // Must run last in the constructor, after every view field and listener is assigned,
        // because the first rebind it asks for touches all of them.
        invalidateAll();
    }

    /**
     * Sets only the 0x1000 bit, and each branch mask in executeBindings includes 0x1000, so a full
     * pass rewrites every view. Assigning rather than ORing drops any finer bits, since the full
     * pass covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work to do; the read is locked because setters
     * and change callbacks write the flags under the same monitor.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point used by layout inflation: the id picks the typed setter, and the cast
     * throws ClassCastException if the object does not match that setter's type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setGoodShop((com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.GoodShopEntity) variable);
        }
        else if (72 == variableId) {
            setView((UnionPayFragment) variable);
        }
        else if (50 == variableId) {
            setRefresh((RefreshModel) variable);
        }
        else if (73 == variableId) {
            setViewModel((UnionPayViewModel) variable);
        }
        else {
            // Unknown ids are not an error; returning false lets the caller know this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the entity sets bit 0x1, which is part of the masks for the three shop-count
     * texts, so all three are reread in the next pass.
     */
    @Override
    public void setGoodShop(@Nullable com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.GoodShopEntity GoodShop) {
        // Moves the observer from the old entity to the new one under local field 0, so its later
        // property changes reach onFieldChange case 0.
        updateRegistration(0, GoodShop);
        this.mGoodShop = GoodShop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * The fragment is not registered for observation, so changes to its group pairs or date show
     * up only when setView is called again or the whole binding is invalidated.
     */
    @Override
    public void setView(@Nullable UnionPayFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Registered under local field 2, so a later change to refresh.visable arrives through
     * onChangeRefresh without a new setter call.
     */
    @Override
    public void setRefresh(@Nullable RefreshModel Refresh) {
        updateRegistration(2, Refresh);
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * The view model itself is not observed; its four LiveData fields are registered inside
     * executeBindings once the 0x80 bit causes them to be read.
     */
    @Override
    public void setViewModel(@Nullable UnionPayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Called when an observed input reports a change. A true return marks the binding dirty so a
     * rebind is scheduled; false means the change does not affect this layout.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoodShop((com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.GoodShopEntity) object, fieldId);
            case 1 :
                return onChangeViewModelUserType((androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.data.UserType>) object, fieldId);
            case 2 :
                return onChangeRefresh((RefreshModel) object, fieldId);
            case 3 :
                return onChangeViewModelUserTypeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSaleStat((androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.data.SaleStat>) object, fieldId);
            case 5 :
                return onChangeViewModelAuthorized((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means every property of the entity may have changed, so it sets the same bit
     * as replacing it. The other ids set only the bit for the one text they feed; for example, 66
     * sets 0x100, and only the 0x1101 branch rewrites tvSdkhString.
     */
    private boolean onChangeGoodShop(com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.GoodShopEntity GoodShop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // totalShops
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // goodShops
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // wdb
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData reports changes only with fieldId 0, so each LiveData handler has just that one
     * case.
     */
    private boolean onChangeViewModelUserType(androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.data.UserType> ViewModelUserType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Visibility changes set 0x800, which together with 0x4 and 0x1000 forms mask 0x1804 for the
     * ten views whose visibility follows refresh.
     */
    private boolean onChangeRefresh(RefreshModel Refresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // visable
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserTypeStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserTypeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaleStat(androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.data.SaleStat> ViewModelSaleStat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthorized(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAuthorized, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread after a rebind request. Each block reads only the inputs its mask
     * covers, and each write block applies only its results, so views unrelated to the change keep
     * their current state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take the flags and zero them in one locked step: a change that arrives during this pass
        // sets new bits and requests another pass instead of being lost or applied twice.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Work from local copies so that a setter running partway through uses one consistent set
        // of inputs for the whole pass.
        com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.GoodShopEntity goodShop = mGoodShop;
        UnionPayFragment view = mView;
        RefreshModel refresh = mRefresh;
        UnionPayViewModel viewModel = mViewModel;
        String dDirectString = null;
        String dJoinString = null;
        String dCooperationString = null;
        String goodShopGoodShops = null;
        String totalShopString = null;
        String wdbString = null;
        String dInc = null;
        BiConsumerImpl viewOnClickFunctionItem = null;
        List visitManageItems = null;
        String visitManageTitle = null;
        List marketingManItems = null;
        String marketingManTitle = null;
        List saleManItems = null;
        String saleManTitle = null;
        List consumerItems = null;
        String consumerTitle = null;
        List retailerItems = null;
        String retailerTitle = null;
        List courierItems = null;
        String courierTitle = null;
        boolean refreshVisable = false;
        UserType viewModelUserTypeJavaLangObjectNull = null;
        boolean viewModelUserTypeAdmin = false;
        boolean viewModelUserTypeStrIs009 = false;
        String tobaccoSaleAmountLabel = null;
        String totalSaleAmountLabel = null;
        String tobaccoSalesString = null;
        String tobaccoSaleAmountString = null;
        String totalSaleAmountString = null;
        String nonTobaccoSaleAmountLabel = null;
        String nonTobaccoProfitLabel = null;
        String totalProfitLabel = null;
        String nonTobaccoSaleAmountString = null;
        String nonTobaccoProfitString = null;
        String totalProfitString = null;
        boolean viewModelAuthorizedValue = false;
        MutableLiveData<UserType> viewModelUserType = null;
        MutableLiveData<String> viewModelUserTypeStr = null;
        String viewModelUserTypeStrValue = null;
        MutableLiveData<SaleStat> viewModelSaleStat = null;
        SaleStat viewModelSaleStatJavaLangObjectNull = null;
        MutableLiveData<Boolean> viewModelAuthorized = null;
        Boolean viewModelAuthorizedJavaLangObjectNull = null;

        // The shop-type names are read from constants, so they are needed only on a full rebind.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read d.direct.text
                dDirectString = ShopType.direct.getText();
                // read d.join.text
                dJoinString = ShopType.join.getText();
                // read d.cooperation.text
                dCooperationString = ShopType.cooperation.getText();
        }
        // Mask 0x1201 is full rebind, goodShops changed, or the entity replaced; for example, a
        // goodShops-only change (0x200) rereads just this value, while a null entity leaves the
        // text null.
        if ((dirtyFlags & 0x1201L) != 0) {

                if (goodShop != null) {
                    // read goodShop.goodShops
                    goodShopGoodShops = goodShop.getGoodShops();
                }
        }
        if ((dirtyFlags & 0x1101L) != 0) {

                if (goodShop != null) {
                    // read goodShop.totalShops
                    totalShopString = goodShop.getTotalShops();
                }
        }
        if ((dirtyFlags & 0x1401L) != 0) {

                if (goodShop != null) {
                    // read goodShop.wdb
                    wdbString = goodShop.getWdb();
                }
        }
        // Everything taken from the fragment, including the date text, click handler and group
        // pairs, is reread when the fragment is replaced or on a full rebind.
        if ((dirtyFlags & 0x1040L) != 0) {
                String day = null;
                Pair visitManageGroup = null;
                Pair marketingManGroup = null;
                Pair saleManGroup = null;
                Pair consumerGroup = null;
                Pair retailerGroup = null;
                Pair courierGroup = null;
                if (view != null) {
                    // read view.setDay()
                    day = view.setDay();
                    // One BiConsumerImpl is created lazily and reused, and setValue repoints it at
                    // the current fragment instead of allocating a listener each pass.
                    if (mViewOnClickFunctionItemComAnnimonStreamFunctionBiConsumer == null) {
                        mViewOnClickFunctionItemComAnnimonStreamFunctionBiConsumer = new BiConsumerImpl();
                    }
                    // setValue returns null for a null fragment, but this line runs only inside
                    // the non-null check, so the handler is always a live consumer here.
                    viewOnClickFunctionItem = mViewOnClickFunctionItemComAnnimonStreamFunctionBiConsumer.setValue(view);
                    visitManageGroup = view.visitManageGroup;
                    marketingManGroup = view.marketingManGroup;
                    saleManGroup = view.saleManGroup;
                    consumerGroup = view.consumerGroup;
                    retailerGroup = view.retailerGroup;
                    courierGroup = view.courierGroup;
                }
                dInc = day + " \u66f4\u65b0";

                // each group is a pair of title string resource and items
                Integer visitManageTitleId = null;
                // The two parts of a pair are unpacked separately; a null pair leaves its items
                // null and its title id null.
                if (visitManageGroup != null) {
                    visitManageTitleId = (Integer) visitManageGroup.first;
                    visitManageItems = (List) visitManageGroup.second;
                }
                Integer marketingManTitleId = null;
                if (marketingManGroup != null) {
                    marketingManTitleId = (Integer) marketingManGroup.first;
                    marketingManItems = (List) marketingManGroup.second;
                }
                Integer saleManTitleId = null;
                if (saleManGroup != null) {
                    saleManItems = (List) saleManGroup.second;
                    saleManTitleId = (Integer) saleManGroup.first;
                }
                Integer consumerTitleId = null;
                if (consumerGroup != null) {
                    consumerItems = (List) consumerGroup.second;
                    consumerTitleId = (Integer) consumerGroup.first;
                }
                Integer retailerTitleId = null;
                if (retailerGroup != null) {
                    retailerTitleId = (Integer) retailerGroup.first;
                    retailerItems = (List) retailerGroup.second;
                }
                Integer courierTitleId = null;
                if (courierGroup != null) {
                    courierItems = (List) courierGroup.second;
                    courierTitleId = (Integer) courierGroup.first;
                }
                // safeUnbox turns a null title id into 0 before the lookup, so every group pair
                // the fragment exposes is expected to carry a string resource id in its first
                // slot.
                visitManageTitle = getRoot().getContext().getString(ViewDataBinding.safeUnbox(visitManageTitleId));
                marketingManTitle = getRoot().getContext().getString(ViewDataBinding.safeUnbox(marketingManTitleId));
                saleManTitle = getRoot().getContext().getString(ViewDataBinding.safeUnbox(saleManTitleId));
                consumerTitle = getRoot().getContext().getString(ViewDataBinding.safeUnbox(consumerTitleId));
                retailerTitle = getRoot().getContext().getString(ViewDataBinding.safeUnbox(retailerTitleId));
                courierTitle = getRoot().getContext().getString(ViewDataBinding.safeUnbox(courierTitleId));
        }
        // With a null refresh model, refreshVisable stays false, so all ten views it controls are
        // hidden.
        if ((dirtyFlags & 0x1804L) != 0) {

                if (refresh != null) {
                    // read refresh.visable
                    refreshVisable = refresh.isVisable();
                }
        }
        // Mask 0x10ba is full rebind, the view model, or any of its four LiveData bits; each inner
        // block then narrows this to its own LiveData bit plus 0x80 and 0x1000.
        if ((dirtyFlags & 0x10baL) != 0) {


            if ((dirtyFlags & 0x1082L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userType
                        viewModelUserType = viewModel.getUserType();
                    }
                    // Registering even a null LiveData is required: it releases the observer on a
                    // LiveData from an earlier view model when that view model is replaced.
                    updateLiveDataRegistration(1, viewModelUserType);


                    if (viewModelUserType != null) {
                        // read viewModel.userType.getValue()
                        viewModelUserTypeJavaLangObjectNull = viewModelUserType.getValue();
                    }
                    // A null or absent user type is not admin, so it takes the else branch below.
                    viewModelUserTypeAdmin = viewModelUserTypeJavaLangObjectNull == UserType.admin;
                    if (viewModelUserTypeAdmin) {
                        dirtyFlags |= 0x10000L | 0x40000L | 0x100000L | 0x1000000L;
                    }
                    else {
                        // These bits allow the leader, courier, retainer and monopoly comparisons
                        // further down; when the user is admin they stay unset, so those
                        // comparisons are skipped and come out false.
                        dirtyFlags |= 0x8000L | 0x20000L | 0x80000L | 0x800000L;
                    }
            }
            if ((dirtyFlags & 0x1088L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userTypeStr
                        viewModelUserTypeStr = viewModel.getUserTypeStr();
                    }
                    updateLiveDataRegistration(3, viewModelUserTypeStr);


                    if (viewModelUserTypeStr != null) {
                        // read viewModel.userTypeStr.getValue()
                        viewModelUserTypeStrValue = viewModelUserTypeStr.getValue();
                    }
                    // Constant-first equals makes a null value give false, so consShopSales is
                    // hidden until the string is exactly "009".
                    viewModelUserTypeStrIs009 = "009".equals(viewModelUserTypeStrValue);
            }
            if ((dirtyFlags & 0x1090L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saleStat
                        viewModelSaleStat = viewModel.getSaleStat();
                    }
                    updateLiveDataRegistration(4, viewModelSaleStat);


                    if (viewModelSaleStat != null) {
                        // read viewModel.saleStat.getValue()
                        viewModelSaleStatJavaLangObjectNull = viewModelSaleStat.getValue();
                    }
                    // All amounts start at zero, so a null SaleStat yields zero values, small-unit
                    // labels and the converter applied to 0.
                    float nonTotaccoSaleAmount = 0.0F;
                    float tobaccoSales = 0.0F;
                    float tobaccoSaleAmount = 0.0F;
                    float nonTobaccoProfit = 0.0F;
                    float totalSaleAmount = 0.0F;
                    float totalProfit = 0.0F;
                    if (viewModelSaleStatJavaLangObjectNull != null) {
                        nonTotaccoSaleAmount = viewModelSaleStatJavaLangObjectNull.getNonTotaccoSaleAmount();
                        tobaccoSales = viewModelSaleStatJavaLangObjectNull.getTobaccoSales();
                        tobaccoSaleAmount = viewModelSaleStatJavaLangObjectNull.getTobaccoSaleAmount();
                        nonTobaccoProfit = viewModelSaleStatJavaLangObjectNull.getNonTobaccoProfit();
                        totalSaleAmount = viewModelSaleStatJavaLangObjectNull.getTotalSaleAmount();
                        totalProfit = viewModelSaleStatJavaLangObjectNull.getTotalProfit();
                    }
                    // amounts of 100000 and more are shown in units of ten thousand
                    nonTobaccoSaleAmountString = UnionPayConverter.toOneHundredThousandLevel(nonTotaccoSaleAmount);
                    // The same threshold picks each label below: for example, a total sale amount
                    // of 250000 gives true and the first label string, while 99999.5 gives false
                    // and the second.
                    boolean nonTobaccoSaleAmountLarge = nonTotaccoSaleAmount >= 100000.0F;
                    // Tobacco sales are not scaled; they are formatted through the
                    // two_decimals_pattern string resource, using the TextView's resources.
                    tobaccoSalesString = this.textView30.getResources().getString(R.string.two_decimals_pattern, Float.valueOf(tobaccoSales));
                    boolean tobaccoSaleAmountLarge = tobaccoSaleAmount >= 100000.0F;
                    tobaccoSaleAmountString = UnionPayConverter.toOneHundredThousandLevel(tobaccoSaleAmount);
                    boolean nonTobaccoProfitLarge = nonTobaccoProfit >= 100000.0F;
                    nonTobaccoProfitString = UnionPayConverter.toOneHundredThousandLevel(nonTobaccoProfit);
                    totalSaleAmountString = UnionPayConverter.toOneHundredThousandLevel(totalSaleAmount);
                    boolean totalSaleAmountLarge = totalSaleAmount >= 100000.0F;
                    totalProfitString = UnionPayConverter.toOneHundredThousandLevel(totalProfit);
                    boolean totalProfitLarge = totalProfit >= 100000.0F;
                    // These bits record which label was chosen in the local flag copy; the label
                    // strings themselves come from the same booleans just below.
                    dirtyFlags |= nonTobaccoSaleAmountLarge ? 0x40000000L : 0x20000000L;
                    dirtyFlags |= tobaccoSaleAmountLarge ? 0x10000000L : 0x8000000L;
                    dirtyFlags |= nonTobaccoProfitLarge ? 0x4000L : 0x2000L;
                    dirtyFlags |= totalSaleAmountLarge ? 0x400000L : 0x200000L;
                    dirtyFlags |= totalProfitLarge ? 0x4000000L : 0x2000000L;
                    nonTobaccoSaleAmountLabel = nonTobaccoSaleAmountLarge ? "\u975e\u70df\u9500\u989d(\u4e07\u5143)" : "\u975e\u70df\u9500\u989d(\u5143)";
                    tobaccoSaleAmountLabel = tobaccoSaleAmountLarge ? "\u5377\u70df\u9500\u989d(\u4e07\u5143)" : "\u5377\u70df\u9500\u989d(\u5143)";
                    nonTobaccoProfitLabel = nonTobaccoProfitLarge ? "\u975e\u70df\u6bdb\u5229(\u4e07\u5143)" : "\u975e\u70df\u6bdb\u5229(\u5143)";
                    totalSaleAmountLabel = totalSaleAmountLarge ? "\u5408\u8ba1\u9500\u989d(\u4e07\u5143)" : "\u5408\u8ba1\u9500\u989d(\u5143)";
                    totalProfitLabel = totalProfitLarge ? "\u5408\u8ba1\u6bdb\u5229(\u4e07\u5143)" : "\u5408\u8ba1\u6bdb\u5229(\u5143)";
            }
            // safeUnbox turns a null authorized value into false, so retailerGroup stays hidden
            // until the LiveData holds true.
            if ((dirtyFlags & 0x10a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authorized
                        viewModelAuthorized = viewModel.getAuthorized();
                    }
                    updateLiveDataRegistration(5, viewModelAuthorized);


                    if (viewModelAuthorized != null) {
                        // read viewModel.authorized.getValue()
                        viewModelAuthorizedJavaLangObjectNull = viewModelAuthorized.getValue();
                    }
                    viewModelAuthorizedValue = ViewDataBinding.safeUnbox(viewModelAuthorizedJavaLangObjectNull);
            }
        }
        // These evaluate on every pass but are true only when the 0x1082 block has just set the
        // matching bit for a non-admin user. Example: a courier sets 0x20000, making only
        // viewModelUserTypeCourier true.
        boolean viewModelUserTypeLeader = ((dirtyFlags & 0x8000L) != 0) && viewModelUserTypeJavaLangObjectNull == UserType.leader;
        boolean viewModelUserTypeMonopoly = ((dirtyFlags & 0x800000L) != 0) && viewModelUserTypeJavaLangObjectNull == UserType.monopoly;
        boolean viewModelUserTypeCourier = ((dirtyFlags & 0x20000L) != 0) && viewModelUserTypeJavaLangObjectNull == UserType.courier;
        boolean viewModelUserTypeRetainer = ((dirtyFlags & 0x80000L) != 0) && viewModelUserTypeJavaLangObjectNull == UserType.retainer;
        boolean courierGroupVisible = false;
        boolean marketingManGroupVisible = false;
        boolean saleManGroupVisible = false;
        boolean visitManageGroupVisible = false;
        // Resolves the four group visibilities. A non-admin user sees at most the one group
        // matching their type, and a null user type hides all four.
        if ((dirtyFlags & 0x1082L) != 0) {
                // admins see every group
                saleManGroupVisible = viewModelUserTypeAdmin ? true : viewModelUserTypeMonopoly;
                marketingManGroupVisible = viewModelUserTypeAdmin ? true : viewModelUserTypeRetainer;
                courierGroupVisible = viewModelUserTypeAdmin ? true : viewModelUserTypeCourier;
                visitManageGroupVisible = viewModelUserTypeAdmin ? true : viewModelUserTypeLeader;
        }
        // Listeners and constant texts are attached only on a full rebind, since the listener
        // objects are final and never change.
        if ((dirtyFlags & 0x1000L) != 0) {

                // consCgt uses source id 7, which opens the scan-monitoring screen, while the six
                // text views use ids 1 to 6, which all start the amount statistics.
                this.consCgt.setOnClickListener(mCallback154);
                TextViewBindingAdapter.setText(this.coop, dCooperationString);
                TextViewBindingAdapter.setText(this.direct, dDirectString);
                TextViewBindingAdapter.setText(this.join, dJoinString);
                this.textView27.setOnClickListener(mCallback148);
                this.textView28.setOnClickListener(mCallback149);
                this.textView29.setOnClickListener(mCallback150);
                this.textView33.setOnClickListener(mCallback151);
                this.textView34.setOnClickListener(mCallback152);
                this.textView35.setOnClickListener(mCallback153);
        }
        // The date, the "more" link and the shop-count labels and values share one visibility
        // flag, so refresh.visable shows or hides them all together.
        if ((dirtyFlags & 0x1804L) != 0) {

                AppBindingAdapter.setVisible(this.consCgt, refreshVisable);
                AppBindingAdapter.setVisible(this.tvDate, refreshVisable);
                AppBindingAdapter.setVisible(this.tvMore, refreshVisable);
                AppBindingAdapter.setVisible(this.tvSdkh, refreshVisable);
                AppBindingAdapter.setVisible(this.tvSdkhString, refreshVisable);
                AppBindingAdapter.setVisible(this.tvSmjk, refreshVisable);
                AppBindingAdapter.setVisible(this.tvWdb, refreshVisable);
                AppBindingAdapter.setVisible(this.tvWdbString, refreshVisable);
                AppBindingAdapter.setVisible(this.tvYdb, refreshVisable);
                AppBindingAdapter.setVisible(this.tvYdbString, refreshVisable);
        }
        if ((dirtyFlags & 0x1088L) != 0) {

                AppBindingAdapter.setVisible(this.consShopSales, viewModelUserTypeStrIs009);
        }
        // Every group gets the same click consumer, so a function-item click reaches the
        // fragment's onClickFunctionItem regardless of which group it came from.
        if ((dirtyFlags & 0x1040L) != 0) {

                this.consumerGroup.setItems(consumerItems);
                this.consumerGroup.setOnItemClickListener(viewOnClickFunctionItem);
                this.consumerGroup.setTitle(consumerTitle);
                this.courierGroup.setItems(courierItems);
                this.courierGroup.setOnItemClickListener(viewOnClickFunctionItem);
                this.courierGroup.setTitle(courierTitle);
                // This group receives only the click handler; its items and title are not set by
                // this binding.
                this.industrialRepresentativeGroup.setOnItemClickListener(viewOnClickFunctionItem);
                this.marketingManGroup.setItems(marketingManItems);
                this.marketingManGroup.setOnItemClickListener(viewOnClickFunctionItem);
                this.marketingManGroup.setTitle(marketingManTitle);
                this.retailerGroup.setItems(retailerItems);
                this.retailerGroup.setOnItemClickListener(viewOnClickFunctionItem);
                this.retailerGroup.setTitle(retailerTitle);
                this.saleManGroup.setItems(saleManItems);
                this.saleManGroup.setOnItemClickListener(viewOnClickFunctionItem);
                this.saleManGroup.setTitle(saleManTitle);
                TextViewBindingAdapter.setText(this.tvDate, dInc);
                this.visitManageGroup.setItems(visitManageItems);
                this.visitManageGroup.setOnItemClickListener(viewOnClickFunctionItem);
                this.visitManageGroup.setTitle(visitManageTitle);
        }
        // Uses the same 0x1082 mask as the computation above, so visibilities are applied only
        // when they were computed in this pass.
        if ((dirtyFlags & 0x1082L) != 0) {

                AppBindingAdapter.setVisible(this.courierGroup, courierGroupVisible);
                AppBindingAdapter.setVisible(this.marketingManGroup, marketingManGroupVisible);
                AppBindingAdapter.setVisible(this.saleManGroup, saleManGroupVisible);
                AppBindingAdapter.setVisible(this.visitManageGroup, visitManageGroupVisible);
        }
        // retailerGroup visibility follows authorization, not user type, so it is unaffected by
        // the admin rule.
        if ((dirtyFlags & 0x10a0L) != 0) {

                AppBindingAdapter.setVisible(this.retailerGroup, viewModelAuthorizedValue);
        }
        // Labels and values are written together under one mask, so a label's unit and its value's
        // scale always come from the same SaleStat reading.
        if ((dirtyFlags & 0x1090L) != 0) {

                TextViewBindingAdapter.setText(this.textView28, tobaccoSaleAmountLabel);
                TextViewBindingAdapter.setText(this.textView29, totalSaleAmountLabel);
                TextViewBindingAdapter.setText(this.textView30, tobaccoSalesString);
                TextViewBindingAdapter.setText(this.textView31, tobaccoSaleAmountString);
                TextViewBindingAdapter.setText(this.textView32, totalSaleAmountString);
                TextViewBindingAdapter.setText(this.textView33, nonTobaccoSaleAmountLabel);
                TextViewBindingAdapter.setText(this.textView34, nonTobaccoProfitLabel);
                TextViewBindingAdapter.setText(this.textView35, totalProfitLabel);
                TextViewBindingAdapter.setText(this.textView36, nonTobaccoSaleAmountString);
                TextViewBindingAdapter.setText(this.textView37, nonTobaccoProfitString);
                TextViewBindingAdapter.setText(this.textView38, totalProfitString);
        }
        // Each shop-count text has its own mask, so a change to one entity property rewrites just
        // that TextView.
        if ((dirtyFlags & 0x1101L) != 0) {

                TextViewBindingAdapter.setText(this.tvSdkhString, totalShopString);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

                TextViewBindingAdapter.setText(this.tvWdbString, wdbString);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

                TextViewBindingAdapter.setText(this.tvYdbString, goodShopGoodShops);
        }
    }
    /**
     * Dispatches on the source id given to each listener in the constructor. The fragment is read
     * once into a local and null-checked, so a click with no fragment set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Ids 1 through 6 run the same action, so the six statistic labels all behave alike
            // when tapped.
            case 1: {
                // localize variables for thread safety
                // view
                UnionPayFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.startAmountStat();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                UnionPayFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.startAmountStat();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                UnionPayFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.startAmountStat();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                UnionPayFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.startAmountStat();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view
                UnionPayFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.startAmountStat();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view
                UnionPayFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.startAmountStat();
                }
                break;
            }
            // Id 7 belongs to consCgt and is the only click that opens scan monitoring.
            case 7: {
                // localize variables for thread safety
                // view
                UnionPayFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.startScanMonitoringActivity();
                }
                break;
            }
        }
    }
    /**
     * Adapts the fragment's two-argument item handler to the BiConsumer that the function-item
     * groups expect. It holds one fragment at a time and is reused across passes.
     */
    public static class BiConsumerImpl implements com.annimon.stream.function.BiConsumer<java.lang.String,java.lang.Integer> {
        private UnionPayFragment value;
        /**
         * Returning null for a null fragment lets callers clear a group's listener rather than
         * attach a consumer with nothing to call.
         */
        public BiConsumerImpl setValue(UnionPayFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void accept(java.lang.String arg0, java.lang.Integer arg1) {
                this.value.onClickFunctionItem(arg0, arg1);
        }
    }
    /**
     * Lazily created in executeBindings and kept for the binding's lifetime, so each group holds
     * the same listener instance across passes.
     */
    private com.torvolia.ketaishangmao.databinding.FragmentUnionPayNewBindingImpl.BiConsumerImpl mViewOnClickFunctionItemComAnnimonStreamFunctionBiConsumer;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
