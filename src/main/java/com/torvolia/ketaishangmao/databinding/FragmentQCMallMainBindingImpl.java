/*
 * Wires the thirty named views of fragment_q_c_mall_main into FragmentQCMallMainBinding. The
 * public constructor runs mapBindings over the tree with a 31-slot array, and the private one
 * casts each slot to the type its base-constructor parameter expects. Slot 0 is the LinearLayout
 * root, which is kept here, untagged and registered as the root. The dirty flag starts fully set,
 * is narrowed to 0x1 by invalidateAll and is cleared by executeBindings. executeBindings has
 * nothing else to do, since no variables or observed fields exist.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaishangmao.R;

/**
 * Binds fragment_q_c_mall_main: the views are found by id.
 */
public class FragmentQCMallMainBindingImpl extends FragmentQCMallMainBinding {

    /**
     * No included layouts take part in the mapping.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 30 in the order the base constructor takes its view parameters.
        // Inserting an id here means shifting every later index and its cast to match.
        sViewsWithIds.put(R.id.auto_swipe_banner, 1);
        sViewsWithIds.put(R.id.cons2ShoppingCar, 2);
        sViewsWithIds.put(R.id.consBigFun, 3);
        sViewsWithIds.put(R.id.cons_title, 4);
        sViewsWithIds.put(R.id.group2Order, 5);
        sViewsWithIds.put(R.id.group2Orders, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.ivBrand, 9);
        sViewsWithIds.put(R.id.iv_func_brand, 10);
        sViewsWithIds.put(R.id.iv_func_cgt, 11);
        sViewsWithIds.put(R.id.iv_func_integral, 12);
        sViewsWithIds.put(R.id.iv_func_qczx, 13);
        sViewsWithIds.put(R.id.iv_shopping_car, 14);
        sViewsWithIds.put(R.id.menuLayout, 15);
        sViewsWithIds.put(R.id.refreshLayout, 16);
        sViewsWithIds.put(R.id.textView, 17);
        sViewsWithIds.put(R.id.textViewTag, 18);
        sViewsWithIds.put(R.id.tv_end_time, 19);
        sViewsWithIds.put(R.id.tv_func_cgt, 20);
        sViewsWithIds.put(R.id.tv_func_integral, 21);
        sViewsWithIds.put(R.id.tv_func_qczx, 22);
        sViewsWithIds.put(R.id.tv_mall_brand, 23);
        sViewsWithIds.put(R.id.tvShoppingCarSize, 24);
        sViewsWithIds.put(R.id.tvShoppingCarSize1, 25);
        sViewsWithIds.put(R.id.tvTime, 26);
        sViewsWithIds.put(R.id.view, 27);
        sViewsWithIds.put(R.id.viewTop, 28);
        sViewsWithIds.put(R.id.webView, 29);
        sViewsWithIds.put(R.id.webViewContainer, 30);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Only bit 0 is ever set after construction. The initial all-ones value lasts until
     * invalidateAll runs at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentQCMallMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root plus the 30 mapped ids; any id the tree lacks leaves that slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FragmentQCMallMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's actual class in the layout, or construction fails with
        // ClassCastException. For example, slot 16 (R.id.refreshLayout) must be a
        // SmartRefreshLayout and slot 27 (R.id.view) a ConstraintLayout, while slot 28
        // (R.id.viewTop) is a plain View.
        super(bindingComponent, root, 0
            , (com.torvolia.ketaishangmao.ui.main.view.AutoSwipeBannerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.view.View) bindings[28]
            , (com.torvolia.ketaishangmao.ui.common.QcjWebView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[30]
            );
        // Slot 0 is the root found by mapBindings and must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag left on the root for mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be fetched from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library's rebind mechanism rather than running it
        // at once.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Marks everything as bound; with no expressions there are no view updates to apply.
            mDirtyFlags = 0;
        }
    }
}
