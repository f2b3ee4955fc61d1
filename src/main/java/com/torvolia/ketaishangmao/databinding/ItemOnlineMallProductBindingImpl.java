/*
 * Binds one product row of the online mall list: a ProductInfo supplies the image, name, spec,
 * price, sales, stock and shelf buttons, and the activity and view model receive that product's
 * button clicks. Each setter stores its variable, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later copies and clears those bits. It recomputes display values only
 * when the data bit or the full-invalidate bit is set, and attaches click listeners and button
 * styling only on the full-invalidate bit. Clicks reach _internalCallbackOnClick through numbered
 * listeners, which read the current view, view model and data at click time.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.torvolia.ketaishangmao.R;

public class ItemOnlineMallProductBindingImpl extends ItemOnlineMallProductBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three views that have ids but no binding expressions to slots 10 to 12. The
        // root sits at slot 0 and the expression-bound views at slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView115, 10);
        sViewsWithIds.put(R.id.textView118, 11);
        sViewsWithIds.put(R.id.textView120, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    // listeners
    private final android.view.View.OnClickListener mboundView6androidViewViewOnClickListener;
    private final android.view.View.OnClickListener mboundView8androidViewViewOnClickListener;
    private final android.view.View.OnClickListener mboundView9androidViewViewOnClickListener;

    public ItemOnlineMallProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0 through 12: the root, nine bound views and the three id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemOnlineMallProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters, so slots 10, 11 and 12
        // appear interleaved among the bound views rather than at the end.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.torvolia.ketaishangmao.widget.SpannableTextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag of every bound view once it is held in the bindings array; the root
        // receives its own tag from setRootTag below.
        this.imageView23.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.textView114.setTag(null);
        this.textView116.setTag(null);
        this.textView117.setTag(null);
        this.textView119.setTag(null);
        this.textView121.setTag(null);
        this.textView122.setTag(null);
        this.textView123.setTag(null);
        this.textView124.setTag(null);
        setRootTag(root);
        // listeners
        mboundView6androidViewViewOnClickListener = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        // The id given to each listener is what _internalCallbackOnClick switches on: listener 1
        // is attached to textView122, 3 to textView124 and 2 to textView123 in executeBindings.
        mboundView8androidViewViewOnClickListener = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 3);
        mboundView9androidViewViewOnClickListener = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        // Starts with only the full-invalidate bit set, which makes the first executeBindings fill
        // the product views and also attach listeners and styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them: 0x8 alone still matches both masks in
                // executeBindings (0x8 & 0x9 and 0x8 & 0x8 are nonzero), so every binding reruns.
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

    /**
     * Routes a variable by numeric id: 13 goes to setData, 72 to setView and 73 to setViewModel.
     * Any other id returns false so the caller knows it was not taken, and a value of the wrong
     * type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setData((com.greendao.dblib.bean.ProductInfo) variable);
        }
        else if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.productmanage.ProductOnlineMallActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.productmanage.ProductOnlineMallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls inside the 0x9 mask, so the next pass reloads every product-derived view but
     * leaves listeners and styling untouched.
     */
    public void setData(@Nullable com.greendao.dblib.bean.ProductInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches neither mask in executeBindings, so a new activity changes no view; it is
     * read only when an edit or shelf button is clicked.
     */
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.productmanage.ProductOnlineMallActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Like setView, bit 0x4 triggers no view update; the view model is looked up only when the
     * unshelf button is clicked.
     */
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.productmanage.ProductOnlineMallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Returns false because no observable field is tracked; edits inside a ProductInfo show only
     * after setData or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Binding work happens here on the rebind that the setters request, in two batches keyed by
     * the dirty bits copied at the start.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPrice = null;
        com.greendao.dblib.bean.ProductInfo data = mData;
        com.torvolia.ketaishangmao.ui.productmanage.ProductOnlineMallActivity view = mView;
        com.torvolia.ketaishangmao.ui.productmanage.ProductOnlineMallViewModel viewModel = mViewModel;
        java.lang.String dataRtlPriceTextViewResourcesGetStringRByteIdJavaLangStringObjectDataRtlPrice = null;
        java.lang.String dataProdName = null;
        java.lang.String dataSpec = null;
        java.lang.String dataBetweenSales = null;
        java.lang.String dataImageUrl = null;
        java.lang.Double dataStock = null;
        java.lang.String dataStockValueOf = null;
        float dataRtlPrice = 0;
        int javaLangDoublePrimitiveDataStock = 0;
        boolean dataIsOnShelf = false;
        boolean dataIsOnShelfViewVISIBLEViewGONE1 = false;
        android.widget.TextView textView117 = null;

        // Runs when data changed (0x1) or everything was invalidated (0x8); all values are
        // computed into locals before any view is touched.
        if ((dirtyFlags & 0x9L) != 0) {



                // Reads each ProductInfo field once, so the view updates below use a single
                // consistent snapshot of the product.
                if (data != null) {
                    // read data.spec
                    dataSpec = data.getSpec();
                    // read data.rtlPrice
                    dataPrice = data.getRtlPrice();
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                    // read data.stock
                    dataStock = data.getStock();
                    // read data.betweenSales
                    dataBetweenSales = data.getBetweenSales();
                    // read data.prodName
                    dataProdName = data.getProdName();
                    // read data.onShelf
                    dataIsOnShelf = data.isOnShelf();
                }


                // read Float.parseFloat(data.RtlPrice)
                dataRtlPrice = java.lang.Float.parseFloat(dataPrice);
                // read !data.onShelf
                dataIsOnShelfViewVISIBLEViewGONE1 = !dataIsOnShelf;

                // Stock is a Double truncated toward zero by intValue, and null becomes 0: a stock
                // of 12.7 shows as "12" and a missing stock as "0".
                javaLangDoublePrimitiveDataStock = ((dataStock) != null) ? (dataStock).intValue() : 0;
                // read textView117.getResources()
                textView117 = this.textView117;
                // read textView117.getResources().getString(R.string.price_pattern, Float.parseFloat(data.RtlPrice))
                dataRtlPriceTextViewResourcesGetStringRByteIdJavaLangStringObjectDataRtlPrice = textView117.getResources().getString(R.string.price_pattern, dataRtlPrice);
                // read String.valueOf(data.stock)
                dataStockValueOf = java.lang.String.valueOf(javaLangDoublePrimitiveDataStock);
        }
        // batch finished

        if ((dirtyFlags & 0x9L) != 0) {

            // Passes the image URL to AppBindingAdapter.setImageUrl together with the
            // ic_work_group_placeholder drawable, resolved against the view's context.
            AppBindingAdapter.setImageUrl(this.imageView23, dataImageUrl, AppCompatResources.getDrawable(this.imageView23.getContext(), R.drawable.ic_work_group_placeholder), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView114, dataProdName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView116, dataSpec);
            // Shows the retail price string parsed to a float and formatted through
            // R.string.price_pattern; for "19.90" the pattern receives 19.9f.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView117, dataRtlPriceTextViewResourcesGetStringRByteIdJavaLangStringObjectDataRtlPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView119, dataBetweenSales);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView121, dataStockValueOf);
            // textView122 and textView124 get the onShelf flag and textView123 its negation. With
            // onShelf true, edit (listener 1) and unshelf (listener 3) receive true and shelf
            // (listener 2) receives false.
            AppBindingAdapter.setVisible(this.textView122, dataIsOnShelf);
            AppBindingAdapter.setVisible(this.textView123, dataIsOnShelfViewVISIBLEViewGONE1);
            AppBindingAdapter.setVisible(this.textView124, dataIsOnShelf);
        }
        // Listeners and the corner and stroke styling depend on no variable, so only a full
        // invalidate reapplies them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.textView122.setOnClickListener(mboundView6androidViewViewOnClickListener);
            AppBindingAdapter.setCorner(this.textView122, "17.5");
            AppBindingAdapter.setStroke(this.textView122, 1, 0xff999999, 0, 0);
            this.textView123.setOnClickListener(mboundView9androidViewViewOnClickListener);
            AppBindingAdapter.setCorner(this.textView123, "17.5");
            AppBindingAdapter.setStroke(this.textView123, 1, 0xff999999, 0, 0);
            this.textView124.setOnClickListener(mboundView8androidViewViewOnClickListener);
            AppBindingAdapter.setCorner(this.textView124, "17.5");
            AppBindingAdapter.setStroke(this.textView124, 1, 0xff999999, 0, 0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torvolia.ketaishangmao.ui.productmanage.ProductOnlineMallViewModel viewModel = mViewModel;
        // data
        com.greendao.dblib.bean.ProductInfo data = mData;
        // view
        com.torvolia.ketaishangmao.ui.productmanage.ProductOnlineMallActivity view = mView;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // Dispatches on the listener id: 1 starts shelf editing and 2 shelves the product, both
        // through the activity, while 3 unshelves through the view model. Each branch does nothing
        // when its receiver is null, and data is passed as read, possibly null.
        switch(sourceId) {
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.startShelfEdit(data);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.unShelf(data);
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.shelfProduct(data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
