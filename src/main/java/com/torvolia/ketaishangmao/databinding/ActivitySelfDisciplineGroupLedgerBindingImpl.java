/*
 * Connects the group ledger layout: a title bar and six navigation rows are included layouts, each
 * with its own binding, inside a linear layout under a frame root. The constructor maps nine
 * slots, creates seven click forwarders and marks everything dirty. executeBindings sets each
 * row's title and click target, then runs the nested bindings. Clicks come back through
 * _internalCallbackOnClick, which calls a navigation method on the screen given to setView, and
 * does nothing while that screen is null.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

/**
 * One callback method serves all seven forwarders, and each forwarder carries the id used in its
 * switch.
 */
public class ActivitySelfDisciplineGroupLedgerBindingImpl extends ActivitySelfDisciplineGroupLedgerBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the frame root, 1 the linear layout, and 2 to 8 the title bar and six
        // navigation rows, all included inside slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"partial_secondary_title_bar", "item_navigation_item", "item_navigation_item", "item_navigation_item", "item_navigation_item", "item_navigation_item", "item_navigation_item"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.torvolia.ketaishangmao.R.layout.partial_secondary_title_bar, com.torvolia.ketaishangmao.R.layout.item_navigation_item, com.torvolia.ketaishangmao.R.layout.item_navigation_item, com.torvolia.ketaishangmao.R.layout.item_navigation_item, com.torvolia.ketaishangmao.R.layout.item_navigation_item, com.torvolia.ketaishangmao.R.layout.item_navigation_item, com.torvolia.ketaishangmao.R.layout.item_navigation_item});
        // No view is looked up by id here; every bound element is found through a tag or an
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding mboundView11;
    @NonNull
    private final com.torvolia.ketaishangmao.databinding.ItemNavigationItemBinding mboundView12;
    @NonNull
    private final com.torvolia.ketaishangmao.databinding.ItemNavigationItemBinding mboundView13;
    @NonNull
    private final com.torvolia.ketaishangmao.databinding.ItemNavigationItemBinding mboundView14;
    @NonNull
    private final com.torvolia.ketaishangmao.databinding.ItemNavigationItemBinding mboundView15;
    @NonNull
    private final com.torvolia.ketaishangmao.databinding.ItemNavigationItemBinding mboundView16;
    @NonNull
    private final com.torvolia.ketaishangmao.databinding.ItemNavigationItemBinding mboundView17;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback168;
    private final android.view.View.OnClickListener mCallback169;
    private final android.view.View.OnClickListener mCallback166;
    private final android.view.View.OnClickListener mCallback167;
    private final android.view.View.OnClickListener mCallback171;
    private final android.view.View.OnClickListener mCallback172;
    private final android.view.View.OnClickListener mCallback170;

    /**
     * Scans root once to fill the nine-slot array, then hands it to the private constructor.
     */
    public ActivitySelfDisciplineGroupLedgerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelfDisciplineGroupLedgerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The lookup tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) bindings[2];
        // Each included binding is registered as a child, and each must also be named in
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings below, so
        // adding a row means adding it to all four.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.torvolia.ketaishangmao.databinding.ItemNavigationItemBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.torvolia.ketaishangmao.databinding.ItemNavigationItemBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.torvolia.ketaishangmao.databinding.ItemNavigationItemBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.torvolia.ketaishangmao.databinding.ItemNavigationItemBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.torvolia.ketaishangmao.databinding.ItemNavigationItemBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.torvolia.ketaishangmao.databinding.ItemNavigationItemBinding) bindings[8];
        setContainedBinding(this.mboundView17);
        setRootTag(root);
        // listeners
        mCallback168 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 3);
        mCallback169 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 4);
        mCallback166 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        mCallback167 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        mCallback171 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 6);
        mCallback172 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 7);
        mCallback170 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 5);
        // Sets bit 0x2 so the first pass assigns all titles and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests; assigning it replaces any pending
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in order and the first with pending work ends the scan; this
        // binding's own flags are checked first, under the lock.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 72 is accepted and any other id returns false; an object of the wrong type
        // throws ClassCastException at the cast.
        if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupLedgerActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupLedgerActivity View) {
        this.mView = View;
        synchronized(this) {
            // Sets 0x1 and requests a rebind, but executeBindings tests only 0x2, so the pass that
            // follows sets no titles or listeners; clicks still use the new screen because they
            // read mView when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a bit set by setView during the pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupLedgerActivity View = mView;
        if ((dirtyFlags & 0x2L) != 0) {

            // Title bar: close goes to callback 1 and the title comes from a string resource.
            this.mboundView11.setOnClose(mCallback166);
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.title_group_ledger));
            // Rows in layout order get callbacks 2 to 7 and titles from string resources; this
            // order decides which row opens which screen.
            this.mboundView12.setOnClick(mCallback167);
            this.mboundView12.setTitle(getRoot().getResources().getString(R.string.text_charter));
            this.mboundView13.setOnClick(mCallback168);
            this.mboundView13.setTitle(getRoot().getResources().getString(R.string.text_convention));
            this.mboundView14.setOnClick(mCallback169);
            this.mboundView14.setTitle(getRoot().getResources().getString(R.string.text_service_commitment));
            this.mboundView15.setOnClick(mCallback170);
            this.mboundView15.setTitle(getRoot().getResources().getString(R.string.text_business_commitment));
            this.mboundView16.setOnClick(mCallback171);
            this.mboundView16.setTitle(getRoot().getResources().getString(R.string.text_working_system));
            this.mboundView17.setOnClick(mCallback172);
            this.mboundView17.setTitle(getRoot().getResources().getString(R.string.text_job_responsibilities));
            // Only the last row gets setWithoutLine(true); the others keep their default.
            this.mboundView17.setWithoutLine(true);
        }
        // Nested bindings run after their values are set above, so they apply the new titles and
        // listeners in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // View != null
        boolean viewJavaLangObjectNull = false;
        // View
        com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupLedgerActivity View = mView;
        // View != null
        boolean viewJavaLangObjectNull1 = false;


        // Both local flags hold the same null test of the screen read at click time. Example:
        // after setView(null), tapping the third row reaches case 4 and skips
        // startServiceCommitment.
        switch(sourceId) {
            case 3: {
                // View != null
                viewJavaLangObjectNull1 = (View) != (null);
                // View != null
                if (viewJavaLangObjectNull1) {

                    View.startConvention();
                }
                break;
            }
            case 4: {
                // View != null
                viewJavaLangObjectNull = (View) != (null);
                // View != null
                if (viewJavaLangObjectNull) {

                    View.startServiceCommitment();
                }
                break;
            }
            case 1: {
                // View != null
                viewJavaLangObjectNull1 = (View) != (null);
                // View != null
                if (viewJavaLangObjectNull1) {

                    View.finish();
                }
                break;
            }
            case 2: {
                // View != null
                viewJavaLangObjectNull = (View) != (null);
                // View != null
                if (viewJavaLangObjectNull) {

                    View.startCharter();
                }
                break;
            }
            case 6: {
                // View != null
                viewJavaLangObjectNull1 = (View) != (null);
                // View != null
                if (viewJavaLangObjectNull1) {

                    View.startWorkSystem();
                }
                break;
            }
            case 7: {
                // View != null
                viewJavaLangObjectNull = (View) != (null);
                // View != null
                if (viewJavaLangObjectNull) {

                    View.startJobResponsibilities();
                }
                break;
            }
            case 5: {
                // View != null
                viewJavaLangObjectNull1 = (View) != (null);
                // View != null
                if (viewJavaLangObjectNull1) {

                    View.startBusinessCommitment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
