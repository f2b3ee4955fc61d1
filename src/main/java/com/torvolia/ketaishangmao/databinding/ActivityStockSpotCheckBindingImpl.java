/*
 * Wires up the stock spot-check screen. It sets up the image preview and title bar once, pushes
 * the title string into the title bar, and routes three clicks to methods on the bound activity:
 * the title bar's close, the title bar's first item, and a TextView. Setters set bits in a
 * dirty-flag mask under the object's lock and request a rebind. executeBindings takes and clears
 * the mask, applies only the branches whose bits are set, then runs the included title bar's
 * bindings. The image-pick action is a reused Runnable that calls the activity's pickImages.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

public class ActivityStockSpotCheckBindingImpl extends ActivityStockSpotCheckBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots. Slot 0 is the root RelativeLayout, and slot 1 is the LinearLayout
        // holding the included title bar at slot 4. Slot 2 is the image preview, slot 3 is a
        // TextView with a click binding, and slots 5 to 9 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"partial_secondary_title_bar"},
            new int[] {4},
            new int[] {R.layout.partial_secondary_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.et_custCode, 6);
        sViewsWithIds.put(R.id.img_custCode_delete, 7);
        sViewsWithIds.put(R.id.et_custName, 8);
        sViewsWithIds.put(R.id.et_reason, 9);
    }
    // views
    @Nullable
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    // listeners
    private RunnableImpl mViewPickImagesJavaLangRunnable;

    public ActivityStockSpotCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStockSpotCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Sets one observable source: slot 0 is the included title bar, handled by case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) bindings[4]
            );
        // Each setTag(null) clears the marker tag that mapBindings used to find that view.
        this.imagePreviewView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.view1);
        setRootTag(root);
        // listeners
        mCallback126 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        mCallback127 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 3);
        mCallback125 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        // Guarantees the one-time setup branch runs before the first frame is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit owned by no variable, so the setup branch in executeBindings
                // runs only after invalidateAll.
                mDirtyFlags = 0x10L;
        }
        view1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 63, 72 and 73 go to the title, activity and view model setters. An unknown id
        // returns false and changes nothing.
        if (63 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.stock.StockSpotCheckActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.stock.StockSpotCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 makes the next pass copy mTitle into the title bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.stock.StockSpotCheckActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 makes the next pass rebind the pick-images Runnable to the new activity. The
            // click callbacks read mView directly and so need no rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.stock.StockSpotCheckViewModel ViewModel) {
        // Only stores the view model. No bit is set, no rebind is requested and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar binding uses the same lifecycle.
        view1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeView1((com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeView1(com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding View1, int fieldId) {
        // Bit 0x1 is set, but no branch tests it. view1's own changes are applied by
        // executeBindingsOn at the end of each pass.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask in one locked step lets a setter that runs mid-pass
            // leave its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.torvolia.ketaishangmao.ui.stock.StockSpotCheckActivity view = mView;
        RunnableImpl viewPickImagesJavaLangRunnable = null;

        // 0x14 is 0x10 | 0x4: a full invalidation or a new activity. The Runnable is created once
        // and then reused. setValue returns null for a null view, so a null activity removes the
        // pick listener.
        if ((dirtyFlags & 0x14L) != 0) {



                if (view != null) {
                    // read view::pickImages
                    viewPickImagesJavaLangRunnable = (((mViewPickImagesJavaLangRunnable == null) ? (mViewPickImagesJavaLangRunnable = new RunnableImpl()) : mViewPickImagesJavaLangRunnable).setValue(view));
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // One-time setup: a maximum of 3 images, the prompt text, the item1 text from
            // R.string.stock_submit, and the three click callbacks. The callbacks never need
            // replacing because they read mView when clicked.
            this.imagePreviewView.setMaxCount(3);
            this.imagePreviewView.setPromptText(imagePreviewView.getResources().getString(R.string.stock_upload_image));
            this.mboundView3.setOnClickListener(mCallback127);
            this.view1.setItem1(getRoot().getResources().getString(R.string.stock_submit));
            this.view1.setOnClose(mCallback125);
            this.view1.setOnItem1Click(mCallback126);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.imagePreviewView.setOnPickListener(viewPickImagesJavaLangRunnable);
        }
        // 0x12 covers a new title (0x2) or a full invalidation (0x10). A null title is passed on
        // as is.
        if ((dirtyFlags & 0x12L) != 0) {

            this.view1.setTitle(title);
        }
        executeBindingsOn(view1);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.torvolia.ketaishangmao.ui.stock.StockSpotCheckActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // Each case checks its own copy of mView, so a click after the activity was cleared does
        // nothing. An unknown sourceId matches no case.
        switch(sourceId) {
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.startSubmitRecords();
                }
                break;
            }
            case 3: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.uploadStock();
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.finish();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable {
        private com.torvolia.ketaishangmao.ui.stock.StockSpotCheckActivity value;
        /**
         * The value is stored before the null check, so the reused instance always holds the
         * latest activity. The null return lets executeBindings pass null to setOnPickListener.
         */
        public RunnableImpl setValue(com.torvolia.ketaishangmao.ui.stock.StockSpotCheckActivity value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public void run() {
            // Calls pickImages on the activity stored by the latest setValue.
            value.pickImages();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view1
        flag 1 (0x2L): title
        flag 2 (0x4L): view
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
