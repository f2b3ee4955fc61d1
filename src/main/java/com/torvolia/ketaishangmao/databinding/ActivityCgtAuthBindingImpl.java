/*
 * Supplies the concrete binding for the authorization screen. mapBindings fills an 11-slot array
 * from the layout, and the constructor casts the slots into fields, creates two click callbacks
 * and invalidates everything. executeBindings installs the listeners, passes the OnViewClick to
 * the title bar, and ties the auth button's background and enabled state to the agreement
 * checkbox. The checkbox reports back through an InverseBindingListener that sets a dirty bit and
 * requests a rebind, so each toggle reads isChecked again and restyles the button. Clicks on
 * either text view go through _internalCallbackOnClick to the same OnViewClick.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.BR;
import com.torvolia.ketaishangmao.R;

public class ActivityCgtAuthBindingImpl extends ActivityCgtAuthBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots; the root (slot 0) holds a common_v2_title_bar include whose binding goes in
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_v2_title_bar"},
            new int[] {3},
            new int[] {com.torvolia.ketaishangmao.R.layout.common_v2_title_bar});
        // Slots 1 and 2 are not listed here; the constructor casts them as tvAuth and tvAgreement
        // and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_account, 4);
        sViewsWithIds.put(R.id.et_pwd, 5);
        sViewsWithIds.put(R.id.iv_pwd_cansee, 6);
        sViewsWithIds.put(R.id.tv_1, 7);
        sViewsWithIds.put(R.id.tv_2, 8);
        sViewsWithIds.put(R.id.shop_lv, 9);
        sViewsWithIds.put(R.id.cb_agreement, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback carries a source id, 2 for this one and 1 for mCallback136, which
     * _internalCallbackOnClick receives to tell the two views apart.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback137;
    @NonNull
    private final android.view.View.OnClickListener mCallback136;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbAgreementandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // cbAgreement.checked changed: rebind the views that depend on it
            synchronized(ActivityCgtAuthBindingImpl.this) {
                // Setting 0x10 alone is enough, because executeBindings tests 0x30: a toggle
                // updates the button's background and enabled state but does not repeat the
                // listener wiring kept under 0x20.
                mDirtyFlags |= 0x10L;
            }
            ActivityCgtAuthBindingImpl.this.requestRebind();
        }
    };

    public ActivityCgtAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCgtAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is titleBar.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (com.torvolia.ketaishangmao.widget.ScrollListView) bindings[9]
            , (com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        this.tvAgreement.setTag(null);
        // Clears the tags on the two bound text views so they hold no value once mapping is done.
        this.tvAuth.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        mCallback136 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks exist, because the first executeBindings attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 stands for everything: each test in executeBindings (0x30, 0x20, 0x22)
                // includes 0x20, so a full invalidation runs every step.
                mDirtyFlags = 0x20L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 46 onViewClick, 72 view, 73 viewModel
        if (46 == variableId) {
            setOnViewClick((com.torvolia.ketaishangmao.util.listener.OnViewClick) variable);
        }
        else if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.goodsorder.CgtAuthActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.goodsorder.CgtAuthViewModel) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnViewClick(@Nullable com.torvolia.ketaishangmao.util.listener.OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            // Bit 0x2 makes the 0x22 test true, so the next pass gives the new listener to
            // titleBar; notifyPropertyChanged(46) tells any observers of this binding about the
            // change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.goodsorder.CgtAuthActivity View) {
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.goodsorder.CgtAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is titleBar, registered through setContainedBinding in the
                // constructor.
                return onChangeTitleBar((com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change marks 0x1; other field ids return false, meaning not handled.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock so a toggle during this pass sets fresh bits for the
            // next one.
            mDirtyFlags = 0;
        }
        boolean cbAgreementChecked = false;
        android.graphics.drawable.Drawable tvAuthBackground = null;
        // The listener is read once into a local so every use in this pass sees the same value.
        com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick = mOnViewClick;

        if ((dirtyFlags & 0x30L) != 0) {
            // read cbAgreement.checked
            cbAgreementChecked = cbAgreement.isChecked();
            if((dirtyFlags & 0x30L) != 0) {
                if(cbAgreementChecked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // AppCompatResources resolves the drawable through the view's own context, so the
            // theme in effect for that view applies.
            tvAuthBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvAuth.getContext(), (cbAgreementChecked) ? R.drawable.log_reg_gradient_cor_60 : R.drawable.log_reg_gradient_cor_60_disabled);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only under 0x20, so the inverse listener and click listeners are attached on a
            // full invalidation, not again on every toggle; no plain OnCheckedChangeListener is
            // set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgreement, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAgreementandroidCheckedAttrChanged);
            this.tvAgreement.setOnClickListener(mCallback137);
            this.tvAuth.setOnClickListener(mCallback136);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // 0x22 is true on a full invalidation or after setOnViewClick, so the title bar always
            // gets the current listener, null included.
            this.titleBar.setOnViewClick(onViewClick);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAuth, tvAuthBackground);
            // A disabled view does not deliver clicks, so tvAuth's callback fires only while the
            // agreement box is checked.
            this.tvAuth.setEnabled(cbAgreementChecked);
        }
        // Runs the title bar's pending work now, so the listener just passed takes effect in this
        // pass.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // source 1: tvAuth, source 2: tvAgreement
        if (sourceId == 1 || sourceId == 2) {
            // The field is read when the click happens, so it uses the latest listener; if none is
            // set, the click is ignored.
            com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick = mOnViewClick;
            if (onViewClick != null) {
                // Both sources get the clicked view, so one OnViewClick can tell tvAuth from
                // tvAgreement by the view.
                onViewClick.onNoDoubleClick(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): onViewClick
        flag 4 (0x10L): cbAgreement.checked
        flag 5 (0x20L): null
        flag 6 (0x40L): cbAgreement.checked ? @drawable/log_reg_gradient_cor_60 : @drawable/log_reg_gradient_cor_60_disabled
        flag 7 (0x80L): cbAgreement.checked ? @drawable/log_reg_gradient_cor_60 : @drawable/log_reg_gradient_cor_60_disabled
    flag mapping end*/
}
