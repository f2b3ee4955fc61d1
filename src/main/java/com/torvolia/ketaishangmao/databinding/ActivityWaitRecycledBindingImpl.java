/*
 * Binds the wait-recycled layout. It pushes the title into the included title bar, gives each of
 * three image pickers a limit of one image and a prompt, and routes each picker's pick action to a
 * separate method of the bound WaitRecycledActivity. Setters store a variable, set its dirty bit
 * and request a rebind; executeBindings later takes a snapshot of the bits and applies only the
 * affected parts. The bits are 0x1 for a title-bar change, 0x2 for the title, 0x4 for the view and
 * 0x8 for a full rebind. Three listener stubs are created once when first needed and reused, and
 * each is pointed at the current activity whenever the view changes.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.carton.WaitRecycledActivity;

public class ActivityWaitRecycledBindingImpl extends ActivityWaitRecycledBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots; slot 5 is filled by inflating common_left_title inside the view at slot 1,
        // the constraintLayout2 container.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"common_left_title"},
            new int[] {5},
            new int[] {R.layout.common_left_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView155, 6);
        sViewsWithIds.put(R.id.view32, 7);
        sViewsWithIds.put(R.id.textView156, 8);
        sViewsWithIds.put(R.id.view33, 9);
        sViewsWithIds.put(R.id.textView157, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private RunnableImpl mViewPickImages1JavaLangRunnable;
    private RunnableImpl2 mViewPickImages2JavaLangRunnable;
    private RunnableImpl1 mViewPickImagesJavaLangRunnable;

    public ActivityWaitRecycledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the twelve slots in one walk; the pickers at slots 2 to 4 and the
        // container at 1 are found by tag, the rest by the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWaitRecycledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, for consTitle at local field id 0; arguments follow the base
        // constructor order, e.g. tvSubmit from slot 11 and view33 from slot 9.
        super(bindingComponent, root, 1
            , (com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout) bindings[2]
            , (com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout) bindings[3]
            , (com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.mDirtyFlags = -1;
        // Registers the title binding so its changes reach onFieldChange with local field id 0.
        setContainedBinding(this.consTitle);
        this.constraintLayout2.setTag(null);
        this.imagePreviewView.setTag(null);
        this.imagePreviewView1.setTag(null);
        this.imagePreviewView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit stays set, and every block in executeBindings also
                // tests 0x8, so the next pass applies the title, prompts and listeners.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so the title bar rebinds its own views in the same
        // pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63: title, 72: view
        if (63 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.activity.carton.WaitRecycledActivity) variable);
        }
        else {
            // Unknown ids return false, which tells the caller this variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that title changed; the rebind is requested separately
        // on the next line.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable WaitRecycledActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 feeds both 0xc tests in executeBindings, so only the listeners are rebuilt
            // for a view change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding ConsTitle, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is not tested in executeBindings; the forwarded child rebind is its
                    // only effect.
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
            // Taking and clearing the bits under the lock keeps setters called during the pass
            // from losing their bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        WaitRecycledActivity view = mView;
        RunnableImpl viewPickImages1JavaLangRunnable = null;
        RunnableImpl1 viewPickImagesJavaLangRunnable = null;
        RunnableImpl2 viewPickImages2JavaLangRunnable = null;
        // 0xc combines view (0x4) and full rebind (0x8); e.g. after setView alone the flags are
        // 0x4, so this block runs while the title and prompt blocks are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null view the three locals stay null, so the listener block below clears
                // each picker's listener.
                if (view != null) {
            if (this.mViewPickImages1JavaLangRunnable == null) {
                this.mViewPickImages1JavaLangRunnable = new ActivityWaitRecycledBindingImpl.RunnableImpl();
            }
                    // For a non-null view, setValue returns the stub itself, so the same instance
                    // is reused and only its target changes.
                    viewPickImages1JavaLangRunnable = this.mViewPickImages1JavaLangRunnable.setValue(view);
            if (this.mViewPickImages2JavaLangRunnable == null) {
                this.mViewPickImages2JavaLangRunnable = new ActivityWaitRecycledBindingImpl.RunnableImpl2();
            }
                    viewPickImages2JavaLangRunnable = this.mViewPickImages2JavaLangRunnable.setValue(view);
            if (this.mViewPickImagesJavaLangRunnable == null) {
                this.mViewPickImagesJavaLangRunnable = new ActivityWaitRecycledBindingImpl.RunnableImpl1();
            }
                    viewPickImagesJavaLangRunnable = this.mViewPickImagesJavaLangRunnable.setValue(view);
                }
        }
        // 0xa combines title (0x2) and full rebind (0x8); a setTitle alone gives 0x2, which passes
        // this test but not the 0x8 or 0xc tests.
        if ((dirtyFlags & 0xaL) != 0) {
                this.consTitle.setTitle(title);
        }
        // This runs only on a full rebind, because the limits and prompts are constants that need
        // no reapplying when a variable changes.
        if ((dirtyFlags & 0x8L) != 0) {
                this.imagePreviewView.setMaxCount(1);
                this.imagePreviewView.setPromptText("添加原箱照片");
                this.imagePreviewView1.setMaxCount(1);
                this.imagePreviewView1.setPromptText("添加破损照片");
                this.imagePreviewView2.setMaxCount(1);
                this.imagePreviewView2.setPromptText("添加条码照片");
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // The pairing does not follow the field names: imagePreviewView gets RunnableImpl1
                // (pickImages), imagePreviewView1 gets RunnableImpl (pickImages1) and
                // imagePreviewView2 gets RunnableImpl2 (pickImages2).
                this.imagePreviewView.setOnPickListener(viewPickImagesJavaLangRunnable);
                this.imagePreviewView1.setOnPickListener(viewPickImages1JavaLangRunnable);
                this.imagePreviewView2.setOnPickListener(viewPickImages2JavaLangRunnable);
        }
        // Runs the included title binding's pending work after its title was set above.
        executeBindingsOn(consTitle);
    }
    // Listener Stub Implementations
    public static class RunnableImpl2 implements Runnable {
        private WaitRecycledActivity value;
        /**
         * Returns null for a null activity, so no stub is handed out without a target.
         */
        public RunnableImpl2 setValue(WaitRecycledActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Depends on setValue having received a non-null activity, which executeBindings
            // ensures before installing this stub.
            this.value.pickImages2();
        }
    }
    public static class RunnableImpl1 implements Runnable {
        private WaitRecycledActivity value;
        public RunnableImpl1 setValue(WaitRecycledActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Forwards the first picker's pick action to pickImages on the stored activity.
            this.value.pickImages();
        }
    }
    public static class RunnableImpl implements Runnable {
        private WaitRecycledActivity value;
        public RunnableImpl setValue(WaitRecycledActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Forwards the second picker's pick action to pickImages1 on the stored activity.
            this.value.pickImages1();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
