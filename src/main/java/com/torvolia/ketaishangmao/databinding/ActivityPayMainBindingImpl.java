/*
 * Wires the pay-main layout to its screen and view model with a dirty-bit scheme. Setters and
 * LiveData changes set bits in mDirtyFlags and request a rebind; executeBindings later takes the
 * bits under a lock and refreshes only the affected views. Two LiveData lists from the view model
 * feed two RecyclerViews through AppBindingAdapter.bindRecyclerView, each with an item layout and
 * an item binding taken from the activity. The included title is registered as a child binding, so
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaishangmao.BR;
import com.torvolia.ketaishangmao.R;

/**
 * Binds activity_pay_main: the views are found by id and the included layouts by their tags.
 */
public class ActivityPayMainBindingImpl extends ActivityPayMainBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root, 1 the included title, 2 and 3 the views mapped by id,
        // and 4 the remaining bound RecyclerView.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"common_left_title"},
            new int[] {1},
            new int[] {R.layout.common_left_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewOther, 2);
        sViewsWithIds.put(R.id.tv_amt, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /** the bound cards (tag binding_4) */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows this to the full-refresh
     * bit 0x4 before the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPayMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPayMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 viewModel.bankInfo, 1 viewModel.otherPayInfo.
        super(bindingComponent, root, 2
            , (com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the view keeps no
        // binding marker.
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.consTitle);
        setRootTag(root);
        // Queues the first binding pass; without it the lists and the title stay unset until a
        // variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. The bit 0x4 alone falls inside both list masks (0xf and
            // 0x17) and the title check, so one full refresh rebinds every view.
            mDirtyFlags = 0x4L;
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
        // Dispatches on BR ids. It returns false for any id this layout does not declare, so a
        // caller can tell that the variable was ignored.
        if (BR.view == variableId) {
            setView((com.torvolia.ketaishangmao.ui.cgtneworder.pay.PayMainActivity) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.cgtneworder.pay.PayViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.cgtneworder.pay.PayMainActivity view) {
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        // Only schedules work. Several setter calls made before the next pass collapse into one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.cgtneworder.pay.PayViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dirty bits: 0x1 view, 0x2 viewModel, 0x4 full refresh, 0x8 bankInfo, 0x10 otherPayInfo.
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                mDirtyFlags |= localFieldId == 0 ? 0x8L : 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear the flags under the lock. A change that arrives during binding then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.ui.cgtneworder.pay.PayMainActivity view = mView;
        com.torvolia.ketaishangmao.ui.cgtneworder.pay.PayViewModel viewModel = mViewModel;
        // 0xf covers the view, the viewModel, a full refresh and bankInfo changes. For example,
        // setView sets 0x1, and both lists rebind because each takes its item binding from the
        // activity.
        if ((dirtyFlags & 0xfL) != 0) {
            com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.bean.BankInfo>> bankInfo = viewModel == null ? null : viewModel.getBankInfo();
            // Moves observation slot 0 to the current LiveData. Replacing the view model therefore
            // re-points the observer, and a null view model drops it.
            updateLiveDataRegistration(0, bankInfo);
            // A null activity passes a null item binding, and a null LiveData passes null items,
            // to the adapter.
            AppBindingAdapter.bindRecyclerView(this.mboundView4, R.layout.item_pay_bank_info,
                    view == null ? null : view.itemBinding, bankInfo == null ? null : bankInfo.getValue());
        }
        if ((dirtyFlags & 0x17L) != 0) {
            com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaishangmao.model.bean.OtherPayInfo>> otherPayInfo = viewModel == null ? null : viewModel.getOtherPayInfo();
            updateLiveDataRegistration(1, otherPayInfo);
            AppBindingAdapter.bindRecyclerView(this.recyclerViewOther, R.layout.item_other_pay_info,
                    view == null ? null : view.itemOtherBinding, otherPayInfo == null ? null : otherPayInfo.getValue());
        }
        // The title text is constant, so it is set only on a full refresh and not on variable
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.consTitle.setTitle("选择支付方式");
        }
        // Lets the included title apply its own pending bindings in the same pass.
        executeBindingsOn(consTitle);
    }
}
