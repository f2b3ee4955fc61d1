/*
 * Binds the help-center screen: it maps the inflated layout's views and three included layouts
 * into fields. It gives those includes their fixed titles, a no-line flag and click listeners
 * once, and routes the two clicks to the HelpCenterActivity held as the view variable. Its state
 * lives in mDirtyFlags, a bit set guarded by this object's lock: setters and child-change
 * callbacks set bits, and executeBindings reads and clears them before pushing values. Only the
 * full-refresh bit 0x10 updates views here, because the activity is read when a click happens, not
 * during binding. The included bindings are invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

public class ActivityHelpCenterBindingImpl extends ActivityHelpCenterBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    /**
     * Records which slots of the 8-entry bindings array are filled by included layouts, keyed by
     * the slot of the parent view that holds them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The title bar included under slot 0 lands at index 3 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"partial_secondary_title_bar"},
            new int[] {3},
            new int[] {com.torvolia.ketaishangmao.R.layout.partial_secondary_title_bar});
        // Slot 1 includes the same item layout twice; they land at indices 4 and 5 and become
        // item1 and item2.
        sIncludes.setIncludes(1, 
            new String[] {"item_navigation_item", "item_navigation_item"},
            new int[] {4, 5},
            new int[] {com.torvolia.ketaishangmao.R.layout.item_navigation_item,
                com.torvolia.ketaishangmao.R.layout.item_navigation_item});
        // Views that have ids but no expressions; mapBindings finds them by id and stores them at
        // indices 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.view2, 6);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private android.view.View.OnClickListener mCallback59;
    private android.view.View.OnClickListener mCallback60;

    public ActivityHelpCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and fills an 8-element array, indexed as set up in the static
        // block; the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHelpCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields watched for changes, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.torvolia.ketaishangmao.databinding.ItemNavigationItemBinding) bindings[4]
            , (com.torvolia.ketaishangmao.databinding.ItemNavigationItemBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            );
        // The included bindings become children of this one; they are also invalidated, given the
        // lifecycle owner and executed explicitly in the methods below.
        setContainedBinding(this.item1);
        setContainedBinding(this.item2);
        // Clears the marker tag the layout used for mapping, so the view's tag is free for other
        // use.
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback59 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        mCallback60 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-refresh bit, which executeBindings treats as set every fixed value.
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        item1.invalidateAll();
        item2.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any of its three included bindings still has work, checked in that
     * order with an early return.
     */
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
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 72, the view; any other id returns false, telling the caller the
     * variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                boolean variableSet = true;
            if (72 == variableId) {
                setView((com.torvolia.ketaishangmao.ui.helpcenter.HelpCenterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity and marks 0x8. executeBindings never tests that bit, so no view is
     * redrawn, but both click callbacks read mView at click time and pick up the new value.
     */
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.helpcenter.HelpCenterActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        item1.setLifecycleOwner(lifecycleOwner);
        item2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the local slot of a changed observable to its dirty bit: 0 item1 to 0x1, 1 item2 to
     * 0x2, 2 titleBar to 0x4; true means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeItem1((com.torvolia.ketaishangmao.databinding.ItemNavigationItemBinding) object, fieldId);
        case 1 :
            return onChangeItem2((com.torvolia.ketaishangmao.databinding.ItemNavigationItemBinding) object, fieldId);
        case 2 :
            return onChangeTitleBar((com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem1(com.torvolia.ketaishangmao.databinding.ItemNavigationItemBinding Item1, int fieldId) {
        // Only fieldId 0 marks the include dirty; any other property id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem2(com.torvolia.ketaishangmao.databinding.ItemNavigationItemBinding Item2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so bits set by another thread after this point
        // survive for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemTitle1 = null;
        com.torvolia.ketaishangmao.ui.helpcenter.HelpCenterActivity view = mView;

        // Runs only on the first pass or after invalidateAll. Example: after setView alone the
        // flags are 0x8, 0x8 & 0x10 is 0, and nothing here runs.
        if ((dirtyFlags & 0x10L) != 0) {
            this.item1.setOnClick(mCallback60);
            itemTitle1 = getRoot().getResources().getString(R.string.title_cigarette_order);
            itemTitle = getRoot().getResources().getString(R.string.title_order_manager);
            this.item2.setWithoutLine(true);
            AppBindingAdapter.setNestedScrollingEnabled(this.list, false);
            this.titleBar.setOnClose(mCallback59);
            java.lang.String titleBarTitle = getRoot().getResources().getString(R.string.title_help_center);
            this.titleBar.setTitle(titleBarTitle);
        }
        // A second test of the same bit; the item titles read above are only applied here.
        if ((dirtyFlags & 0x10L) != 0) {
            this.item1.setTitle(itemTitle1);
            this.item2.setTitle(itemTitle);
        }
        // Runs the included layouts' pending work now, so the titles, flag and listeners just set
        // on them take effect in this same pass.
        executeBindingsOn(titleBar);
        executeBindingsOn(item1);
        executeBindingsOn(item2);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.helpcenter.HelpCenterActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.helpcenter.HelpCenterActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.startCigarettesOrderGuide();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item1
        flag 1 (0x2L): item2
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): view
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
