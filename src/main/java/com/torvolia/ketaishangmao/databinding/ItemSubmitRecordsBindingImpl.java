/*
 * Fills three text views of a stock-check record row with the record's create time, customer code
 * and customer name. setData stores the record, sets bit 0x4 and schedules a rebind.
 * executeBindings takes and clears the flags under the lock; when the data bit or the full-refresh
 * bit 0x8 is set, it reads the three getters and writes each text. The view model and activity are
 * stored without setting any bit, since no view reads them here. Four more views are only located
 * by id and exposed for callers to fill.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public class ItemSubmitRecordsBindingImpl extends ItemSubmitRecordsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry no binding tag, so they are found by resource id. Each gets a slot
        // after the four tagged ones, 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_approveFlag, 4);
        sViewsWithIds.put(R.id.tv_reason, 5);
        sViewsWithIds.put(R.id.ll_submitPhoto, 6);
        sViewsWithIds.put(R.id.rv_pic_s, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSubmitRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7. The root and three bound text views are found by tag,
        // and the four id-mapped views fill the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSubmitRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 to 7 are handed over in the base constructor's parameter order, which is not
        // slot order. ll_submitPhoto, slot 6, comes first and tv_approveFlag, slot 4, comes third.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-refresh bit remains. The 0xc mask includes it, so the first pass
            // writes all three texts, passing null while no record is set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects the setter it is paired with here; 13 is also the id that setData
        // announces. An unknown id returns false.
        if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.stock.SubmitRecordsActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.stock.SubmitRecordsViewModel) variable);
        }
        else if (13 == variableId) {
            setData((com.torvolia.ketaishangmao.model.data.StockCheckRecordInfo.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.stock.SubmitRecordsActivity View) {
        // Only stores the reference and sets no dirty bit, so assigning it later never refreshes
        // any view.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.stock.SubmitRecordsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setData(@Nullable com.torvolia.ketaishangmao.model.data.StockCheckRecordInfo.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is the data bit that both checks in executeBindings test.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.model.data.StockCheckRecordInfo.DataBean Data = mData;
        java.lang.String DataCustCode = null;
        java.lang.String DataCreateTime = null;
        java.lang.String DataCustName = null;

        // Example: after setData alone, the flags are 0x4 and 0x4 & 0xc = 0x4, so the record is
        // read. With the flags at 0, nothing is read or written.
        if ((dirtyFlags & 0xcL) != 0) {



                if (Data != null) {
                    // read Data.custCode
                    DataCustCode = Data.getCustCode();
                    // read Data.createTime
                    DataCreateTime = Data.getCreateTime();
                    // read Data.custName
                    DataCustName = Data.getCustName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Slots 1, 2 and 3 receive the create time, customer code and customer name in that
            // order. With a null record, all three receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, DataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, DataCustCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, DataCustName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so field-change callbacks never cause a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
