/*
 * Binds the make-stock screen's layout to a MakeStockViewModel and one click listener. It writes
 * the product count, stock total and make-stock total into text views and routes three view clicks
 * to that listener. Setters and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. LiveData fields are re-registered during each pass, so later value
 * changes come back through onFieldChange. The included title binding receives invalidation, the
 * lifecycle owner and its own binding pass from this class.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.BR;
import com.torvolia.ketaishangmao.R;

public class ActivityMakeStockNewBindingImpl extends ActivityMakeStockNewBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots are mapped from the layout: index 0 is the root, 1 to 8 are the tagged
        // bound views, 9 is the included title layout and 10 to 12 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_center_title_with_no_background"},
            new int[] {9},
            new int[] {R.layout.common_left_center_title_with_no_background});
        // These views are looked up by resource id rather than by binding tag, and each number is
        // the view's slot in the bindings array passed to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lv_data, 10);
        sViewsWithIds.put(R.id.constraint_total, 11);
        sViewsWithIds.put(R.id.textView2, 12);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each callback wrapper carries a source id that _internalCallbackOnClick switches on:
     * mCallback2 is id 1 (ivRightFir), mCallback3 is id 2 (ivRightSec) and mCallback4 is id 3
     * (tvSubmit).
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public ActivityMakeStockNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the 13-slot array, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMakeStockNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one for each case in onFieldChange.
        super(bindingComponent, root, 4
            , (com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleWithNoBackgroundBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.torvolia.ketaishangmao.widget.PinnedSectionListView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.consTitle);
        this.ivRightFir.setTag(null);
        this.ivRightSec.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoodsSum.setTag(null);
        this.tvMakeSum.setTag(null);
        this.tvSearch.setTag(null);
        this.tvStock.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidate bit, so the first pass installs the listeners, the corner and
        // the date, and reads every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x80 alone is enough, because every mask tested in
                // executeBindings (0xcd, 0xc1, 0xc4, 0xc8, 0x80) includes it.
                mDirtyFlags = 0x80L;
        }
        // Invalidates the included title binding as well, so its own views rebind on the same
        // pass.
        consTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 and 0x2, which no view update depends
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts, since its pass runs from this
        // class's executeBindings.
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map to setters: 46 to the click listener, 72 to the activity and 73 to the
        // view model. Any other id returns false, so the caller knows the value was not taken.
        if (46 == variableId) {
            setOnViewClick((com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener) variable);
        }
        else if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.makestock.MakeStockNewActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.makestock.MakeStockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Click callbacks read mOnViewClick at click time, and no mask in executeBindings tests bit
     * 0x10. A new listener therefore takes effect with no view update, even though a rebind is
     * requested.
     */
    public void setOnViewClick(@Nullable com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Stores the activity only: no dirty bit is set, no change is notified, and executeBindings
     * never reads it.
     */
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.makestock.MakeStockNewActivity View) {
        this.mView = View;
    }
    /**
     * Bit 0x40 is in every view-model mask (0xc1, 0xc4, 0xc8), so a new view model re-reads all
     * three LiveData fields and re-registers observers on them.
     */
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.makestock.MakeStockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included title binding observe its own LiveData under
        // the same lifecycle.
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or to the contained
        // binding: 0 is the product list, 1 the title, 2 total stock and 3 total make stock. Each
        // handler sets its own bit (0x1, 0x2, 0x4, 0x8).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowedProductList((androidx.lifecycle.MutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.bean.vo.ProductInfoVo>>) object, fieldId);
            case 1 :
                return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleWithNoBackgroundBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTotalStock((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalMakeStock((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowedProductList(androidx.lifecycle.MutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.bean.vo.ProductInfoVo>> ViewModelShowedProductList, int fieldId) {
        // Only a whole-object change (BR._all) marks the list dirty; any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleWithNoBackgroundBinding ConsTitle, int fieldId) {
        // Bit 0x2 is tested by no mask in executeBindings, so a title change only causes a pass
        // that ends in executeBindingsOn(consTitle).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalStock(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalStock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMakeStock(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalMakeStock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes arriving during the pass set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass uses one consistent listener and
        // view model.
        com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener onViewClick = mOnViewClick;
        com.torvolia.ketaishangmao.ui.makestock.MakeStockViewModel viewModel = mViewModel;
        java.lang.String viewModelShowedProductListVal = null;
        java.lang.String viewModelTotalStockGetValue = null;
        java.util.List<com.torvolia.ketaishangmao.model.bean.vo.ProductInfoVo> viewModelShowedProductListGetValue = null;
        java.lang.String viewModelTotalMakeStockGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.bean.vo.ProductInfoVo>> viewModelShowedProductList = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalStock = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalMakeStock = null;

        // 0xcd is the union of the three value masks below. If none of bits 0x1, 0x4, 0x8, 0x40 or
        // 0x80 is set, no view-model data is read.
        if ((dirtyFlags & 0xcdL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showedProductList
                        viewModelShowedProductList = viewModel.getShowedProductList();
                    }
                    // This is called even with null, so a replaced or cleared view model stops
                    // being observed in slot 0.
                    updateLiveDataRegistration(0, viewModelShowedProductList);


                    if (viewModelShowedProductList != null) {
                        // read viewModel.showedProductList.getValue()
                        viewModelShowedProductListGetValue = viewModelShowedProductList.getValue();
                    }
                // The count text is the list size as a string, or "0" when the view model, the
                // LiveData or its value is null; a list of 3 products gives "3".
                viewModelShowedProductListVal = ("" + ((viewModelShowedProductListGetValue != null) ? viewModelShowedProductListGetValue.size() : 0));
            }
            // Example: a totalStock change sets 0x4, so 0x4 & 0xc4 is non-zero and only this block
            // and the tvStock update run; the product-list and make-stock blocks are skipped.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalStock
                        viewModelTotalStock = viewModel.getTotalStock();
                    }
                    updateLiveDataRegistration(2, viewModelTotalStock);


                    // A null value stays null and is passed to setText as it is.
                    if (viewModelTotalStock != null) {
                        // read viewModel.totalStock.getValue()
                        viewModelTotalStockGetValue = viewModelTotalStock.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalMakeStock
                        viewModelTotalMakeStock = viewModel.getTotalMakeStock();
                    }
                    updateLiveDataRegistration(3, viewModelTotalMakeStock);


                    if (viewModelTotalMakeStock != null) {
                        // read viewModel.totalMakeStock.getValue()
                        viewModelTotalMakeStockGetValue = viewModelTotalMakeStock.getValue();
                    }
            }
        }
        // These steps depend on no variable and run only after invalidateAll, so the listeners,
        // corner and date text are set once per full invalidation, not on data changes. The date
        // is read when this block runs and changes only on another invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivRightFir.setOnClickListener(mCallback2);
            this.ivRightSec.setOnClickListener(mCallback3);
            AppBindingAdapter.setCorner(this.tvSearch, "30");
            this.tvSubmit.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, ("日期: " + com.torvolia.ketaishangmao.util.DateDistance.getCurrentDate()));
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // Each text view is written only under the same mask that computed its value, so a
            // skipped block never writes its still-null local into a view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsSum, viewModelShowedProductListVal);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMakeSum, viewModelTotalMakeStockGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStock, viewModelTotalStockGetValue);
        }
        // The included title binding runs its own pass after this binding's views are updated,
        // whatever bits were set.
        executeBindingsOn(consTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the wrappers made in the constructor: 1 is ivRightFir, 2 is ivRightSec
        // and 3 is tvSubmit. All three forward the clicked view to the same listener, which must
        // tell them apart by that view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener onViewClick = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;



                // A null listener turns the click into a no-op.
                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {



                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener onViewClick = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;



                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {



                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener onViewClick = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;



                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {



                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
