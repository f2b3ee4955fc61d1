/*
 * Binds a shipping-address form layout to an address record and to the activity that handles its
 * clicks. The constructor maps 19 view slots from the inflated root, one of which is a nested
 * title-bar binding, passes them to the superclass and then marks a full refresh. The setters for
 * the address and the activity set dirty bits and request a rebind. executeBindings later takes a
 * snapshot of those bits and writes only the views whose inputs are covered by the set bits. All
 * five click listeners go through one callback method, which sends each click to the activity by
 * source id and does nothing while no activity is set.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

public class ActivityAddOrEditShippingAddressBindingImpl extends ActivityAddOrEditShippingAddressBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single nested layout: the title bar included under root slot 0 is stored in
     * binding slot 8, and 19 is the same slot count that mapBindings receives.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"partial_secondary_title_bar"},
            new int[] {8},
            new int[] {R.layout.partial_secondary_title_bar});
        // Views that carry no binding expressions get fixed slots 9 to 18, so the constructor can
        // still pass them to the superclass by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView142, 9);
        sViewsWithIds.put(R.id.userIV, 10);
        sViewsWithIds.put(R.id.uderTv, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.textView144, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.textView146, 15);
        sViewsWithIds.put(R.id.view3, 16);
        sViewsWithIds.put(R.id.textView147, 17);
        sViewsWithIds.put(R.id.textView, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public ActivityAddOrEditShippingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns an array of 19 entries indexed by the
        // slot numbers above; the private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAddOrEditShippingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and the only one is the included title bar
        // (local field 0 in onFieldChange). The argument order must match the superclass parameter
        // list, so swapping two slot indexes silently swaps the views behind the public fields.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[7]
            );
        // Bound views have their tags cleared after mapping, and setRootTag then attaches this
        // binding to the root so that a later bind on the same root finds it.
        this.addressDetail.setTag(null);
        this.area.setTag(null);
        this.imageView21.setTag(null);
        // Registers the title bar as a child binding, so its changes arrive through onFieldChange
        // and its pending work runs from executeBindingsOn.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumber.setTag(null);
        this.receiver.setTag(null);
        this.userBg.setTag(null);
        this.view4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 5);
        // Each listener carries a source id from 1 to 5 that _internalCallbackOnClick switches on.
        // The field suffixes do not match the ids: mCallback114 is id 5 and mCallback110 is id 1.
        mCallback112 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 3);
        mCallback110 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        mCallback113 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 4);
        mCallback111 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        // This sets flag 0x8, which makes the first executeBindings pass attach the listeners, the
        // title and the corners as well as the address texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, so any single-variable bits already
                // set are replaced by the full-refresh bit, which every block in executeBindings
                // already covers.
                mDirtyFlags = 0x8L;
        }
        // Resets the included title bar too, so both bindings redraw fully on the next pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any of this binding's own bits is set or if the child title bar
            // still has unexecuted bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 13 and 72 match the ids that setData and setView pass to notifyPropertyChanged.
        // Any other id returns false so that the caller can tell the variable was not accepted
        // here.
        if (13 == variableId) {
            setData((com.greendao.dblib.bean.PayOrderAddressInfo) variable);
        }
        else if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.shippingaddressmanage.AddOrEditShippingAddressActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the record and sets bit 0x2. The text views are not touched here; the four address
     * fields are written on the next executeBindings pass.
     */
    public void setData(@Nullable com.greendao.dblib.bean.PayOrderAddressInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, but no block in executeBindings tests that bit. The click cases read mView
     * when the click happens, so a new activity takes effect on the next click without any view
     * being rewritten.
     */
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.shippingaddressmanage.AddOrEditShippingAddressActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included title bar so that its observations follow the same
        // lifecycle as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding Include, int fieldId) {
        // Only fieldId 0 counts as a change. The bit 0x1 it sets is outside every mask tested in
        // executeBindings, while executeBindingsOn(include) runs on every pass anyway.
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
        // The bits are copied and cleared under the lock, so a setter that runs during the pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMobile = null;
        java.lang.String dataDetailAddress = null;
        // mData and mView are read once into locals, so the whole pass works with one record and
        // one activity even if a setter runs meanwhile.
        com.greendao.dblib.bean.PayOrderAddressInfo data = mData;
        java.lang.String dataUserName = null;
        com.torvolia.ketaishangmao.ui.shippingaddressmanage.AddOrEditShippingAddressActivity view = mView;
        java.lang.String dataZoneName = null;

        // The mask 0xa is the data bit 0x2 plus the full-refresh bit 0x8. The address texts are
        // therefore rewritten both after setData and after invalidateAll, while setView alone
        // (0x4) skips them.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null record all four strings stay null, and null is what gets passed to
                // each setText below.
                if (data != null) {
                    // read data.mobile
                    dataMobile = data.getMobile();
                    // read data.detailAddress
                    dataDetailAddress = data.getDetailAddress();
                    // read data.userName
                    dataUserName = data.getUserName();
                    // read data.zoneName
                    dataZoneName = data.getZoneName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetail, dataDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.area, dataZoneName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, dataMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiver, dataUserName);
        }
        // This block runs only after invalidateAll, which the constructor calls. It wires the five
        // listeners, sets the fixed title and applies the corner value "4" to two views, and none
        // of these depend on data.
        if ((dirtyFlags & 0x8L) != 0) {

            this.area.setOnClickListener(mCallback112);
            this.imageView21.setOnClickListener(mCallback113);
            // The title bar's close action is source id 1, which finishes the activity.
            this.include.setOnClose(mCallback110);
            this.include.setTitle("新增收货地址");
            this.userBg.setOnClickListener(mCallback111);
            com.torvolia.ketaishangmao.databinding.AppBindingAdapter.setCorner(this.userBg, "4");
            this.view4.setOnClickListener(mCallback114);
            com.torvolia.ketaishangmao.databinding.AppBindingAdapter.setCorner(this.view4, "4");
        }
        // The included title bar executes its own pending bindings after this binding's views have
        // been written, on every pass.
        executeBindingsOn(include);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 closes the activity and id 2 picks a contact. Ids 3 (the area text) and 4
        // (the image next to it) both open the area picker, and id 5 submits the address. Every
        // case copies mView into a local and skips the call when it is null, so clicks before
        // setView are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.shippingaddressmanage.AddOrEditShippingAddressActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.shippingaddressmanage.AddOrEditShippingAddressActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.pickContact();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.shippingaddressmanage.AddOrEditShippingAddressActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.pickArea();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.shippingaddressmanage.AddOrEditShippingAddressActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.pickArea();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.shippingaddressmanage.AddOrEditShippingAddressActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.addOrUpdateAddress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): data
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
