/*
 * Fills one stock list row from a ScanCountProductInfo: the product image, the name, a labelled
 * barcode, the stock and the scan count. setInfo stores the product, sets dirty bit 0x1 and
 * requests a rebind; executeBindings then rewrites every view together. Because the product is not
 * registered as observable, changes made inside an already-bound object reach the views only after
 * setInfo or invalidateAll is called again. Bit 0x2 stands for invalidate-all, and the constructor
 * sets it so the first pass always runs.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.greendao.dblib.bean.ScanCountProductInfo;

public class ItemScanStockBindingImpl extends ItemScanStockBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All six views carry binding expressions and are reached through their binding tags, so no id
     * lookup table is needed.
     */
    @Nullable private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new info object and bit 0x2 marks invalidate-all; the constructor replaces
     * this all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemScanStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: the root ConstraintLayout in slot 0, then the image view
        // and the four text views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemScanStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is registered for change notifications.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the internal binding tags set during inflation from every bound view.
        this.consItem.setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // Guarantees an initial pass even before any product is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the whole mask; 0x2 falls inside the 0x3 update mask, so every view is
            // refreshed.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 28 is accepted; any other id returns false so the caller knows the value was not
        // applied.
        boolean variableSet = true;
        // 28: info
        if (28 == variableId) {
            setInfo((com.greendao.dblib.bean.ScanCountProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.greendao.dblib.bean.ScanCountProductInfo Info) {
        // No listener is registered on the product, unlike bindings that call updateRegistration,
        // so onFieldChange never fires for it.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the info variable changed; the views are updated
        // later by the rebind.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock so that a concurrent setInfo is picked up
            // by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoProdNameJavaLangObjectNullInfoJavaLa = null;
        java.lang.Double infoStockJavaLangStringInt = null;
        com.greendao.dblib.bean.ScanCountProductInfo info = mInfo;
        java.lang.String infoImageUrl = null;
        java.lang.String infoStockJavaLangString = null;
        java.lang.String infoScanCountJavaLangStringIntA = null;
        int infoScanCount = 0;
        java.lang.String infoBarCodeJavaLangObjectNullInfoJavaLan = null;
        java.lang.String infoBarCode = null;

        // One mask, 0x3, covers both bits, so every pass that runs rewrites all five views at
        // once.
        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null product, every field keeps its default, and the concatenations
                    // below produce "null" for stock, "0" for the scan count and the label
                    // followed by "null" for the barcode.
                    if (info != null) {
                        // read info.prodName
                        infoProdNameJavaLangObjectNullInfoJavaLa = info.getProdName();
                        // read info.stock
                        infoStockJavaLangStringInt = info.getStock();
                        // read info.imageUrl
                        infoImageUrl = info.getImageUrl();
                        // read info.scanCount
                        infoScanCount = info.getScanCount();
                        // read info.barCode
                        infoBarCode = info.getBarCode();
                    }


                // "" + info.stock
                infoStockJavaLangString = "" + infoStockJavaLangStringInt;
                // "" + info.scanCount
                infoScanCountJavaLangStringIntA = "" + infoScanCount;
                // "条码：" + info.barCode
                infoBarCodeJavaLangObjectNullInfoJavaLan = "条码：" + infoBarCode;
        }
        // Example: stock 12.0, scanCount 3 and barCode "123" give the texts "12.0", "3" and the
        // label followed by "123". The image URL and the ic_shop_default drawable, resolved
        // against the image view's context, are passed to AppBindingAdapter.setImageUrl.
        if ((dirtyFlags & 0x3L) != 0) {
            AppBindingAdapter.setImageUrl(this.imageView, infoImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_shop_default), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, infoProdNameJavaLangObjectNullInfoJavaLa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, infoBarCodeJavaLangObjectNullInfoJavaLan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, infoStockJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, infoScanCountJavaLangStringIntA);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
