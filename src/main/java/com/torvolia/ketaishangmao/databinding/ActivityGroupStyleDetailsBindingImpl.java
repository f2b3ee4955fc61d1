/*
 * Binds the group style details screen. An activity's address, character, content, situation and
 * title go into text views, a title bar include gets its title info and click handler, and the
 * comment box and submit text get their corners set. Two LiveData values from the view model are
 * observed in local slots 0 and 1, and each setter or LiveData change ORs a bit into mDirtyFlags
 * before requesting a rebind. executeBindings snapshots and clears the flags, reads only the
 * values whose masks match and writes them to the views. The single click callback on tvSubComment
 * forwards to the current OnViewClick.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.chatgroup.goupstyle.GroupStyleDetailsViewModel;

public class ActivityGroupStyleDetailsBindingImpl extends ActivityGroupStyleDetailsBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 23 slots; the root in slot 0 includes common_v2_title_bar, whose binding is held at slot
        // 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"common_v2_title_bar"}, new int[]{11}, new int[]{R.layout.common_v2_title_bar});
        // Views looked up by id, each assigned a fixed slot that the constructor casts back out.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_header, 9);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 10);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.v_tag, 13);
        sViewsWithIds.put(R.id.tv2, 14);
        sViewsWithIds.put(R.id.v_tag2, 15);
        sViewsWithIds.put(R.id.tv3, 16);
        sViewsWithIds.put(R.id.v1, 17);
        sViewsWithIds.put(R.id.v2, 18);
        sViewsWithIds.put(R.id.tv_talk_num, 19);
        sViewsWithIds.put(R.id.v3, 20);
        sViewsWithIds.put(R.id.swipe_target, 21);
        sViewsWithIds.put(R.id.bottom, 22);
    }

    // views
    @NonNull
    private final CommonV2TitleBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityGroupStyleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree once into a 23-entry array indexed by the slots
        // above and by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityGroupStyleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 watches activityInfo and slot 1 watches titleInfo. Tagged
        // views take the low slots; for instance, bindings[1] is tvSituation and bindings[7] is
        // etComment.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (android.widget.EditText) bindings[7]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[9]
                , (com.torvolia.ketaishangmao.widget.swipe.SwipeMenuRecyclerView) bindings[21]
                , (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[15]
        );
        // The tags on bound views served only mapBindings and are cleared once the views are held
        // in fields.
        this.etComment.setTag(null);
        this.mboundView0 = (CommonV2TitleBarBinding) bindings[11];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.swipeToLoadLayout.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCharacter.setTag(null);
        this.tvContent.setTag(null);
        this.tvSituation.setTag(null);
        this.tvSubComment.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit present in every mask in executeBindings, so this alone
            // refreshes all values.
            mDirtyFlags = 0x10L;
        }
        // The title bar include has its own flags, so it is invalidated too.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or the nested title bar has unapplied changes.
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
        // Unknown ids return false, telling the caller this layout doesn't declare them; known ids
        // are cast and passed to the typed setter.
        boolean variableSet = true;
        // 46: onViewClick, 73: viewModel
        if (46 == variableId) {
            setOnViewClick((com.torvolia.ketaishangmao.util.listener.OnViewClick) variable);
        } else if (73 == variableId) {
            setViewModel((GroupStyleDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnViewClick(@Nullable com.torvolia.ketaishangmao.util.listener.OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized (this) {
            // 0x4 is the click-handler bit, matched only by the 0x14 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setViewModel(@Nullable GroupStyleDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in both the 0x19 and 0x1a masks, so a new view model re-reads both LiveData
            // fields and moves both registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The title bar needs the same owner for its own LiveData observation.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls in executeBindings: 0 for activityInfo
        // and 1 for titleInfo. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActivityInfo((androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.ActivityInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleInfo((androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.TitleInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActivityInfo(androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.ActivityInfo> ViewModelActivityInfo, int fieldId) {
        // field id 0: any change
        if (fieldId == 0) {
            synchronized (this) {
                    // 0x1 makes the next pass re-read activityInfo and reset the five text views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleInfo(androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.TitleInfo> ViewModelTitleInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // 0x2 makes the next pass push the new TitleInfo into the title bar only.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so changes arriving during this pass set
            // new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelActivityInfoAddress = null;
        java.lang.String viewModelActivityInfoGetValueCharacter = null;
        com.torvolia.ketaishangmao.util.listener.OnViewClick onViewClick = mOnViewClick;
        com.torvolia.ketaishangmao.model.bean.ActivityInfo viewModelActivityInfoGetValue = null;
        com.torvolia.ketaishangmao.activity.chatgroup.goupstyle.GroupStyleDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelActivityInfoGetValueTitle = null;
        java.lang.String viewModelActivityInfoGetValueContent = null;
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.ActivityInfo> viewModelActivityInfo = null;
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.TitleInfo> viewModelTitleInfo = null;
        java.lang.String viewModelActivityInfoGetValueSituation = null;
        com.torvolia.ketaishangmao.model.bean.TitleInfo viewModelTitleInfoGetValue = null;

        // 0x19 is a full rebind (0x10), a new view model (0x8) or a changed activityInfo (0x1).
        // For example, a titleInfo change alone leaves the flags at 0x2. 0x2 & 0x19 is zero, so
        // the activity text views are skipped and only the 0x1a blocks run.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.activityInfo
                    viewModelActivityInfo = viewModel.getActivityInfo();
                }

                // Runs even when the LiveData is null, which removes any observer left on an
                // earlier view model's LiveData.
                updateLiveDataRegistration(0, viewModelActivityInfo);


                if (viewModelActivityInfo != null) {
                    // read viewModel.activityInfo.getValue()
                    viewModelActivityInfoGetValue = viewModelActivityInfo.getValue();
                }


                // With no ActivityInfo value, all five strings stay null and the text views below
                // receive null.
                if (viewModelActivityInfoGetValue != null) {
                    // read viewModel.activityInfo.getValue().address
                    viewModelActivityInfoAddress = viewModelActivityInfoGetValue.getAddress();
                    // read viewModel.activityInfo.getValue().character
                    viewModelActivityInfoGetValueCharacter = viewModelActivityInfoGetValue.getCharacter();
                    // read viewModel.activityInfo.getValue().title
                    viewModelActivityInfoGetValueTitle = viewModelActivityInfoGetValue.getTitle();
                    // read viewModel.activityInfo.getValue().situation
                    viewModelActivityInfoGetValueSituation = viewModelActivityInfoGetValue.getSituation();
                    // read viewModel.activityInfo.getValue().content
                    viewModelActivityInfoGetValueContent = viewModelActivityInfoGetValue.getContent();
                }
        }
        // 0x1a is 0x10 + 0x8 + 0x2: a full rebind, a new view model or a changed titleInfo.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleInfo
                    viewModelTitleInfo = viewModel.getTitleInfo();
                }

                updateLiveDataRegistration(1, viewModelTitleInfo);


                if (viewModelTitleInfo != null) {
                    // read viewModel.titleInfo.getValue()
                    viewModelTitleInfoGetValue = viewModelTitleInfo.getValue();
                }
        }
        // Uses the same mask as the read above, so the strings written here are the ones read in
        // this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelActivityInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCharacter, viewModelActivityInfoGetValueCharacter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelActivityInfoGetValueContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSituation, viewModelActivityInfoGetValueSituation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelActivityInfoGetValueTitle);
        }
        // The corner settings and the click listener depend on no variable, so they are applied
        // only on a full rebind; both views get the literal string "3".
        if ((dirtyFlags & 0x10L) != 0) {

            AppBindingAdapter.setCorner(this.etComment, "3");
            this.tvSubComment.setOnClickListener(mCallback7);
            AppBindingAdapter.setCorner(this.tvSubComment, "3");
        }
        // 0x14 is 0x10 + 0x4: a full rebind or a new click handler.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setOnViewClick(onViewClick);
        }
        // The title bar gets null when the view model or its titleInfo value is missing.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView0.setTitleInfo(viewModelTitleInfoGetValue);
        }
        // Applies the title bar's pending values now, after they were set above.
        executeBindingsOn(mboundView0);
    }

    private final View.OnClickListener mCallback7;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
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
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
