/*
 * Implements the fragment_my_requested binding, which shows or hides three views based on the text
 * of two TextViews. The constructor locates the views and calls invalidateAll. That first rebind
 * installs text watchers on tvActivityTitle and tvError and computes the initial visibility. After
 * that, each text change sets one dirty bit and requests a rebind. executeBindings then recomputes
 * only the visibility that depends on the changed text. Every read and write of mDirtyFlags is
 * synchronized on the binding instance, so the watchers, invalidateAll and executeBindings can
 * work from different calls without losing bits.
 */
package com.torvolia.ketaishangmao.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public class FragmentMyRequestedBindingImpl extends FragmentMyRequestedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings fills. Slots 0 to 3
        // are absent here because those views are located by tag, which is why the constructor
        // clears their tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srf, 4);
        sViewsWithIds.put(R.id.tv_activity_title, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.v_split, 7);
        sViewsWithIds.put(R.id.rv_state, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvActivityTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The lock is the outer binding, the same monitor used by invalidateAll and
            // executeBindings, so this OR cannot interleave with executeBindings' read-and-reset.
            synchronized(FragmentMyRequestedBindingImpl.this) {
                // Bit 0x1 records a title change; executeBindings checks 0x5 for it, so only the
                // Group's visibility is recomputed.
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        }
    };
    private InverseBindingListener tvErrorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(FragmentMyRequestedBindingImpl.this) {
                // Bit 0x2 records an error-text change; executeBindings checks 0x6 for it, so only
                // banners and tvError are updated.
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
        }
    };
    // 0x1: tvActivityTitle text, 0x2: tvError text, 0x4: whole binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyRequestedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 9-slot array, one slot for each index from 0 to
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyRequestedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 banners, 8 rvState, 4 srf, 6 textView, 5 tvActivityTitle, 3 tvError, 7
        // vSplit. The local field count is 0 because no observable objects are tracked.
        super(bindingComponent, root, 0
            , (com.selnoto.lbanners.LMBanners) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that were used to find these views so the tags do not stay on the views.
        this.banners.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.tvError.setTag(null);
        // Ties this binding to root, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass; without it the text watchers are never installed and
        // visibility is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 is inside both masks that executeBindings
                // tests: 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, so every branch runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a text change or a full invalidation, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this path never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A text change that arrives during
            // the pass sets a fresh bit and causes another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tvActivityTitleNotEmpty = false;
        boolean tvErrorEmpty = false;
        boolean tvErrorNotEmpty = false;

        // 0x5 is 0x1 | 0x4, meaning a title change or a full pass. For example, dirtyFlags 0x2
        // gives 0x2 & 0x5 = 0, so the title is not re-read.
        if ((dirtyFlags & 0x5L) != 0) {
            tvActivityTitleNotEmpty = !TextUtils.isEmpty(tvActivityTitle.getText());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextUtils.isEmpty is true for null text as well as for zero-length text.
            tvErrorEmpty = TextUtils.isEmpty(tvError.getText());
            tvErrorNotEmpty = !tvErrorEmpty;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // banners and tvError receive opposite flags, so exactly one of them is marked
            // visible. Empty error text selects banners.
            AppBindingAdapter.setVisible(this.banners, tvErrorEmpty);
            AppBindingAdapter.setVisible(this.tvError, tvErrorNotEmpty);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // mboundView2 is the Group at slot 2, and its flag follows whether the title has any
            // text.
            AppBindingAdapter.setVisible(this.mboundView2, tvActivityTitleNotEmpty);
        }
        // This runs only on a full pass. Text changes set only 0x1 or 0x2, so the watchers are not
        // re-attached on every keystroke.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvActivityTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvActivityTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvError, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvErrorandroidTextAttrChanged);
        }
    }
}
