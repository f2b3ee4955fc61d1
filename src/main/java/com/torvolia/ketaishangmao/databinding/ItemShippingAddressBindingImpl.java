/*
 * Binds a PayOrderAddressInfo to a row with name, mobile, address and a default-address checkbox,
 * and routes four user actions to the Activity or the ViewModel. Setters set a dirty bit (0x1
 * view, 0x2 view model, 0x4 data) and request a rebind; invalidateAll sets 0x8. executeBindings
 * refreshes the texts and the checkbox when the data changed or everything was invalidated. It
 * attaches all four listeners only on a 0x8 pass. Each listener carries a source id, and the
 * handlers read the current variables when the event fires.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

public class ItemShippingAddressBindingImpl extends ItemShippingAddressBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener, com.torvolia.ketaishangmao.generated.callback.OnCheckedChangeListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits, guarded by synchronized(this). Starting at all ones keeps
     * hasPendingBindings true until invalidateAll narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback67;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback68;
    private final android.view.View.OnClickListener mCallback70;

    public ItemShippingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, and the checkbox and five texts at 1 to 6. The super call
        // reorders them: slot 1 becomes textView139, slots 2 and 3 become textView137 and
        // textView138, and slot 4 becomes checkBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShippingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView137.setTag(null);
        this.textView138.setTag(null);
        this.textView139.setTag(null);
        this.textView140.setTag(null);
        this.textView141.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 3);
        mCallback67 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        mCallback68 = new com.torvolia.ketaishangmao.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback70 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches the 0xc mask for the texts and also the listener branch, so one full
                // pass fills everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 72, 73 and 13 set the view, the view model and the data. Any other id returns false.
        if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageViewModel) variable);
        }
        else if (13 == variableId) {
            setData((com.greendao.dblib.bean.PayOrderAddressInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bits 0x1 and 0x2 are tested by no branch of executeBindings. The handlers read mView
            // and mViewModel when an event fires, so setting them redraws nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setData(com.greendao.dblib.bean.PayOrderAddressInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.greendao.dblib.bean.PayOrderAddressInfo data = mData;
        java.lang.String dataDefaultFlag = null;
        java.lang.String dataMobile = null;
        java.lang.String dataUserName = null;
        java.lang.String dataAddress = null;
        boolean dataDefaultFlagEqualsIgnoreCase = false;

        // 0xc matches new data (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {


                // A null record leaves every string null, which clears the texts. The flag test
                // then gives false, because String.equalsIgnoreCase returns false for null, so the
                // box is unchecked. Only a flag of "1" checks it.
                if (data != null) {
                    // read data.defaultFlag
                    dataDefaultFlag = data.getDefaultFlag();
                    // read data.mobile
                    dataMobile = data.getMobile();
                    // read data.userName
                    dataUserName = data.getUserName();
                    // read data.address
                    dataAddress = data.getAddress();
                }


                // read "1".equalsIgnoreCase(data.defaultFlag)
                dataDefaultFlagEqualsIgnoreCase = ("1".equalsIgnoreCase(dataDefaultFlag));
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // In the first full pass this runs before the checkbox listener is attached below, so
            // it triggers no callback. On later data passes the listener is already attached, and
            // a change of checked state reaches setDefaultAddress.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataDefaultFlagEqualsIgnoreCase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView137, dataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView138, dataMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView139, dataAddress);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only on an invalidateAll pass, so the listeners are not reattached for
            // every data change.
            this.checkBox.setOnCheckedChangeListener(mCallback68);
            this.mboundView0.setOnClickListener(mCallback67);
            this.textView140.setOnClickListener(mCallback69);
            this.textView141.setOnClickListener(mCallback70);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageActivity view1 = null;
        com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageActivity view2 = null;
        com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageViewModel viewModel1 = null;
        boolean viewJavaLangObjectNull = false;
        com.greendao.dblib.bean.PayOrderAddressInfo data3 = null;
        com.greendao.dblib.bean.PayOrderAddressInfo data1 = null;
        boolean viewModelJavaLangObjectNull = false;
        com.greendao.dblib.bean.PayOrderAddressInfo data4 = null;

        // Ids 1, 3 and 4 are the three tap listeners. Id 2 belongs to the checked-change listener
        // and goes to the other handler instead.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // data
                data3 = mData;
                // view
                view2 = mView;
                // view != null
                viewJavaLangObjectNull = (view2) != (null);
                if (viewJavaLangObjectNull) {




                    // Edit goes to the Activity with the current record. Nothing happens when no
                    // view is set, and a null record is passed as it is.
                    view2.editAddress(data3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                viewModel1 = mViewModel;
                // data
                data4 = mData;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Delete goes to the ViewModel, not the Activity, and is skipped when no
                    // ViewModel is set.
                    viewModel1.deleteAddress(data4);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // data
                data1 = mData;
                // view
                view1 = mView;
                // view != null
                viewJavaLangObjectNull = (view1) != (null);
                if (viewJavaLangObjectNull) {




                    // A tap on the whole row hands the record to the Activity.
                    view1.onAddressItemClick(data1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // view
        com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageActivity view = mView;
        // data
        com.greendao.dblib.bean.PayOrderAddressInfo data = mData;
        // view != null
        boolean viewJavaLangObjectNull = false;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            // Forwards the button, its new checked state and the current record to the Activity.
            // Nothing happens when no view is set.
            view.setDefaultAddress(callbackArg_0, callbackArg_1, data);
        }
    }
}
