/*
 * Fills the fields declared by FragmentMainV1Binding from an inflated fragment_main_v1 tree and
 * tracks whether a bind pass is pending. The public constructor asks mapBindings to scan the tree
 * into an array, using sViewsWithIds to decide which slot each view id lands in. The private
 * constructor then casts the slots into the parent's fields and keeps slot 0 as the root.
 * invalidateAll, hasPendingBindings and executeBindings share a single dirty flag, each guarding
 * it with this object's monitor.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public class FragmentMainV1BindingImpl extends FragmentMainV1Binding  {

    /**
     * Null because the layout contains no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, with slots starting at 1 because
        // slot 0 holds the root. For example, R.id.auto_swipe_banner maps to 9, so bindings[9]
        // becomes the autoSwipeBanner field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headLayout, 1);
        sViewsWithIds.put(R.id.titleBarLayout, 2);
        sViewsWithIds.put(R.id.tvVersion, 3);
        sViewsWithIds.put(R.id.quickFunctionText, 4);
        sViewsWithIds.put(R.id.ivScan, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.auto_swipe_banner, 9);
        sViewsWithIds.put(R.id.homeFuncView, 10);
        sViewsWithIds.put(R.id.homeCgtInfoView, 11);
        sViewsWithIds.put(R.id.homeCgtInfoEmpytView, 12);
        sViewsWithIds.put(R.id.cons_shop, 13);
        sViewsWithIds.put(R.id.textView, 14);
        sViewsWithIds.put(R.id.ll_today_summary, 15);
        sViewsWithIds.put(R.id.tv_sale_tag, 16);
        sViewsWithIds.put(R.id.textSale, 17);
        sViewsWithIds.put(R.id.tv_sale, 18);
        sViewsWithIds.put(R.id.tv_order_tag, 19);
        sViewsWithIds.put(R.id.tv_order, 20);
        sViewsWithIds.put(R.id.textOrder, 21);
        sViewsWithIds.put(R.id.tv_benefit_tag, 22);
        sViewsWithIds.put(R.id.textbenefit, 23);
        sViewsWithIds.put(R.id.tv_benefit, 24);
        sViewsWithIds.put(R.id.homeQcSelectionView, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * The array size 26 covers the root in slot 0 plus the mapped slots 1 to 25. Adding a mapped
     * view therefore needs both a new entry above and a larger size here.
     */
    public FragmentMainV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMainV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is tracked. The casts follow the
        // parent's parameter order, not slot order, so bindings[9] comes first and bindings[3]
        // last.
        super(bindingComponent, root, 0
            , (com.torvolia.ketaishangmao.ui.main.view.AutoSwipeBannerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[7]
            , (com.torvolia.ketaishangmao.ui.main.view.HomeCgtInfoEmptyView) bindings[12]
            , (com.torvolia.ketaishangmao.ui.main.view.HomeCgtInfoView) bindings[11]
            , (com.torvolia.ketaishangmao.ui.main.view.HomeFuncView) bindings[10]
            , (com.torvolia.ketaishangmao.ui.main.view.HomeQCSelectionView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the RelativeLayout root. Its tag is cleared once mapBindings has used the tag
        // to find the view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Marks the binding dirty so that the first bind pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit this class uses; the
                // same lock guards the reads in hasPendingBindings and the reset in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which clears the flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because the field starts
            // with every bit set and invalidateAll always leaves it nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; no field in this class holds a layout
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view receives a value, so a bind pass leaves the views as
            // they are.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
