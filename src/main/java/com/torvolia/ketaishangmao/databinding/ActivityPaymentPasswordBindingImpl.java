/*
 * Connects the close action of the payment-password title bar to the activity through a callback
 * OnClickListener. The listener is built once in the constructor and handed to the title bar
 * during a full refresh. On a click it routes back into _internalCallbackOnClick, which reads
 * mView at that moment. The title bar is a contained binding, so invalidation, pending checks, the
 * lifecycle owner and execution are forwarded to it.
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
 * Binds activity_payment_password: the views are found by id and the included layouts by their tags.
 */
public class ActivityPaymentPasswordBindingImpl extends ActivityPaymentPasswordBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the skip view and 2 the included title bar.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"partial_secondary_title_bar"},
            new int[] {2},
            new int[] {R.layout.partial_secondary_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skip, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks a new view and bit 0x2 a full refresh. All bits stay set until the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPaymentPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityPaymentPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Id 1 comes back as sourceId on a click; this is the only callback in the layout.
        mCallback1 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-refresh bit, because the listener never depends on which activity
            // is set.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.view == variableId) {
            setView((com.torvolia.ketaishangmao.ui.paymentpassword.PaymentPasswordActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.paymentpassword.PaymentPasswordActivity view) {
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so change notifications never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the title bar's close button closes the screen (onClose="@{() -> view.finish()}")
        if ((dirtyFlags & 0x2L) != 0) {
            // setView sets only 0x1 and skips this step. The listener needs no rebinding because
            // it looks up mView when clicked.
            this.titleBar.setOnClose(mCallback1);
        }
        executeBindingsOn(titleBar);
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the field at click time. sourceId is ignored because callback 1 is the only one.
        com.torvolia.ketaishangmao.ui.paymentpassword.PaymentPasswordActivity view = mView;
        // A click before setView, or after setView(null), does nothing.
        if (view != null) {
            view.finish();
        }
    }
}
