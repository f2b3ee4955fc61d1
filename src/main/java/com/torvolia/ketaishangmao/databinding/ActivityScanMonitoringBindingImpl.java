/*
 * Concrete binding for the scan-monitoring screen. The constructor resolves views from the
 * inflated tree through mapBindings, hands them to the parent, links the included toolbar as a
 * contained binding, and creates twelve click listeners that funnel into _internalCallbackOnClick
 * with ids 1 to 12. Bits in mDirtyFlags record what changed: the title binding (bit 0), the view
 * (bit 1), the view model (bit 2) and the full refresh (bit 3). Setters and invalidateAll set bits
 * and request a rebind, and executeBindings later copies and clears the bits under the lock,
 * applies only the work those bits select, then runs the toolbar's own pending bindings.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public class ActivityScanMonitoringBindingImpl extends ActivityScanMonitoringBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts for mapBindings; it is sized to the same 51 slots as the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (mboundView1) is the parent holding the toolbar_actionbar_with_headerbar include,
        // and that include's binding is placed at slot 15, which the constructor casts to the
        // title field.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_actionbar_with_headerbar"},
            new int[] {15},
            new int[] {com.torvolia.ketaishangmao.R.layout.toolbar_actionbar_with_headerbar});
        // Maps layout ids to bindings-array slots 14 and 16 to 50. Slots 0 to 13 are absent
        // because they are the views the constructor later untags, and slot 15 is filled through
        // sIncludes instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.no_data, 14);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.line, 16);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_day_string, 17);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_day, 18);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.cl_integral, 19);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.rl_start, 20);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.et_start, 21);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.et_line, 22);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.rl_end, 23);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.et_end, 24);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.ll_top, 25);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_pilot, 26);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_standards, 27);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_no_standards, 28);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.line_bottom, 29);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.srLayout, 30);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.rv_smjk, 31);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_choice_standard, 32);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.rg_standard, 33);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_y_standard, 34);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_w_standard, 35);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_abnormal, 36);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.rg_abnormal, 37);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_yes_abnormal, 38);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_w_abnormal, 39);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_choice_data, 40);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_effective_scan_days, 41);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.et_effective_scan_days, 42);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_acc_scan_days, 43);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.et_acc_scan_days, 44);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_acc_scan_times, 45);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.et_acc_scan_times, 46);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_average_scan_order, 47);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.et_average_scan_order, 48);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_average_scan_times, 49);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.et_average_scan_times, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each callback's number minus 46 gives the source id it is built with, for example
     * mCallback47 is id 1 and mCallback58 is id 12. That id selects the case in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;

    /**
     * mapBindings walks the inflated tree under root and fills a 51-slot array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its field type.
     */
    public ActivityScanMonitoringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityScanMonitoringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single case 0 (the title
        // binding) in onFieldChange. Slot order decides which view each field gets: btnConfirm is
        // slot 13 and dlScan is slot 0, for example.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[50]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[24]
            , (android.view.View) bindings[22]
            , (android.widget.EditText) bindings[21]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[14]
            , (android.widget.RadioGroup) bindings[37]
            , (android.widget.RadioGroup) bindings[33]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[30]
            , (com.torvolia.ketaishangmao.databinding.ToolbarActionbarWithHeaderbarBinding) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that these views carried in the layout, so the tag slot is left empty
        // for other code; only the slot 0 to 13 views and slot 1 get this.
        this.btnConfirm.setTag(null);
        this.btnInquire.setTag(null);
        this.btnReset.setTag(null);
        this.dlScan.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar are routed through this binding.
        setContainedBinding(this.title);
        this.tvAbnormalReset.setTag(null);
        this.tvChoice.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvFwdt.setTag(null);
        this.tvKfjl.setTag(null);
        this.tvReset.setTag(null);
        this.tvResetData.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvYxb.setTag(null);
        // Tags the root with this binding, so a later lookup or bind on the same view finds this
        // instance instead of creating another.
        setRootTag(root);
        // listeners
        mCallback47 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        mCallback55 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 9);
        mCallback50 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        mCallback56 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 10);
        mCallback51 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 5);
        mCallback49 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 11);
        mCallback52 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 6);
        mCallback58 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 12);
        mCallback54 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 8);
        mCallback53 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 7);
        // Sets the starting dirty state, so the first binding pass attaches all listeners and sets
        // the toolbar title and images.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with bit 3 alone, which executeBindings treats as a full refresh.
     * 0x8 matches the listener block, and 0x8 & 0xc is nonzero, so img1 is re-read too. The
     * toolbar is invalidated as well because it keeps its own dirty state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work pending here or in the toolbar binding makes this return true; it returns false
            // only when both are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter, with 72 and 73 as the ids named in the mapping comment.
     * An unknown id returns false and changes nothing, while a value of the wrong class fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 72: view, 73: viewModel
        if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 1 (0x2) and requests a rebind, but no block in executeBindings tests bit 1. The
     * practical effect is that later clicks reach the new activity, since each click handler reads
     * mView when it fires.
     */
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Sets bit 2 (0x4), which falls inside mask 0xc. With only this bit pending, dirty is 0x4, and
     * 0x4 & 0xc = 4 runs the img1 block while 0x4 & 0x8 = 0 skips reattaching listeners.
     */
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to the toolbar binding, so both bindings observe under one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar binding; any other id reports no change and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torvolia.ketaishangmao.databinding.ToolbarActionbarWithHeaderbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the toolbar sets bit 0; a change to a single
     * property returns false. Bit 0 lies outside both masks in executeBindings, so its only effect
     * is a rebind pass that ends in executeBindingsOn(title).
     */
    private boolean onChangeTitle(com.torvolia.ketaishangmao.databinding.ToolbarActionbarWithHeaderbarBinding Title, int fieldId) {
        if (fieldId == com.torvolia.ketaishangmao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter running during this pass
        // sets fresh bits for the next pass and they are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so both mask blocks use the same objects even if a
        // setter runs during the pass.
        com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringActivity view = mView;
        com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringViewModel viewModel = mViewModel;
        // Stays 0 when the view model is null, so the toolbar images are set to 0 rather than left
        // unchanged.
        int viewModelImg1 = 0;

        // Mask 0xc matches bit 2 (viewModel) or bit 3 (full refresh).
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.img1
                    viewModelImg1 = viewModel.img1;
                }
        }
        // Bit 3 is set by invalidateAll, so the listeners and the fixed toolbar values are applied
        // only on a full refresh, not on each setter call.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback58);
            this.btnInquire.setOnClickListener(mCallback53);
            this.btnReset.setOnClickListener(mCallback57);
            // The title string is looked up from the root's resources on each full refresh; the
            // two visibility values are fixed for this screen.
            this.title.setTitle(getRoot().getResources().getString(R.string.title_smjk));
            this.title.setVisable1(false);
            this.title.setVisable2(true);
            this.tvAbnormalReset.setOnClickListener(mCallback55);
            this.tvChoice.setOnClickListener(mCallback52);
            this.tvEndTime.setOnClickListener(mCallback51);
            this.tvFwdt.setOnClickListener(mCallback48);
            this.tvKfjl.setOnClickListener(mCallback49);
            this.tvReset.setOnClickListener(mCallback54);
            this.tvResetData.setOnClickListener(mCallback56);
            this.tvStartTime.setOnClickListener(mCallback50);
            this.tvYxb.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same img1 value goes into both toolbar image slots.
            this.title.setImg1(viewModelImg1);
            this.title.setImg2(viewModelImg1);
        }
        // Runs after this pass has set the toolbar's variables, so its own pending bindings apply
        // this pass's values right away.
        executeBindingsOn(title);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from tvYxb through mCallback47.
            case 1: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.yxbClick();
                }
                break;
            }
            // Id 2 comes from tvFwdt through mCallback48.
            case 2: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.fwdtClick();
                }
                break;
            }
            // Id 3 comes from tvKfjl through mCallback49.
            case 3: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.kfjlClick();
                }
                break;
            }
            // Id 4 comes from tvStartTime through mCallback50.
            case 4: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.ChoiceStartTime();
                }
                break;
            }
            // Id 5 comes from tvEndTime through mCallback51.
            case 5: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.ChoiceEndTime();
                }
                break;
            }
            // Id 6 comes from tvChoice through mCallback52.
            case 6: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.opDrawerLayout();
                }
                break;
            }
            // Id 7 comes from btnInquire through mCallback53.
            case 7: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.scoreSearch();
                }
                break;
            }
            // Id 8 comes from tvReset through mCallback54.
            case 8: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.resetStandard();
                }
                break;
            }
            // Id 9 comes from tvAbnormalReset through mCallback55.
            case 9: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.resetAbnormal();
                }
                break;
            }
            // Id 10 comes from tvResetData through mCallback56.
            case 10: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.restData();
                }
                break;
            }
            // Id 11 comes from btnReset through mCallback57.
            case 11: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.resetAll();
                }
                break;
            }
            // Id 12 comes from btnConfirm through mCallback58; any id outside 1 to 12 matches no
            // case and is ignored.
            case 12: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.confirmClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
