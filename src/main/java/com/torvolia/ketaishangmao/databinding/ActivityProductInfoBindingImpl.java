/*
 * Binds a ProductInfo and its ProductInfoActivity into the product detail layout: a header image,
 * a title bar, nine read-only label/value rows and a clickable shelf-status text. Setters record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits, fills the views, and runs each included row binding. A click on the status text goes
 * through mCallback124 to _internalCallbackOnClick, which hands the current product to the
 * activity. The constructor must finish mapping and registering views before invalidateAll
 * schedules the first full bind.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.BR;
import com.torvolia.ketaishangmao.R;

/**
 * Implementing the callback Listener lets mCallback124, built with this and source id 1, route
 * clicks back into _internalCallbackOnClick.
 */
public class ActivityProductInfoBindingImpl extends ActivityProductInfoBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in all: 0 and 1 are the two ConstraintLayouts, 2 the image, 3 the status
        // text, 4 the title-bar include, 5 to 13 the nine row includes, and 14 and 15 the id-only
        // views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The title bar is included directly under the root at index 0 and lands in slot 4.
        sIncludes.setIncludes(0,
            new String[] {"partial_secondary_title_bar"},
            new int[] {4},
            new int[] {R.layout.partial_secondary_title_bar});
        // All nine rows sit inside the layout at index 1 and fill slots 5 to 13 in order; the
        // constructor hands slot 5 to include1 and slot 13 to include9.
        sIncludes.setIncludes(1,
            new String[] {"item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.item_product_manage, R.layout.item_product_manage, R.layout.item_product_manage, R.layout.item_product_manage, R.layout.item_product_manage, R.layout.item_product_manage, R.layout.item_product_manage, R.layout.item_product_manage, R.layout.item_product_manage});
        // These views only need an id lookup and take part in no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 14);
        sViewsWithIds.put(R.id.textView124, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback124;

    /**
     * mapBindings walks the inflated tree using the include and id tables and returns the 16-slot
     * array that the private constructor unpacks.
     */
    public ActivityProductInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of locally observed fields, one per included binding, matching the
        // ten cases handled in onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[2]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[5]
            , (com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) bindings[4]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[6]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[7]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[8]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[9]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[10]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[11]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[12]
            , (com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            );
        // Once mapping is done the tags on bound views are cleared, and setRootTag below attaches
        // this binding to the root view.
        this.imageView25.setTag(null);
        // Registering each include as a contained binding makes this binding its parent, so the
        // include's rebinds run through this one.
        setContainedBinding(this.include1);
        setContainedBinding(this.include15);
        setContainedBinding(this.include2);
        setContainedBinding(this.include3);
        setContainedBinding(this.include4);
        setContainedBinding(this.include5);
        setContainedBinding(this.include6);
        setContainedBinding(this.include7);
        setContainedBinding(this.include8);
        setContainedBinding(this.include9);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with only bit 0x1000 set, which makes executeBindings fill both
        // the data fields and the static titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed: 0x1000 alone means a full refresh, and it falls
        // inside both the 0x1400 data mask and the 0x1000 titles mask.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The includes are invalidated as well, because their own flags decide what they redraw
        // when executeBindingsOn runs them.
        include15.invalidateAll();
        include1.invalidateAll();
        include2.invalidateAll();
        include3.invalidateAll();
        include4.invalidateAll();
        include5.invalidateAll();
        include6.invalidateAll();
        include7.invalidateAll();
        include8.invalidateAll();
        include9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are checked under the same lock the setters use; after that, any include
        // with pending work also makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include15.hasPendingBindings()) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 13 and 72 are the same ids the setters pass to notifyPropertyChanged; an unknown id
        // changes nothing and returns false.
        boolean variableSet = true;
        if (13 == variableId) {
            setData((com.greendao.dblib.bean.ProductInfo) variable);
        }
        else if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.productmanage.ProductInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400, which lies inside the 0x1400 mask, so the next bind re-reads every product
     * field but skips the titles. For example, after the first bind, setData(p) leaves mDirtyFlags
     * at 0x400, and 0x400 & 0x1400 = 0x400 while 0x400 & 0x1000 = 0.
     */
    public void setData(@Nullable com.greendao.dblib.bean.ProductInfo Data) {
        this.mData = Data;
        // The update is locked because executeBindings reads and clears mDirtyFlags under the same
        // monitor.
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is in neither mask tested by executeBindings, so a new activity redraws nothing;
     * the click callback reads mView fresh at click time instead.
     */
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.productmanage.ProductInfoActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include15.setLifecycleOwner(lifecycleOwner);
        include1.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
        include4.setLifecycleOwner(lifecycleOwner);
        include5.setLifecycleOwner(lifecycleOwner);
        include6.setLifecycleOwner(lifecycleOwner);
        include7.setLifecycleOwner(lifecycleOwner);
        include8.setLifecycleOwner(lifecycleOwner);
        include9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids 0 to 9 to the included bindings in an order unlike their numbering:
        // field 0 is include7 and field 7 is include1. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude7((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
            case 1 :
                return onChangeInclude3((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
            case 2 :
                return onChangeInclude15((com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
            case 3 :
                return onChangeInclude6((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
            case 4 :
                return onChangeInclude2((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
            case 5 :
                return onChangeInclude9((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
            case 6 :
                return onChangeInclude5((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
            case 7 :
                return onChangeInclude1((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
            case 8 :
                return onChangeInclude8((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
            case 9 :
                return onChangeInclude4((com.torvolia.ketaishangmao.databinding.ItemProductManageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) marks the include dirty; other field ids return false.
     * Each helper below has the same shape with its own bit, from 0x1 for include7 up to 0x200 for
     * include4.
     */
    private boolean onChangeInclude7(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude3(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude15(com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding include15, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude6(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude9(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude5(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude1(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude8(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude4(com.torvolia.ketaishangmao.databinding.ItemProductManageBinding include4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears mDirtyFlags under the lock, so a setter that fires during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at a default and is filled only when the 0x1400 mask is set.
        double dataSales = 0;
        boolean dataOnShelf = false;
        boolean dataOnShelfNot = false;
        java.lang.String dataCstPrice = null;
        java.lang.String dataRtlPrice = null;
        java.lang.String dataWarningStock = null;
        java.lang.String dataImageUrl = null;
        java.lang.Double dataStock = null;
        java.lang.String dataProdName = null;
        java.lang.String dataSpec = null;
        java.lang.String dataProdTypeId = null;
        java.lang.String dataProductCode = null;
        float floatParseFloatDataRtlPrice = 0f;
        float floatParseFloatDataCstPrice = 0f;
        java.lang.Float floatValueOfDataWarningStock = null;
        java.lang.Double doubleValueOfDataSales = null;
        int dataStockIntValue = 0;
        int warningStockIntValue = 0;
        int salesIntValue = 0;
        java.lang.String rtlPriceText = null;
        java.lang.String cstPriceText = null;
        java.lang.String stringValueOfDataStock = null;
        java.lang.String stringValueOfDataWarningStock = null;
        java.lang.String stringValueOfDataSales = null;
        java.lang.String dataOnShelfText = null;
        com.greendao.dblib.bean.ProductInfo data = mData;
        com.torvolia.ketaishangmao.ui.productmanage.ProductInfoActivity view = mView;

        // Mask 0x1400 means the data changed (0x400) or a full refresh was asked for (0x1000);
        // either one reloads every field from mData.
        if ((dirtyFlags & 0x1400L) != 0) {



                // Getters are read only for a non-null product; otherwise the strings stay null
                // and the primitives stay false or 0.
                if (data != null) {
                    // read data.rtlPrice
                    dataRtlPrice = data.getRtlPrice();
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                    // read data.stock
                    dataStock = data.getStock();
                    // read data.prodName
                    dataProdName = data.getProdName();
                    // read data.spec
                    dataSpec = data.getSpec();
                    // read data.cstPrice
                    dataCstPrice = data.getCstPrice();
                    // read data.prodTypeId
                    dataProdTypeId = data.getProdTypeId();
                    // read data.warningStock
                    dataWarningStock = data.getWarningStock();
                    // read data.productCode
                    dataProductCode = data.getProductCode();
                    // read data.onShelf
                    dataOnShelf = data.isOnShelf();
                    // read data.sales
                    dataSales = data.getSales();
                }


                // Only the local copy gains 0x4000 when the product is on shelf and 0x2000 when it
                // is not; mDirtyFlags is left untouched.
                if ((dirtyFlags & 0x1400L) != 0) {
                    if(dataOnShelf) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }



                        // read Float.parseFloat(data.rtlPrice)
                        floatParseFloatDataRtlPrice = java.lang.Float.parseFloat(dataRtlPrice);
                        // read Float.parseFloat(data.cstPrice)
                        floatParseFloatDataCstPrice = java.lang.Float.parseFloat(dataCstPrice);
                    // read Float.valueOf(data.warningStock)
                    floatValueOfDataWarningStock = java.lang.Float.valueOf(dataWarningStock);
                        // read !data.onShelf
                        dataOnShelfNot = !dataOnShelf;

                    // read data.onShelf ? "\u6b64\u5546\u54c1\u5df2\u4e0a\u67b6" : "\u4e0a\u67b6\u6b64\u5546\u54c1"
                    dataOnShelfText = (dataOnShelf) ? "\u6b64\u5546\u54c1\u5df2\u4e0a\u67b6" : "\u4e0a\u67b6\u6b64\u5546\u54c1";
                    // read Double.valueOf(data.sales)
                    doubleValueOfDataSales = java.lang.Double.valueOf(dataSales);
                    // read data.stock.intValue()
                    dataStockIntValue = (dataStock != null) ? dataStock.intValue() : 0;


                // read @string/price_pattern
                rtlPriceText = getRoot().getResources().getString(R.string.price_pattern, floatParseFloatDataRtlPrice);
                // read @string/price_pattern
                cstPriceText = getRoot().getResources().getString(R.string.price_pattern, floatParseFloatDataCstPrice);
                // read String.valueOf(data.stock.intValue())
                stringValueOfDataStock = java.lang.String.valueOf(dataStockIntValue);
                // read Float.valueOf(data.warningStock).intValue()
                warningStockIntValue = (floatValueOfDataWarningStock != null) ? floatValueOfDataWarningStock.intValue() : 0;
                // read Double.valueOf(data.sales).intValue()
                salesIntValue = (doubleValueOfDataSales != null) ? doubleValueOfDataSales.intValue() : 0;
                // read String.valueOf(Float.valueOf(data.warningStock).intValue())
                stringValueOfDataWarningStock = java.lang.String.valueOf(warningStockIntValue);
                // read String.valueOf(Double.valueOf(data.sales).intValue())
                stringValueOfDataSales = java.lang.String.valueOf(salesIntValue);
        }
        // The rows get text converted from the product. A stock of 7.8 becomes intValue 7 and
        // shows as "7", and a null stock shows "0". A warning stock of "5.9" parses to 5.9f and
        // shows "5". Sales of 12.7 show "12". Both prices are passed as floats into the
        // price_pattern resource. The status text is one of two fixed strings chosen by onShelf.
        if ((dirtyFlags & 0x1400L) != 0) {

            // The image loads through AppBindingAdapter.setImageUrl with ic_work_group_placeholder
            // as the drawable and null as the last argument.
            AppBindingAdapter.setImageUrl(this.imageView25, dataImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView25.getContext(), R.drawable.ic_work_group_placeholder), (java.lang.String)null);
            // setValueHint fills the rows in order: productCode, prodName, spec, cstPriceText,
            // rtlPriceText, stock, warningStock, sales and prodTypeId go to include1 through
            // include9.
            this.include1.setValueHint(dataProductCode);
            this.include2.setValueHint(dataProdName);
            this.include3.setValueHint(dataSpec);
            this.include4.setValueHint(cstPriceText);
            this.include5.setValueHint(rtlPriceText);
            this.include6.setValueHint(stringValueOfDataStock);
            this.include7.setValueHint(stringValueOfDataWarningStock);
            this.include8.setValueHint(stringValueOfDataSales);
            this.include9.setValueHint(dataProdTypeId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataOnShelfText);
            // The third argument enables the click only when dataOnShelfNot is true, so the text
            // ignores clicks for a product already on shelf.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback124, dataOnShelfNot);
        }
        // The titles and the read-only state never depend on the data, so they are set only on a
        // full refresh, such as the first bind or an invalidateAll call.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.include1.setDisableEdit(true);
            this.include1.setTitle(getRoot().getResources().getString(R.string.prodmana_prodnumber2));
            // This title is a fixed literal; the row titles come from string resources.
            this.include15.setTitle("商品详情");
            this.include2.setDisableEdit(true);
            this.include2.setTitle(getRoot().getResources().getString(R.string.prodmana_prodname));
            this.include3.setDisableEdit(true);
            this.include3.setTitle(getRoot().getResources().getString(R.string.prodmana_prodspec));
            this.include4.setDisableEdit(true);
            this.include4.setTitle(getRoot().getResources().getString(R.string.prodmana_prodbid));
            this.include5.setDisableEdit(true);
            this.include5.setTitle(getRoot().getResources().getString(R.string.prodmana_prodprice));
            this.include6.setDisableEdit(true);
            this.include6.setTitle(getRoot().getResources().getString(R.string.prodmana_prodstocke));
            this.include7.setDisableEdit(true);
            this.include7.setTitle(getRoot().getResources().getString(R.string.prodmana_prodstockwarn));
            this.include8.setDisableEdit(true);
            this.include8.setTitle(getRoot().getResources().getString(R.string.prodmana_prodsales2));
            this.include9.setDisableEdit(true);
            this.include9.setTitle(getRoot().getResources().getString(R.string.prodmana_prod_kind));
        }
        // Runs each include's pending bindings right after its values were set, so the rows update
        // in the same pass.
        executeBindingsOn(include15);
        executeBindingsOn(include1);
        executeBindingsOn(include2);
        executeBindingsOn(include3);
        executeBindingsOn(include4);
        executeBindingsOn(include5);
        executeBindingsOn(include6);
        executeBindingsOn(include7);
        executeBindingsOn(include8);
        executeBindingsOn(include9);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // data
        com.greendao.dblib.bean.ProductInfo data = mData;
        // view
        com.torvolia.ketaishangmao.ui.productmanage.ProductInfoActivity view = mView;



        // mData and mView are read at click time, so the latest setters apply without a rebind.
        // With no activity set the click does nothing; a null product is passed on as it is.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            // This is reachable only while the text is clickable, which means the product was
            // shown as not on shelf at the last bind.
            view.shelfProduct(data);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
