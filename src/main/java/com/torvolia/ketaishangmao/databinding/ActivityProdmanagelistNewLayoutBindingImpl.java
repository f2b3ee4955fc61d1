/*
 * Binds the product management list layout, which has no variables or observed data; it maps 25
 * views and applies fixed corner settings. The constructor collects the views and clears their
 * tags, then invalidateAll sets the single dirty bit. The first executeBindings pass calls
 * setCorner on three time texts and three views. Later passes find the bit cleared and do nothing
 * until invalidateAll runs again.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;
import com.torvolia.ketaishangmao.widget.SpannableTextView;

public class ActivityProdmanagelistNewLayoutBindingImpl extends ActivityProdmanagelistNewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Slots 7 to 24 are found by id, while slots 1 to 6 hold
        // the six views that receive corner settings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_no_data, 7);
        sViewsWithIds.put(R.id.imageView16, 8);
        sViewsWithIds.put(R.id.textView112, 9);
        sViewsWithIds.put(R.id.imageView18, 10);
        sViewsWithIds.put(R.id.tvNegative, 11);
        sViewsWithIds.put(R.id.imageView17, 12);
        sViewsWithIds.put(R.id.imageView19, 13);
        sViewsWithIds.put(R.id.tv_delete, 14);
        sViewsWithIds.put(R.id.textView2, 15);
        sViewsWithIds.put(R.id.prodmana_hsv_datacount, 16);
        sViewsWithIds.put(R.id.textView125, 17);
        sViewsWithIds.put(R.id.prodmana_tv_prodsales, 18);
        sViewsWithIds.put(R.id.textView126, 19);
        sViewsWithIds.put(R.id.prodmana_tv_prodsalesprice, 20);
        sViewsWithIds.put(R.id.textView127, 21);
        sViewsWithIds.put(R.id.prodmana_tv_prodstock, 22);
        sViewsWithIds.put(R.id.rv_sort_list, 23);
        sViewsWithIds.put(R.id.prodmanage_lv_item, 24);
    }

    /**
     * Only bit 0x1 is used, meaning the corner values must be applied; the constructor's
     * invalidateAll replaces the initial -1 with 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityProdmanagelistNewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 slots are the root plus 24 child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityProdmanagelistNewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are needed, since this layout binds no LiveData or observable
        // fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (ImageView) bindings[12]
                , (ImageView) bindings[10]
                , (ImageView) bindings[13]
                , (ConstraintLayout) bindings[16]
                , (SpannableTextView) bindings[18]
                , (SpannableTextView) bindings[20]
                , (SpannableTextView) bindings[22]
                , (PinnedSectionListView) bindings[24]
                , (RecyclerView) bindings[23]
                , (TextView) bindings[9]
                , (TextView) bindings[17]
                , (TextView) bindings[19]
                , (TextView) bindings[21]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[2]
                , (CheckBox) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (View) bindings[7]
                , (View) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
        );
        // Slot 0 is the root LinearLayout, kept privately because no public field exposes it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvSearchByTime.setTag(null);
        this.tvStartTime.setTag(null);
        this.view1.setTag(null);
        this.view2.setTag(null);
        this.view3.setTag(null);
        // The root is tagged so the binding can later be found from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are set rather than OR-ed, because 0x1 is the only flag this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag is checked, since the layout includes no other
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id, so no variable id is reported as unknown.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered for observation, so no field change can lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a second pass without another
            // invalidateAll applies nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Corner strings are passed unchanged to AppBindingAdapter.setCorner: the three time
            // texts share one value and the three views share another.
            AppBindingAdapter.setCorner(this.tvEndTime, "12.5");
            AppBindingAdapter.setCorner(this.tvSearchByTime, "12.5");
            AppBindingAdapter.setCorner(this.tvStartTime, "12.5");
            AppBindingAdapter.setCorner(this.view1, "8");
            AppBindingAdapter.setCorner(this.view2, "8");
            AppBindingAdapter.setCorner(this.view3, "8");
        }
    }
}
