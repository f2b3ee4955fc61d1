/*
 * Implements the system-settings binding. It finds the layout's views, pushes two Boolean LiveData
 * values from the view model into two toggles, writes user toggle changes back into those
 * LiveData, and makes the activity the click handler for the settings rows. The setters, LiveData
 * observers and invalidateAll each set bits in mDirtyFlags and request a rebind; executeBindings
 * snapshots and clears the bits and runs only the update blocks whose masks match. The two inverse
 * listeners are installed once per full invalidation, and the included title bar binding receives
 * invalidation, lifecycle owner and execution from this one.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

/**
 * layout，系统设置
 */
public class ActivityAppSettingBindingImpl extends ActivityAppSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots, which match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The include sits inside the view in slot 1, and its binding occupies slot 14.
        sIncludes.setIncludes(1, 
            new String[] {"common_left_center_title_with_no_background"},
            new int[] {14},
            new int[] {com.torvolia.ketaishangmao.R.layout.common_left_center_title_with_no_background});
        sViewsWithIds = new android.util.SparseIntArray();
        // These rows have ids but no expressions: tvReceipt, tvLocalPaymentPassword and viewBottom
        // go into slots 15 to 17 and get no listener or value here.
        sViewsWithIds.put(R.id.tv_receipt, 15);
        sViewsWithIds.put(R.id.tv_local_payment_password, 16);
        sViewsWithIds.put(R.id.viewBottom, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityAppSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAppSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed local fields are paymentPasswordEnabled (0), autoInStockEnabled (1) and
        // the title bar (2).
        super(bindingComponent, root, 3
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.ToggleButton) bindings[7]
            , (com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleWithNoBackgroundBinding) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[17]
            );
        // Slot 0 is the root FrameLayout; slots 1 and 2 are containers that are kept only so their
        // tags can be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.switch1.setTag(null);
        this.switch2.setTag(null);
        // Makes the title bar a child binding so that executeBindingsOn can run it.
        setContainedBinding(this.titleBar);
        this.tvAbout.setTag(null);
        this.tvAccount.setTag(null);
        this.tvAddress.setTag(null);
        this.tvClearCache.setTag(null);
        this.tvExit.setTag(null);
        this.tvLoginPassword.setTag(null);
        this.tvLogoutId.setTag(null);
        this.tvMessage.setTag(null);
        this.tvPaymentPassword.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit alone, so the first pass
        // runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The child keeps its own dirty state and must be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this binding or the title bar has unapplied bits.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 72 selects the activity and 73 the view model; any other id returns false.
        if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.systemsetting.SystemSetActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.systemsetting.SystemSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new activity sets bit 0x8, which only the click-listener block (mask 0x28) tests.
     */
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.systemsetting.SystemSetActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * A new view model sets bit 0x10, which both toggle blocks test, so both LiveData values are
     * re-read and re-observed.
     */
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.systemsetting.SystemSettingViewModel ViewModel) {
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
        // LiveData is observed only while a lifecycle owner is set, so the title bar gets the same
        // owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentPasswordEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAutoInStockEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleWithNoBackgroundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaymentPasswordEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPaymentPasswordEnabled, int fieldId) {
        // Only BR._all counts as a change of this LiveData; it sets bit 0x1, which drives switch2.
        if (fieldId == com.torvolia.ketaishangmao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoInStockEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoInStockEnabled, int fieldId) {
        // Sets bit 0x2, which drives switch1.
        if (fieldId == com.torvolia.ketaishangmao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleWithNoBackgroundBinding TitleBar, int fieldId) {
        // No block here tests bit 0x4; the title bar applies its own changes through
        // executeBindingsOn.
        if (fieldId == com.torvolia.ketaishangmao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes during the pass set bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelPaymentPasswordEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPaymentPasswordEnabled = null;
        com.torvolia.ketaishangmao.ui.systemsetting.SystemSetActivity view = mView;
        boolean viewModelPaymentPasswordEnabledGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoInStockEnabled = null;
        com.torvolia.ketaishangmao.ui.systemsetting.SystemSettingViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelAutoInStockEnabledGetValue = null;
        boolean viewModelAutoInStockEnabledGet = false;

        // 0x33 joins the two toggle masks; 0x31 and 0x32 each add one LiveData bit to the
        // invalidate-all (0x20) and view-model (0x10) bits.
        if ((dirtyFlags & 0x33L) != 0) {
            // Example: autoInStockEnabled changes and sets 0x2; 0x2 & 0x31 is 0, so
            // paymentPasswordEnabled is neither re-read nor re-registered, and only switch1 is
            // updated.
            if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.paymentPasswordEnabled
                    viewModelPaymentPasswordEnabled = viewModel.paymentPasswordEnabled;
                }
                // The slot 0 observer moves to the current model's LiveData, or is dropped when
                // there is none.
                updateLiveDataRegistration(0, viewModelPaymentPasswordEnabled);


                // A missing model, LiveData or value each end as false after safeUnbox, so switch2
                // shows unchecked.
                if (viewModelPaymentPasswordEnabled != null) {
                    // read viewModel.paymentPasswordEnabled.getValue()
                    viewModelPaymentPasswordEnabledGetValue = viewModelPaymentPasswordEnabled.getValue();
                }


                // read safeUnbox(viewModel.paymentPasswordEnabled.getValue())
                viewModelPaymentPasswordEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaymentPasswordEnabledGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.autoInStockEnabled
                    viewModelAutoInStockEnabled = viewModel.autoInStockEnabled;
                }
                // The slot 1 observer follows autoInStockEnabled in the same way.
                updateLiveDataRegistration(1, viewModelAutoInStockEnabled);


                if (viewModelAutoInStockEnabled != null) {
                    // read viewModel.autoInStockEnabled.getValue()
                    viewModelAutoInStockEnabledGetValue = viewModelAutoInStockEnabled.getValue();
                }


                // read safeUnbox(viewModel.autoInStockEnabled.getValue())
                viewModelAutoInStockEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoInStockEnabledGetValue);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The library adapter calls setChecked only when the state differs, so re-applying a
            // value the inverse listener just stored does not loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, viewModelAutoInStockEnabledGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Passing a null OnCheckedChangeListener together with the inverse listener installs
            // only the attribute-change callback; this happens once per full invalidation because
            // both listener fields never change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch1, (android.widget.CompoundButton.OnCheckedChangeListener)null, switch1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch2, (android.widget.CompoundButton.OnCheckedChangeListener)null, switch2androidCheckedAttrChanged);
            // Sets the fixed title text on the child binding, which the child applies in its own
            // pass.
            this.titleBar.setTitle("系统设置");
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch2, viewModelPaymentPasswordEnabledGet);
        }
        // 0x28 = invalidate or new activity. The activity itself is the OnClickListener for nine
        // rows, so it must implement View.OnClickListener; a null activity clears these listeners.
        if ((dirtyFlags & 0x28L) != 0) {

            this.tvAbout.setOnClickListener(view);
            this.tvAccount.setOnClickListener(view);
            this.tvAddress.setOnClickListener(view);
            this.tvClearCache.setOnClickListener(view);
            this.tvExit.setOnClickListener(view);
            this.tvLoginPassword.setOnClickListener(view);
            this.tvLogoutId.setOnClickListener(view);
            this.tvMessage.setOnClickListener(view);
            this.tvPaymentPassword.setOnClickListener(view);
        }
        // Runs the title bar's pending bindings, including the title set above.
        executeBindingsOn(titleBar);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switch1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when switch1's checked state changes: it reads the new state and stores it into
        // autoInStockEnabled, and does nothing when the model or LiveData is absent.
        @Override
        public void onChange() {
            // Inverse of viewModel.autoInStockEnabled
            //         is viewModel.autoInStockEnabled.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switch1.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelAutoInStockEnabledJavaLangObjectNull = false;
            // viewModel.autoInStockEnabled != null
            boolean viewModelAutoInStockEnabledJavaLangObjectNull1 = false;
            // viewModel
            com.torvolia.ketaishangmao.ui.systemsetting.SystemSettingViewModel viewModel = mViewModel;
            // viewModel.autoInStockEnabled
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoInStockEnabled1 = null;



            // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
            // between the null check and its use.
            viewModelAutoInStockEnabledJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAutoInStockEnabledJavaLangObjectNull) {



                viewModelAutoInStockEnabled1 = viewModel.autoInStockEnabled;

                viewModelAutoInStockEnabledJavaLangObjectNull1 = (viewModelAutoInStockEnabled1) != (null);
                if (viewModelAutoInStockEnabledJavaLangObjectNull1) {




                    // Storing the value fires the slot 1 observer, which sets bit 0x2 and rebinds
                    // switch1 with the state it already shows.
                    viewModelAutoInStockEnabled1.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for switch2 into paymentPasswordEnabled, whose observer sets bit 0x1.
     */
    private androidx.databinding.InverseBindingListener switch2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentPasswordEnabled
            //         is viewModel.paymentPasswordEnabled.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switch2.isChecked();
            // localize variables for thread safety
            // viewModel.paymentPasswordEnabled
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPaymentPasswordEnabled = null;
            // viewModel.paymentPasswordEnabled != null
            boolean viewModelPaymentPasswordEnabledJavaLangObjectNull1 = false;
            // viewModel != null
            boolean viewModelPaymentPasswordEnabledJavaLangObjectNull = false;
            // viewModel
            com.torvolia.ketaishangmao.ui.systemsetting.SystemSettingViewModel viewModel = mViewModel;



            viewModelPaymentPasswordEnabledJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPaymentPasswordEnabledJavaLangObjectNull) {




                viewModelPaymentPasswordEnabled = viewModel.paymentPasswordEnabled;

                viewModelPaymentPasswordEnabledJavaLangObjectNull1 = (viewModelPaymentPasswordEnabled) != (null);
                if (viewModelPaymentPasswordEnabledJavaLangObjectNull1) {




                    // Example: the user turns switch2 on, so isChecked is true and
                    // paymentPasswordEnabled becomes true; bit 0x1 then matches mask 0x31 and
                    // setChecked(switch2, true) runs, which changes nothing.
                    viewModelPaymentPasswordEnabled.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.paymentPasswordEnabled
        flag 1 (0x2L): viewModel.autoInStockEnabled
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
