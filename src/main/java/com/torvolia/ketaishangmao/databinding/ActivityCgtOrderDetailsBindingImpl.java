/*
 * Concrete binding for the order-details layout. It finds all views once at construction, records
 * what changed in a bit mask, and writes order values into text views when a rebind runs.
 * Construction maps the hierarchy into a 35-slot array and passes the slots to the parent
 * constructor. It then clears the tags on the root and the six bound text views and calls
 * invalidateAll so the first pass fills everything. setInfo, and changes reported by the included
 * title binding, set bits in mDirtyFlags under a lock. executeBindings takes and clears that mask
 * under the same lock, updates only the views whose bits are set, and then rebinds the title.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvolia.ketaishangmao.R;

public class ActivityCgtOrderDetailsBindingImpl extends ActivityCgtOrderDetailsBinding {

    /**
     * Slot 0, the root, holds the title layout include, which is stored in slot 7. The size of 35
     * must equal the count given to mapBindings, and every slot index used below must stay under
     * it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_center_title"},
            new int[] {7},
            new int[] {R.layout.common_left_center_title});
        // Maps view ids to slots 8 through 34. Slots 1 to 6 are found by their binding tags
        // instead, which is why only those views and the root have their tags cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel_order, 8);
        sViewsWithIds.put(R.id.cons_content, 9);
        sViewsWithIds.put(R.id.constraintLayout9, 10);
        sViewsWithIds.put(R.id.textView159, 11);
        sViewsWithIds.put(R.id.view41, 12);
        sViewsWithIds.put(R.id.tv_num, 13);
        sViewsWithIds.put(R.id.tv_orderNumCopy, 14);
        sViewsWithIds.put(R.id.order_num_tv, 15);
        sViewsWithIds.put(R.id.textView, 16);
        sViewsWithIds.put(R.id.textView168, 17);
        sViewsWithIds.put(R.id.tv_order_date, 18);
        sViewsWithIds.put(R.id.textView173, 19);
        sViewsWithIds.put(R.id.tv_state, 20);
        sViewsWithIds.put(R.id.textView175, 21);
        sViewsWithIds.put(R.id.textView15, 22);
        sViewsWithIds.put(R.id.view16, 23);
        sViewsWithIds.put(R.id.rv_orderDetails, 24);
        sViewsWithIds.put(R.id.textView17, 25);
        sViewsWithIds.put(R.id.textView20, 26);
        sViewsWithIds.put(R.id.textView21, 27);
        sViewsWithIds.put(R.id.constraintLayout10, 28);
        sViewsWithIds.put(R.id.textView177, 29);
        sViewsWithIds.put(R.id.textView178, 30);
        sViewsWithIds.put(R.id.group_bottom_amt, 31);
        sViewsWithIds.put(R.id.tv_sec, 32);
        sViewsWithIds.put(R.id.tv_fir, 33);
        sViewsWithIds.put(R.id.tv_operate, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCgtOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityCgtOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed child, the title binding, which
        // onFieldChange sees as local field 0. Slot order must match the parent constructor's
        // parameter order, or a cast fails or the wrong view lands in a field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[12]
            );
        // Makes the title binding a child, so its pending changes count toward this binding's and
        // it is rebound from here.
        setContainedBinding(this.consTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag that mapBindings read to find each bound view is cleared, which leaves setTag
        // free on these views.
        this.mboundView0.setTag(null);
        this.orderSumTv.setTag(null);
        this.orderSumTv1.setTag(null);
        this.tvAmt.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvTotal.setTag(null);
        this.tvTotalNum.setTag(null);
        // Stores this binding on the root, so a later lookup or bind on the same view returns this
        // instance.
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call replaces it with 0x4, so the first
        // pass still sets both the title and all six order texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone matches both the 0x4 title check and the 0x6
                // text check, so a full refresh redoes everything.
                mDirtyFlags = 0x4L;
        }
        consTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any bit is set here or the title binding has unapplied changes
        // of its own.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted, and it is routed through setInfo. Any other id returns
        // false and stores nothing. A value of another type fails the cast with
        // ClassCastException.
        if (28 == variableId) {
            setInfo((com.torvolia.ketaishangmao.model.bean.QCCgtOrderDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.torvolia.ketaishangmao.model.bean.QCCgtOrderDetails Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 matches the 0x6 check but not the 0x4 check, so a new order refreshes the
            // six texts and leaves the title alone.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with the same id 28 that setVariable accepts, before the
        // rebind has run.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included title binding, so it observes with the same
        // lifecycle.
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding registered in the constructor; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleBinding ConsTitle, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which requests a rebind. No check in
        // executeBindings tests 0x1; the pass it triggers re-runs the title binding's own
        // bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step. A setInfo that arrives during the rebind
        // then leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.model.bean.QCCgtOrderDetails info = mInfo;
        java.lang.String infoCategoryQty = null;
        java.lang.String infoOrdQtySum = null;
        java.lang.String infoOrderNo = null;
        java.lang.String infoOrdAmtSum = null;
        java.lang.String infoCategoryQtyString = null;
        java.lang.String infoOrdQtySumString = null;
        java.lang.String infoOrdAmtSumString = null;
        java.lang.String stringInfoOrdAmtSum = null;

        // 0x6 matches either a new order (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // When info is null the four values stay null. The Java concatenations below then
                // give the word null before each suffix (and "￥null" for the amount), while
                // tvOrderNo gets null.
                if (info != null) {
                    // read info.categoryQty
                    infoCategoryQty = info.getCategoryQty();
                    // read info.ordQtySum
                    infoOrdQtySum = info.getOrdQtySum();
                    // read info.orderNo
                    infoOrderNo = info.getOrderNo();
                    // read info.ordAmtSum
                    infoOrdAmtSum = info.getOrdAmtSum();
                }

                // read (info.categoryQty) + ("品规")
                infoCategoryQtyString = (infoCategoryQty) + ("品规");
                // read (info.ordQtySum) + ("条")
                infoOrdQtySumString = (infoOrdQtySum) + ("条");
                // read ("") + (info.ordAmtSum)
                infoOrdAmtSumString = ("") + (infoOrdAmtSum);
                // read ("￥") + (info.ordAmtSum)
                stringInfoOrdAmtSum = ("￥") + (infoOrdAmtSum);
        }

        // Only a full invalidation sets the title text; setInfo alone does not touch it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.consTitle.setTitle("我的订单");
        }
        // Example: with ordAmtSum "128.00", orderSumTv and tvAmt show "￥128.00" and orderSumTv1
        // shows "128.00". With categoryQty "3", tvTotal shows 3 followed by the fixed category
        // suffix.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSumTv, stringInfoOrdAmtSum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSumTv1, infoOrdAmtSumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmt, stringInfoOrdAmtSum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, infoOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, infoCategoryQtyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalNum, infoOrdQtySumString);
        }
        // Runs the title binding's pending bindings on every pass, after this binding's own views,
        // whether or not 0x1 was set.
        executeBindingsOn(consTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consTitle
        flag 1 (0x2L): info
        flag 2 (0x4L): null
    flag mapping end*/
}
