/*
 * Binds the union pay fragment layout to four variables: a shop-count entity, a refresh model, the
 * fragment and its view model. Setters and observer callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots those bits, recomputes only the values whose
 * bits are set, and pushes them into the views and the included title bar. The view model's
 * LiveData are looked up and registered inside executeBindings, so they are observed only after a
 * pass has run with the view model set. Clicks on seven views come back through
 * _internalCallbackOnClick, while BiConsumerImpl and RunnableImpl forward function item clicks and
 * swipe refreshes.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.annimon.stream.function.BiConsumer;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.SaleStat;
import com.torvolia.ketaishangmao.model.data.ShopType;
import com.torvolia.ketaishangmao.model.data.UserType;
import com.torvolia.ketaishangmao.ui.unionpay.UnionPayConverter;
import com.torvolia.ketaishangmao.ui.unionpay.UnionPayFragment;
import com.torvolia.ketaishangmao.ui.unionpay.UnionPayViewModel;
import com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.GoodShopEntity;
import com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.RefreshModel;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;

import java.util.List;

public class FragmentUnionPayBindingImpl extends FragmentUnionPayBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: the title bar sits inside the root at slot 0, and its
     * binding is stored in slot 35 of the 44-slot array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 36 to 43. Views that carry an id but no binding expression are still
     * found during mapping and handed to the superclass constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(0, 
            new String[] {"partial_primary_title_bar"},
            new int[] {35},
            new int[] {com.torvolia.ketaishangmao.R.layout.partial_primary_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.space5, 36);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.view_gradient, 37);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.radioGroup, 38);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.timePeriodCheckView, 39);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.radioGroup_time, 40);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.year, 41);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.month, 42);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.day, 43);
    }
    // views
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback94;
    /**
     * The listeners carry source ids 1 to 7 in the order mCallback92 to mCallback98. It is that
     * id, not the field name, that selects the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback97;
    /**
     * Created on the first pass that has a view model, then reused, so later passes retarget the
     * same instance instead of allocating a new one.
     */
    private RunnableImpl mViewModelRefreshJavaLangRunnable;
    /**
     * Created on the first pass that has a fragment, then reused and retargeted through setValue
     * on each pass that recomputes the fragment-derived values.
     */
    private BiConsumerImpl mViewOnClickFunctionItemComAnnimonStreamFunctionBiConsumer;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with the single
     * full-rebind bit 0x4000 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentUnionPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 44-entry array. There is one slot per view,
        // indexed by the numbers used in sIncludes, sViewsWithIds and the cast list of the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentUnionPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable local fields, matching ids 0 to 7 in onFieldChange. Each
        // cast must match the view type at that slot, otherwise construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 8
            , (com.torvolia.ketaishangmao.ui.unionpay.FunctionItemGroup) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (com.torvolia.ketaishangmao.ui.unionpay.FunctionItemGroup) bindings[31]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[3]
            , (com.torvolia.ketaishangmao.ui.unionpay.FunctionItemGroup) bindings[33]
            , (android.widget.RadioButton) bindings[4]
            , (com.torvolia.ketaishangmao.ui.unionpay.FunctionItemGroup) bindings[30]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioGroup) bindings[38]
            , (android.widget.RadioGroup) bindings[40]
            , (com.torvolia.ketaishangmao.ui.unionpay.FunctionItemGroup) bindings[29]
            , (com.torvolia.ketaishangmao.ui.unionpay.FunctionItemGroup) bindings[32]
            , (android.view.View) bindings[36]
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
            , (android.widget.TextView) bindings[17]
            , (com.torvolia.ketaishangmao.widget.SingleCheckGroupButton) bindings[39]
            , (com.torvolia.ketaishangmao.databinding.PartialPrimaryTitleBarBinding) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[37]
            , (com.torvolia.ketaishangmao.ui.unionpay.FunctionItemGroup) bindings[34]
            , (android.widget.RadioButton) bindings[41]
            );
        // Clears the tags the views carried for mapping, now that the array is filled; setRootTag
        // below then lets this binding be found from the root view.
        this.communityGroup.setTag(null);
        this.consCgt.setTag(null);
        this.consContainer.setTag(null);
        this.consShopSales.setTag(null);
        this.coop.setTag(null);
        this.courierGroup.setTag(null);
        this.direct.setTag(null);
        this.industrialRepresentativeGroup.setTag(null);
        this.join.setTag(null);
        this.marketingManGroup.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        // Registers the included title bar binding as a child; its own bindings run through
        // executeBindingsOn at the end of every pass.
        setContainedBinding(this.titleBar);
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
        setRootTag(root);
        // listeners
        mCallback94 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 3);
        mCallback95 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 4);
        mCallback92 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        mCallback93 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        mCallback96 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 5);
        mCallback98 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 7);
        mCallback97 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 6);
        // Queues the first full pass; without it no view would receive values until some variable
        // was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4000 is part of every mask tested in executeBindings,
                // so this one bit makes every block run; for example, 0x4000 & 0x4801 is nonzero.
                mDirtyFlags = 0x4000L;
        }
        // The title bar keeps its own dirty state, so it must be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including those set by observer callbacks that have not yet
            // been consumed by a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock, because the title bar guards its own flags.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stays true for the four known ids; any other id returns false, so the caller can tell
        // the variable was ignored.
        boolean variableSet = true;
        if (20 == variableId) {
            setGoodShop((com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.GoodShopEntity) variable);
        }
        else if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.unionpay.UnionPayFragment) variable);
        }
        else if (50 == variableId) {
            setRefresh((com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.RefreshModel) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.unionpay.UnionPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodShop(com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.GoodShopEntity GoodShop) {
        // Registers the entity as observable local field 0, replacing any earlier one. Its later
        // property changes then arrive in onFieldChange case 0 without this setter being called
        // again.
        updateRegistration(0, GoodShop);
        this.mGoodShop = GoodShop;
        synchronized(this) {
            // Bit 0x1 is in all three shop text masks (0x4401, 0x4801, 0x5001), so a new entity
            // refreshes every shop count text.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners observing this binding itself that the variable changed, before the
        // rebind is requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setView(com.torvolia.ketaishangmao.ui.unionpay.UnionPayFragment View) {
        // The fragment is not registered as an observable. Views that depend on it update only
        // when this setter or invalidateAll runs, through bit 0x100.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setRefresh(com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.RefreshModel Refresh) {
        // Local field 3. Its bit 0x8 and the property bit 0x2000 are both in the 0x6008 visibility
        // mask.
        updateRegistration(3, Refresh);
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.torvolia.ketaishangmao.ui.unionpay.UnionPayViewModel ViewModel) {
        // Only the reference is stored here. The view model's LiveData are fetched and registered
        // on the next pass under bit 0x200, which every view model mask (0x4200, 0x4202, 0x4204,
        // 0x4210, 0x4240, 0x4280) includes.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to the title bar. The LiveData registrations made in
        // executeBindings rely on an owner to start observing.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the changed source was registered under: 0 goodShop, 3 refresh,
        // 5 the title bar, and the others the view model LiveData. Returning true tells the base
        // class a rebind is needed; false leaves the change ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodShop((com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.GoodShopEntity) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUserType((androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.data.UserType>) object, fieldId);
            case 3 :
                return onChangeRefresh((com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.RefreshModel) object, fieldId);
            case 4 :
                return onChangeViewModelUserTypeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTitleBar((com.torvolia.ketaishangmao.databinding.PartialPrimaryTitleBarBinding) object, fieldId);
            case 6 :
                return onChangeViewModelSaleStat((androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.data.SaleStat>) object, fieldId);
            case 7 :
                return onChangeViewModelAuthorized((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodShop(com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.GoodShopEntity GoodShop, int fieldId) {
        // fieldId 0 means the whole object changed, so the broad bit 0x1 is set. Ids 66, 21 and 77
        // each set a bit that one shop text mask checks. For example, 66 sets 0x400, which matches
        // 0x4401 but not 0x4801 or 0x5001, so only the total shop text is refetched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData has no per-property ids, so only fieldId 0 is acted on here and in the other
        // LiveData handlers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserType(androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.data.UserType> ViewModelUserType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefresh(com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.RefreshModel Refresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserTypeStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserTypeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.torvolia.ketaishangmao.databinding.PartialPrimaryTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaleStat(androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.data.SaleStat> ViewModelSaleStat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthorized(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAuthorized, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass uses one consistent set even
        // if a setter runs concurrently.
        GoodShopEntity goodShop = mGoodShop;
        UnionPayFragment view = mView;
        RefreshModel refresh = mRefresh;
        UnionPayViewModel viewModel = mViewModel;

        String shopTypeDirectText = null;
        String shopTypeJoinText = null;
        String shopTypeCooperationText = null;
        // The shop type texts never change, so they are computed only on a full rebind.
        if ((dirtyFlags & 0x4000L) != 0) {
            shopTypeDirectText = ShopType.direct.getText();
            shopTypeJoinText = ShopType.join.getText();
            shopTypeCooperationText = ShopType.cooperation.getText();
        }

        String goodShopTotalShops = null;
        String goodShopWdb = null;
        String goodShopGoodShops = null;
        // 0x5c01 is the union of the three inner masks, and each inner mask adds the property bit
        // for its getter. A null entity leaves all three texts null.
        if ((dirtyFlags & 0x5c01L) != 0) {
            if ((dirtyFlags & 0x4801L) != 0 && goodShop != null) {
                goodShopGoodShops = goodShop.getGoodShops();
            }
            if ((dirtyFlags & 0x4401L) != 0 && goodShop != null) {
                goodShopTotalShops = goodShop.getTotalShops();
            }
            if ((dirtyFlags & 0x5001L) != 0 && goodShop != null) {
                goodShopWdb = goodShop.getWdb();
            }
        }

        BiConsumerImpl viewOnClickFunctionItem = null;
        String dateText = null;
        List visitManageItems = null;
        List marketingManItems = null;
        List saleManItems = null;
        List communityItems = null;
        List retailerItems = null;
        List courierItems = null;
        String visitManageTitle = null;
        String marketingManTitle = null;
        String saleManTitle = null;
        String communityTitle = null;
        String retailerTitle = null;
        String courierTitle = null;
        // Everything in this block derives from the fragment, so it runs only on a full rebind or
        // after setView sets 0x100.
        if ((dirtyFlags & 0x4100L) != 0) {
            String viewDay = null;
            Pair visitManageGroupPair = null;
            Pair marketingManGroupPair = null;
            Pair saleManGroupPair = null;
            Pair communityGroupPair = null;
            Pair retailerGroupPair = null;
            Pair courierGroupPair = null;
            // A null fragment leaves the click consumer, the day text and all six group pairs
            // null.
            if (view != null) {
                viewDay = view.setDay();
                // View::onClickFunctionItem
                if (mViewOnClickFunctionItemComAnnimonStreamFunctionBiConsumer == null) {
                    mViewOnClickFunctionItemComAnnimonStreamFunctionBiConsumer = new BiConsumerImpl();
                }
                // setValue returns the reused consumer bound to this fragment, or null when the
                // fragment is null.
                viewOnClickFunctionItem = mViewOnClickFunctionItemComAnnimonStreamFunctionBiConsumer.setValue(view);
                visitManageGroupPair = view.visitManageGroup;
                marketingManGroupPair = view.marketingManGroup;
                saleManGroupPair = view.saleManGroup;
                communityGroupPair = view.communityGroup;
                retailerGroupPair = view.retailerGroup;
                courierGroupPair = view.courierGroup;
            }
            // The date line is the value returned by the fragment's setDay followed by a fixed
            // suffix literal.
            dateText = (viewDay) + (" 更新");

            // each group is a pair of (title string resource, items)
            Integer visitManageTitleRes = null;
            if (visitManageGroupPair != null) {
                visitManageTitleRes = (Integer) visitManageGroupPair.first;
                visitManageItems = (List) visitManageGroupPair.second;
            }
            Integer marketingManTitleRes = null;
            if (marketingManGroupPair != null) {
                marketingManTitleRes = (Integer) marketingManGroupPair.first;
                marketingManItems = (List) marketingManGroupPair.second;
            }
            Integer saleManTitleRes = null;
            if (saleManGroupPair != null) {
                saleManItems = (List) saleManGroupPair.second;
                saleManTitleRes = (Integer) saleManGroupPair.first;
            }
            Integer communityTitleRes = null;
            if (communityGroupPair != null) {
                communityTitleRes = (Integer) communityGroupPair.first;
                communityItems = (List) communityGroupPair.second;
            }
            Integer retailerTitleRes = null;
            if (retailerGroupPair != null) {
                retailerTitleRes = (Integer) retailerGroupPair.first;
                retailerItems = (List) retailerGroupPair.second;
            }
            Integer courierTitleRes = null;
            if (courierGroupPair != null) {
                courierItems = (List) courierGroupPair.second;
                courierTitleRes = (Integer) courierGroupPair.first;
            }
            // Titles are resolved through the root view's context, so they follow the current
            // configuration's resources.
            visitManageTitle = getRoot().getContext().getString(ViewDataBinding.safeUnbox(visitManageTitleRes));
            marketingManTitle = getRoot().getContext().getString(ViewDataBinding.safeUnbox(marketingManTitleRes));
            saleManTitle = getRoot().getContext().getString(ViewDataBinding.safeUnbox(saleManTitleRes));
            communityTitle = getRoot().getContext().getString(ViewDataBinding.safeUnbox(communityTitleRes));
            retailerTitle = getRoot().getContext().getString(ViewDataBinding.safeUnbox(retailerTitleRes));
            courierTitle = getRoot().getContext().getString(ViewDataBinding.safeUnbox(courierTitleRes));
        }

        boolean refreshVisable = false;
        // The 0x6008 mask covers both 0x8 and 0x2000, so either a new refresh model or a change to
        // its visibility property re-reads isVisable.
        if ((dirtyFlags & 0x6008L) != 0 && refresh != null) {
            refreshVisable = refresh.isVisable();
        }

        RunnableImpl viewModelRefresh = null;
        boolean viewModelLoadingValue = false;
        UserType viewModelUserTypeValue = null;
        boolean viewModelUserTypeIsAdmin = false;
        boolean viewModelUserTypeStrIs009 = false;
        boolean viewModelAuthorizedValue = false;
        String tobaccoSalesText = null;
        String tobaccoSaleAmountText = null;
        String totalSaleAmountText = null;
        String nonTobaccoSaleAmountText = null;
        String nonTobaccoProfitText = null;
        String totalProfitText = null;
        String tobaccoSaleAmountLabel = null;
        String totalSaleAmountLabel = null;
        String nonTobaccoSaleAmountLabel = null;
        String nonTobaccoProfitLabel = null;
        String totalProfitLabel = null;
        // 0x42d6 is the union of 0x200 for the view model itself and the bits of its LiveData, so
        // the whole block is skipped when none of them is dirty.
        if ((dirtyFlags & 0x42d6L) != 0) {
            // The refresh runnable depends only on the view model reference, not on any LiveData
            // value.
            if ((dirtyFlags & 0x4200L) != 0 && viewModel != null) {
                // ViewModel::refresh
                if (mViewModelRefreshJavaLangRunnable == null) {
                    mViewModelRefreshJavaLangRunnable = new RunnableImpl();
                }
                viewModelRefresh = mViewModelRefreshJavaLangRunnable.setValue(viewModel);
            }
            if ((dirtyFlags & 0x4202L) != 0) {
                DMutableLiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering at slot 1 replaces any earlier loading LiveData, so observation
                // follows the current view model. A null LiveData or value reads as false through
                // safeUnbox.
                updateLiveDataRegistration(1, viewModelLoading);
                viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x4204L) != 0) {
                MutableLiveData<UserType> viewModelUserType = null;
                if (viewModel != null) {
                    viewModelUserType = viewModel.getUserType();
                }
                updateLiveDataRegistration(2, viewModelUserType);
                if (viewModelUserType != null) {
                    viewModelUserTypeValue = viewModelUserType.getValue();
                }
                viewModelUserTypeIsAdmin = viewModelUserTypeValue == UserType.admin;
                if (viewModelUserTypeIsAdmin) {
                    // These branch bits exist only in the local copy and are never written back.
                    // Admin sets one group of bits and any other type sets the complementary
                    // group, so the leader, courier, retainer and monopoly comparisons below
                    // happen only for non-admins.
                    dirtyFlags |= 0x40000L | 0x100000L | 0x400000L | 0x4000000L;
                } else {
                    dirtyFlags |= 0x20000L | 0x80000L | 0x200000L | 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x4210L) != 0) {
                MutableLiveData<String> viewModelUserTypeStr = null;
                if (viewModel != null) {
                    viewModelUserTypeStr = viewModel.getUserTypeStr();
                }
                updateLiveDataRegistration(4, viewModelUserTypeStr);
                // Only user type 9 (ClientUser.getUserType gives "009" as "9"), whose sale statistics
                // the view model loads, shows the shop sales block. A null LiveData or a null value
                // counts as no match.
                viewModelUserTypeStrIs009 = "9".equals(viewModelUserTypeStr != null ? viewModelUserTypeStr.getValue() : null);
            }
            if ((dirtyFlags & 0x4240L) != 0) {
                MutableLiveData<SaleStat> viewModelSaleStat = null;
                if (viewModel != null) {
                    viewModelSaleStat = viewModel.getSaleStat();
                }
                updateLiveDataRegistration(6, viewModelSaleStat);
                SaleStat saleStat = null;
                if (viewModelSaleStat != null) {
                    saleStat = viewModelSaleStat.getValue();
                }
                // A null SaleStat leaves all six amounts at zero, which then count as below the
                // 100000 threshold.
                float nonTotaccoSaleAmount = 0.0f;
                float tobaccoSales = 0.0f;
                float tobaccoSaleAmount = 0.0f;
                float nonTobaccoProfit = 0.0f;
                float totalSaleAmount = 0.0f;
                float totalProfit = 0.0f;
                if (saleStat != null) {
                    nonTotaccoSaleAmount = saleStat.getNonTotaccoSaleAmount();
                    tobaccoSales = saleStat.getTobaccoSales();
                    tobaccoSaleAmount = saleStat.getTobaccoSaleAmount();
                    nonTobaccoProfit = saleStat.getNonTobaccoProfit();
                    totalSaleAmount = saleStat.getTotalSaleAmount();
                    totalProfit = saleStat.getTotalProfit();
                }
                // amounts of 100000 and more are shown in units of ten thousand
                nonTobaccoSaleAmountText = UnionPayConverter.toOneHundredThousandLevel(nonTotaccoSaleAmount);
                boolean nonTobaccoSaleAmountLarge = nonTotaccoSaleAmount >= 100000.0f;
                // The tobacco sales count is formatted with a two-decimal pattern resource rather
                // than the converter, and it has no label that switches units.
                tobaccoSalesText = textView30.getResources().getString(R.string.two_decimals_pattern, Float.valueOf(tobaccoSales));
                boolean tobaccoSaleAmountLarge = tobaccoSaleAmount >= 100000.0f;
                tobaccoSaleAmountText = UnionPayConverter.toOneHundredThousandLevel(tobaccoSaleAmount);
                boolean nonTobaccoProfitLarge = nonTobaccoProfit >= 100000.0f;
                nonTobaccoProfitText = UnionPayConverter.toOneHundredThousandLevel(nonTobaccoProfit);
                totalSaleAmountText = UnionPayConverter.toOneHundredThousandLevel(totalSaleAmount);
                boolean totalSaleAmountLarge = totalSaleAmount >= 100000.0f;
                totalProfitText = UnionPayConverter.toOneHundredThousandLevel(totalProfit);
                boolean totalProfitLarge = totalProfit >= 100000.0f;
                // Each threshold result picks one of two bits. For example, an amount of 150000
                // sets 0x100000000; bit 32 still fits because dirtyFlags is a long.
                dirtyFlags |= nonTobaccoSaleAmountLarge ? 0x100000000L : 0x80000000L;
                if ((dirtyFlags & 0x4240L) != 0) {
                    dirtyFlags |= tobaccoSaleAmountLarge ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x4240L) != 0) {
                    dirtyFlags |= nonTobaccoProfitLarge ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x4240L) != 0) {
                    dirtyFlags |= totalSaleAmountLarge ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x4240L) != 0) {
                    dirtyFlags |= totalProfitLarge ? 0x10000000L : 0x8000000L;
                }
                // Each label pair is chosen by the same 100000 threshold as its amount text, so
                // the number and its unit label change together. For example, a total profit of
                // 99999.5 keeps the second label of its pair.
                nonTobaccoSaleAmountLabel = nonTobaccoSaleAmountLarge
                        ? "\u975e\u70df\u9500\u989d(\u4e07\u5143)" : "\u975e\u70df\u9500\u989d(\u5143)";
                tobaccoSaleAmountLabel = tobaccoSaleAmountLarge
                        ? "\u5377\u70df\u9500\u989d(\u4e07\u5143)" : "\u5377\u70df\u9500\u989d(\u5143)";
                nonTobaccoProfitLabel = nonTobaccoProfitLarge
                        ? "\u975e\u70df\u6bdb\u5229(\u4e07\u5143)" : "\u975e\u70df\u6bdb\u5229(\u5143)";
                totalSaleAmountLabel = totalSaleAmountLarge
                        ? "\u5408\u8ba1\u9500\u989d(\u4e07\u5143)" : "\u5408\u8ba1\u9500\u989d(\u5143)";
                totalProfitLabel = totalProfitLarge
                        ? "\u5408\u8ba1\u6bdb\u5229(\u4e07\u5143)" : "\u5408\u8ba1\u6bdb\u5229(\u5143)";
            }
            if ((dirtyFlags & 0x4280L) != 0) {
                MutableLiveData<Boolean> viewModelAuthorized = null;
                if (viewModel != null) {
                    viewModelAuthorized = viewModel.getAuthorized();
                }
                // Slot 7. A null LiveData or a null value gives false through safeUnbox, which
                // hides the retailer group.
                updateLiveDataRegistration(7, viewModelAuthorized);
                viewModelAuthorizedValue = ViewDataBinding.safeUnbox(viewModelAuthorized != null ? viewModelAuthorized.getValue() : null);
            }
        }

        // Each check is false unless its non-admin branch bit was set above. When the user type
        // was not recomputed in this pass, all four stay false.
        boolean viewModelUserTypeIsLeader = (dirtyFlags & 0x20000L) != 0 && viewModelUserTypeValue == UserType.leader;
        boolean viewModelUserTypeIsMonopoly = (dirtyFlags & 0x2000000L) != 0 && viewModelUserTypeValue == UserType.monopoly;
        boolean viewModelUserTypeIsCourier = (dirtyFlags & 0x80000L) != 0 && viewModelUserTypeValue == UserType.courier;
        boolean viewModelUserTypeIsRetainer = (dirtyFlags & 0x200000L) != 0 && viewModelUserTypeValue == UserType.retainer;
        boolean visitManageGroupVisible = false;
        boolean courierGroupVisible = false;
        boolean marketingManGroupVisible = false;
        boolean saleManGroupVisible = false;
        // For a courier, admin is false and 0x80000 is set, so courier is the only one of these
        // four groups made visible. For a null user type, all four are hidden.
        if ((dirtyFlags & 0x4204L) != 0) {
            // admins see every group
            visitManageGroupVisible = viewModelUserTypeIsAdmin ? true : viewModelUserTypeIsLeader;
            courierGroupVisible = viewModelUserTypeIsAdmin ? true : viewModelUserTypeIsCourier;
            marketingManGroupVisible = viewModelUserTypeIsAdmin ? true : viewModelUserTypeIsRetainer;
            saleManGroupVisible = viewModelUserTypeIsAdmin ? true : viewModelUserTypeIsMonopoly;
        }

        // One consumer instance serves every group. The industrial representative group receives
        // only that listener here, with no items or title.
        if ((dirtyFlags & 0x4100L) != 0) {
            this.communityGroup.setItems(communityItems);
            this.communityGroup.setOnItemClickListener(viewOnClickFunctionItem);
            this.communityGroup.setTitle(communityTitle);
            this.courierGroup.setItems(courierItems);
            this.courierGroup.setOnItemClickListener(viewOnClickFunctionItem);
            this.courierGroup.setTitle(courierTitle);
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
            TextViewBindingAdapter.setText(this.tvDate, dateText);
            this.visitManageGroup.setItems(visitManageItems);
            this.visitManageGroup.setOnItemClickListener(viewOnClickFunctionItem);
            this.visitManageGroup.setTitle(visitManageTitle);
        }
        // Click listeners, the shop type texts and the title are attached only on a full rebind,
        // since nothing else marks them dirty.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.consCgt.setOnClickListener(mCallback98);
            TextViewBindingAdapter.setText(this.coop, shopTypeCooperationText);
            TextViewBindingAdapter.setText(this.direct, shopTypeDirectText);
            TextViewBindingAdapter.setText(this.join, shopTypeJoinText);
            this.textView27.setOnClickListener(mCallback92);
            this.textView28.setOnClickListener(mCallback93);
            this.textView29.setOnClickListener(mCallback94);
            this.textView33.setOnClickListener(mCallback95);
            this.textView34.setOnClickListener(mCallback96);
            this.textView35.setOnClickListener(mCallback97);
            this.titleBar.setTitle(getRoot().getResources().getString(R.string.tab_service_center));
        }
        // A single flag drives all ten scan monitoring views, so they show and hide together.
        if ((dirtyFlags & 0x6008L) != 0) {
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
        // The shop sales block follows only the user type string, not the UserType value used for
        // the groups.
        if ((dirtyFlags & 0x4210L) != 0) {
            AppBindingAdapter.setVisible(this.consShopSales, viewModelUserTypeStrIs009);
        }
        if ((dirtyFlags & 0x4204L) != 0) {
            AppBindingAdapter.setVisible(this.courierGroup, courierGroupVisible);
            AppBindingAdapter.setVisible(this.marketingManGroup, marketingManGroupVisible);
            AppBindingAdapter.setVisible(this.saleManGroup, saleManGroupVisible);
            AppBindingAdapter.setVisible(this.visitManageGroup, visitManageGroupVisible);
        }
        // When the view model is null, null is passed, which detaches the refresh listener.
        if ((dirtyFlags & 0x4200L) != 0) {
            AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.mboundView1, viewModelRefresh);
        }
        if ((dirtyFlags & 0x4202L) != 0) {
            // Keeps the spinner in step with the loading LiveData; a false value stops it.
            this.mboundView1.setRefreshing(viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x4280L) != 0) {
            AppBindingAdapter.setVisible(this.retailerGroup, viewModelAuthorizedValue);
        }
        if ((dirtyFlags & 0x4240L) != 0) {
            TextViewBindingAdapter.setText(this.textView28, tobaccoSaleAmountLabel);
            TextViewBindingAdapter.setText(this.textView29, totalSaleAmountLabel);
            TextViewBindingAdapter.setText(this.textView30, tobaccoSalesText);
            TextViewBindingAdapter.setText(this.textView31, tobaccoSaleAmountText);
            TextViewBindingAdapter.setText(this.textView32, totalSaleAmountText);
            TextViewBindingAdapter.setText(this.textView33, nonTobaccoSaleAmountLabel);
            TextViewBindingAdapter.setText(this.textView34, nonTobaccoProfitLabel);
            TextViewBindingAdapter.setText(this.textView35, totalProfitLabel);
            TextViewBindingAdapter.setText(this.textView36, nonTobaccoSaleAmountText);
            TextViewBindingAdapter.setText(this.textView37, nonTobaccoProfitText);
            TextViewBindingAdapter.setText(this.textView38, totalProfitText);
        }
        // Each shop text is set only when its own property bit, the entity bit or the full-rebind
        // bit is dirty.
        if ((dirtyFlags & 0x4401L) != 0) {
            TextViewBindingAdapter.setText(this.tvSdkhString, goodShopTotalShops);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            TextViewBindingAdapter.setText(this.tvWdbString, goodShopWdb);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            TextViewBindingAdapter.setText(this.tvYdbString, goodShopGoodShops);
        }
        // Runs the title bar's pending bindings after this layout's own, including the title set
        // above on a full rebind.
        executeBindingsOn(titleBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 1 to 6 come from textView27, textView28, textView29, textView33, textView34 and
        // textView35, and all start the amount statistics. Id 7 comes from consCgt and opens scan
        // monitoring.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                UnionPayFragment view = mView;
                // A click that happens before setView, or after the fragment was set to null, does
                // nothing.
                if (view != null) {
                    view.startAmountStat();
                }
                break;
            }
            case 2: {
                UnionPayFragment view = mView;
                if (view != null) {
                    view.startAmountStat();
                }
                break;
            }
            case 3: {
                UnionPayFragment view = mView;
                if (view != null) {
                    view.startAmountStat();
                }
                break;
            }
            case 4: {
                UnionPayFragment view = mView;
                if (view != null) {
                    view.startAmountStat();
                }
                break;
            }
            case 5: {
                UnionPayFragment view = mView;
                if (view != null) {
                    view.startAmountStat();
                }
                break;
            }
            case 6: {
                UnionPayFragment view = mView;
                if (view != null) {
                    view.startAmountStat();
                }
                break;
            }
            case 7: {
                UnionPayFragment view = mView;
                if (view != null) {
                    view.startScanMonitoringActivity();
                }
                break;
            }
        }
    }

    /**
     * Adapts the fragment's function item handler to the BiConsumer accepted by the item groups.
     * One instance per binding is kept and retargeted through setValue.
     */
    public static class BiConsumerImpl implements BiConsumer<String, Integer> {
        private UnionPayFragment value;

        public BiConsumerImpl setValue(UnionPayFragment value) {
            this.value = value;
            // Returning null for a null fragment means the groups receive no listener rather than
            // one with no target.
            return value == null ? null : this;
        }

        @Override
        public void accept(String arg0, Integer arg1) {
            // Passes both arguments unchanged to whichever fragment setValue last stored.
            this.value.onClickFunctionItem(arg0, arg1);
        }
    }

    /**
     * Wraps the view model's refresh so it can serve as the swipe layout's refresh callback.
     */
    public static class RunnableImpl implements Runnable {
        private UnionPayViewModel value;

        public RunnableImpl setValue(UnionPayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void run() {
            // Calls refresh on whichever view model setValue last stored.
            this.value.refresh();
        }
    }
}
