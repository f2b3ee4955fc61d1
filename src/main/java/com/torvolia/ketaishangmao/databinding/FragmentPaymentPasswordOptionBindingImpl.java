/*
 * Binds the payment-password options screen: a LinearLayout holding two included navigation-item
 * bindings. Their titles, click listeners and divider flag are set once, on a full invalidate, and
 * the layout's visibility follows the view model's processing and error LiveData. Clicks go
 * through _internalCallbackOnClick, where the source id picks the fragment's update or retrieve
 * action. Dirty bits are 0x1 for error, 0x2 for processing, 0x4 for the view, 0x8 for the view
 * model and 0x10 for a full invalidate. Invalidation, pending checks, the lifecycle owner and
 * executeBindings are each passed on to both child bindings.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaymentPasswordOptionBindingImpl extends FragmentPaymentPasswordOptionBinding  implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots. The root at slot 0 includes two item_navigation_item layouts, which
        // become slots 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_navigation_item", "item_navigation_item"},
            new int[] {1, 2},
            new int[] {com.torvolia.ketaishangmao.R.layout.item_navigation_item, com.torvolia.ketaishangmao.R.layout.item_navigation_item});
        // No plain views are looked up by id; everything comes from the root or the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.torvolia.ketaishangmao.databinding.ItemNavigationItemBinding mboundView0;
    /**
     * Despite the names, mboundView01 is the root LinearLayout, while mboundView0 and mboundView02
     * are the first and second included items.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.torvolia.ketaishangmao.databinding.ItemNavigationItemBinding mboundView02;
    // listeners
    private final android.view.View.OnClickListener mCallback159;
    /**
     * Source id 2 in _internalCallbackOnClick, which starts password retrieval.
     */
    private final android.view.View.OnClickListener mCallback160;

    public FragmentPaymentPasswordOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout and the two included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentPasswordOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for error and 1 for processing.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.torvolia.ketaishangmao.databinding.ItemNavigationItemBinding) bindings[1];
        // Registering the child as contained ties it to this binding, so this binding can run its
        // pending work.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.torvolia.ketaishangmao.databinding.ItemNavigationItemBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // listeners
        mCallback159 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        // Both listeners call back into this binding; the second argument becomes sourceId,
        // selecting case 1 or case 2.
        mCallback160 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners are built, because the first binding pass hands them to the
        // child items.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit in mask 0x10 and also falls in mask 0x1b, so a full
                // invalidate resets the child items' fixed values and visibility.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so their own views are redrawn from the values this
        // binding passes in.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 72 and 73 are accepted; other ids return false.
        if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.paymentpassword.OptionFragment) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.paymentpassword.PaymentPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.torvolia.ketaishangmao.ui.paymentpassword.OptionFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 is in no mask executeBindings tests. A new fragment needs no rebind because
            // the click handlers read mView at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.paymentpassword.PaymentPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in mask 0x1b, so both LiveData objects are fetched and registered again
            // from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner so their own LiveData-backed bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is error and slot 1 is processing, as assigned by the registrations in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelError((androidx.lifecycle.MutableLiveData<java.lang.Throwable>) object, fieldId);
            case 1 :
                return onChangeViewModelProcessing((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.MutableLiveData<java.lang.Throwable> ViewModelError, int fieldId) {
        // Any new error value sets bit 0x1, which recomputes visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProcessing(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelProcessing, int fieldId) {
        // Any new processing value sets bit 0x2, which recomputes visibility.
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
        // Snapshot and clear under one lock, so changes made during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelProcessingGet = null;
        com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelProcessing = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProcessingGetViewModelErrorGetNull = false;
        com.torvolia.ketaishangmao.ui.paymentpassword.PaymentPasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Throwable> ViewModelError = null;
        java.lang.Throwable ViewModelErrorGetValue = null;

        // Mask 0x1b covers error, processing, view model and full invalidate, which are all the
        // inputs to visibility.
        if ((dirtyFlags & 0x1bL) != 0) {


            // With a null view model both LiveData locals stay null, the registrations are
            // dropped, and the layout ends up visible.
            if (((dirtyFlags & 0x1bL) != 0) && (viewModel != null)) {
                    // read viewModel.processing
                ViewModelProcessing = viewModel.getProcessing();
                    // read viewModel.error
                ViewModelError = viewModel.getError();
            }
            // Registering even null clears the slot, so an old view model's LiveData no longer
            // triggers rebinds.
            updateLiveDataRegistration(0, ViewModelError);
            updateLiveDataRegistration(1, ViewModelProcessing);


            // The processing value is read only when the LiveData exists; otherwise it stays null
            // and unboxes to false.
            if(ViewModelProcessing != null) {
                // read ViewModelProcessing.getValue()
                ViewModelProcessingGet = ViewModelProcessing.getValue();
            }


            // A null error LiveData and a null error value look the same: no error.
            if(ViewModelError != null) {
                // read viewModel.error.getValue()
                ViewModelErrorGetValue = ViewModelError.getValue();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelProcessingGet)
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProcessingGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelProcessingGet);


                // visible only while not processing and without an error
                androidxDatabindingViewDataBindingSafeUnboxViewModelProcessingGetViewModelErrorGetNull = ((!androidxDatabindingViewDataBindingSafeUnboxViewModelProcessingGet) & (ViewModelErrorGetValue == null));
        }
        // Titles, listeners and the no-divider flag on the second item never change, so they are
        // only pushed on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClick(mCallback159);
            this.mboundView0.setTitle("修改6位数字支付密码");
            this.mboundView02.setOnClick(mCallback160);
            this.mboundView02.setTitle("忘记6位数字支付密码");
            this.mboundView02.setWithoutLine(true);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Processing true hides the options; processing false with an error value also hides
            // them; processing null or false with no error shows them.
            com.torvolia.ketaishangmao.databinding.AppBindingAdapter.setVisible(this.mboundView01, androidxDatabindingViewDataBindingSafeUnboxViewModelProcessingGetViewModelErrorGetNull);
        }
        // The children run after this binding has set their values, so they draw the new title,
        // click listener and divider flag in the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the first
        // item and 2 for the second.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.paymentpassword.OptionFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // mView is read when the click happens, so the fragment current at that moment is
                // used; a click with no fragment is ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // The first item starts changing the payment password.
                    view.startUpdatePassword();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torvolia.ketaishangmao.ui.paymentpassword.OptionFragment view = mView;



                // As in case 1, the fragment is read at click time and null skips the call.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // The second item starts retrieving a forgotten payment password.
                    view.startRetrievePassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
