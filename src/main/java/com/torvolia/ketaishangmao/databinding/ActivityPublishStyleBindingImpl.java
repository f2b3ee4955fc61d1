/*
 * Concrete binding for the publish-style layout. The constructor maps a twenty-slot array, assigns
 * the fields, creates two click wrappers and calls invalidateAll. Setters mark bits in
 * mDirtyFlags, and executeBindings then forwards the click handler to the included title bar. It
 * also reads the view model's titleInfo LiveData and observes it through local slot 0, so a new
 * value marks the binding dirty, and it pushes that value into the bar. Both clicks call the same
 * onNoDoubleClick with the clicked view, so the handler tells the two sources apart only by that
 * view.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.chatgroup.goupstyle.PublishStyleActivity;
import com.torvolia.ketaishangmao.generated.callback.OnClickListener;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;
import com.torvolia.ketaishangmao.widget.base.BaseViewModel;

public class ActivityPublishStyleBindingImpl extends ActivityPublishStyleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has twenty slots. Slot 0, the root LinearLayout, hosts the included
        // common_v2_title_bar, and that layout's binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0,
                new String[]{"common_v2_title_bar"},
                new int[]{3},
                new int[]{R.layout.common_v2_title_bar});
        // Views with ids but no binding expressions take slots 4 to 19, which the private
        // constructor casts into the public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_parent, 4);
        sViewsWithIds.put(R.id.et_title, 5);
        sViewsWithIds.put(R.id.v_tag, 6);
        sViewsWithIds.put(R.id.et_content, 7);
        sViewsWithIds.put(R.id.v_tag_1, 8);
        sViewsWithIds.put(R.id.rv_pic_s, 9);
        sViewsWithIds.put(R.id.v_tag_4, 10);
        sViewsWithIds.put(R.id.ll_1, 11);
        sViewsWithIds.put(R.id.et_build, 12);
        sViewsWithIds.put(R.id.v_tag_2, 13);
        sViewsWithIds.put(R.id.tv_tag_3, 14);
        sViewsWithIds.put(R.id.tv_address, 15);
        sViewsWithIds.put(R.id.v_tag_3, 16);
        sViewsWithIds.put(R.id.ll_2, 17);
        sViewsWithIds.put(R.id.et_characteristic, 18);
        sViewsWithIds.put(R.id.c_1, 19);
    }

    // views
    @NonNull
    private final com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding mboundView0;
    /**
     * mboundView01 is the root LinearLayout in slot 0. It is separate from mboundView0, which
     * holds the included title bar's binding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPublishStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the array of views and included bindings
        // that the private constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityPublishStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 means there is one observed local field, slot 0, which holds the view
        // model's titleInfo LiveData.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[18]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[10]
        );
        this.mboundView0 = (com.torvolia.ketaishangmao.databinding.CommonV2TitleBarBinding) bindings[3];
        // Registers the included title bar as a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Only rlAddress and tvSub get click wrappers, so only they, along with the root, have
        // their marker tags cleared here.
        this.rlAddress.setTag(null);
        this.tvSub.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit. The other bits are 0x1 for a titleInfo change, 0x2 for
            // the click handler and 0x8 for the view model. Every mask in executeBindings (0x12,
            // 0x19 and 0x10) contains 0x10.
            mDirtyFlags = 0x10L;
        }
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
        // Pending work in the included bar also counts as a pending binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each variable id routes to its setter. An unmatched id returns false, so the caller can
        // tell this layout has no such variable.
        if (46 == variableId) {
            setOnViewClick((com.torvolia.ketaishangmao.util.listener.OnViewClick) variable);
        } else if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.activity.chatgroup.goupstyle.PublishStyleActivity) variable);
        } else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.widget.base.BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnViewClick(@Nullable OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized (this) {
            // Example: flags go from 0 to 0x2. Then 0x2 & 0x12 is nonzero, so the bar gets the new
            // handler, while 0x2 & 0x19 is zero, so the LiveData is not read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable PublishStyleActivity View) {
        // This setter only stores the field. It sets no bit and requests no rebind.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 falls under mask 0x19, so a new view model causes its titleInfo to be read
            // again and moves the observation to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Data binding observes LiveData only while a lifecycle owner is set, so the owner is
        // passed to the included bar as well.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleInfo((androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.TitleInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleInfo(androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.TitleInfo> object, int fieldId) {
        // A LiveData change arrives with field id 0. It sets bit 0x1, which falls under 0x19, so
        // only the title block runs again.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and reset under the lock, so a setter called during this
            // pass sets bits for the next pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick = mOnViewClick;
        // These default to null, so a null view model or a null LiveData leads to a null TitleInfo
        // being pushed to the bar.
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.TitleInfo> viewModelTitleInfo = null;
        com.torvolia.ketaishangmao.model.bean.TitleInfo viewModelTitleInfoGetValue = null;
        com.torvolia.ketaishangmao.widget.base.BaseViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x12L) != 0) {
            mboundView0.setOnViewClick(onViewClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
                // read viewModel.titleInfo
                viewModelTitleInfo = viewModel.getTitleInfo();
            }
            // Registration runs even when the value is null, so the binding watches only the
            // current view model's titleInfo, and a changed LiveData re-enters through
            // onFieldChange.
            updateLiveDataRegistration(0, viewModelTitleInfo);

            if (viewModelTitleInfo != null) {
                // read viewModel.titleInfo.getValue()
                viewModelTitleInfoGetValue = viewModelTitleInfo.getValue();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // This uses the same mask as the read above, so whatever was just read is pushed,
            // including null.
            mboundView0.setTitleInfo(viewModelTitleInfoGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are installed only on a full refresh. The wrappers look up mOnViewClick at
            // click time, so a later setOnViewClick needs no rewiring.
            this.rlAddress.setOnClickListener(mCallback13);
            this.tvSub.setOnClickListener(mCallback14);
        }
        // Runs the included bar's pending bindings in this same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;
    // callback functions

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // onViewClick != null
        boolean onViewClickJavaLangObjectNull = false;
        // onViewClick
        com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick = mOnViewClick;

        // Both sources forward the clicked view to the same method. If no handler is set, the
        // click does nothing.
        switch (sourceId) {
            case 1: {

                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {

                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 2: {

                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {

                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
