/*
 * Connects the create-group-work layout to its screen object. The constructor fills one mapped
 * array with the widgets and an included title bar, creates four click forwarders and marks
 * everything dirty. executeBindings then tests a bit mask of dirty flags to choose which widgets
 * get their listeners and title. Each click comes back through _internalCallbackOnClick, which
 * switches on the forwarder's id and calls a method on the current screen object. Until setView
 * has been called, every click does nothing.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

/**
 * Implementing Listener lets one method serve all four click forwarders, which are told apart by
 * the integer each was built with.
 */
public class ActivitySelfDisciplineCreateGroupWorkBindingImpl extends ActivitySelfDisciplineCreateGroupWorkBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 slots match the array from mapBindings: index 0 is the root, 1 to 4 are tagged
        // views, 5 is the included title bar and 6 to 17 come from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The partial_secondary_title_bar include sits inside the root (slot 0), and its binding
        // is stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"partial_secondary_title_bar"},
            new int[] {5},
            new int[] {com.torvolia.ketaishangmao.R.layout.partial_secondary_title_bar});
        // Maps each view id to a fixed slot, so mapBindings stores views found by id at the
        // indices the constructor later casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.view14, 6);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.editText2, 7);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.editText3, 8);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.space, 9);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.view15, 10);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView57, 11);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.view16, 12);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView70, 13);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.view20, 14);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView58, 15);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView60, 16);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.space2, 17);
    }
    // views
    @NonNull
    private final com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView4;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback109;
    // listeners
    private RunnableImpl mViewPickImagesJavaLangRunnable;

    /**
     * Scans root once to fill the 18-slot array with views and the nested title bar binding, then
     * hands the array to the private constructor.
     */
    public ActivitySelfDisciplineCreateGroupWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySelfDisciplineCreateGroupWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout) bindings[1]
            , (android.widget.Space) bindings[9]
            , (androidx.legacy.widget.Space) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        // Views found through a lookup tag have that tag cleared once they are held in fields.
        this.imagePreviewView.setTag(null);
        this.mboundView0 = (com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) bindings[5];
        // Links the included title bar binding to this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView59.setTag(null);
        this.textView71.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        mCallback108 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 3);
        mCallback107 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        mCallback109 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 4);
        // Sets bit 0x4 so the first executeBindings pass attaches every listener and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; nothing is lost, because
                // the 0x5 mask used in executeBindings also matches 0x4.
                mDirtyFlags = 0x4L;
        }
        // The included title bar is invalidated too, so its own bindings run again on the next
        // pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has dirty bits or the title bar binding reports pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 72 sets the screen and 73 the view model; any other id returns false to show
        // it was not handled, and an object of the wrong type throws ClassCastException at the
        // cast.
        if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.selfdisciplineteam.CreateGroupWorkActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.selfdisciplineteam.CreateGroupWorkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable com.torvolia.ketaishangmao.ui.selfdisciplineteam.CreateGroupWorkActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks only the screen as changed. executeBindings then refreshes the
            // image-pick listener and skips the 0x4 block of static listeners and title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Only stores the model; it sets no dirty bit and requests no rebind.
     */
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.selfdisciplineteam.CreateGroupWorkViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the title bar binding uses the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields; the local field count passed to
        // the base is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setter that runs during the pass sets
        // bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.ui.selfdisciplineteam.CreateGroupWorkActivity View = mView;
        java.lang.Runnable viewPickImagesJavaLangRunnable = null;

        // 0x5 matches a new screen (0x1) or a full invalidation (0x4). Example: after setView
        // alone the flags are 0x1, so this block runs and the 0x4 block below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null screen leaves the runnable null, so null is passed to setOnPickListener
                // below. One RunnableImpl is reused across passes; setValue only changes its
                // target.
                if (View != null) {
                    // read View::pickImages
                    viewPickImagesJavaLangRunnable = (((mViewPickImagesJavaLangRunnable == null) ? (mViewPickImagesJavaLangRunnable = new RunnableImpl()) : mViewPickImagesJavaLangRunnable).setValue(View));
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This static wiring runs only on 0x4: the title bar's close uses callback 1 and its
            // title comes from a string resource, and the other three clickable views get
            // callbacks 4, 2 and 3.
            this.mboundView0.setOnClose(mCallback106);
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.title_initiate_work));
            this.mboundView4.setOnClickListener(mCallback109);
            this.textView59.setOnClickListener(mCallback107);
            this.textView71.setOnClickListener(mCallback108);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.imagePreviewView.setOnPickListener(viewPickImagesJavaLangRunnable);
        }
        // Runs the title bar binding's pending work after this binding's own updates.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // View != null
        boolean viewJavaLangObjectNull = false;
        // View
        com.torvolia.ketaishangmao.ui.selfdisciplineteam.CreateGroupWorkActivity View = mView;



        // The screen is read when the click happens, so a screen set after the last pass is still
        // used, and a null screen makes every case a no-op.
        switch(sourceId) {
            case 2: {
                // View != null
                viewJavaLangObjectNull = (View) != (null);
                // View != null
                if (viewJavaLangObjectNull) {



                    View.startDatePicker();
                }
                break;
            }
            case 3: {
                // View != null
                viewJavaLangObjectNull = (View) != (null);
                // View != null
                if (viewJavaLangObjectNull) {



                    View.startActivityTypeSelectDialog();
                }
                break;
            }
            case 1: {
                // View != null
                viewJavaLangObjectNull = (View) != (null);
                // View != null
                if (viewJavaLangObjectNull) {



                    View.finish();
                }
                break;
            }
            case 4: {
                // View != null
                viewJavaLangObjectNull = (View) != (null);
                // View != null
                if (viewJavaLangObjectNull) {



                    View.create();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * setValue returns null for a null target, so no RunnableImpl with a null value is handed
         * out to be run.
         */
        private com.torvolia.ketaishangmao.ui.selfdisciplineteam.CreateGroupWorkActivity value;
        public RunnableImpl setValue(com.torvolia.ketaishangmao.ui.selfdisciplineteam.CreateGroupWorkActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.pickImages();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
