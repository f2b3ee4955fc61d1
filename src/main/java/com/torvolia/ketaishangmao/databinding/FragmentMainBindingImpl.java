/*
 * Connects the fragment_main home screen's views to a MainFragment and an OnViewClick listener.
 * The constructor maps 25 view slots, registers the included title bar binding as its one observed
 * field, and creates four click callbacks that route back into _internalCallbackOnClick with
 * source ids 1 to 4. Setters OR bits into mDirtyFlags and request a rebind: 0x2 for the listener,
 * 0x4 for the fragment and 0x10 for a full invalidate. executeBindings then snapshots and clears
 * those flags and updates only the views whose inputs are covered by the set bits. The title bar
 * binding is invalidated, checked and executed together with this one and receives the same
 * lifecycle owner.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public class FragmentMainBindingImpl extends FragmentMainBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-five slots: the included common_v2_title_bar layout sits inside slot 1
        // (mboundView1), and its binding is stored in slot 11, which the constructor passes on as
        // llTitle.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"common_v2_title_bar"},
            new int[] {11},
            new int[] {com.torvolia.ketaishangmao.R.layout.common_v2_title_bar});
        // Views found by id; slots 0 to 9 are found through layout markers instead, and slot 11
        // holds the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarSpace, 10);
        sViewsWithIds.put(R.id.rl_banner, 12);
        sViewsWithIds.put(R.id.banners, 13);
        sViewsWithIds.put(R.id.ll_main_func, 14);
        sViewsWithIds.put(R.id.tv_sale_tag, 15);
        sViewsWithIds.put(R.id.tv_sale, 16);
        sViewsWithIds.put(R.id.tv_order_tag, 17);
        sViewsWithIds.put(R.id.tv_order, 18);
        sViewsWithIds.put(R.id.tv_benefit_tag, 19);
        sViewsWithIds.put(R.id.tv_benefit, 20);
        sViewsWithIds.put(R.id.view, 21);
        sViewsWithIds.put(R.id.shopfunc, 22);
        sViewsWithIds.put(R.id.imageView, 23);
        sViewsWithIds.put(R.id.textView, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // variables
    private BiConsumerImpl mViewOnClickFunctionItemComAnnimonStreamFunctionBiConsumer;
    // listeners
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback119;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observed field 0 for llTitle, so changes to the title
        // binding arrive in onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , (com.selnoto.lbanners.LMBanners) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (com.torvolia.ketaishangmao.ui.unionpay.FunctionItemGroup) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.torvolia.ketaishangmao.ui.unionpay.FunctionItemGroup) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[21]
            );
        // Each setTag(null) removes the marker that mapBindings used to find that view.
        this.incrementGroup.setTag(null);
        this.ivApplyShop.setTag(null);
        this.ivCouponCenter.setTag(null);
        this.ivGameCenter.setTag(null);
        this.llMyStore.setTag(null);
        this.llOrderGoods.setTag(null);
        // Registers llTitle as observed field 0 so that changes inside it reach onFieldChange.
        setContainedBinding(this.llTitle);
        this.llTodaySummary.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        this.shopGroup.setTag(null);
        // Stores this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback118 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        // Each callback holds this binding and a source id, 1 for mCallback117 up to 4 for
        // mCallback120. They are created once, so every rebind attaches the same listener objects.
        mCallback120 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 4);
        mCallback117 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        mCallback119 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 3);
        // Runs last, after the callbacks exist, so the first executeBindings can attach them; it
        // also replaces the all-ones initial flag value with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but the masks 0x14 and 0x12 both include it, so a full
                // invalidate also rebinds the fragment-driven and listener-driven views.
                mDirtyFlags = 0x10L;
        }
        // Invalidating the title bar too makes both bindings refresh in the same pass.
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
        // Pending work in the nested title binding counts as pending work here.
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged. Any other id
        // changes nothing and returns false, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (46 == variableId) {
            setOnViewClick((com.torvolia.ketaishangmao.util.listener.OnViewClick) variable);
        }
        else if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.main.MainFragment) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is read through mask 0x12 to reattach the listener to the coupon and game images and
     * the title bar. The four callback views need no rebind because they read mOnViewClick when
     * clicked.
     */
    public void setOnViewClick(@Nullable com.torvolia.ketaishangmao.util.listener.OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is read through mask 0x14 to reload both function groups and their click handler
     * from the fragment.
     */
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.main.MainFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the nested title binding so both bindings follow the same lifecycle.
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, llTitle, is handled; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding LlTitle, int fieldId) {
        // fieldId 0 is BR._all, meaning the whole nested binding changed. Returning true after
        // setting 0x1 tells ViewDataBinding to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags under the lock means a setter running during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick = mOnViewClick;
        com.torvolia.ketaishangmao.ui.main.MainFragment view = mView;
        androidx.core.util.Pair<java.lang.Integer, java.util.List<com.torvolia.ketaishangmao.model.bean.FuncItem>> viewIncrementGroupInt0Incrementgroup = null;
        androidx.core.util.Pair<java.lang.Integer, java.util.List<com.torvolia.ketaishangmao.model.bean.FuncItem>> viewShopGroupInt0Shopgroup = null;
        BiConsumerImpl viewOnClickFunctionItemComAnnimonStreamFunctionBiConsumer = null;
        java.lang.String javaLangStringIncrementGroup1 = null;
        java.util.List<com.torvolia.ketaishangmao.model.bean.FuncItem> viewIncrementGroupInt0Incrementgroup1 = null;
        java.lang.Integer viewIncrementGroupInt0Incrementgroup0 = null;
        java.lang.String javaLangStringShopGroup1 = null;
        java.lang.Integer viewShopGroupInt0Shopgroup0 = null;
        java.util.List<com.torvolia.ketaishangmao.model.bean.FuncItem> viewShopGroupInt0Shopgroup1 = null;

        // Runs on a full invalidate or after setView. If view is null, every local below stays
        // null, so the groups receive null items and a null click handler, and safeUnbox turns
        // each missing title id into 0.
        if ((dirtyFlags & 0x14L) != 0) {



                // Each group is a Pair whose first value is a title string resource id and whose
                // second is the item list. The cached BiConsumerImpl is pointed at this fragment
                // so item clicks reach onClickFunctionItem.
                if (view != null) {
                    // read view.incrementGroup
                    viewIncrementGroupInt0Incrementgroup = view.incrementGroup;
                    // read view.shopGroup
                    viewShopGroupInt0Shopgroup = view.shopGroup;


                    // read view::onClickFunctionItem
                    viewOnClickFunctionItemComAnnimonStreamFunctionBiConsumer = (((mViewOnClickFunctionItemComAnnimonStreamFunctionBiConsumer == null) ? (mViewOnClickFunctionItemComAnnimonStreamFunctionBiConsumer = new BiConsumerImpl()) : mViewOnClickFunctionItemComAnnimonStreamFunctionBiConsumer).setValue(view));
                }


                // A null pair leaves both its title id and its item list null.
                if (viewIncrementGroupInt0Incrementgroup != null) {
                    // read view.incrementGroup.first
                    viewIncrementGroupInt0Incrementgroup0 = viewIncrementGroupInt0Incrementgroup.first;
                    // read view.incrementGroup.second
                    viewIncrementGroupInt0Incrementgroup1 = viewIncrementGroupInt0Incrementgroup.second;
                }
                if (viewShopGroupInt0Shopgroup != null) {
                    // read view.shopGroup.first
                    viewShopGroupInt0Shopgroup0 = viewShopGroupInt0Shopgroup.first;
                    // read view.shopGroup.second
                    viewShopGroupInt0Shopgroup1 = viewShopGroupInt0Shopgroup.second;
                }


                // read safeUnbox(view.incrementGroup.first)
                int viewIncrementGroupInt0IncrementgroupInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewIncrementGroupInt0Incrementgroup0);
                // read safeUnbox(view.shopGroup.first)
                int viewShopGroupInt0ShopgroupInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewShopGroupInt0Shopgroup0);


                // resolve the title string resources
                javaLangStringIncrementGroup1 = getRoot().getContext().getString(viewIncrementGroupInt0IncrementgroupInt0);
                // Each unboxed int is resolved as a string resource id against the root view's
                // context to produce the group title.
                javaLangStringShopGroup1 = getRoot().getContext().getString(viewShopGroupInt0ShopgroupInt0);
        }
        // Only invalidateAll sets 0x10, so this runs on the first bind and after each full
        // invalidate: both groups are expanded and the four fixed callbacks are attached.
        if ((dirtyFlags & 0x10L) != 0) {

            this.incrementGroup.setExpand(true);
            this.ivApplyShop.setOnClickListener(mCallback120);
            this.llMyStore.setOnClickListener(mCallback117);
            this.llOrderGoods.setOnClickListener(mCallback118);
            this.llTodaySummary.setOnClickListener(mCallback119);
            this.shopGroup.setExpand(true);
        }
        // Pushes the values computed above to both groups, which share one click consumer.
        if ((dirtyFlags & 0x14L) != 0) {

            this.incrementGroup.setItems(viewIncrementGroupInt0Incrementgroup1);
            this.incrementGroup.setOnItemClickListener(viewOnClickFunctionItemComAnnimonStreamFunctionBiConsumer);
            this.incrementGroup.setTitle(javaLangStringIncrementGroup1);
            this.shopGroup.setItems(viewShopGroupInt0Shopgroup1);
            this.shopGroup.setOnItemClickListener(viewOnClickFunctionItemComAnnimonStreamFunctionBiConsumer);
            this.shopGroup.setTitle(javaLangStringShopGroup1);
        }
        // The listener goes directly onto the coupon and game images as their OnClickListener and
        // is also handed to the title bar binding.
        if ((dirtyFlags & 0x12L) != 0) {

            this.ivCouponCenter.setOnClickListener(onViewClick);
            this.ivGameCenter.setOnClickListener(onViewClick);
            this.llTitle.setOnViewClick(onViewClick);
        }
        // Runs the nested title binding's pending work inside this pass.
        executeBindingsOn(llTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is llMyStore, 2 llOrderGoods, 3 llTodaySummary and 4 ivApplyShop, matching
        // the callbacks attached in executeBindings. Each case reads mOnViewClick at click time,
        // drops the click while it is null, and otherwise passes the clicked view to
        // onNoDoubleClick.
        switch(sourceId) {
            case 1: {
                com.torvolia.ketaishangmao.util.listener.OnViewClick viewModel = mOnViewClick;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.torvolia.ketaishangmao.util.listener.OnViewClick viewModel = mOnViewClick;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.torvolia.ketaishangmao.util.listener.OnViewClick viewModel = mOnViewClick;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.torvolia.ketaishangmao.util.listener.OnViewClick viewModel = mOnViewClick;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Adapts MainFragment.onClickFunctionItem to the BiConsumer the function groups accept; one
     * instance is cached per binding and retargeted on each rebind.
     */
    public static class BiConsumerImpl implements com.annimon.stream.function.BiConsumer<java.lang.String, java.lang.Integer> {
        private com.torvolia.ketaishangmao.ui.main.MainFragment value;
        public BiConsumerImpl setValue(com.torvolia.ketaishangmao.ui.main.MainFragment value) {
            this.value = value;
            // Returning null for a null fragment gives the groups no handler instead of one with
            // no target.
            return value == null ? null : this;
        }
        @Override
        public void accept(java.lang.String javaLangStringItem, java.lang.Integer javaLangIntegerPosition) {
            // Forwards the item string and its position to the fragment set by the last setValue.
            this.value.onClickFunctionItem(javaLangStringItem, javaLangIntegerPosition); 

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
