/*
 * Binds the group personal center screen: it fills the user name, mobile, role, score, group name
 * and rank text views from the view model's LiveData. It also drives a SwipeRefreshLayout's
 * refreshing state and refresh listener, and wires the included title bar's close button and one
 * clickable text view to the activity. Setters and LiveData change callbacks each OR a bit into
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose mask matches. Click callbacks arrive through
 * _internalCallbackOnClick by source id and read the current activity at click time.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

/**
 * Implements the Listener interface so the two OnClickListener instances built in the constructor
 * can call back into _internalCallbackOnClick with their source ids.
 */
public class ActivityGroupPersonalCenterBindingImpl extends ActivityGroupPersonalCenterBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 is the total number of view slots that mapBindings fills, and indices 0 through 32
        // are all referenced in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // Slot 0, the root layout, contains one included layout, partial_secondary_title_bar,
        // which lands at index 10 and becomes the titleBar binding.
        sIncludes.setIncludes(0, 
            new String[] {"partial_secondary_title_bar"},
            new int[] {10},
            new int[] {R.layout.partial_secondary_title_bar});
        // Views that have ids but no binding expressions get indices 11 to 32, so the constructor
        // can pass them to the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView83, 11);
        sViewsWithIds.put(R.id.view27, 12);
        sViewsWithIds.put(R.id.textView84, 13);
        sViewsWithIds.put(R.id.view1, 14);
        sViewsWithIds.put(R.id.textView85, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.textView86, 17);
        sViewsWithIds.put(R.id.view3, 18);
        sViewsWithIds.put(R.id.textView87, 19);
        sViewsWithIds.put(R.id.view4, 20);
        sViewsWithIds.put(R.id.textView88, 21);
        sViewsWithIds.put(R.id.view5, 22);
        sViewsWithIds.put(R.id.textView89, 23);
        sViewsWithIds.put(R.id.view6, 24);
        sViewsWithIds.put(R.id.textView90, 25);
        sViewsWithIds.put(R.id.view7, 26);
        sViewsWithIds.put(R.id.textView91, 27);
        sViewsWithIds.put(R.id.view8, 28);
        sViewsWithIds.put(R.id.textView92, 29);
        sViewsWithIds.put(R.id.space1, 30);
        sViewsWithIds.put(R.id.textView102, 31);
        sViewsWithIds.put(R.id.textView104, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;
    // variables
    @Nullable
    private RunnableImpl mViewModelRefreshJavaLangRunnable;
    /**
     * Source id 1, attached as the title bar's close handler.
     */
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Source id 2, attached as textView46's click listener.
     */
    private final android.view.View.OnClickListener mCallback22;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityGroupPersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns an array of 33 views indexed as laid out
        // in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityGroupPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields (user, group, title bar, loading, group
        // rank), matching the cases handled in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.legacy.widget.Space) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been located in the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.textView100.setTag(null);
        this.textView101.setTag(null);
        this.textView103.setTag(null);
        this.textView46.setTag(null);
        this.textView96.setTag(null);
        this.textView97.setTag(null);
        this.textView98.setTag(null);
        this.textView99.setTag(null);
        // Makes titleBar a child of this binding, so it is flushed from executeBindings and
        // invalidated along with this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback21 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh flag, so the first executeBindings pass fills every view,
        // including the one-time listeners and title guarded by bit 0x80.
        invalidateAll();
    }

    /**
     * Bit 0x80 is the full-refresh bit: every mask tested in executeBindings includes it, so every
     * view update runs. The title bar is invalidated too because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's flags or the included title bar's flags are
     * non-zero.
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
        return false;
    }

    /**
     * Variable ids 72 and 73 select the activity and the view model. Any other id leaves the state
     * untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.groupnewsletter.GroupPersonalCenterActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.groupnewsletter.GroupPersonalCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of no mask tested in executeBindings. The click handlers read mView
     * directly when a click arrives, so a new activity takes effect on the next click.
     */
    @Override
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.groupnewsletter.GroupPersonalCenterActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is part of every view-model-derived mask (0xdb, 0xc3, 0xc1, 0xc2, 0xc0, 0xc8,
     * 0xd0), so a new view model causes all LiveData to be re-read and their observers
     * re-registered.
     */
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.groupnewsletter.GroupPersonalCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Passes the owner to the included title bar as well, so LiveData in both bindings is observed
     * against the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId matches the ids used with updateLiveDataRegistration (0 user, 1 group, 3
     * loading, 4 group rank), and 2 stands for the title bar. An unknown id returns false, and no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.ClientUser>) object, fieldId);
            case 1 :
                return onChangeViewModelGroup((androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.data.Group>) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.torvolia.ketaishangmao.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelGroupRank((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper sets its own bit only when fieldId is 0 and returns true to request a
     * rebind; any other fieldId returns false and leaves the flags unchanged. The bits are user
     * 0x1, group 0x2, title bar 0x4, loading 0x8 and group rank 0x10.
     */
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.ClientUser> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroup(androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.data.Group> ViewModelGroup, int fieldId) {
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
    private boolean onChangeViewModelLoading(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupRank(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGroupRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block tests a mask that combines its own LiveData bit with 0x40 (new view model) and
     * 0x80 (full refresh), reads the needed values, and then a second series of checks writes them
     * to the views. For example, a change only to group (0x2) passes 0xc3 and 0xc2 but fails 0xc1,
     * so the role, scores and group name refresh while the name and mobile are left as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingScrapDmGetValueJavaLangBooleanViewModelLoadingJavaLangBooleanFalse = false;
        int groupDmGetValueGetGroupScore = 0;
        java.lang.Integer viewModelGroupRankScrapInteger = null;
        java.lang.String groupDmGetValueGetMasterId = null;
        com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.String viewModelUserDmGetValueGetMobile = null;
        java.lang.String viewModelUserDmGetValueGetUserName = null;
        java.lang.String groupDmGetValueGetGroupName = null;
        com.torvolia.ketaishangmao.model.data.Group groupDmGetValue = null;
        RunnableImpl viewModelRefreshAndroidDatabindingInverseAdaptersSwipeAdapterSetOnRefreshListenerInObjectViewModelRefreshAndroidDatabindingInverseAdaptersSwipeAdapterOnRefreshLayoutListenerNull = null;
        int groupDmGetValueGetUserScore = 0;
        java.lang.Boolean viewModelLoadingScrapDmGetValueJavaLangBooleanViewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGroupRank = null;
        com.torvolia.ketaishangmao.model.bean.ClientUser viewModelUserDmGetValue = null;
        java.lang.String viewModelUserDmGetValueGetUserId = null;
        boolean viewModelUserDmGetValueGetUserIdEqualsGroupDmGetValueGetMasterId = false;
        com.torvolia.ketaishangmao.ui.groupnewsletter.GroupPersonalCenterActivity view = mView;
        com.torvolia.ketaishangmao.ui.groupnewsletter.GroupPersonalCenterViewModel viewModel = mViewModel;
        java.lang.String groupRoleString = null;
        java.lang.String groupDmGetValueGetUserScoreScrapStringValueOf = null;
        java.lang.String groupDmGetValueGetGroupScoreScrapStringValueOf = null;
        java.lang.String viewModelGroupRankScrapIntegerValueOf = null;
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.data.Group> viewModelGroup = null;
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.ClientUser> viewModelUser = null;

        // 0xdb covers every LiveData bit plus 0x40 and 0x80. It leaves out 0x20 (activity) and 0x4
        // (title bar), which need no view-model reads.
        if ((dirtyFlags & 0xdbL) != 0) {


            // User and group are read together because the role label compares the user's userId
            // with the group's masterId.
            if ((dirtyFlags & 0xc3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();
                        // read viewModel.group
                        viewModelGroup = viewModel.getGroup();
                    }

                    // Registering at local ids 0 and 1 moves the observers to the current LiveData
                    // objects, so their later updates reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelUser);
                    updateLiveDataRegistration(1, viewModelGroup);


                    if (viewModelUser != null) {
                        // read viewModel.user.getValue()
                        viewModelUserDmGetValue = viewModelUser.getValue();
                    }
                    if (viewModelGroup != null) {
                        // read viewModel.group.getValue()
                        groupDmGetValue = viewModelGroup.getValue();
                    }



                // Name and mobile are re-read only when the user, the view model or a full refresh
                // is pending. A null user leaves both null.
                if ((dirtyFlags & 0xc1L) != 0 && viewModelUserDmGetValue != null) {
                    // read viewModel.user.getValue().mobile
                    viewModelUserDmGetValueGetMobile = viewModelUserDmGetValue.getMobile();
                    // read viewModel.user.getValue().userName
                    viewModelUserDmGetValueGetUserName = viewModelUserDmGetValue.getUserName();
                }
                if (viewModelUserDmGetValue != null) {
                    // read viewModel.user.getValue().userId
                    viewModelUserDmGetValueGetUserId = viewModelUserDmGetValue.getUserId();
                }
                if (groupDmGetValue != null) {
                    // read viewModel.group.getValue().masterId
                    groupDmGetValueGetMasterId = groupDmGetValue.getMasterId();
                }


                // A null userId leaves the comparison false, and so does a non-null userId against
                // a null masterId through equals. In either case the second label is chosen.
                if (viewModelUserDmGetValueGetUserId != null) {
                    // read viewModel.user.getValue().userId.equals(viewModel.group.getValue().masterId)
                    viewModelUserDmGetValueGetUserIdEqualsGroupDmGetValueGetMasterId = (viewModelUserDmGetValueGetUserId).equals(groupDmGetValueGetMasterId);
                }
            // Bits 0x200 and 0x100 record, in the local copy of the flags, which branch of the
            // role choice was taken.
            if((dirtyFlags & 0xc3L) != 0) {
                if(viewModelUserDmGetValueGetUserIdEqualsGroupDmGetValueGetMasterId) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.user.getValue().userId.equals(viewModel.group.getValue().masterId) ? "群主" : "普通用户"
                groupRoleString = ((viewModelUserDmGetValueGetUserIdEqualsGroupDmGetValueGetMasterId) ? "群主" : "普通用户");

            }
            // Both scores default to 0 when the group is null, so the score views show "0" rather
            // than being cleared, while the group name stays null.
            if ((dirtyFlags & 0xc2L) != 0) {



                    if (groupDmGetValue != null) {
                        // read viewModel.group.getValue().userScore
                        groupDmGetValueGetUserScore = groupDmGetValue.getUserScore();
                        // read viewModel.group.getValue().groupScore
                        groupDmGetValueGetGroupScore = groupDmGetValue.getGroupScore();
                    }


                    // read String.valueOf(viewModel.group.getValue().userScore)
                    groupDmGetValueGetUserScoreScrapStringValueOf = java.lang.String.valueOf(groupDmGetValueGetUserScore);


                    // read String.valueOf(viewModel.group.getValue().groupScore)
                    groupDmGetValueGetGroupScoreScrapStringValueOf = java.lang.String.valueOf(groupDmGetValueGetGroupScore);

                if (groupDmGetValue != null) {
                    // read viewModel.group.getValue().groupName
                    groupDmGetValueGetGroupName = groupDmGetValue.getGroupName();
                }
            }
            // The refresh Runnable is reused and pointed at the current view model. With no view
            // model, the local stays null and null is passed as the refresh listener below.
            if ((dirtyFlags & 0xc0L) != 0) {



                if (viewModel != null) {
                    // read (viewModel::refresh)
                    viewModelRefreshAndroidDatabindingInverseAdaptersSwipeAdapterSetOnRefreshListenerInObjectViewModelRefreshAndroidDatabindingInverseAdaptersSwipeAdapterOnRefreshLayoutListenerNull = ((mViewModelRefreshJavaLangRunnable == null) ? (mViewModelRefreshJavaLangRunnable = new RunnableImpl()) : mViewModelRefreshJavaLangRunnable).setValue(viewModel);
                }
            }
            // A null loading LiveData or a null value unboxes to false through safeUnbox, so the
            // refresh spinner is turned off.
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }

                    updateLiveDataRegistration(3, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingScrapDmGetValueJavaLangBooleanViewModelLoading = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingScrapDmGetValueJavaLangBooleanViewModelLoadingJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingScrapDmGetValueJavaLangBooleanViewModelLoading);
            }
            // A null rank unboxes to 0, so textView101 shows "0". Registration at local id 4 keeps
            // later rank changes flowing to onFieldChange.
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.groupRank
                        viewModelGroupRank = viewModel.getGroupRank();
                    }

                    updateLiveDataRegistration(4, viewModelGroupRank);


                    if (viewModelGroupRank != null) {
                        // read viewModel.groupRank.getValue()
                        viewModelGroupRankScrapInteger = viewModelGroupRank.getValue();
                    }


                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.groupRank.getValue()))
                    viewModelGroupRankScrapIntegerValueOf = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelGroupRankScrapInteger));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Runs only when the view model changed or a full refresh is pending, so the listener
            // follows view-model swaps.
            AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.mboundView2, viewModelRefreshAndroidDatabindingInverseAdaptersSwipeAdapterSetOnRefreshListenerInObjectViewModelRefreshAndroidDatabindingInverseAdaptersSwipeAdapterOnRefreshLayoutListenerNull);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView2.setRefreshing(viewModelLoadingScrapDmGetValueJavaLangBooleanViewModelLoadingJavaLangBooleanFalse);
        }
        // User score, group score and group name all come from the same group value, so they share
        // mask 0xc2.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView100, groupDmGetValueGetUserScoreScrapStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView103, groupDmGetValueGetGroupScoreScrapStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView98, groupDmGetValueGetGroupName);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView101, viewModelGroupRankScrapIntegerValueOf);
        }
        // The listeners and the fixed title depend on no variable, so they are set only on a full
        // refresh, which invalidateAll triggers at construction.
        if ((dirtyFlags & 0x80L) != 0) {

            this.textView46.setOnClickListener(mCallback22);
            this.titleBar.setOnClose(mCallback21);
            this.titleBar.setTitle("小组个人中心");
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView96, viewModelUserDmGetValueGetUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView97, viewModelUserDmGetValueGetMobile);
        }
        // The role label depends on both the user and the group, hence mask 0xc3.
        if ((dirtyFlags & 0xc3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView99, groupRoleString);
        }
        // Flushes the included title bar after its close handler and title have been set on it.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.torvolia.ketaishangmao.ui.groupnewsletter.GroupPersonalCenterActivity view = mView;



        // Source id 1 comes from the title bar close handler and finishes the activity. Source id
        // 2 comes from textView46 and calls startMyGroup. Both act on a local copy of mView and do
        // nothing if it is null.
        switch(sourceId) {
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view != null
                if (viewJavaLangObjectNull) {




                    view.finish();
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view != null
                if (viewJavaLangObjectNull) {




                    view.startMyGroup();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable {
        /**
         * The view model whose refresh runs on a swipe, replaced on each binding pass that sees
         * the view model or a full refresh pending.
         */
        private com.torvolia.ketaishangmao.ui.groupnewsletter.GroupPersonalCenterViewModel value;
        /**
         * Returns this only when a view model was supplied, so the caller gets null rather than a
         * listener without a target.
         */
        public RunnableImpl setValue(com.torvolia.ketaishangmao.ui.groupnewsletter.GroupPersonalCenterViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void run() {
            // Delegates the pull-to-refresh gesture to the stored view model's refresh.
            value.refresh();
        }
    }
}
