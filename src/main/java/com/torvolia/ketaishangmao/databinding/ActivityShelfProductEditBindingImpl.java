/*
 * Binds the shelf-product edit screen from a ProductInfo, an edit activity and a view model. The
 * screen is a root LinearLayout holding a title bar include, a finish TextView and twelve
 * item_product_manage row includes. Setters and child-change callbacks OR bits into mDirtyFlags
 * under a lock and request a rebind. executeBindings then snapshots and clears those bits and
 * recomputes only the values whose source bits are set: fixed row setup on the invalidate bit,
 * product fields on the data bit, activity method references on the view bit, and the product-type
 * label on data, view-model or LiveData changes. Taps come back through the two _internalCallback
 * methods, which dispatch by source id to whatever activity is bound at that moment.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.torvolia.ketaishangmao.R;

/**
 * Implements both callback listener interfaces so that every Runnable and OnClickListener built in
 * the constructor reports back to this object with its own source id.
 */
public class ActivityShelfProductEditBindingImpl extends ActivityShelfProductEditBinding implements com.torvolia.ketaishangmao.generated.callback.Runnable.Listener, com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    /**
     * The include table is static, so it is built once in the static block and shared by every
     * instance of this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null because no views beyond the tagged ones and the includes need lookup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots, one per bound view or include: slot 0 is the root layout, 1 the
        // ConstraintLayout, 2 the finish TextView, and 3 to 15 the included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The title bar layout is included inside view 0 and its binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"partial_secondary_title_bar"},
            new int[] {3},
            new int[] {com.torvolia.ketaishangmao.R.layout.partial_secondary_title_bar});
        // All twelve rows use the same layout and are included inside view 1 at slots 4 through
        // 15, which the constructor reads as include1 to include12 in order.
        sIncludes.setIncludes(1, 
            new java.lang.String[] {"item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {com.torvolia.ketaishangmao.R.layout.item_product_manage, com.torvolia.ketaishangmao.R.layout.item_product_manage,
                com.torvolia.ketaishangmao.R.layout.item_product_manage, com.torvolia.ketaishangmao.R.layout.item_product_manage,
                com.torvolia.ketaishangmao.R.layout.item_product_manage, com.torvolia.ketaishangmao.R.layout.item_product_manage,
                com.torvolia.ketaishangmao.R.layout.item_product_manage, com.torvolia.ketaishangmao.R.layout.item_product_manage,
                com.torvolia.ketaishangmao.R.layout.item_product_manage, com.torvolia.ketaishangmao.R.layout.item_product_manage,
                com.torvolia.ketaishangmao.R.layout.item_product_manage, com.torvolia.ketaishangmao.R.layout.item_product_manage});
        // mapBindings accepts null here, since only tagged views and includes are collected.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The container of the twelve rows, kept so its layout tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final java.lang.Runnable mCallback132;
    /**
     * Source id 3, handed to the include11 row so that a tap on its value calls setShelfDate(true)
     * on the activity.
     */
    @Nullable
    private final java.lang.Runnable mCallback133;
    /**
     * Source id 4, handed to the include12 row so that a tap on its value calls
     * setShelfDate(false) on the activity.
     */
    @Nullable
    private final java.lang.Runnable mCallback134;
    /**
     * Source id 5, attached to the finish TextView; a click calls confirm() on the activity.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    /**
     * Source id 1, passed to the title bar as its close action; a click calls finish() on the
     * activity.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    /**
     * The wrapper is created lazily on the first pass that sees a non-null activity, then reused
     * and re-pointed on later passes, so a view change does not allocate a new listener.
     */
    private RunnableImpl1 mViewChooseDeliveryIntegralJavaLangRunnable;
    /**
     * Wraps the activity's chooseDeliveryMethod for the include10 row, with the same lazy, reused
     * lifecycle as the field above.
     */
    private RunnableImpl mViewChooseDeliveryMethodJavaLangRunnable;

    /**
     * mapBindings walks the inflated root into a 16-element array shaped by sIncludes, and the
     * private constructor then casts each slot to its view or child binding type.
     */
    public ActivityShelfProductEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 passed to super is the number of observed local fields, which matches onFieldChange
     * cases 0 to 13. Each includeN comes from slot N+3; for example, include10 comes from slot 13
     * and include1 from slot 4.
     */
    private ActivityShelfProductEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[4]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[13]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[14]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[15]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[5]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[6]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[7]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[8]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[9]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[10]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[11]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[12]
            , (com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Marks each child binding as contained by this one, so that a rebind request raised by a
        // child is routed through this binding rather than scheduled on its own.
        setContainedBinding(this.include1);
        setContainedBinding(this.include10);
        setContainedBinding(this.include11);
        setContainedBinding(this.include12);
        setContainedBinding(this.include2);
        setContainedBinding(this.include3);
        setContainedBinding(this.include4);
        setContainedBinding(this.include5);
        setContainedBinding(this.include6);
        setContainedBinding(this.include7);
        setContainedBinding(this.include8);
        setContainedBinding(this.include9);
        setContainedBinding(this.llTitle);
        // After the views are captured, the layout tags that mapBindings used to find them are
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFinish.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback132 = new com.torvolia.ketaishangmao.generated.callback.Runnable(this, 2);
        mCallback133 = new com.torvolia.ketaishangmao.generated.callback.Runnable(this, 3);
        mCallback134 = new com.torvolia.ketaishangmao.generated.callback.Runnable(this, 4);
        // Ids 1 and 5 are click listeners, and ids 2 to 4 are runnables for row value taps; the
        // ids are what the two _internalCallback switches test.
        mCallback135 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 5);
        mCallback131 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with just the invalidate bit and
        // schedules the first full pass.
        invalidateAll();
    }

    /**
     * A plain assignment is enough because 0x20000 lies inside every mask that executeBindings
     * tests (0x34800, 0x24000, 0x28000, 0x20000), so this single bit recomputes every value. The
     * children are invalidated next, and then a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        llTitle.invalidateAll();
        include1.invalidateAll();
        include2.invalidateAll();
        include3.invalidateAll();
        include4.invalidateAll();
        include5.invalidateAll();
        include6.invalidateAll();
        include7.invalidateAll();
        include8.invalidateAll();
        include9.invalidateAll();
        include10.invalidateAll();
        include11.invalidateAll();
        include12.invalidateAll();
        // Scheduled after the children are invalidated, so the coming pass sees both this binding
        // and its rows as dirty.
        requestRebind();
    }

    /**
     * Checks this binding's own bits under the lock first, then each child in turn, returning on
     * the first child with work. It returns false only when this binding and all 13 children are
     * clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTitle.hasPendingBindings()) {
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
        if (include10.hasPendingBindings()) {
            return true;
        }
        if (include11.hasPendingBindings()) {
            return true;
        }
        if (include12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 13 goes to data, 72 to view and 73 to viewModel.
     * Any other id returns false and changes nothing, and a value of the wrong type fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setData((com.greendao.dblib.bean.ProductInfo) variable);
        }
        else if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.productmanage.ShelfProductEditActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.productmanage.ShelfProductEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its field, ORs its bit under the lock, notifies the property id, then
     * requests a rebind. The data bit 0x4000 reaches the product-field blocks and the product-type
     * block.
     */
    @Override
    public void setData(@Nullable com.greendao.dblib.bean.ProductInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * The view bit 0x8000 only reaches the 0x28000 block, so replacing the activity re-points the
     * delivery row listeners without re-reading product fields. The callback switches read mView
     * directly when a tap happens.
     */
    @Override
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.productmanage.ShelfProductEditActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * The view-model bit 0x10000 only reaches the 0x34800 block, which re-reads productTypes,
     * re-registers its LiveData and recomputes the product-type label.
     */
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.productmanage.ShelfProductEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the title bar and all twelve rows, so LiveData observed inside the
     * children follows the same lifecycle as this binding's productTypes registration.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
        include1.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
        include4.setLifecycleOwner(lifecycleOwner);
        include5.setLifecycleOwner(lifecycleOwner);
        include6.setLifecycleOwner(lifecycleOwner);
        include7.setLifecycleOwner(lifecycleOwner);
        include8.setLifecycleOwner(lifecycleOwner);
        include9.setLifecycleOwner(lifecycleOwner);
        include10.setLifecycleOwner(lifecycleOwner);
        include11.setLifecycleOwner(lifecycleOwner);
        include12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the observation slot. Slot 11 is the productTypes LiveData registered in
     * executeBindings, and every other slot is a child binding. Each handler sets its bit and
     * returns true only for field id 0; any other field id returns false and marks nothing.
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
                return onChangeInclude11((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
            case 4 :
                return onChangeInclude6((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
            case 5 :
                return onChangeInclude2((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
            case 6 :
                return onChangeLlTitle((com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
            case 7 :
                return onChangeInclude10((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
            case 8 :
                return onChangeInclude9((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
            case 9 :
                return onChangeInclude5((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
            case 10 :
                return onChangeInclude1((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
            case 11 :
                return onChangeViewModelProductTypes((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<com.google.common.collect.ImmutableBiMap<java.lang.String,java.lang.String>>) object, fieldId);
            case 12 :
                return onChangeInclude8((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
            case 13 :
                return onChangeInclude4((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1. No mask in executeBindings tests the child bits, so a change here only makes a
     * pass run, and the row itself refreshes through executeBindingsOn at the end of that pass.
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
    private boolean onChangeInclude11(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding Include11, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude6(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding Include6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding Include2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The title bar's bit is 0x40. Like the row bits, it only causes a pass, in which
     * executeBindingsOn(llTitle) refreshes the bar.
     */
    private boolean onChangeLlTitle(com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding LlTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude10(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding Include10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude9(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding Include9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude5(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding Include5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude1(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding Include1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new LiveData value sets 0x800, which lies inside mask 0x34800. The next pass therefore
     * re-reads the map and relabels the include8 row.
     */
    private boolean onChangeViewModelProductTypes(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<com.google.common.collect.ImmutableBiMap<java.lang.String,java.lang.String>> ViewModelProductTypes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude8(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding Include8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude4(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding Include4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking the snapshot and clearing it inside one lock means bits set while this pass runs are
     * kept for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBarCode = null;
        com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<com.google.common.collect.ImmutableBiMap<java.lang.String,java.lang.String>> viewModelProductTypes = null;
        com.google.common.collect.ImmutableBiMap<java.lang.String,java.lang.String> viewModelProductTypesGetValue = null;
        java.lang.String dataProdTypeId = null;
        java.lang.String dataSpec = null;
        java.lang.String viewModelProductTypesGetValueDataProdTypeIdProdTypeNameOther = null;
        boolean dataPointAmtEqualsDataProdTypeId183 = false;
        boolean dataPointAmtEqualsDataProdTypeId18421 = false;
        java.lang.String stringValueOfDataStock = null;
        boolean dataPointAmtIsEmpty = false;
        java.lang.String formatRtlPriceFarmatTag = null;
        java.lang.String dataProdName = null;
        java.lang.String formatCstPriceFarmatTag = null;
        java.lang.String dataCstPrice = null;
        java.lang.Double dataStock1 = null;
        float farmatCstPriceFarmatTag = 0;
        boolean dataPointAmtEqualsDataProdTypeId18380 = false;
        float farmatRtlPriceFarmatTag = 0;
        int dataStockIntValue = 0;
        java.lang.String dataPointAmt = null;
        com.torvolia.ketaishangmao.ui.productmanage.ShelfProductEditActivity view = mView;
        RunnableImpl viewChooseDeliveryMethodJavaLangRunnable = null;
        RunnableImpl1 viewChooseDeliveryIntegralJavaLangRunnable = null;
        java.lang.String dataRtlPrice = null;
        com.torvolia.ketaishangmao.ui.productmanage.ShelfProductEditViewModel viewModel = mViewModel;
        boolean stringDataPointAmtEqualsDataProdTypeId183DataPointAmtEqualsDataProdTypeId1842DataPointAmtEqualsDataProdTypeId18380 = false;
        com.greendao.dblib.bean.ProductInfo data = mData;

        // 0x34800 is invalidate, view model, data and productTypes; any of these recomputes the
        // product-type label. The inner 0x24000 test limits the product-field reads to data or
        // invalidate changes.
        if ((dirtyFlags & 0x34800L) != 0) {


            if ((dirtyFlags & 0x24000L) != 0) {

                    // With null data, every product field stays null for the steps below.
                    if (data != null) {
                        // read data.barCode
                        dataBarCode = data.getBarCode();
                        // read data.stock
                        dataStock1 = data.getStock();
                        // read data.pointAmt
                        dataPointAmt = data.getPointAmt();
                        // read data.prodName
                        dataProdName = data.getProdName();
                        // read data.spec
                        dataSpec = data.getSpec();
                        // read data.cstPrice
                        dataCstPrice = data.getCstPrice();
                        // read data.rtlPrice
                        dataRtlPrice = data.getRtlPrice();
                    }
                    // read Float.parseFloat(data.rtlPrice)
                    farmatRtlPriceFarmatTag = java.lang.Float.parseFloat(dataRtlPrice);
                    // read TextUtils.isEmpty(data.pointAmt)
                    dataPointAmtIsEmpty = android.text.TextUtils.isEmpty(dataPointAmt);
                    // read Float.parseFloat(data.cstPrice)
                    farmatCstPriceFarmatTag = java.lang.Float.parseFloat(dataCstPrice);
                // The branch bits are set only on the local copy, so they steer this pass alone. A
                // non-empty pointAmt sets 0x100000, which enables the equals("0") test further
                // down; an empty pointAmt sets 0x200000 and skips that test.
                if((dirtyFlags & 0x24000L) != 0) {
                    if(dataPointAmtIsEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read data.stock as int, 0 when missing
                    dataStockIntValue = (dataStock1 != null) ? dataStock1.intValue() : 0;
            }
            // Both prices are formatted through price_pattern as floats. Stock is truncated by
            // intValue, so 7.9 becomes "7" and -2.5 becomes "-2", and a null stock shows "0".
            if ((dirtyFlags & 0x24000L) != 0) {

                formatRtlPriceFarmatTag = getRoot().getResources().getString(R.string.price_pattern, farmatRtlPriceFarmatTag);
                formatCstPriceFarmatTag = getRoot().getResources().getString(R.string.price_pattern, farmatCstPriceFarmatTag);
                stringValueOfDataStock = java.lang.String.valueOf(dataStockIntValue);
            }

                    // prodTypeId is read even on a view-model-only change, because the label
                    // lookup needs both the map and the type id.
                    if (data != null) {
                        // read data.prodTypeId
                        dataProdTypeId = data.getProdTypeId();
                    }


                    // A null view model leaves viewModelProductTypes null, which clears the label
                    // below.
                    if (viewModel != null) {
                        // read viewModel.productTypes
                        viewModelProductTypes = viewModel.getProductTypes();
                    }
                    // Re-registering slot 11 on each pass through this block moves observation to
                    // the current LiveData instance when the view model or its LiveData is
                    // replaced, and drops the registration when it is null.
                    updateLiveDataRegistration(11, viewModelProductTypes);


                    // The LiveData may not hold a value yet, in which case the map stays null and
                    // so does the label.
                    if (viewModelProductTypes != null) {
                        // read viewModel.productTypes.getValue()
                        viewModelProductTypesGetValue = viewModelProductTypes.getValue();
                    }


                    // When the map is loaded, a type id that is not a key falls back to the fixed
                    // default string passed as the second argument.
                    if (viewModelProductTypesGetValue != null) {
                        // read viewModel.productTypes.getValue().getOrDefault(data.prodTypeId, "other")
                        viewModelProductTypesGetValueDataProdTypeIdProdTypeNameOther = viewModelProductTypesGetValue.getOrDefault(dataProdTypeId, "\u5176\u4ed6");
                    }
        }
        // 0x28000 is invalidate or view, the only changes that can alter the activity the delivery
        // runnables point at.
        if ((dirtyFlags & 0x28000L) != 0) {

                // With a null activity, both runnable locals stay null, so both delivery rows get
                // a null listener.
                if (view != null) {
                    // read view::chooseDeliveryMethod
                    viewChooseDeliveryMethodJavaLangRunnable = (((mViewChooseDeliveryMethodJavaLangRunnable == null) ? (mViewChooseDeliveryMethodJavaLangRunnable = new RunnableImpl()) : mViewChooseDeliveryMethodJavaLangRunnable).setValue(view));
                    // read view::chooseDeliveryIntegral
                    viewChooseDeliveryIntegralJavaLangRunnable = (((mViewChooseDeliveryIntegralJavaLangRunnable == null) ? (mViewChooseDeliveryIntegralJavaLangRunnable = new RunnableImpl1()) : mViewChooseDeliveryIntegralJavaLangRunnable).setValue(view));
                }
        }
        // Runs only when the emptiness step set 0x100000, that is, when pointAmt is non-empty.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (dataPointAmt != null) {
                    // read data.pointAmt.equals("0")
                    dataPointAmtEqualsDataProdTypeId183 = dataPointAmt.equals("0");
                }
        }
        // First half of the no-points test: true when pointAmt is empty or exactly "0".
        if ((dirtyFlags & 0x24000L) != 0) {

                // read dataPointAmtIsEmpty ? true : dataPointAmtEqualsDataProdTypeId183
                dataPointAmtEqualsDataProdTypeId18380 = dataPointAmtIsEmpty ? true : dataPointAmtEqualsDataProdTypeId183;
            // 0x40000 marks a false first half, which makes the "0.0" test below run; 0x80000
            // marks a true first half and skips that test.
            if((dirtyFlags & 0x24000L) != 0) {
                if(dataPointAmtEqualsDataProdTypeId18380) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Runs only when pointAmt was neither empty nor "0", so the "0.0" comparison is reached
        // just for those values.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (dataPointAmt != null) {
                    // read data.pointAmt.equals("0.0")
                    dataPointAmtEqualsDataProdTypeId18421 = dataPointAmt.equals("0.0");
                }
        }
        // The combined test is true when pointAmt is empty, "0" or "0.0".
        if ((dirtyFlags & 0x24000L) != 0) {

                // read dataPointAmtEqualsDataProdTypeId18380 ? true : dataPointAmtEqualsDataProdTypeId18421
                stringDataPointAmtEqualsDataProdTypeId183DataPointAmtEqualsDataProdTypeId1842DataPointAmtEqualsDataProdTypeId18380 = dataPointAmtEqualsDataProdTypeId18380 ? true : dataPointAmtEqualsDataProdTypeId18421;
            if((dirtyFlags & 0x24000L) != 0) {
                if(stringDataPointAmtEqualsDataProdTypeId183DataPointAmtEqualsDataProdTypeId1842DataPointAmtEqualsDataProdTypeId18380) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // Only these exact strings count as no points. For example, null, "0" and "0.0" are
        // replaced by the fixed hint text, while "5" and "0.00" are shown unchanged.
        if ((dirtyFlags & 0x24000L) != 0) {

                // read no points set ? "not supported by default" hint : data.pointAmt
                dataPointAmt = stringDataPointAmtEqualsDataProdTypeId183DataPointAmtEqualsDataProdTypeId1842DataPointAmtEqualsDataProdTypeId18380 ? "\u9ed8\u8ba4\u4e0d\u652f\u6301\uff0c\u53ef\u70b9\u6b64\u8f93\u5165\u8bbe\u7f6e" : dataPointAmt;
        }
        // Row titles, fixed texts, disabled flags and the five fixed callbacks depend on no
        // variable, so they are applied only on the invalidate bit; setter calls alone never
        // repeat them.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read @string/prodmana_prodnumber2
                java.lang.String prodnumber2 = getRoot().getResources().getString(R.string.prodmana_prodnumber2);
                // read @string/prodmana_delivery_method
                java.lang.String deliveryMethod = getRoot().getResources().getString(R.string.prodmana_delivery_method);
                // read @string/prodmana_shelf_title
                java.lang.String shelfTitle = getRoot().getResources().getString(R.string.prodmana_shelf_title);
                // read @string/prodmana_merchandise_title
                java.lang.String merchandiseTitle = getRoot().getResources().getString(R.string.prodmana_merchandise_title);
                // read @string/prodmana_prodname
                java.lang.String prodname = getRoot().getResources().getString(R.string.prodmana_prodname);
                // read @string/prodmana_prodspec
                java.lang.String prodspec = getRoot().getResources().getString(R.string.prodmana_prodspec);
                // read @string/prodmana_prodbid
                java.lang.String prodbid = getRoot().getResources().getString(R.string.prodmana_prodbid);
                // read @string/prodmana_prodprice
                java.lang.String prodprice = getRoot().getResources().getString(R.string.prodmana_prodprice);
                // read @string/prodmana_prodstocke
                java.lang.String prodstocke = getRoot().getResources().getString(R.string.prodmana_prodstocke);
                // read @string/prodmana_shelf_stock
                java.lang.String shelfStock = getRoot().getResources().getString(R.string.prodmana_shelf_stock);
                // read @string/prodmana_prod_kind
                java.lang.String prodKind = getRoot().getResources().getString(R.string.prodmana_prod_kind);
                // read @string/prodmana_points_exchange
                java.lang.String pointsExchange = getRoot().getResources().getString(R.string.prodmana_points_exchange);
                // read @string/title_shelf_product_edit
                java.lang.String titleShelfProductEdit = getRoot().getResources().getString(R.string.title_shelf_product_edit);
                // read true
                boolean isDisabled = true;
                    // read @string/prodmana_prodnumber2
                    include1.setTitle(prodnumber2);
                    // read true
                    include1.setDisableEdit(isDisabled);
                    // read true
                    include1.setDisabled(isDisabled);
                    // read @string/prodmana_delivery_method
                    include10.setTitle(deliveryMethod);
                    // read default delivery methods (mail, self-pickup)
                    include10.setValueText("\u90ae\u9012\u3001\u81ea\u63d0");
                    // read true
                    include10.setDisableEdit(isDisabled);
                    // read true
                    include10.setDisabled(isDisabled);
                    // read @string/prodmana_shelf_title
                    include11.setTitle(shelfTitle);
                    // read mCallback133
                    include11.setOnValueTextViewClick(mCallback133);
                    // read true
                    include11.setDisableEdit(isDisabled);
                    // read true
                    include11.setDisabled(isDisabled);
                    // read @string/prodmana_merchandise_title
                    include12.setTitle(merchandiseTitle);
                    // read mCallback134
                    include12.setOnValueTextViewClick(mCallback134);
                    // read true
                    include12.setHideUnderLine(true);
                    // read default shelf duration hint
                    include12.setValueHint("\u9ed8\u8ba4\u4e3a\u6c38\u4e45\u4e0a\u67b6");
                    // read true
                    include12.setDisableEdit(isDisabled);
                    // read true
                    include12.setDisabled(isDisabled);
                    // read @string/prodmana_prodname
                    include2.setTitle(prodname);
                    // read true
                    include2.setDisableEdit(isDisabled);
                    // read true
                    include2.setDisabled(isDisabled);
                    // read @string/prodmana_prodspec
                    include3.setTitle(prodspec);
                    // read true
                    include3.setDisableEdit(isDisabled);
                    // read true
                    include3.setDisabled(isDisabled);
                    // read @string/prodmana_prodbid
                    include4.setTitle(prodbid);
                    // read true
                    include4.setDisableEdit(isDisabled);
                    // read true
                    include4.setDisabled(isDisabled);
                    // read @string/prodmana_prodprice
                    include5.setTitle(prodprice);
                    // read true
                    include5.setDisableEdit(isDisabled);
                    // read true
                    include5.setDisabled(isDisabled);
                    // read @string/prodmana_prodstocke
                    include6.setTitle(prodstocke);
                    // read true
                    include6.setDisableEdit(isDisabled);
                    // read true
                    include6.setDisabled(isDisabled);
                    // read @string/prodmana_shelf_stock
                    include7.setTitle(shelfStock);
                    // read "0"
                    include7.setValueText("0");
                    // read true
                    include7.setDisabled(isDisabled);
                    // read mCallback132
                    include8.setOnValueTextViewClick(mCallback132);
                    // read @string/prodmana_prod_kind
                    include8.setTitle(prodKind);
                    // read true
                    include8.setDisableEdit(isDisabled);
                    // read true
                    include8.setDisabled(isDisabled);
                    // read @string/prodmana_points_exchange
                    include9.setTitle(pointsExchange);
                    // read true
                    include9.setDisableEdit(isDisabled);
                    // read true
                    include9.setDisabled(isDisabled);
                    // read mCallback131
                    llTitle.setOnClose(mCallback131);
                    // read @string/title_shelf_product_edit
                    llTitle.setTitle(titleShelfProductEdit);
                    // read mCallback135
                    tvFinish.setOnClickListener(mCallback135);
        }
        // Both delivery rows get the runnable wrapper, or null when no activity is bound.
        if ((dirtyFlags & 0x28000L) != 0) {

                // read view::chooseDeliveryMethod
                include10.setOnValueTextViewClick(viewChooseDeliveryMethodJavaLangRunnable);
                // read view::chooseDeliveryIntegral
                include9.setOnValueTextViewClick(viewChooseDeliveryIntegralJavaLangRunnable);
        }
        // The product fields go into the rows as value hints, while include9 gets the point
        // amount, or the fixed hint text, as its value text.
        if ((dirtyFlags & 0x24000L) != 0) {

                // read data.barCode
                include1.setValueHint(dataBarCode);
                // read data.prodName
                include2.setValueHint(dataProdName);
                // read data.spec
                include3.setValueHint(dataSpec);
                // read data.cstPrice formatted with @string/price_pattern
                include4.setValueHint(formatCstPriceFarmatTag);
                // read data.rtlPrice formatted with @string/price_pattern
                include5.setValueHint(formatRtlPriceFarmatTag);
                // read data.stock
                include6.setValueHint(stringValueOfDataStock);
                // read data.pointAmt
                include9.setValueText(dataPointAmt);
        }
        // Applied under the same mask it was computed under, so a null map or null view model
        // clears the label rather than leaving a stale one.
        if ((dirtyFlags & 0x34800L) != 0) {

                // read viewModel.productTypes.getValue().getOrDefault(data.prodTypeId, "other")
                include8.setValueHint(viewModelProductTypesGetValueDataProdTypeIdProdTypeNameOther);
        }
        // Each child's pending bindings run here, after its inputs were set above, so the rows
        // show this pass's values; the title bar runs last.
        executeBindingsOn(include1);
        executeBindingsOn(include2);
        executeBindingsOn(include3);
        executeBindingsOn(include4);
        executeBindingsOn(include5);
        executeBindingsOn(include6);
        executeBindingsOn(include7);
        executeBindingsOn(include8);
        executeBindingsOn(include9);
        executeBindingsOn(include10);
        executeBindingsOn(include11);
        executeBindingsOn(include12);
        executeBindingsOn(llTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        // view
        com.torvolia.ketaishangmao.ui.productmanage.ShelfProductEditActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // Only ids 3 and 4 have cases in this switch, and each one reaches the activity read once
        // at the top of the method.
        switch(sourceId) {
            // Comes from mCallback133 on the include11 row.
            case 3: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // With no activity bound yet, the tap is ignored.
                if (viewJavaLangObjectNull) {
                    // view.setShelfDate(true)
                    view.setShelfDate(true);
                }
                break;
            }
            // Comes from mCallback134 on the include12 row, and passes false where case 3 passes
            // true.
            case 4: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // view.setShelfDate(false)
                    view.setShelfDate(false);
                }
                break;
            }
        }
    }
    /**
     * mView is read once per click, so a click always reaches the activity bound at that moment,
     * and a click with no activity does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.torvolia.ketaishangmao.ui.productmanage.ShelfProductEditActivity view = mView;
        // view != null
        viewJavaLangObjectNull = (view) != (null);



        switch(sourceId) {
            // From mCallback131, the title bar's close action.
            case 1: {
                // view != null
                if (viewJavaLangObjectNull) {
                    // view.finish()
                    view.finish();
                }
                break;
            }
            // From mCallback135 on the finish TextView.
            case 5: {
                // view != null
                if (viewJavaLangObjectNull) {
                    // view.confirm()
                    view.confirm();
                }
                break;
            }
        }
    }
    // Listeners
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * Holds the activity that the method reference targets; executeBindings re-points it
         * whenever the view or invalidate bit is set.
         */
        private com.torvolia.ketaishangmao.ui.productmanage.ShelfProductEditActivity value;
        /**
         * Returns null for a null activity, so the caller hands the row no listener instead of one
         * that has no target.
         */
        public RunnableImpl setValue(com.torvolia.ketaishangmao.ui.productmanage.ShelfProductEditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards a tap on the include10 value to chooseDeliveryMethod on the stored activity.
         */
        @Override
        public void run() {
            this.value.chooseDeliveryMethod();
        }
    }
    /**
     * The same pattern as RunnableImpl, but targeting chooseDeliveryIntegral and used for the
     * include9 points-exchange row.
     */
    public static class RunnableImpl1 implements java.lang.Runnable {
        private com.torvolia.ketaishangmao.ui.productmanage.ShelfProductEditActivity value;
        /**
         * As with RunnableImpl, returns null for a null activity so that include9 gets no
         * listener.
         */
        public RunnableImpl1 setValue(com.torvolia.ketaishangmao.ui.productmanage.ShelfProductEditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards a tap on the include9 value to chooseDeliveryIntegral on the stored activity.
         */
        @Override
        public void run() {
            this.value.chooseDeliveryIntegral();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include12
        flag 1 (0x2L): include7
        flag 2 (0x4L): include3
        flag 3 (0x8L): include11
        flag 4 (0x10L): include6
        flag 5 (0x20L): include2
        flag 6 (0x40L): llTitle
        flag 7 (0x80L): include10
        flag 8 (0x100L): include9
        flag 9 (0x200L): include5
        flag 10 (0x400L): include1
        flag 11 (0x800L): viewModel.productTypes
        flag 12 (0x1000L): include8
        flag 13 (0x2000L): include4
        flag 14 (0x4000L): data
        flag 15 (0x8000L): view
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): invalidateAll
        flag 18 (0x40000L): pointAmt empty or "0" is false
        flag 19 (0x80000L): pointAmt empty or "0" is true
        flag 20 (0x100000L): TextUtils.isEmpty(data.pointAmt) is false
        flag 21 (0x200000L): TextUtils.isEmpty(data.pointAmt) is true
        flag 22 (0x400000L): pointAmt empty, "0" or "0.0" is false
        flag 23 (0x800000L): pointAmt empty, "0" or "0.0" is true
    flag mapping end*/
}
