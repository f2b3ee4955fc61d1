/*
 * Concrete binding for the profit-and-loss layout. The public constructor maps the inflated tree
 * into a nine-slot array, hands the typed views to the base class, creates three click wrappers
 * and calls invalidateAll. Setters store a variable, OR a bit into mDirtyFlags under the instance
 * lock and request a rebind; executeBindings later takes and clears those bits and pushes only
 * what they select into the views and the included title bar. Clicks come back through
 * _internalCallbackOnClick, which reads the current activity at click time, so a later setView
 * changes what a click reaches without rewiring any listener.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.generated.callback.OnClickListener;

public class ActivityProfitAndLossBindingImpl extends ActivityProfitAndLossBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has nine slots. Slot 1, the LinearLayout, hosts the included
        // partial_secondary_title_bar, and that layout's binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
                new String[]{"partial_secondary_title_bar"},
                new int[]{5},
                new int[]{R.layout.partial_secondary_title_bar});
        // Views that have ids but no binding expressions get fixed slots 6 to 8, which the private
        // constructor casts into the public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_custCode_delete, 6);
        sViewsWithIds.put(R.id.et_breakdownNum, 7);
        sViewsWithIds.put(R.id.et_breakdownReason, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView4 is the text that receives click wrapper 3, which routes to prodBreakdown.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private ActivityProfitAndLossBindingImpl.RunnableImpl mViewPickImagesJavaLangRunnable;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProfitAndLossBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the array of views and included bindings
        // that the private constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityProfitAndLossBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields. Slot 0 is the included title bar,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[8]
                , (com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) bindings[5]
        );
        // The layout puts marker tags on views so they can be mapped; once a view is held in a
        // field, its tag is cleared.
        this.imagePreviewView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        this.tvProdName.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.view1);
        setRootTag(root);
        // listeners
        mCallback39 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit. The other bits are 0x1 for a title-bar change, 0x2 for
            // the title and 0x4 for the activity. Every mask tested in executeBindings (0x10, 0x14
            // and 0x12) contains 0x10, so a full refresh reruns every block.
            mDirtyFlags = 0x10L;
        }
        view1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit set here, or pending work in the included bar, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (view1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each variable id routes to its setter. An unmatched id returns false, so the caller can
        // tell this layout has no such variable.
        if (63 == variableId) {
            setTitle((String) variable);
        } else if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.profitandloss.ProfitAndLossActivity) variable);
        } else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.profitandloss.ProfitAndLossViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Example: flags go from 0 to 0x2. In executeBindings, 0x2 & 0x12 is nonzero, so the
            // bar gets the title; 0x2 & 0x14 is zero, so the pick listener is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.profitandloss.ProfitAndLossActivity View) {
        this.mView = View;
        synchronized (this) {
            // Bit 0x4 reruns only the block that installs the image-pick listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.profitandloss.ProfitAndLossViewModel ViewModel) {
        // This setter only stores the field. It sets no bit and requests no rebind, and
        // executeBindings reads no view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included bar's observers follow the same lifecycle.
        view1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView1((com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeView1(com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding object, int fieldId) {
        // Field id 0 is treated as a change to the included binding and sets bit 0x1. No mask in
        // executeBindings tests that bit, but it still makes hasPendingBindings true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock, so a setter called during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so every block below sees the same values.
        java.lang.String title = mTitle;
        com.torvolia.ketaishangmao.ui.profitandloss.ProfitAndLossActivity view = mView;

        if ((dirtyFlags & 0x10L) != 0) {
            // This one-time setup runs on a full refresh: it caps the picker at 3 images, sets the
            // prompt text and installs the click wrappers.
            this.imagePreviewView.setMaxCount(3);
            this.imagePreviewView.setPromptText(this.imagePreviewView.getResources().getString(R.string.stock_upload_image));
            this.mboundView4.setOnClickListener(mCallback41);
            this.tvProdName.setOnClickListener(mCallback40);
            this.view1.setOnClose(mCallback39);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // One RunnableImpl is reused and pointed at the current activity. When the activity is
            // null, the listener becomes null instead.
            this.imagePreviewView.setOnPickListener(((view != null) ? (mViewPickImagesJavaLangRunnable == null) ? (mViewPickImagesJavaLangRunnable = new ActivityProfitAndLossBindingImpl.RunnableImpl()).setValue(view) : mViewPickImagesJavaLangRunnable.setValue(view) : null));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.view1.setTitle(title);
        }
        // Runs the included bar's pending bindings in this same pass.
        executeBindingsOn(view1);
    }
    // callback impls
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback41;
    private final View.OnClickListener mCallback40;
    // callback functions

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.torvolia.ketaishangmao.ui.profitandloss.ProfitAndLossActivity view = mView;

        // mView is read at click time. If no activity is set, the click does nothing.
        switch (sourceId) {
            // Source 1 comes from the title bar's close action and finishes the activity.
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.finish();
                }
                break;
            }
            case 2: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.choose();
                }
                break;
            }
            case 3: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.prodBreakdown();
                }
                break;
            }
        }
    }

    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable {
        /**
         * value is the activity whose pickImages runs when the image layout asks to pick images.
         */
        private com.torvolia.ketaishangmao.ui.profitandloss.ProfitAndLossActivity value;

        public RunnableImpl setValue(com.torvolia.ketaishangmao.ui.profitandloss.ProfitAndLossActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller install no listener at all rather
            // than one holding null.
            return value == null ? null : this;
        }

        public void run() {
            value.pickImages();
        }
    }
}
