/*
 * Binds the product publish screen's views to a ProductPublishActivity (the "view" variable) and a
 * ProductPublishViewModel, tracking what needs refreshing in one long of dirty bits. Setters and
 * change handlers only set bits under a lock and request a rebind. executeBindings later snapshots
 * and clears those bits, reads the view model's product LiveData, fills eleven included form rows
 * and sets visibility, then runs each included binding's own pass. Clicks on the title bar close
 * button, the scan image and the publish text go through one callback entry keyed by source id,
 * while image picking and type choosing use small cached Runnables that hold the activity. Static
 * titles, hints and click listeners are applied only in the pass where the full-invalidation bit
 * is set.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

// @formatter:off
public class ActivityProductPublishBindingImpl extends ActivityProductPublishBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    /**
     * Layouts included into this screen, keyed by the slot of the view that includes them. The
     * root (slot 0) includes the title bar into slot 7, and the container at slot 2 includes
     * eleven copies of the product row layout into slots 8 through 18.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to slots 19 and 20 so that
     * mapBindings can still place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 21 is the size of the slot array, which must cover the highest slot used below, 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"partial_secondary_title_bar"},
            new int[] {7},
            new int[] {com.torvolia.ketaishangmao.R.layout.partial_secondary_title_bar});
        sIncludes.setIncludes(2, 
            new String[] {"item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage"},
            new int[] {8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
            new int[] {com.torvolia.ketaishangmao.R.layout.item_product_manage,
                    com.torvolia.ketaishangmao.R.layout.item_product_manage,
                    com.torvolia.ketaishangmao.R.layout.item_product_manage,
                    com.torvolia.ketaishangmao.R.layout.item_product_manage,
                    com.torvolia.ketaishangmao.R.layout.item_product_manage,
                    com.torvolia.ketaishangmao.R.layout.item_product_manage,
                    com.torvolia.ketaishangmao.R.layout.item_product_manage,
                    com.torvolia.ketaishangmao.R.layout.item_product_manage,
                    com.torvolia.ketaishangmao.R.layout.item_product_manage,
                    com.torvolia.ketaishangmao.R.layout.item_product_manage,
                    com.torvolia.ketaishangmao.R.layout.item_product_manage});
        sViewsWithIds = new android.util.SparseIntArray();
        // view2 becomes the plain View passed last to the superclass, and barcodeEdit the EditText
        // passed first.
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.view2, 19);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.barcodeEdit, 20);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Container that holds the included product rows; the ImageView at slot 1 beside it gets the
     * scan-barcode click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Group that receives the product-is-null flag through AppBindingAdapter.setVisible, the same
     * value given to barcodeGenerated.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    /**
     * TextView whose click reaches publish on the activity through callback source id 3.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private RunnableImpl1 mViewPickImagesJavaLangRunnable;
    /**
     * Cached Runnables for chooseProductType and pickImages, reused across binding passes and
     * re-pointed at the current activity, so a pass does not allocate new listeners.
     */
    private RunnableImpl mViewChooseProductTypeJavaLangRunnable;
    /**
     * Click listeners that forward to _internalCallbackOnClick with source ids 1, 2 and 3. They
     * are created once in the constructor and attached during the full-invalidation pass.
     */
    private final android.view.View.OnClickListener mCallback121;
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback123;

    /**
     * mapBindings walks root once and fills a 21-slot array using the layout tags, the include
     * table and the id table; the private constructor then casts each slot to its field.
     */
    public ActivityProductPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order in the super call must match the field order of ActivityProductPublishBinding.
     * The 13 is the number of observable local fields, ids 0 through 12, which onFieldChange
     * dispatches.
     */
    private ActivityProductPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout) bindings[5]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[8]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[17]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[18]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[9]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[10]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[11]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[12]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[13]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[14]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[15]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[16]
            , (com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) bindings[7]
            , (android.view.View) bindings[19]
            );
        // The layout tags were needed only for mapBindings to locate slots, so they are cleared
        // once the views are held in fields.
        this.barcodeGenerated.setTag(null);
        this.consContainer.setTag(null);
        this.imagePreviewView.setTag(null);
        // Links each included child binding to this parent, so that rebinds the children request
        // are driven from this binding's pass.
        setContainedBinding(this.include1);
        setContainedBinding(this.include12);
        setContainedBinding(this.include13);
        setContainedBinding(this.include2);
        setContainedBinding(this.include3);
        setContainedBinding(this.include4);
        setContainedBinding(this.include5);
        setContainedBinding(this.include6);
        setContainedBinding(this.include7);
        setContainedBinding(this.include8);
        setContainedBinding(this.include9);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.view1);
        // Stores this binding on the root view, so later lookups of the root's binding return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback121 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        mCallback122 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        mCallback123 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 3);
        // Sets the full-invalidation bit and schedules the first binding pass, which applies
        // titles, hints and click listeners. The three listeners above must be assigned before
        // that pass reads them.
        invalidateAll();
    }

    /**
     * Replaces the flags with just 0x8000 rather than OR-ing, then invalidates every included
     * binding as well. 0x8000 lies inside both masks 0xa000 and 0xc200, so the next pass
     * recomputes listeners, product fields and static texts together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The children are invalidated outside the lock because each child keeps its own flags.
        view1.invalidateAll();
        include1.invalidateAll();
        include2.invalidateAll();
        include3.invalidateAll();
        include4.invalidateAll();
        include5.invalidateAll();
        include6.invalidateAll();
        include7.invalidateAll();
        include8.invalidateAll();
        include9.invalidateAll();
        include12.invalidateAll();
        include13.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any bit set or any of its twelve child bindings
     * reports pending work. The children are checked in order and the check stops at the first
     * true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (view1.hasPendingBindings()) {
            return true;
        }
        if (include1.hasPendingBindings()) {
            return true;
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        if (include3.hasPendingBindings()) {
            return true;
        }
        if (include4.hasPendingBindings()) {
            return true;
        }
        if (include5.hasPendingBindings()) {
            return true;
        }
        if (include6.hasPendingBindings()) {
            return true;
        }
        if (include7.hasPendingBindings()) {
            return true;
        }
        if (include8.hasPendingBindings()) {
            return true;
        }
        if (include9.hasPendingBindings()) {
            return true;
        }
        if (include12.hasPendingBindings()) {
            return true;
        }
        if (include13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 72 goes to setView and 73 to setViewModel. Any other id is not
     * stored and returns false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.productmanage.ProductPublishActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.productmanage.ProductPublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity and sets bit 0x2000. That bit lies in mask 0xa000 but not in 0xc200, so
     * a pass after setView alone rebuilds and reattaches the two Runnables without rereading the
     * product.
     */
    @Override
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.productmanage.ProductPublishActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // notifyPropertyChanged lets callbacks registered on this binding see that the variable
        // changed.
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4000, which lies only in mask 0xc200. The next pass therefore calls getProduct()
     * again, moves the LiveData registration to the returned object and refreshes every product
     * field.
     */
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.productmanage.ProductPublishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Passes the owner on to every included binding, so LiveData bound inside them is observed
     * with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        view1.setLifecycleOwner(lifecycleOwner);
        include1.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
        include4.setLifecycleOwner(lifecycleOwner);
        include5.setLifecycleOwner(lifecycleOwner);
        include6.setLifecycleOwner(lifecycleOwner);
        include7.setLifecycleOwner(lifecycleOwner);
        include8.setLifecycleOwner(lifecycleOwner);
        include9.setLifecycleOwner(lifecycleOwner);
        include12.setLifecycleOwner(lifecycleOwner);
        include13.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object at a local field id reports a change. Each id maps to one
     * handler that marks that object's own dirty bit. Returning true asks for a rebind; ids
     * outside 0 to 12 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude12((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
            case 1 :
                return onChangeInclude7((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
            case 2 :
                return onChangeInclude3((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
            case 3 :
                return onChangeInclude6((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
            case 4 :
                return onChangeInclude2((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
            case 5 :
                return onChangeInclude9((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
            case 6 :
                return onChangeInclude5((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
            case 7 :
                return onChangeView1((com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
            case 8 :
                return onChangeInclude1((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
            case 9 :
                // Id 9 is the product LiveData registered in executeBindings. Its change sets
                // 0x200, which is inside mask 0xc200 and so refreshes the product fields.
                return onChangeViewModelProduct((androidx.lifecycle.MutableLiveData<com.greendao.dblib.bean.ProductInfo>) object, fieldId);
            case 10 :
                return onChangeInclude13((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
            case 11 :
                return onChangeInclude8((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
            case 12 :
                return onChangeInclude4((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0, the whole-object change; notices about any other field id
     * of the child return false and change nothing. The handlers below follow the same pattern,
     * each with the bit shown in the flag mapping.
     */
    private boolean onChangeInclude12(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding Include12, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude7(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding Include7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude3(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding Include3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude6(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding Include6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding Include2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude9(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding Include9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude5(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding Include5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeView1(com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding View1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude1(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding Include1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData value change arrives here as fieldId 0, and the 0x200 it sets is the bit that
     * drives the product block of the next pass.
     */
    private boolean onChangeViewModelProduct(androidx.lifecycle.MutableLiveData<com.greendao.dblib.bean.ProductInfo> ViewModelProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude13(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding Include13, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude8(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding Include8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude4(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding Include4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every bound value from a snapshot of the variables, writes to views in blocks
     * chosen by masks of the snapshot bits, then runs each child binding's pass.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives while this pass runs sets
        // fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter called during the pass cannot
        // change them halfway through.
        com.torvolia.ketaishangmao.ui.productmanage.ProductPublishActivity view = mView;
        com.torvolia.ketaishangmao.ui.productmanage.ProductPublishViewModel viewModel = mViewModel;
        RunnableImpl viewChooseProductTypeJavaLangRunnable = null;
        RunnableImpl1 viewPickImagesJavaLangRunnable = null;
        androidx.lifecycle.MutableLiveData<com.greendao.dblib.bean.ProductInfo> viewModelProduct = null;
        com.greendao.dblib.bean.ProductInfo viewModelProductGetValue = null;
        java.lang.String viewModelProductGetMfrName = null;
        java.lang.String viewModelProductGetProdName = null;
        java.lang.String viewModelProductGetSpec = null;
        java.lang.String viewModelProductGetRtlPrice = null;
        java.lang.String viewModelProductGetAddress = null;
        java.lang.String viewModelProductGetBarCode = null;
        java.lang.String viewModelProductGetCstPrice = null;
        java.lang.String viewModelProductGetWarningStock = null;
        boolean viewModelProductGetValueJavaLangObjectNull = false;
        boolean viewModelProductGetValueJavaLangObjectNotNull = false;
        java.lang.String viewModelProductSalesStr = null;
        java.lang.String viewModelProductStockStr = null;
        java.lang.String viewModelProductTypeName = null;

        // Mask 0xa000 is the view bit 0x2000 or full invalidation 0x8000. With a null view both
        // Runnable locals stay null, so the listeners attached later are cleared.
        if ((dirtyFlags & 0xa000L) != 0) {
                if (view != null) {
                    // read (view::chooseProductType)
                    viewChooseProductTypeJavaLangRunnable = (((mViewChooseProductTypeJavaLangRunnable == null) ? (mViewChooseProductTypeJavaLangRunnable = new RunnableImpl()) : mViewChooseProductTypeJavaLangRunnable).setValue(view));
                    // read (view::pickImages)
                    viewPickImagesJavaLangRunnable = (((mViewPickImagesJavaLangRunnable == null) ? (mViewPickImagesJavaLangRunnable = new RunnableImpl1()) : mViewPickImagesJavaLangRunnable).setValue(view));
                }
        }
        // Mask 0xc200 covers a product LiveData change (0x200), a new view model (0x4000) and full
        // invalidation (0x8000).
        if ((dirtyFlags & 0xc200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getProduct()
                    viewModelProduct = viewModel.getProduct();
                }
                // Moves observation to the current LiveData at local id 9. Passing null when there
                // is no view model drops the earlier observation, so a replaced LiveData no longer
                // triggers rebinds.
                updateLiveDataRegistration(9, viewModelProduct);

                if (viewModelProduct != null) {
                    // read viewModel.getProduct().getValue()
                    viewModelProductGetValue = viewModelProduct.getValue();
                }

                // With no product, all eight string fields stay null and are written as null to
                // the rows below.
                if (viewModelProductGetValue != null) {
                    viewModelProductGetMfrName = viewModelProductGetValue.getMfrName();
                    viewModelProductGetProdName = viewModelProductGetValue.getProdName();
                    viewModelProductGetSpec = viewModelProductGetValue.getSpec();
                    viewModelProductGetRtlPrice = viewModelProductGetValue.getRtlPrice();
                    viewModelProductGetAddress = viewModelProductGetValue.getAddress();
                    viewModelProductGetBarCode = viewModelProductGetValue.getBarCode();
                    viewModelProductGetCstPrice = viewModelProductGetValue.getCstPrice();
                    viewModelProductGetWarningStock = viewModelProductGetValue.getWarningStock();
                }

                // Both flags are kept because the visibility calls need the null case and the
                // derived texts need the non-null case.
                viewModelProductGetValueJavaLangObjectNull = viewModelProductGetValue == null;
                viewModelProductGetValueJavaLangObjectNotNull = viewModelProductGetValue != null;
                // Adds pass-local bits that choose the derived-text branch. With a product
                // present, 0x20000, 0x80000 and 0x200000 run the type, sales and stock blocks.
                // With none, 0x10000, 0x40000 and 0x100000 are added instead; none of these
                // matches those blocks, so they are skipped and the texts become "" below. These
                // bits exist only in the local copy and never reach mDirtyFlags.
                if((dirtyFlags & 0xc200L) != 0) {
                    if(viewModelProductGetValueJavaLangObjectNotNull) {
                            dirtyFlags |= 0x20000L | 0x80000L | 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L | 0x40000L | 0x100000L;
                    }
                }
        }
        // The sales value is cast to int, which truncates: sales of 12.9 gives "12". A null
        // product would yield "0" here, though that case takes the other branch above.
        if ((dirtyFlags & 0x80000L) != 0) {
                // read String.valueOf((int) sales)
                viewModelProductSalesStr = java.lang.String.valueOf((int) (viewModelProductGetValue != null ? viewModelProductGetValue.getSales() : 0.0));
        }
        // Stock is a Double that may be null. Null maps to "0", and a value such as 7.8 truncates
        // through intValue to "7".
        if ((dirtyFlags & 0x200000L) != 0) {
                java.lang.Double viewModelProductGetStock = null;
                if (viewModelProductGetValue != null) {
                        // read viewModel.getProduct().getValue().getStock()
                        viewModelProductGetStock = viewModelProductGetValue.getStock();
                }
                viewModelProductStockStr = java.lang.String.valueOf(viewModelProductGetStock != null ? viewModelProductGetStock.intValue() : 0);
        }
        // Looks up the product's type id in the view model's bidirectional map. An id absent from
        // the map gives the fixed fallback string, while a null map leaves the name null.
        if ((dirtyFlags & 0x20000L) != 0) {
                java.lang.String viewModelProductGetProdTypeId = viewModelProductGetValue != null ? viewModelProductGetValue.getProdTypeId() : null;
                com.google.common.collect.ImmutableBiMap<java.lang.String, java.lang.String> viewModelProductTypes = null;
                if (viewModel != null) {
                        // read viewModel.getProductTypes()
                        viewModelProductTypes = viewModel.getProductTypes();
                }
                if (viewModelProductTypes != null) {
                        viewModelProductTypeName = viewModelProductTypes.getOrDefault(viewModelProductGetProdTypeId, "\u5176\u4ed6");
                }
        }
        // derived texts are empty while there is no product
        if ((dirtyFlags & 0xc200L) != 0) {
                viewModelProductTypeName = ((viewModelProductGetValueJavaLangObjectNotNull) ? (viewModelProductTypeName) : (""));
                viewModelProductSalesStr = ((viewModelProductGetValueJavaLangObjectNotNull) ? (viewModelProductSalesStr) : (""));
                viewModelProductStockStr = ((viewModelProductGetValueJavaLangObjectNotNull) ? (viewModelProductStockStr) : (""));
        }
        else {
                // Outside mask 0xc200 the three texts are unused, because every write of them sits
                // in a block guarded by that same mask.
                viewModelProductTypeName = null;
                viewModelProductSalesStr = null;
                viewModelProductStockStr = null;
        }
        // batch finished
        if ((dirtyFlags & 0xc200L) != 0) {
            // barcodeGenerated and the group at slot 4 both receive the product-is-null flag, so
            // their visibility always changes together.
            AppBindingAdapter.setVisible(this.barcodeGenerated, viewModelProductGetValueJavaLangObjectNull);
            // Row 1 receives the barcode through its hint, while the other rows receive
            // setValueText. The static block sets no hint on row 1, so the two blocks do not
            // compete for it.
            this.include1.setValueHint(viewModelProductGetBarCode);
            this.include12.setValueText(viewModelProductGetMfrName);
            this.include13.setValueText(viewModelProductGetAddress);
            this.include2.setValueText(viewModelProductGetProdName);
            this.include3.setValueText(viewModelProductGetSpec);
            this.include4.setValueText(viewModelProductGetCstPrice);
            this.include5.setValueText(viewModelProductGetRtlPrice);
            // Rows 6, 8 and 9 get the truncated stock text, the truncated sales text and the type
            // name. Each is "" when there is no product.
            this.include6.setValueText(viewModelProductStockStr);
            this.include7.setValueText(viewModelProductGetWarningStock);
            this.include8.setValueText(viewModelProductSalesStr);
            this.include9.setValueText(viewModelProductTypeName);
            AppBindingAdapter.setVisible(this.mboundView4, viewModelProductGetValueJavaLangObjectNull);
        }
        // Bit 0x8000 comes from invalidateAll, so this block runs on the first pass and after any
        // full invalidation, but not on a product, view or view model change alone.
        if ((dirtyFlags & 0x8000L) != 0) {
                // The preview accepts at most one picked image.
                imagePreviewView.setMaxCount(1);
                imagePreviewView.setPromptText(imagePreviewView.getResources().getString(R.string.msg_upload_product_photos));
                // Rows 1, 8 and 9 are made non-editable. Row 1's value click is cleared here,
                // while row 9 gets its click Runnable in the view-dependent block below.
                include1.setDisableEdit(true);
                include1.setOnValueTextViewClick(null);
                include1.setTitle(getRoot().getResources().getString(R.string.prodmana_prodnumber2));
                include12.setTitle(getRoot().getResources().getString(R.string.prodmana_prodmfrname));
                include12.setValueHint(getRoot().getResources().getString(R.string.prodmana_prodmfrname_hint));
                include13.setTitle(getRoot().getResources().getString(R.string.prodmana_prodaddress));
                include13.setValueHint(getRoot().getResources().getString(R.string.prodmana_prodmfrname_hint));
                include2.setTitle(getRoot().getResources().getString(R.string.prodmana_prodname));
                include2.setValueHint(getRoot().getResources().getString(R.string.prodmana_prodname_hint));
                include3.setTitle(getRoot().getResources().getString(R.string.prodmana_prodspec));
                include3.setValueHint(getRoot().getResources().getString(R.string.prodmana_prodspec_hint));
                include4.setTitle(getRoot().getResources().getString(R.string.prodmana_prodbid));
                include4.setValueHint(getRoot().getResources().getString(R.string.prodmana_prodbid_hint));
                include5.setTitle(getRoot().getResources().getString(R.string.prodmana_prodprice));
                include5.setValueHint(getRoot().getResources().getString(R.string.prodmana_prodbid_hint));
                include6.setTitle(getRoot().getResources().getString(R.string.prodmana_prodstocke));
                include6.setValueHint(getRoot().getResources().getString(R.string.prodmana_prodstocke_hint));
                include7.setTitle(getRoot().getResources().getString(R.string.prodmana_prodstockwarn));
                include7.setValueHint(getRoot().getResources().getString(R.string.prodmana_prodstockwarn_hint));
                include8.setDisableEdit(true);
                include8.setTitle(getRoot().getResources().getString(R.string.prodmana_prodsales2));
                // The sales row shows "0" as its hint until a value is bound.
                include8.setValueHint("0");
                include9.setDisableEdit(true);
                include9.setTitle(getRoot().getResources().getString(R.string.prodmana_prod_kind));
                include9.setValueHint(getRoot().getResources().getString(R.string.prodmana_prod_kind_hint));
            // view::scanBarcode
            this.mboundView1.setOnClickListener(mCallback122);
            // view::publish
            this.mboundView6.setOnClickListener(mCallback123);
            // view::finish
            view1.setOnClose(mCallback121);
                // The title bar's close click, attached just above with source id 1, calls finish
                // on the activity.
                view1.setTitle(getRoot().getResources().getString(R.string.title_product_manage_publish));
        }
        // This block runs after the static one, so on a full pass the Runnables built at the top
        // are the ones left attached. A null Runnable, which comes from a null view, clears the
        // listener.
        if ((dirtyFlags & 0xa000L) != 0) {
                // read pickImages
                this.imagePreviewView.setOnPickListener(viewPickImagesJavaLangRunnable);
            // read chooseProductType
            this.include9.setOnValueTextViewClick(viewChooseProductTypeJavaLangRunnable);
        }
        // Child passes run last, so the titles, hints and texts set on them above reach their
        // views during this same call.
        executeBindingsOn(view1);
        executeBindingsOn(include1);
        executeBindingsOn(include2);
        executeBindingsOn(include3);
        executeBindingsOn(include4);
        executeBindingsOn(include5);
        executeBindingsOn(include6);
        executeBindingsOn(include7);
        executeBindingsOn(include8);
        executeBindingsOn(include9);
        executeBindingsOn(include12);
        executeBindingsOn(include13);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvolia.ketaishangmao.ui.productmanage.ProductPublishActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        // Source ids match the three callbacks created in the constructor: 1 calls finish, 2
        // scanBarcode and 3 publish. When no activity is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // view::finish
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.finish();
                }
                break;
            }
            case 2: {
                // view::scanBarcode
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.scanBarcode();
                }
                break;
            }
            case 3: {
                // view::publish
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.publish();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl1 implements java.lang.Runnable {
        /**
         * The activity the Runnable calls. The binding reuses one instance and swaps this value on
         * each pass.
         */
        private com.torvolia.ketaishangmao.ui.productmanage.ProductPublishActivity value;
        /**
         * Returns null when given null, so the binding attaches no listener rather than one that
         * would call into a missing activity.
         */
        public RunnableImpl1 setValue(com.torvolia.ketaishangmao.ui.productmanage.ProductPublishActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Calls pickImages on the activity most recently passed to setValue.
            this.value.pickImages();
        }
    }
    /**
     * Same shape as RunnableImpl1 but forwards to chooseProductType; it is attached as the value
     * click of row 9.
     */
    public static class RunnableImpl implements java.lang.Runnable {
        private com.torvolia.ketaishangmao.ui.productmanage.ProductPublishActivity value;
        public RunnableImpl setValue(com.torvolia.ketaishangmao.ui.productmanage.ProductPublishActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.chooseProductType();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include12
        flag 1 (0x2L): include7
        flag 2 (0x4L): include3
        flag 3 (0x8L): include6
        flag 4 (0x10L): include2
        flag 5 (0x20L): include9
        flag 6 (0x40L): include5
        flag 7 (0x80L): view1
        flag 8 (0x100L): include1
        flag 9 (0x200L): viewModel.product
        flag 10 (0x400L): include13
        flag 11 (0x800L): include8
        flag 12 (0x1000L): include4
        flag 13 (0x2000L): view
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
        flag 16 (0x10000L): viewModel.product.value != null ? viewModel.productTypes.getOrDefault(viewModel.product.value.prodTypeId, "其他") : ""
        flag 17 (0x20000L): viewModel.product.value != null ? viewModel.productTypes.getOrDefault(viewModel.product.value.prodTypeId, "其他") : ""
        flag 18 (0x40000L): viewModel.product.value != null ? String.valueOf((int) viewModel.product.value.sales) : ""
        flag 19 (0x80000L): viewModel.product.value != null ? String.valueOf((int) viewModel.product.value.sales) : ""
        flag 20 (0x100000L): viewModel.product.value != null ? String.valueOf(viewModel.product.value.stock.intValue()) : ""
        flag 21 (0x200000L): viewModel.product.value != null ? String.valueOf(viewModel.product.value.stock.intValue()) : ""
    flag mapping end
    */
}
// @formatter:on
