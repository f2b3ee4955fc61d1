/*
 * Binds the add-image screen's layout to a NewAddImageActivity. The constructor sorts the inflated
 * views into slots. executeBindings then pushes the fixed title, the picture limits, the prompt
 * texts and four pick callbacks into those views. The state shared between setters and the rebind
 * pass is the mDirtyFlags bit set, which is read and cleared under the object lock: setView marks
 * 0x2, invalidateAll marks 0x4, and a change reported by the included title binding marks 0x1.
 * Each pass applies only the groups whose bits are set, then lets the included title binding run
 * its own pending work.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public class ActivityNewAddImageBindingImpl extends ActivityNewAddImageBinding {

    /**
     * Describes the single included layout: the view in slot 1 hosts common_left_title, and that
     * layout's child binding is stored in slot 6 of the 20-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 7 to 19, so mapBindings can place views that carry an id but
     * no binding tag; slots 0 to 5 are filled from the bound views' tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"common_left_title"},
            new int[] {6},
            new int[] {R.layout.common_left_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_header, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.textView107, 9);
        sViewsWithIds.put(R.id.view34, 10);
        sViewsWithIds.put(R.id.cardView2, 11);
        sViewsWithIds.put(R.id.textView108, 12);
        sViewsWithIds.put(R.id.view35, 13);
        sViewsWithIds.put(R.id.cardView3, 14);
        sViewsWithIds.put(R.id.textView109, 15);
        sViewsWithIds.put(R.id.view36, 16);
        sViewsWithIds.put(R.id.textView110, 17);
        sViewsWithIds.put(R.id.view37, 18);
        sViewsWithIds.put(R.id.tv_submit, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Cached pick callbacks, one per preview layout; each forwards to a different pick method of
     * the activity and is re-pointed at the current activity whenever the view variable is
     * rebound.
     */
    private RunnableImpl mViewPickImages1JavaLangRunnable;
    private RunnableImpl2 mViewPickImages2JavaLangRunnable;
    private RunnableImpl3 mViewPickImages3JavaLangRunnable;
    private RunnableImpl1 mViewPickImagesJavaLangRunnable;
    /**
     * The constructor's invalidateAll replaces this with exactly 0x4, which on its own satisfies
     * both the 0x4 and the 0x6 tests in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewAddImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the 20-slot array that the private
        // constructor casts from; its slot numbers must agree with sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included title binding,
        // whose change notifications arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) bindings[6]
            , (com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout) bindings[2]
            , (com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout) bindings[3]
            , (com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout) bindings[4]
            , (com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            );
        // Attaches the included title binding to this one as its parent before the first rebind is
        // requested.
        setContainedBinding(this.consTitle);
        // Clearing the tags on views taken from tagged slots removes the markers mapBindings used
        // to find them.
        this.imagePreviewView.setTag(null);
        this.imagePreviewView1.setTag(null);
        this.imagePreviewView2.setTag(null);
        this.imagePreviewView3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so later lookups on that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a full invalidation makes earlier partial bits
                // redundant, since 0x4 also passes the 0x6 listener test.
                mDirtyFlags = 0x4L;
        }
        // The child title binding is invalidated too, so its own values are reapplied in the same
        // pass.
        consTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either this binding or the included title binding still has dirty bits.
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
        // Only variable id 72 is recognised; any other id leaves everything untouched and returns
        // false.
        if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.activity.terminalimage.myimage.NewAddImageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaishangmao.activity.terminalimage.myimage.NewAddImageActivity view) {
        this.mView = view;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-point all four pick callbacks at this
            // activity without reapplying the fixed texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title binding observes the same lifecycle.
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding counted by the super constructor's
                // field count of 1; other ids are ignored.
                return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding ConsTitle, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1 and schedules a rebind; any other
        // field id returns false and sets nothing.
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
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits for the next rebind instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.activity.terminalimage.myimage.NewAddImageActivity view = mView;
        RunnableImpl viewPickImages1 = null;
        RunnableImpl1 viewPickImages = null;
        RunnableImpl2 viewPickImages2 = null;
        RunnableImpl3 viewPickImages3 = null;

        // Example: after setView alone, dirtyFlags is 0x2, so 0x2 & 0x6 is nonzero and the
        // callbacks are rebuilt, while the 0x4 block below is skipped. With a null activity the
        // four locals stay null.
        if ((dirtyFlags & 0x6L) != 0 && view != null) {
            // listener instances are created once and reused on later rebinds
            if (mViewPickImages1JavaLangRunnable == null) {
                mViewPickImages1JavaLangRunnable = new RunnableImpl();
            }
            viewPickImages1 = mViewPickImages1JavaLangRunnable.setValue(view);
            if (mViewPickImagesJavaLangRunnable == null) {
                mViewPickImagesJavaLangRunnable = new RunnableImpl1();
            }
            viewPickImages = mViewPickImagesJavaLangRunnable.setValue(view);
            if (mViewPickImages2JavaLangRunnable == null) {
                mViewPickImages2JavaLangRunnable = new RunnableImpl2();
            }
            viewPickImages2 = mViewPickImages2JavaLangRunnable.setValue(view);
            if (mViewPickImages3JavaLangRunnable == null) {
                mViewPickImages3JavaLangRunnable = new RunnableImpl3();
            }
            viewPickImages3 = mViewPickImages3JavaLangRunnable.setValue(view);
        }
        // Fixed content is applied only on a full invalidation (0x4), since none of it depends on
        // the activity; each preview layout is capped at 3 pictures.
        if ((dirtyFlags & 0x4L) != 0) {
            this.consTitle.setTitle("\u65b0\u589e\u5f62\u8c61");
            this.imagePreviewView.setMaxCount(3);
            this.imagePreviewView.setPromptText("添加门头照片");
            this.imagePreviewView1.setMaxCount(3);
            this.imagePreviewView1.setPromptText("添加店内照片");
            this.imagePreviewView2.setMaxCount(3);
            this.imagePreviewView2.setPromptText("添加背柜照片");
            this.imagePreviewView3.setMaxCount(3);
            this.imagePreviewView3.setPromptText("添加地柜照片");
        }
        // Runs whenever the activity variable or a full invalidation is pending, and a null
        // activity clears each listener. Pairing: imagePreviewView gets the callback that calls
        // pickImages, imagePreviewView1 the one that calls pickImages1, and so on.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imagePreviewView.setOnPickListener(viewPickImages);
            this.imagePreviewView1.setOnPickListener(viewPickImages1);
            this.imagePreviewView2.setOnPickListener(viewPickImages2);
            this.imagePreviewView3.setOnPickListener(viewPickImages3);
        }
        // Runs the included title binding's pending work after this binding has set its values on
        // it.
        executeBindingsOn(consTitle);
    }
    /**
     * Used for imagePreviewView3 and forwards a pick to pickImages3. setValue returns null for a
     * null activity, so the caller installs no listener rather than one whose run would
     * dereference null.
     */
    public static class RunnableImpl3 implements Runnable {
        private com.torvolia.ketaishangmao.activity.terminalimage.myimage.NewAddImageActivity value;
        public RunnableImpl3 setValue(com.torvolia.ketaishangmao.activity.terminalimage.myimage.NewAddImageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.pickImages3();
        }
    }
    /**
     * Used for imagePreviewView2 and calls pickImages2 on the stored activity.
     */
    public static class RunnableImpl2 implements Runnable {
        private com.torvolia.ketaishangmao.activity.terminalimage.myimage.NewAddImageActivity value;
        public RunnableImpl2 setValue(com.torvolia.ketaishangmao.activity.terminalimage.myimage.NewAddImageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.pickImages2();
        }
    }
    /**
     * Used for the first preview layout, imagePreviewView, and calls pickImages.
     */
    public static class RunnableImpl1 implements Runnable {
        private com.torvolia.ketaishangmao.activity.terminalimage.myimage.NewAddImageActivity value;
        public RunnableImpl1 setValue(com.torvolia.ketaishangmao.activity.terminalimage.myimage.NewAddImageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.pickImages();
        }
    }
    /**
     * Used for imagePreviewView1 and calls pickImages1, even though the class name carries no
     * number suffix.
     */
    public static class RunnableImpl implements Runnable {
        private com.torvolia.ketaishangmao.activity.terminalimage.myimage.NewAddImageActivity value;
        public RunnableImpl setValue(com.torvolia.ketaishangmao.activity.terminalimage.myimage.NewAddImageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.pickImages1();
        }
    }
}
