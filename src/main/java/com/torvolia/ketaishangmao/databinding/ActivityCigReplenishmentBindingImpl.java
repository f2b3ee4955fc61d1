package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaishangmao.R;

/**
 * Binds activity_cig_replenishment: the views are found by id and the included layouts by their tags.
 */
public class ActivityCigReplenishmentBindingImpl extends ActivityCigReplenishmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(32);
        sIncludes.setIncludes(0,
            new String[] {"common_cigarette_left_title"},
            new int[] {9},
            new int[] {R.layout.common_cigarette_left_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cgtCataTv, 1);
        sViewsWithIds.put(R.id.cons1, 2);
        sViewsWithIds.put(R.id.consAll, 3);
        sViewsWithIds.put(R.id.consOrderDetails, 4);
        sViewsWithIds.put(R.id.consReplenishment, 5);
        sViewsWithIds.put(R.id.consScreen, 6);
        sViewsWithIds.put(R.id.consSearch, 7);
        sViewsWithIds.put(R.id.consSort, 8);
        sViewsWithIds.put(R.id.constraintLayout12, 10);
        sViewsWithIds.put(R.id.imageView32, 11);
        sViewsWithIds.put(R.id.imgAll, 12);
        sViewsWithIds.put(R.id.imgDown, 13);
        sViewsWithIds.put(R.id.imgScreen, 14);
        sViewsWithIds.put(R.id.imgUp, 15);
        sViewsWithIds.put(R.id.rvCig, 16);
        sViewsWithIds.put(R.id.submitTv, 17);
        sViewsWithIds.put(R.id.sumPriceTv, 18);
        sViewsWithIds.put(R.id.textView160, 19);
        sViewsWithIds.put(R.id.textView162, 20);
        sViewsWithIds.put(R.id.textView163, 21);
        sViewsWithIds.put(R.id.textView165, 22);
        sViewsWithIds.put(R.id.textView166, 23);
        sViewsWithIds.put(R.id.textView45, 24);
        sViewsWithIds.put(R.id.tvAll, 25);
        sViewsWithIds.put(R.id.tvCoQtyLmt, 26);
        sViewsWithIds.put(R.id.tvMax, 27);
        sViewsWithIds.put(R.id.tvNoData, 28);
        sViewsWithIds.put(R.id.tvPriceSort, 29);
        sViewsWithIds.put(R.id.tvReplenishment, 30);
        sViewsWithIds.put(R.id.tvScreen, 31);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCigReplenishmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActivityCigReplenishmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.torvolia.ketaishangmao.databinding.CommonCigaretteLeftTitleBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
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
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.consTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        consTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(consTitle);
    }
}
