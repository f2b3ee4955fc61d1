/*
 * Binds the group style screen layout to its view model and click handler. The constructor maps
 * the inflated views into slots, hands slot 6 to the included title bar binding and wires two
 * click callbacks. Setters and LiveData changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values into the title bar and the two text views. Clicks on either text view come back through
 * _internalCallbackOnClick, which forwards them to the current OnViewClick, and the nested title
 * bar binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvolia.ketaishangmao.R;

public class ActivityGroupStyleBindingImpl extends ActivityGroupStyleBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots; the root in slot 0 includes the common_v2_title_bar layout, whose
        // binding is held at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"common_v2_title_bar"}, new int[]{6}, new int[]{R.layout.common_v2_title_bar});
        // Views found by resource id rather than by binding tag, each mapped to the slot the
        // constructor casts back out.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_header, 4);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 5);
        sViewsWithIds.put(R.id.swipe_target, 7);
        sViewsWithIds.put(R.id.view_no_data, 8);
    }

    // views
    @NonNull
    private final CommonV2TitleBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityGroupStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and fills a 9-entry array indexed by the slots
        // declared in the static block; the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityGroupStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the titleInfo LiveData observed in executeBindings. The
        // casts must match slot order, e.g. bindings[1] is the SwipeToLoadLayout and bindings[3]
        // the tvFunc text view.
        super(bindingComponent, root, 1
                , (View) bindings[5]
                , (View) bindings[4]
                , (com.torvolia.ketaishangmao.widget.swipe.SwipeMenuRecyclerView) bindings[7]
                , (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[8]
        );
        this.mboundView0 = (CommonV2TitleBarBinding) bindings[6];
        // Registering the title bar as a contained binding makes it part of this binding's rebind
        // cycle.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The tags served only as markers for mapBindings and are cleared once the views are held
        // in fields.
        this.mboundView01.setTag(null);
        this.swipeToLoadLayout.setTag(null);
        this.tvFunc.setTag(null);
        this.tvNotice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets every value and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit. It is assigned rather than ORed because every mask in
            // executeBindings already includes it.
            mDirtyFlags = 0x10L;
        }
        // The included title bar keeps its own dirty state, so it has to be invalidated
        // separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter and returns false for ids this layout doesn't
        // use; a wrong object type for a known id fails on the cast.
        boolean variableSet = true;
        // 46: onViewClick, 72: view, 73: viewModel
        if (46 == variableId) {
            setOnViewClick((com.torvolia.ketaishangmao.util.listener.OnViewClick) variable);
        } else if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.activity.chatgroup.goupstyle.GroupStyleActivity) variable);
        } else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.activity.chatgroup.goupstyle.GroupStyleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnViewClick(@Nullable com.torvolia.ketaishangmao.util.listener.OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized (this) {
            // 0x2 marks a new click handler; only the 0x12 check in executeBindings reacts to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Only stores the activity: no dirty bit is set, no rebind is requested, and executeBindings
     * doesn't read mView.
     */
    public void setView(@Nullable com.torvolia.ketaishangmao.activity.chatgroup.goupstyle.GroupStyleActivity View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.activity.chatgroup.goupstyle.GroupStyleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 falls in the 0x19 mask, so a new view model makes the next pass re-read
            // titleInfo and move its LiveData registration to the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the title bar's own LiveData observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes; localFieldId 0, the titleInfo registered in
        // executeBindings, is the only slot handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleInfo((androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.TitleInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleInfo(androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.TitleInfo> ViewModelTitleInfo, int fieldId) {
        // field id 0: any change
        if (fieldId == 0) {
            synchronized (this) {
                    // 0x1 makes the next executeBindings re-read titleInfo's current value.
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
            // Taking and clearing the flags under the lock means changes made during this pass set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.TitleInfo> viewModelTitleInfo = null;
        com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick = mOnViewClick;
        com.torvolia.ketaishangmao.activity.chatgroup.goupstyle.GroupStyleViewModel viewModel = mViewModel;
        com.torvolia.ketaishangmao.model.bean.TitleInfo viewModelTitleInfoGetValue = null;

        // 0x19 covers a full rebind, a new view model or a changed titleInfo. For example, after
        // setViewModel alone the flags are 0x8. 0x8 & 0x19 is nonzero, so titleInfo is re-read,
        // while 0x8 & 0x12 and 0x8 & 0x10 are zero, so the click handler and the listeners are
        // left as they were.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.titleInfo
                    viewModelTitleInfo = viewModel.getTitleInfo();
                }

                // Runs even when viewModelTitleInfo is null, which drops any observer left on an
                // earlier view model's LiveData.
                updateLiveDataRegistration(0, viewModelTitleInfo);


                if (viewModelTitleInfo != null) {
                    // read viewModel.titleInfo.getValue()
                    viewModelTitleInfoGetValue = viewModelTitleInfo.getValue();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView0.setOnViewClick(onViewClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model or an empty LiveData passes null to the title bar.
            this.mboundView0.setTitleInfo(viewModelTitleInfoGetValue);
        }
        // The callbacks are fixed objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvFunc.setOnClickListener(mCallback10);
            this.tvNotice.setOnClickListener(mCallback9);
        }
        // Runs the title bar's pending bindings now, after its variables were set above.
        executeBindingsOn(mboundView0);
    }

    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources forward the clicked view to onNoDoubleClick; a click is dropped while no
        // OnViewClick is set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;
                // onViewClick != null
                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {


                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;
                // onViewClick != null
                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {


                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
