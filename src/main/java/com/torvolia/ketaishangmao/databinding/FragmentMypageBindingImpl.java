/*
 * Binds the my-page layout to a MyPageFragment and a MyPageViewModel. Four LiveData values from
 * the view model (an Integer count, a ClientUser, a MemberInfo and a Boolean) feed texts, images,
 * a star level and a badge, and taps on a dozen views are sent back to fragment methods. Setters
 * and LiveData change handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes only the views whose bits are
 * set. Each listener object carries this binding and a numeric source id, and the two
 * _internalCallback methods switch on that id, reading mView and mViewModel at tap time.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.mypage.MyPageFragment;
import com.torvolia.ketaishangmao.ui.mypage.MyPageViewModel;

public class FragmentMypageBindingImpl extends FragmentMypageBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener, com.torvolia.ketaishangmao.generated.callback.Runnable.Listener {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no binding expression to slots 24–33 of the
        // 34-slot array that mapBindings fills; slots 0–23 hold the views the layout marks for
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 24);
        sViewsWithIds.put(R.id.textView8, 25);
        sViewsWithIds.put(R.id.textView9, 26);
        sViewsWithIds.put(R.id.textView10, 27);
        sViewsWithIds.put(R.id.textView11, 28);
        sViewsWithIds.put(R.id.view2, 29);
        sViewsWithIds.put(R.id.textView13, 30);
        sViewsWithIds.put(R.id.textView20, 31);
        sViewsWithIds.put(R.id.textView21, 32);
        sViewsWithIds.put(R.id.view1, 33);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView15 shows the count and its visibility, the Group mboundView3 runs mCallback80, and
     * mboundView4 runs mCallback81; none of them is a public field of the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Each mCallbackNN is built once in the constructor with source id NN minus 79 (mCallback80
     * has id 1, mCallback91 has id 12), and is attached to its view only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    /**
     * The only Runnable callback; it is handed to setOnGroupClick for the Group and ends in
     * _internalCallbackRun.
     */
    @Nullable
    private final java.lang.Runnable mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public FragmentMypageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 34 view slots, indexed as the private
        // constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentMypageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields; ids 0–3 are the ones used by
        // updateLiveDataRegistration and onFieldChange. The remaining arguments are slots cast to
        // the types the base class fields declare.
        super(bindingComponent, root, 4
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (com.torvolia.ketaishangmao.ui.mypage.StarLevelView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (com.torvolia.ketaishangmao.widget.ImageTextView) bindings[14]
            , (com.torvolia.ketaishangmao.widget.ImageTextView) bindings[16]
            , (com.torvolia.ketaishangmao.widget.ImageTextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (com.torvolia.ketaishangmao.widget.ImageTextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.torvolia.ketaishangmao.widget.ImageTextView) bindings[21]
            , (com.torvolia.ketaishangmao.widget.ImageTextView) bindings[22]
            , (com.torvolia.ketaishangmao.widget.ImageTextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[29]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            );
        // Clears the tag each bound view carried in the inflated layout, now that mapBindings has
        // located it.
        this.imageView2.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.starLevelView.setTag(null);
        this.textView12.setTag(null);
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        this.textView17.setTag(null);
        this.textView18.setTag(null);
        this.textView19.setTag(null);
        this.textView23.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.view.setTag(null);
        this.view4.setTag(null);
        this.view5.setTag(null);
        this.view6.setTag(null);
        // Links this binding to the root view so that a later lookup of the binding from the root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback87 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 8);
        // The listeners must exist before invalidateAll, because the first bind attaches them
        // through the 0x40 block.
        mCallback86 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 7);
        mCallback82 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 3);
        mCallback90 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 11);
        mCallback88 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 9);
        mCallback83 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 4);
        mCallback91 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 12);
        mCallback89 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 10);
        mCallback84 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 5);
        mCallback80 = new com.torvolia.ketaishangmao.generated.callback.Runnable(this, 1);
        mCallback85 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 6);
        mCallback81 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x40, so the first executeBindings does one
        // full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 falls inside every mask that executeBindings tests
                // (0x6f, 0x61, 0x62, 0x64, 0x68, 0x40), so one pass redoes every view, and any
                // pending bits become redundant.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is pending, including 0x10, which no block in
            // executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 72 selects the fragment and 73 the view model. A value of the wrong type throws
        // ClassCastException at the cast. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (72 == variableId) {
            setView((MyPageFragment) variable);
        }
        else if (73 == variableId) {
            setViewModel((MyPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable MyPageFragment View) {
        // Bit 0x10 drives no view update. The click handlers read mView at tap time, so a new
        // fragment takes effect at the next tap without a refresh.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MyPageViewModel ViewModel) {
        // Bit 0x20 is in all four data masks, so a new view model makes the next pass re-read all
        // four LiveData and move the observers onto them. With null, nothing is observed and the
        // views show the defaults: null texts, 0 points and false flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the order count, 1
        // the user, 2 the member info and 3 the check-in flag. Unknown slots return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToBePaidOrderNum((com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.ClientUser>) object, fieldId);
            case 2 :
                return onChangeViewModelMemberInfo((androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.data.MemberInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelHasCheckedInToday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToBePaidOrderNum(com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Integer> ViewModelToBePaidOrderNum, int fieldId) {
        // A LiveData change arrives with fieldId 0. The handler marks bit 0x1, and returning true
        // lets the base class schedule the rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.ClientUser> ViewModelUser, int fieldId) {
        // Same pattern as the order count, marking bit 0x2 for the user.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberInfo(androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.data.MemberInfo> ViewModelMemberInfo, int fieldId) {
        // Marks bit 0x4 for the member info.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasCheckedInToday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasCheckedInToday, int fieldId) {
        // Marks bit 0x8 for the check-in flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a change made while this pass
            // runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHasCheckedInTodayMsg = null;
        int viewModelMemberInfoTotalPoint = 0;
        int viewModelMemberInfoVipLevel = 0;
        int viewModelMemberInfoCardByPoints = 0;
        java.lang.String viewModelMemberInfoTotalPointString = null;
        com.torvolia.ketaishangmao.util.livedata.DMutableLiveData<java.lang.Integer> viewModelToBePaidOrderNum = null;
        java.lang.Integer viewModelToBePaidOrderNumValue = null;
        com.torvolia.ketaishangmao.model.bean.ClientUser viewModelUserValue = null;
        java.lang.String viewModelUserValueMobileEncrypted = null;
        boolean viewModelToBePaidOrderNumPositive = false;
        com.torvolia.ketaishangmao.model.data.MemberInfo viewModelMemberInfoValue = null;
        com.torvolia.ketaishangmao.ui.mypage.MyPageViewModel viewModel = mViewModel;
        java.lang.String viewModelToBePaidOrderNumString = null;
        boolean viewModelHasCheckedInTodayBoolean = false;
        java.lang.Boolean viewModelHasCheckedInTodayValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasCheckedInToday = null;
        boolean viewModelUserValueMobileNotNull = false;
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.ClientUser> viewModelUser = null;
        java.lang.String viewModelUserValueHeadUrl = null;
        java.lang.String viewModelUserValueMobile = null;
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.data.MemberInfo> viewModelMemberInfo = null;
        java.lang.String viewModelUserMemberIdCode = null;
        java.lang.String viewModelUserValueUserName = null;

        // 0x6f is every bit except 0x10, since a fragment change alone needs no data read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Runs for a count change (0x1), a new view model (0x20) or a full rebind (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toBePaidOrderNum
                        viewModelToBePaidOrderNum = viewModel.getToBePaidOrderNum();
                    }
                    // Re-points observer slot 0 at the current LiveData; passing null removes the
                    // previous observer.
                    updateLiveDataRegistration(0, viewModelToBePaidOrderNum);


                    if (viewModelToBePaidOrderNum != null) {
                        // read viewModel.toBePaidOrderNum.getValue()
                        viewModelToBePaidOrderNumValue = viewModelToBePaidOrderNum.getValue();
                    }

                    // read viewModel.toBePaidOrderNum.getValue().toString()
                    if (viewModelToBePaidOrderNumValue != null) {
                        viewModelToBePaidOrderNumString = viewModelToBePaidOrderNumValue.toString();
                    }

                    // safeUnbox turns null into 0. For a value of 3 the text is "3" and the badge
                    // is visible; for 0 the text is "0" and the badge is hidden; for null the text
                    // is null and the badge is hidden.
                    viewModelToBePaidOrderNumPositive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToBePaidOrderNumValue) > 0;
            }
            // 0x62 covers a user change, a new view model and a full rebind.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();
                    }
                    updateLiveDataRegistration(1, viewModelUser);


                    if (viewModelUser != null) {
                        // read viewModel.user.getValue()
                        viewModelUserValue = viewModelUser.getValue();
                    }


                    // With no user value, the head URL, mobile and name all stay null.
                    if (viewModelUserValue != null) {
                        // read viewModel.user.getValue().getHeadUrl()
                        viewModelUserValueHeadUrl = viewModelUserValue.getHeadUrl();
                        // read viewModel.user.getValue().getMobile()
                        viewModelUserValueMobile = viewModelUserValue.getMobile();
                        // read viewModel.user.getValue().getUserName()
                        viewModelUserValueUserName = viewModelUserValue.getUserName();
                    }


                    // The mobile may be null here; whatever MyPageConverter returns becomes
                    // textView7's text.
                    viewModelUserValueMobileEncrypted = com.torvolia.ketaishangmao.ui.mypage.MyPageConverter.getEncryptionPhoneNumber(viewModelUserValueMobile);

                    // read viewModel.user.getValue().getMobile() != null
                    viewModelUserValueMobileNotNull = (viewModelUserValueMobile) != (null);
                // Records whether the mobile is null as bit 0x80 or 0x100 in the local copy only.
                // These bits never reach mDirtyFlags; they just choose the member-id-code branch
                // below.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelUserValueMobileNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Without a MemberInfo value, totalPoint stays 0, so the text is "0" and the VIP level
            // and card are both computed from 0.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberInfo
                        viewModelMemberInfo = viewModel.getMemberInfo();
                    }
                    updateLiveDataRegistration(2, viewModelMemberInfo);


                    if (viewModelMemberInfo != null) {
                        // read viewModel.memberInfo.getValue()
                        viewModelMemberInfoValue = viewModelMemberInfo.getValue();
                    }

                    if (viewModelMemberInfoValue != null) {
                        // read viewModel.memberInfo.getValue().getTotalPoint()
                        viewModelMemberInfoTotalPoint = viewModelMemberInfoValue.getTotalPoint();
                    }

                    // read String.valueOf(viewModel.memberInfo.getValue().getTotalPoint())
                    viewModelMemberInfoTotalPointString = java.lang.String.valueOf(viewModelMemberInfoTotalPoint);


                    viewModelMemberInfoVipLevel = com.torvolia.ketaishangmao.ui.mypage.MyPageConverter.getVipLevel(viewModelMemberInfoTotalPoint);
                    viewModelMemberInfoCardByPoints = com.torvolia.ketaishangmao.ui.mypage.MyPageConverter.getCardByPoints(viewModelMemberInfoTotalPoint);
            }
            // 0x68 covers a check-in flag change, a new view model and a full rebind.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasCheckedInToday
                        viewModelHasCheckedInToday = viewModel.getHasCheckedInToday();
                    }
                    updateLiveDataRegistration(3, viewModelHasCheckedInToday);


                    if (viewModelHasCheckedInToday != null) {
                        // read viewModel.hasCheckedInToday.getValue()
                        viewModelHasCheckedInTodayValue = viewModelHasCheckedInToday.getValue();
                    }


                    // A null Boolean unboxes to false, so a missing value shows the check-in
                    // message rather than the already-checked-in one. Both strings come from
                    // textView6's resources.
                    viewModelHasCheckedInTodayBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasCheckedInTodayValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelHasCheckedInTodayBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.hasCheckedInToday.getValue() ? @string/my_page_has_checked_in_today_msg : @string/my_page_check_in_msg
                    viewModelHasCheckedInTodayMsg = ((viewModelHasCheckedInTodayBoolean) ? (textView6.getResources().getString(R.string.my_page_has_checked_in_today_msg)) : (textView6.getResources().getString(R.string.my_page_check_in_msg)));
            }
        }
        // Built only when the mobile is non-null, so a null mobile never yields "KTYTnull". For a
        // mobile of "123" the code is "KTYT123".
        if ((dirtyFlags & 0x100L) != 0) {

                // read "KTYT" + viewModel.user.getValue().getMobile()
                viewModelUserMemberIdCode = "KTYT" + viewModelUserValueMobile;
        }

        // A null mobile gives an empty string, which blanks textView12. When the user bits are
        // clean the value is null, but it is then unused because textView12 is set only in the
        // 0x62 block.
        if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel.user.getValue().getMobile() != null ? "KTYT" + viewModel.user.getValue().getMobile() : ""
                viewModelUserMemberIdCode = ((viewModelUserValueMobileNotNull) ? (viewModelUserMemberIdCode) : (""));
        }
        else {
                viewModelUserMemberIdCode = null;
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Passes the head URL along with a placeholder drawable, which is resolved from
            // imageView2's context on every user refresh.
            AppBindingAdapter.setImageUrl(this.imageView2, viewModelUserValueHeadUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView2.getContext(), R.drawable.ic_my_page_header_place_holder), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, viewModelUserMemberIdCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, viewModelUserValueUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, viewModelUserValueMobileEncrypted);
        }
        // Runs only on a full rebind. Click wiring is imageView5 to id 3, mboundView4 to id 2,
        // textView14/15/16/17/19 to ids 4–8, view5 to id 9, and textView23/24/25 to ids 10–12;
        // corner strings are passed as written.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imageView5.setOnClickListener(mCallback82);
            AppBindingAdapter.setCorner(this.mboundView15, "7.5");
            // Gives the count text a stroke of width 1 in the color resource, with the last two
            // arguments 0.
            AppBindingAdapter.setStroke(this.mboundView15, 1, getColorFromResource(this.mboundView15, R.color.UnionPayColorPrimary), 0, 0);
            AppBindingAdapter.setOnGroupClick(this.mboundView3, mCallback80);
            this.mboundView4.setOnClickListener(mCallback81);
            AppBindingAdapter.setCorner(this.mboundView4, "16,0,16,0");
            this.textView14.setOnClickListener(mCallback83);
            this.textView15.setOnClickListener(mCallback84);
            this.textView16.setOnClickListener(mCallback85);
            this.textView17.setOnClickListener(mCallback86);
            this.textView19.setOnClickListener(mCallback87);
            this.textView23.setOnClickListener(mCallback89);
            this.textView24.setOnClickListener(mCallback90);
            this.textView25.setOnClickListener(mCallback91);
            AppBindingAdapter.setCorner(this.view, "8");
            AppBindingAdapter.setCorner(this.view4, "8");
            this.view5.setOnClickListener(mCallback88);
            AppBindingAdapter.setCorner(this.view5, "8");
            AppBindingAdapter.setCorner(this.view6, "8");
        }
        // All three member views come from the same totalPoint, so they always refresh together.
        if ((dirtyFlags & 0x64L) != 0) {

            AppBindingAdapter.setImageResource(this.imageView5, viewModelMemberInfoCardByPoints, null);
            this.starLevelView.setLevel(viewModelMemberInfoVipLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, viewModelMemberInfoTotalPointString);
        }
        // Text and visibility are set together, so the badge never shows a stale number.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelToBePaidOrderNumString);
            AppBindingAdapter.setVisible(this.mboundView15, viewModelToBePaidOrderNumPositive);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Set only when the check-in flag or the view model changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, viewModelHasCheckedInTodayMsg);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 2 checks in, 3 opens the member id code, and 4–8 call startOrder with 5, 1, 2,
        // 3 and 4. Ids 9–12 open the card, help center, settings and about screens. An unknown id
        // does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaishangmao.ui.mypage.MyPageFragment view = mView;
                // viewModel.hasCheckedInToday
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasCheckedInToday = null;
                // viewModel
                com.torvolia.ketaishangmao.ui.mypage.MyPageViewModel viewModel = mViewModel;
                // view != null
                boolean viewCallback37 = false;



                // checkedIn runs only when the view model, its check-in LiveData and the fragment
                // all exist and the value is false; if the user has already checked in, the tap
                // does nothing.
                if (viewModel != null) {
                    // read viewModel.hasCheckedInToday
                    viewModelHasCheckedInToday = viewModel.getHasCheckedInToday();


                    viewCallback37 = (view) != (null);
                    if ((viewModelHasCheckedInToday != null) && (!viewModelHasCheckedInToday.getValue().booleanValue())) {
                        if (viewCallback37) {



                            view.checkedIn();
                        }
                    }
                }
                break;
            }
            // textView17 calls startOrder with 3.
            case 7: {
                // localize variables for thread safety
                // view != null
                boolean viewCallback28 = false;
                // view
                com.torvolia.ketaishangmao.ui.mypage.MyPageFragment view = mView;



                viewCallback28 = (view) != (null);
                if (viewCallback28) {


                    view.startOrder(3);
                }
                break;
            }
            // Runs from taps on imageView5.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelCallback23 = false;
                // view
                com.torvolia.ketaishangmao.ui.mypage.MyPageFragment view = mView;
                // viewModel
                com.torvolia.ketaishangmao.ui.mypage.MyPageViewModel viewModel = mViewModel;
                // view != null
                boolean viewCallback22 = false;



                viewCallback22 = (view) != (null);
                viewModelCallback23 = (viewModel) != (null);
                if (viewCallback22) {
                    if (viewModelCallback23) {
                        // read viewModel.user
                        androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.ClientUser> viewModelUser = viewModel.getUser();
                        if (viewModelUser != null) {
                            // read viewModel.user.getValue()
                            com.torvolia.ketaishangmao.model.bean.ClientUser viewModelUserValue = viewModelUser.getValue();
                            if (viewModelUserValue != null) {
                                // read viewModel.user.getValue().getMobile()
                                java.lang.String viewModelUserValueMobile = viewModelUserValue.getMobile();


                                // Uses the same "KTYT" plus mobile rule as textView12, but reads
                                // the current user at tap time. If the fragment, view model,
                                // LiveData or user is missing, the tap does nothing.
                                view.startMemberIdCode(((viewModelUserValueMobile) != (null)) ? ("KTYT" + viewModelUserValueMobile) : (""));
                            }
                        }
                    }
                }
                break;
            }
            // textView24 calls startSetting.
            case 11: {
                // localize variables for thread safety
                // view != null
                boolean viewCallback43 = false;
                // view
                com.torvolia.ketaishangmao.ui.mypage.MyPageFragment view = mView;



                viewCallback43 = (view) != (null);
                if (viewCallback43) {



                    view.startSetting();
                }
                break;
            }
            // view5 calls startSKYCard.
            case 9: {
                // localize variables for thread safety
                // view != null
                boolean viewCallback38 = false;
                // view
                com.torvolia.ketaishangmao.ui.mypage.MyPageFragment view = mView;



                viewCallback38 = (view) != (null);
                if (viewCallback38) {



                    view.startSKYCard();
                }
                break;
            }
            // textView14 calls startOrder with 5.
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewCallback29 = false;
                // view
                com.torvolia.ketaishangmao.ui.mypage.MyPageFragment view = mView;



                viewCallback29 = (view) != (null);
                if (viewCallback29) {



                    view.startOrder(5);
                }
                break;
            }
            // textView23 calls startHelpCenter.
            case 10: {
                // localize variables for thread safety
                // view != null
                boolean viewCallback42 = false;
                // view
                com.torvolia.ketaishangmao.ui.mypage.MyPageFragment view = mView;



                viewCallback42 = (view) != (null);
                if (viewCallback42) {



                    view.startHelpCenter();
                }
                break;
            }
            // textView15 calls startOrder with 1.
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewCallback24 = false;
                // view
                com.torvolia.ketaishangmao.ui.mypage.MyPageFragment view = mView;



                viewCallback24 = (view) != (null);
                if (viewCallback24) {



                    view.startOrder(1);
                }
                break;
            }
            // textView25 calls startAbout.
            case 12: {
                // localize variables for thread safety
                // view != null
                boolean viewCallback44 = false;
                // view
                com.torvolia.ketaishangmao.ui.mypage.MyPageFragment view = mView;



                viewCallback44 = (view) != (null);
                if (viewCallback44) {



                    view.startAbout();
                }
                break;
            }
            // textView16 calls startOrder with 2.
            case 6: {
                // localize variables for thread safety
                // view != null
                boolean viewCallback26 = false;
                // view
                com.torvolia.ketaishangmao.ui.mypage.MyPageFragment view = mView;



                viewCallback26 = (view) != (null);
                if (viewCallback26) {



                    view.startOrder(2);
                }
                break;
            }
            // textView19 calls startOrder with 4.
            case 8: {
                // localize variables for thread safety
                // view != null
                boolean viewCallback21 = false;
                // view
                com.torvolia.ketaishangmao.ui.mypage.MyPageFragment view = mView;



                viewCallback21 = (view) != (null);
                if (viewCallback21) {



                    view.startOrder(4);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        // view != null
        boolean viewCallback20 = false;
        // view
        com.torvolia.ketaishangmao.ui.mypage.MyPageFragment view = mView;
        // viewModel
        com.torvolia.ketaishangmao.ui.mypage.MyPageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelCallback19 = false;



        viewCallback20 = (view) != (null);
        viewModelCallback19 = (viewModel) != (null);
        if (viewCallback20) {
            if (viewModelCallback19) {
                // read viewModel.user
                androidx.lifecycle.MutableLiveData<com.torvolia.ketaishangmao.model.bean.ClientUser> viewModelUser = viewModel.getUser();
                if (viewModelUser != null) {
                    // read viewModel.user.getValue()
                    com.torvolia.ketaishangmao.model.bean.ClientUser viewModelUserValue = viewModelUser.getValue();
                    if (viewModelUserValue != null) {
                        // read viewModel.user.getValue().getMobile()
                        java.lang.String viewModelUserValueMobile = viewModelUserValue.getMobile();


                        // Passes startPersonalInfo the same member id code as textView12, or an
                        // empty string when the mobile is null.
                        view.startPersonalInfo(((viewModelUserValueMobile) != (null)) ? ("KTYT" + viewModelUserValueMobile) : (""));
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.toBePaidOrderNum
        0x2L: viewModel.user
        0x4L: viewModel.memberInfo
        0x8L: viewModel.hasCheckedInToday
        0x10L: view
        0x20L: viewModel
        0x40L: full rebind
        0x80L / 0x100L: viewModel.user.getValue().getMobile() is null / not null
        0x200L / 0x400L: viewModel.hasCheckedInToday.getValue() is false / true
    flag mapping end*/
}
