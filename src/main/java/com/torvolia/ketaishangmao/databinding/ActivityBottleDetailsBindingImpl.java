/*
 * Implements the bottle detail screen's bindings: it locates the layout's views, tracks what
 * changed in a bit mask, and on each rebind copies one BottleRecycleEntity from the view model's
 * info LiveData into the text views. Setting a view model, a change of the info LiveData, or
 * invalidateAll each sets a bit and requests a rebind. executeBindings then takes and clears the
 * mask and refreshes only the parts whose bits are set. The bits are 0x1 title binding changed,
 * 0x2 info LiveData changed, 0x4 view model replaced, and 0x8 full invalidate. The included title
 * binding shares the lifecycle owner and is refreshed at the end of every pass.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

@SuppressWarnings("unchecked")
public class ActivityBottleDetailsBindingImpl extends ActivityBottleDetailsBinding  {

    /**
     * Slot 0 (the root) includes common_left_title, whose binding lands at index 15 of the 24-slot
     * array filled by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {15},
            new int[] {R.layout.common_left_title});
        // Views that have an id but no expression are found by id and placed at indices 16 to 23;
        // views with expressions take indices 1 to 14, and the root takes 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.view1, 18);
        sViewsWithIds.put(R.id.textView2, 19);
        sViewsWithIds.put(R.id.textView3, 20);
        sViewsWithIds.put(R.id.textView4, 21);
        sViewsWithIds.put(R.id.textView5, 22);
        sViewsWithIds.put(R.id.view2, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBottleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 24-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityBottleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: slot 0 is the included title binding and slot 1 is
        // viewModel.info. The arguments must follow the superclass constructor order; for example,
        // bindings[1] is tvStoreName and bindings[14] is the Group.
        super(bindingComponent, root, 2
            , (com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[23]
            );
        // Links the title binding to this one as its container.
        setContainedBinding(this.consTitle);
        // Clears the tags that marked these views for mapBindings, once they have been located.
        this.groupBottleMess.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBottleBody.setTag(null);
        this.tvBottleBox.setTag(null);
        this.tvBottleCap.setTag(null);
        this.tvBottleCode.setTag(null);
        this.tvCustomerMobile.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvInnerCode.setTag(null);
        this.tvMobile.setTag(null);
        this.tvPackageCode.setTag(null);
        this.tvSalesTime.setTag(null);
        this.tvServer.setTag(null);
        this.tvState.setTag(null);
        this.tvStoreName.setTag(null);
        // Stores this binding on the root view so it can be looked up from there later.
        setRootTag(root);
        // Requests a full refresh, so the first pass sets the title and every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value. 0x8
                // alone is enough: the 0xe mask in executeBindings includes it, so the data views
                // refresh along with the title.
                mDirtyFlags = 0x8L;
        }
        // The title binding keeps its own flags, so it has to be invalidated separately.
        consTitle.invalidateAll();
        // Schedules executeBindings rather than running it now, so several changes before the next
        // frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's bits first and then the included binding's, since either can
            // leave views stale.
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
        // Any id other than the view model's leaves this false, telling the caller the variable is
        // not part of this layout.
        boolean variableSet = true;
        // 73: id of the "viewModel" binding variable
        if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.activity.bottlerecycling.BottleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvolia.ketaishangmao.activity.bottlerecycling.BottleDetailViewModel ViewModel) {
        // The field is written before the bit is set; executeBindings reads mViewModel only after
        // taking the flags, so it sees this value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xe mask, so the next pass re-reads info and rewrites every
            // data view.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of the @Bindable property learn about the new view model.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included title observes its LiveData with the same owner; without an
        // owner, LiveData in a binding is not observed.
        super.setLifecycleOwner(lifecycleOwner);
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration: 0 for the title binding, 1 for
        // viewModel.info (registered in executeBindings).
        switch (localFieldId) {
            case 0 :
                return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelInfo((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<com.torvolia.ketaishangmao.model.bean.vo.BottleRecycleEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding ConsTitle, int fieldId) {
        // fieldId 0 means the whole object changed; any other property id returns false and does
        // not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<com.torvolia.ketaishangmao.model.bean.vo.BottleRecycleEntity> ViewModelInfo, int fieldId) {
        // A LiveData change arrives as fieldId 0, so this marks info as changed; 0x2 is inside the
        // 0xe mask.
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
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets a new bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInfoMtBodyText = null;
        com.torvolia.ketaishangmao.model.bean.vo.BottleRecycleEntity.Attach viewModelInfoAttach = null;
        java.lang.String viewModelInfoSaleTime = null;
        java.lang.String viewModelInfoMtPackageText = null;
        java.lang.String viewModelInfoInnerSecurityCode = null;
        java.lang.String viewModelInfoMtPackage = null;
        java.lang.String viewModelInfoMtBottleText = null;
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.torvolia.ketaishangmao.activity.bottlerecycling.BottleDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelInfoMtBottle = null;
        com.torvolia.ketaishangmao.model.bean.vo.BottleRecycleEntity viewModelInfoValue = null;
        java.lang.String viewModelInfoRecycleFlagText = null;
        boolean viewModelInfoRecycleFlagBoolean = false;
        com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<com.torvolia.ketaishangmao.model.bean.vo.BottleRecycleEntity> viewModelInfo = null;
        java.lang.String viewModelInfoOrganicCode = null;
        java.lang.String viewModelInfoShopName = null;
        java.lang.String viewModelInfoCustomerMobile = null;
        boolean viewModelInfoMtPackageBooleanTrue = false;
        boolean viewModelInfoMtBottleBooleanTrue = false;
        java.lang.String viewModelInfoMtBody = null;
        java.lang.String viewModelInfoAttachGetWaiter_mobile = null;
        java.lang.String viewModelInfoAttachGetWaiter_name = null;
        java.lang.String viewModelInfoCustomerName = null;
        java.lang.String viewModelInfoRecycleFlag = null;
        boolean viewModelInfoMtBodyBooleanTrue = false;
        java.lang.String viewModelInfoPackageCode = null;

        // The mask 0xe is info changed (0x2), view model replaced (0x4) and full invalidate (0x8).
        // For example, construction (0x8) followed by setViewModel (0x4) gives flags 0xc, so both
        // this block and the title block run.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfo = viewModel.getInfo();
                }
                // Points observable slot 1 at the current info LiveData on each pass, so a new
                // view model's LiveData takes over the registration from the previous one.
                updateLiveDataRegistration(1, viewModelInfo);


                if (viewModelInfo != null) {
                    // read viewModel.info.getValue()
                    viewModelInfoValue = viewModelInfo.getValue();
                }


                // With a null view model, null info or a null value, every field stays null and
                // all four "1" checks end up false.
                if (viewModelInfoValue != null) {
                    // read viewModel.info.getValue().getMtPackage()
                    viewModelInfoMtPackage = viewModelInfoValue.getMtPackage();
                    // read viewModel.info.getValue().getMtBottle()
                    viewModelInfoMtBottle = viewModelInfoValue.getMtBottle();
                    // read viewModel.info.getValue().getInnerSecurityCode()
                    viewModelInfoInnerSecurityCode = viewModelInfoValue.getInnerSecurityCode();
                    // read viewModel.info.getValue().getMtBody()
                    viewModelInfoMtBody = viewModelInfoValue.getMtBody();
                    // read viewModel.info.getValue().getOrganicCode()
                    viewModelInfoOrganicCode = viewModelInfoValue.getOrganicCode();
                    // read viewModel.info.getValue().getShopName()
                    viewModelInfoShopName = viewModelInfoValue.getShopName();
                    // read viewModel.info.getValue().getRecycleFlag()
                    viewModelInfoRecycleFlag = viewModelInfoValue.getRecycleFlag();
                    // read viewModel.info.getValue().getCustomerMobile()
                    viewModelInfoCustomerMobile = viewModelInfoValue.getCustomerMobile();
                    // read viewModel.info.getValue().getSaleTime()
                    viewModelInfoSaleTime = viewModelInfoValue.getSaleTime();
                    // read viewModel.info.getValue().getAttach()
                    viewModelInfoAttach = viewModelInfoValue.getAttach();
                    // read viewModel.info.getValue().getPackageCode()
                    viewModelInfoPackageCode = viewModelInfoValue.getPackageCode();
                    // read viewModel.info.getValue().getCustomerName()
                    viewModelInfoCustomerName = viewModelInfoValue.getCustomerName();
                }


                // read ("1").equals(viewModel.info.getValue().getMtPackage())
                viewModelInfoMtPackageBooleanTrue = ("1").equals(viewModelInfoMtPackage);
                // read ("1").equals(viewModel.info.getValue().getMtBottle())
                viewModelInfoMtBottleBooleanTrue = ("1").equals(viewModelInfoMtBottle);
                // read ("1").equals(viewModel.info.getValue().getMtBody())
                viewModelInfoMtBodyBooleanTrue = ("1").equals(viewModelInfoMtBody);
                // read ("1").equals(viewModel.info.getValue().getRecycleFlag())
                viewModelInfoRecycleFlagBoolean = ("1").equals(viewModelInfoRecycleFlag);
            // Each "1".equals check is null-safe: null or any other string gives false. The bits
            // set below go into the local copy of the flags, not into mDirtyFlags.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelInfoMtPackageBooleanTrue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelInfoMtBottleBooleanTrue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelInfoMtBodyBooleanTrue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelInfoRecycleFlagBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Attach may be null even when the entity is present; the waiter name and mobile
                // then stay null, and their views show no text.
                if(viewModelInfoAttach != null) {
                    // read viewModel.info.getValue().getAttach().getWaiter_mobile()
                    viewModelInfoAttachGetWaiter_mobile = viewModelInfoAttach.getWaiter_mobile();
                    // read viewModel.info.getValue().getAttach().getWaiter_name()
                    viewModelInfoAttachGetWaiter_name = viewModelInfoAttach.getWaiter_name();
                }
                // read viewModelInfoMtPackageBooleanTrue ? R.string.bottle_yes : R.string.bottle_no
                viewModelInfoMtPackageText = ((viewModelInfoMtPackageBooleanTrue) ? (tvBottleBox.getResources().getString(R.string.bottle_yes)) : (tvBottleBox.getResources().getString(R.string.bottle_no)));
                // read viewModelInfoMtBottleBooleanTrue ? R.string.bottle_yes : R.string.bottle_no
                viewModelInfoMtBottleText = ((viewModelInfoMtBottleBooleanTrue) ? (tvBottleCap.getResources().getString(R.string.bottle_yes)) : (tvBottleCap.getResources().getString(R.string.bottle_no)));
                // read viewModelInfoMtBodyBooleanTrue ? R.string.bottle_yes : R.string.bottle_no
                viewModelInfoMtBodyText = ((viewModelInfoMtBodyBooleanTrue) ? (tvBottleBody.getResources().getString(R.string.bottle_yes)) : (tvBottleBody.getResources().getString(R.string.bottle_no)));
                // read viewModelInfoRecycleFlagBoolean ? R.string.bottle_recycled : R.string.bottle_un_recycled
                viewModelInfoRecycleFlagText = tvState.getResources().getString((viewModelInfoRecycleFlagBoolean) ? (R.string.bottle_recycled) : (R.string.bottle_un_recycled));
        }

        // Only invalidateAll sets 0x8, so the fixed title string is applied on the first pass and
        // after each full invalidate, not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.consTitle.setTitle(getRoot().getResources().getString(R.string.details_info));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The Group receives true only when recycleFlag is "1".
            AppBindingAdapter.setVisible(this.groupBottleMess, viewModelInfoRecycleFlagBoolean);
            // Body, box and cap show bottle_yes only for the value "1"; for example, mtBody "0" or
            // null shows bottle_no. tvState likewise shows bottle_recycled only for recycleFlag
            // "1".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottleBody, viewModelInfoMtBodyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottleBox, viewModelInfoMtPackageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottleCap, viewModelInfoMtBottleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottleCode, viewModelInfoOrganicCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerMobile, viewModelInfoCustomerMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, viewModelInfoCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInnerCode, viewModelInfoInnerSecurityCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, viewModelInfoAttachGetWaiter_mobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageCode, viewModelInfoPackageCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalesTime, viewModelInfoSaleTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServer, viewModelInfoAttachGetWaiter_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, viewModelInfoRecycleFlagText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, viewModelInfoShopName);
        }
        // Runs the title binding's pending work on every pass, whatever this binding's own bits
        // were.
        executeBindingsOn(consTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
