/*
 * Keeps the payment-password confirm button in step with the fragment's inputComplete
 * ObservableBoolean. When input is complete the button is enabled and colored; otherwise it is
 * disabled and gray. setView and the observable's change callback set dirty bits: 0x2 for the
 * view, 0x1 for inputComplete and 0x4 for a full invalidate. executeBindings takes a snapshot of
 * these bits, re-registers the observable in slot 0 and applies background, enabled state and
 * corner together.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

public class FragmentPaymentPasswordInputBindingImpl extends FragmentPaymentPasswordInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subTitle, 2);
        sViewsWithIds.put(R.id.inputView, 3);
        // subTitle, inputView and tipView are found by id and stored in slots 2, 3 and 4;
        // confirmButton is at slot 1 because it carries a binding expression.
        sViewsWithIds.put(R.id.tipView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaymentPasswordInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentPasswordInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, which holds the fragment's inputComplete.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.torvolia.ketaishangmao.ui.paymentpassword.PasswordInputView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside mask 0x7, so a full invalidate recomputes the button's whole
                // state.
                mDirtyFlags = 0x4L;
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
        // Only id 72 is accepted; any other id returns false.
        if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.paymentpassword.PasswordInputFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.torvolia.ketaishangmao.ui.paymentpassword.PasswordInputFragment View) {
        this.mView = View;
        synchronized(this) {
            // A new fragment means a new inputComplete observable, so bit 0x2 forces
            // executeBindings to register it again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, holding inputComplete.
                return onChangeViewInputComplete((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewInputComplete(androidx.databinding.ObservableBoolean ViewInputComplete, int fieldId) {
        // fieldId 0 means the boolean changed; bit 0x1 makes the next pass read it again.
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
        synchronized(this) {
            // Snapshot and clear under one lock, so changes made during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewInputCompleteCorner = null;
        boolean viewInputCompleteGet = false;
        com.torvolia.ketaishangmao.ui.paymentpassword.PasswordInputFragment view = mView;
        androidx.databinding.ObservableBoolean viewInputComplete = null;
        int viewInputCompleteConfirmButtonColorUnionPayColorAccentConfirmButtonColor2302758 = 0;

        // Mask 0x7 covers all three input bits, so any change recomputes color, enabled state and
        // corner together.
        if ((dirtyFlags & 0x7L) != 0) {

                if (view != null) {
                    // read view.inputComplete
                    viewInputComplete = view.inputComplete;
                }
                // Moves slot 0 to the current fragment's observable; with a null fragment the slot
                // is cleared and the input counts as incomplete.
                updateRegistration(0, viewInputComplete);

                if (viewInputComplete != null) {
                    // read viewInputComplete.get()
                    viewInputCompleteGet = viewInputComplete.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewInputCompleteGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewInputCompleteGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {

                    // read view.inputComplete ? UnionPayColorAccent : light gray
                    viewInputCompleteConfirmButtonColorUnionPayColorAccentConfirmButtonColor2302758 = ((viewInputCompleteGet) ? (getColorFromResource(confirmButton, R.color.UnionPayColorAccent)) : (0xffdcdcda));

                    // The corner value is the same in both states; only color and enabled state
                    // depend on inputComplete.
                    viewInputCompleteCorner = "22";
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // convertColorToDrawable wraps the chosen color int in a drawable so it can be set as
            // the button background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.confirmButton, androidx.databinding.adapters.Converters.convertColorToDrawable(viewInputCompleteConfirmButtonColorUnionPayColorAccentConfirmButtonColor2302758));
            // While input is incomplete, or no fragment is set, the button is disabled, which
            // matches its gray background.
            this.confirmButton.setEnabled(viewInputCompleteGet);
            com.torvolia.ketaishangmao.databinding.AppBindingAdapter.setCorner(this.confirmButton, viewInputCompleteCorner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
