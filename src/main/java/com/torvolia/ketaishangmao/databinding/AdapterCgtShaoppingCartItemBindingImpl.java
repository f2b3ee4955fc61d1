/*
 * Builds the concrete binding for adapter_cgt_shaopping_cart_item by finding each tagged view
 * once, passing the views to the abstract parent, and keeping one dirty-flag word for rebind
 * scheduling. The public constructor has mapBindings walk the root view and fill an array whose
 * slots come from sViewsWithIds. The private constructor then casts each slot to its field type.
 * The layout declares no variables or observed fields, so a rebind does no view work and only
 * clears the dirty flag.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public class AdapterCgtShaoppingCartItemBindingImpl extends AdapterCgtShaoppingCartItemBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root LinearLayout,
     * which is why numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.priceGroupInfoText, 1);
        sViewsWithIds.put(R.id.priceGroupLineView, 2);
        sViewsWithIds.put(R.id.consItem, 3);
        sViewsWithIds.put(R.id.cb_check, 4);
        sViewsWithIds.put(R.id.check_view, 5);
        sViewsWithIds.put(R.id.pro_img, 6);
        sViewsWithIds.put(R.id.un_cgt_flag, 7);
        sViewsWithIds.put(R.id.pro_name, 8);
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.limit_num, 10);
        sViewsWithIds.put(R.id.textView1, 11);
        sViewsWithIds.put(R.id.tvReqQty, 12);
        sViewsWithIds.put(R.id.textView2, 13);
        sViewsWithIds.put(R.id.tv_stock, 14);
        sViewsWithIds.put(R.id.linearLayout9, 15);
        sViewsWithIds.put(R.id.pro_price, 16);
        sViewsWithIds.put(R.id.tv_rtl_price, 17);
        sViewsWithIds.put(R.id.btn_dg, 18);
        sViewsWithIds.put(R.id.textView3, 19);
        sViewsWithIds.put(R.id.num_edit_text, 20);
    }
    /**
     * Top LinearLayout of the item, read from slot 0; it has no field in the parent class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterCgtShaoppingCartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 21 is the twenty id slots (1 through 20) plus slot 0 for the root, so an
        // id added to sViewsWithIds needs this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AdapterCgtShaoppingCartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds: R.id.btn_dg maps to 18, and bindings[18] is
        // cast to the Button stored as btnDg. A mismatch yields the wrong view or a
        // ClassCastException. The 0 is the observed-field count.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.CheckBox) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (com.torvolia.ketaishangmao.widget.QCNumEditText) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag; setRootTag then records this binding on root so it can later
        // be found from the view, for example by DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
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
        // The layout defines no variables, so nothing is stored and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so a pass only clears the pending state,
            // under the same lock that invalidateAll takes.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but invalidateAll replaces it with 0x1 at the end of
     * construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
