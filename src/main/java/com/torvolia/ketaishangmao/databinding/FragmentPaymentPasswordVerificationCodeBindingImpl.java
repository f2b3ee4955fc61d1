/*
 * Implements the verification-code binding with a bit set of dirty flags. The setters and an
 * observer on the fragment's inputComplete ObservableBoolean set bits under a lock.
 * executeBindings copies and clears those bits, then updates only the affected views: the masked
 * phone text, plus textView136's enabled state, background and corner. On a full rebind it also
 * applies fixed styling and attaches the click listeners. Clicks arrive in
 * _internalCallbackOnClick with source id 1 or 2 and go to whichever fragment is set at click
 * time.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.torvolia.ketaishangmao.R;

public class FragmentPaymentPasswordVerificationCodeBindingImpl extends FragmentPaymentPasswordVerificationCodeBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions take slots after the bound ones. view30
        // takes slot 5 and editText takes slot 6, and these must match the indexes cast in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view30, 5);
        sViewsWithIds.put(R.id.editText, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaymentPasswordVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array. Slot 0 is the root ConstraintLayout, slots 1 to 4 are
        // the views that carry expressions, and slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentPasswordVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, which executeBindings uses for
        // view.inputComplete.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (com.torvolia.ketaishangmao.widget.SpannableTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found the bound views by their tags, so those tags are cleared once the
        // views are captured. The root instead gets the binding itself through setRootTag.
        this.mboundView0.setTag(null);
        this.textView131.setTag(null);
        this.textView133.setTag(null);
        this.textView135.setTag(null);
        this.textView136.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        // Both listeners must exist before invalidateAll, because the first full rebind attaches
        // them to textView135 and textView136.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Every block in executeBindings tests a mask that
                // contains it (0xa, 0xd, 0x8), so invalidateAll refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 47 routes to setPhoneNumber and 72 to setView. Any other id returns false, so the caller
        // learns this layout has no such variable.
        boolean variableSet = true;
        if (47 == variableId) {
            setPhoneNumber((String) variable);
        }
        else if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.paymentpassword.VerificationCodeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0xa, so a new phone number refreshes textView133 and
            // nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.paymentpassword.VerificationCodeFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 belongs to mask 0xd. A new fragment makes the next pass re-read its
            // inputComplete and move the observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the inputComplete observable registered in executeBindings. Returning
                // true makes the base class request a rebind.
                return onChangeViewInputComplete((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewInputComplete(androidx.databinding.ObservableBoolean ViewInputComplete, int fieldId) {
        // ObservableBoolean reports fieldId 0 when its value is set, so each change sets bit 0x1
        // and reaches the 0xd block.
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
            // The bits are copied and zeroed under the lock. A setter that runs during this pass
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phoneNumber = mPhoneNumber;
        com.torvolia.ketaishangmao.ui.paymentpassword.VerificationCodeFragment view = mView;
        java.lang.String maskedPhoneNumber = null;
        java.lang.String textView136Corner = null;
        ObservableBoolean viewInputComplete = null;
        int textView136BackgroundColor = 0;
        boolean isViewInputComplete = false;

        if ((dirtyFlags & 0xaL) != 0) {
                // mask the middle digits: first three + "****" + everything from index 7
                java.lang.String phoneNumberPrefix = null;
                java.lang.String phoneNumberSuffix = null;
                if (phoneNumber != null) {
                    // The number needs at least 7 characters, otherwise substring throws.
                    phoneNumberPrefix = phoneNumber.substring(0, 3);
                    phoneNumberSuffix = phoneNumber.substring(7);
                }
                // Example: "13812345678" splits into "138" and "5678", so textView133 shows
                // "138****5678".
                maskedPhoneNumber = phoneNumberPrefix + "****" + phoneNumberSuffix;
        }
        if ((dirtyFlags & 0xdL) != 0) {
                    // read view.inputComplete
                    if (view != null) {
                        viewInputComplete = view.inputComplete;
                    }
                    // Registration runs even when viewInputComplete is null. Passing null detaches
                    // the observer from any observable a previous fragment supplied.
                    updateRegistration(0, viewInputComplete);
                    // read view.inputComplete.get()
                    if (viewInputComplete != null) {
                        isViewInputComplete = viewInputComplete.get();
                    }
                        if((dirtyFlags & 0xdL) != 0) {
                            if(isViewInputComplete) {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                            }
                        }
                    // When input is complete, the color comes from the UnionPayColorAccent
                    // resource. Otherwise a fixed ARGB int is used.
                    textView136BackgroundColor = (isViewInputComplete) ? (getColorFromResource(textView136,R.color.UnionPayColorAccent)) : (-2302758);
                    textView136Corner = "22";
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind, because these arguments are constants and the two
            // listeners never change.
            AppBindingAdapter.setColorGroup(this.textView131, "7~12:#0FB88D");
            this.textView135.setOnClickListener(mCallback5);
            this.textView136.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.textView133, maskedPhoneNumber);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.textView136, Converters.convertColorToDrawable(textView136BackgroundColor));
            // textView136 stays disabled until inputComplete is true. A disabled view ignores
            // taps, so startSettingNewPassword cannot fire before then.
            this.textView136.setEnabled(isViewInputComplete);
            AppBindingAdapter.setCorner(this.textView136, textView136Corner);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.paymentpassword.VerificationCodeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectnull = false;

                // mView is read once into a local. A setView call on another thread therefore
                // cannot swap it between the null check and the method call.
                viewJavaLangObjectnull = (view) != (null);
                if (viewJavaLangObjectnull) {

                    // Source id 1 is mCallback5, which is attached to textView135.
                    view.requestVerificationCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.paymentpassword.VerificationCodeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectnull = false;

                viewJavaLangObjectnull = (view) != (null);
                if (viewJavaLangObjectnull) {

                    // Source id 2 is mCallback6, which is attached to textView136.
                    view.startSettingNewPassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.inputComplete
        flag 1 (0x2L): phoneNumber
        flag 2 (0x4L): view
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of view.inputComplete.get()
    flag mapping end*/
}
