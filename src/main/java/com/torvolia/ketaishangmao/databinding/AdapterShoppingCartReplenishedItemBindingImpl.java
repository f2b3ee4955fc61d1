/*
 * Builds the concrete binding for adapter_shopping_cart_replenished_item: it finds each tagged
 * view once, hands the views to the abstract parent, and tracks pending rebinds in one flag word.
 * mapBindings walks the root and fills an array laid out by sViewsWithIds, and the private
 * constructor casts each slot to its field type. No variables or observed fields exist, so
 * executeBindings touches no views, and rebind scheduling only sets and clears the flag.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public class AdapterShoppingCartReplenishedItemBindingImpl extends AdapterShoppingCartReplenishedItemBinding {

    /**
     * No included layouts, so no nested bindings are created during mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array; slot 0 is taken by the root LinearLayout,
     * so ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.priceGroupInfoText, 1);
        sViewsWithIds.put(R.id.consItem, 2);
        sViewsWithIds.put(R.id.cb_check, 3);
        sViewsWithIds.put(R.id.check_view, 4);
        sViewsWithIds.put(R.id.pro_img, 5);
        sViewsWithIds.put(R.id.un_cgt_flag, 6);
        sViewsWithIds.put(R.id.pro_name, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.limit_num, 9);
        sViewsWithIds.put(R.id.textView1, 10);
        sViewsWithIds.put(R.id.tvReqQty, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.tv_stock, 13);
        sViewsWithIds.put(R.id.linearLayout9, 14);
        sViewsWithIds.put(R.id.pro_price, 15);
        sViewsWithIds.put(R.id.tv_rtl_price, 16);
        sViewsWithIds.put(R.id.btn_dg, 17);
        sViewsWithIds.put(R.id.textView3, 18);
        sViewsWithIds.put(R.id.num_edit_text, 19);
        sViewsWithIds.put(R.id.cons, 20);
        sViewsWithIds.put(R.id.tvReplenished, 21);
        sViewsWithIds.put(R.id.tvClear, 22);
    }
    /**
     * Top LinearLayout of the item, taken from slot 0; the parent class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterShoppingCartReplenishedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots are needed: ids occupy 1 through 22 and slot 0 is the root, so a new id in
        // sViewsWithIds requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AdapterShoppingCartReplenishedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds; for example, R.id.tvClear maps to 22, and bindings[22]
        // becomes tvClear. Both cons (20) and consItem (2) are ConstraintLayouts, so exchanging
        // their indices would compile and run but bind the wrong views. The 0 is the
        // observed-field count.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.CheckBox) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.torvolia.ketaishangmao.widget.QCNumEditText) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag; setRootTag then attaches this binding to root so later
        // lookups from the view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending pass, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding dirty; any nonzero value counts as pending.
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
        // Since the layout declares no variables, the value is discarded and any id reports
        // success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observed fields, so no field change can request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass just resets the flag under the lock that
            // invalidateAll also takes.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced by 0x1 when invalidateAll runs at the end of
     * construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
