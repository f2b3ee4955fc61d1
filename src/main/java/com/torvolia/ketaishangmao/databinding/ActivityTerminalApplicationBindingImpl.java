/*
 * Concrete binding for activity_terminal_application. It maps eight view slots, including two
 * includes: a left title bar, and a base-message block that gets a formatted activity range,
 * publish range and zone from a TerminalDetails. setInfo marks bit 0x2 and requests a rebind,
 * while invalidateAll resets the mask to 0x4 and invalidates both children. executeBindings
 * consumes the mask, fills the children, then runs their pending bindings. Only the title bar is
 * observed as a local field.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;

public class ActivityTerminalApplicationBindingImpl extends ActivityTerminalApplicationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are eight slots: 0 is the root, 1 is consMess, 2 and 3 are the two includes, and 4
        // to 7 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot index 0 (the root) holds the title include in slot 2, and slot index 1 (consMess)
        // holds the base-message include in slot 3.
        sIncludes.setIncludes(0, new String[]{"common_left_title"}, new int[]{2},
                new int[]{R.layout.common_left_title});
        sIncludes.setIncludes(1, new String[]{"include_terminal_apply_base_mess"}, new int[]{3},
                new int[]{R.layout.include_terminal_apply_base_mess});
        sViewsWithIds = new android.util.SparseIntArray();
        // These id lookups fill slots 4 to 7, which the constructor casts to srf, webView, vSplit3
        // and tvJoin.
        sViewsWithIds.put(R.id.srf, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.v_split3, 6);
        sViewsWithIds.put(R.id.tv_join, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.torvolia.ketaishangmao.databinding.IncludeTerminalApplyBaseMessBinding mboundView1;

    public ActivityTerminalApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTerminalApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, which is consTitle, handled by case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (com.joanzapata.pdfview.PDFView) bindings[5]
            );
        this.consMess.setTag(null);
        setContainedBinding(this.consTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The base-message include is kept only privately and is filled from info during
        // executeBindings.
        this.mboundView1 = (com.torvolia.ketaishangmao.databinding.IncludeTerminalApplyBaseMessBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks tested later, 0x4 and 0x6, contain 0x4, so the next pass sets the
                // title and all three info values.
                mDirtyFlags = 0x4L;
        }
        consTitle.invalidateAll();
        mboundView1.invalidateAll();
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
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the variable id for info, the same value setInfo passes to notifyPropertyChanged.
        if (28 == variableId) {
            setInfo((com.torvolia.ketaishangmao.model.service.response.TerminalDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.torvolia.ketaishangmao.model.service.response.TerminalDetails Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        consTitle.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in no mask in executeBindings, so a title change only leads to
                    // executeBindingsOn(consTitle).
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityTime = null;
        java.lang.String dateTimeInfoActivityBeginTimeYyyyYearMmMonthDdDayDateTimeInfoPreheatBeginTimeYyyyYearMmMonthDdDay = null;
        com.torvolia.ketaishangmao.model.service.response.TerminalDetails info = mInfo;
        java.lang.String dateTimeInfoPreheatEndTimeYyyyYearMmMonthDdDay = null;
        java.lang.String dateTimeInfoPreheatBeginTimeYyyyYearMmMonthDdDay = null;
        java.lang.String infoShelveZone = null;
        java.lang.String infoPreheatBeginTime = null;
        java.lang.String infoActivityEndTime = null;
        java.lang.String infoActivityBeginTime = null;
        java.lang.String dateTimeInfoActivityEndTimeYyyyYearMmMonthDdDay = null;
        java.lang.String infoPreheatEndTime = null;
        java.lang.String dateTimeInfoActivityBeginTimeYyyyYearMmMonthDdDay = null;
        java.lang.String publishTime = null;

        // Mask 0x6 means info changed or this is the first pass.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null info, the five reads stay null, but formatting and joining still
                // run, so the text depends on what DateUtil.getDateTime returns for null.
                if (info != null) {
                    // read info.preheatEndTime
                    infoPreheatEndTime = info.getPreheatEndTime();
                    // read info.activityBeginTime
                    infoActivityBeginTime = info.getActivityBeginTime();
                    // read info.activityEndTime
                    infoActivityEndTime = info.getActivityEndTime();
                    // read info.shelveZone
                    infoShelveZone = info.getShelveZone();
                    // read info.preheatBeginTime
                    infoPreheatBeginTime = info.getPreheatBeginTime();
                }
                // read DateUtil.getDateTime(info.preheatEndTime, "yyyy年MM月dd日")
                dateTimeInfoPreheatEndTimeYyyyYearMmMonthDdDay = com.torvolia.ketaishangmao.util.DateUtil.getDateTime(infoPreheatEndTime, "yyyy年MM月dd日");
                // read DateUtil.getDateTime(info.activityBeginTime, "yyyy年MM月dd日")
                dateTimeInfoActivityBeginTimeYyyyYearMmMonthDdDay = com.torvolia.ketaishangmao.util.DateUtil.getDateTime(infoActivityBeginTime, "yyyy年MM月dd日");
                // read DateUtil.getDateTime(info.activityEndTime, "yyyy年MM月dd日")
                dateTimeInfoActivityEndTimeYyyyYearMmMonthDdDay = com.torvolia.ketaishangmao.util.DateUtil.getDateTime(infoActivityEndTime, "yyyy年MM月dd日");
                // read DateUtil.getDateTime(info.preheatBeginTime, "yyyy年MM月dd日")
                dateTimeInfoPreheatBeginTimeYyyyYearMmMonthDdDay = com.torvolia.ketaishangmao.util.DateUtil.getDateTime(infoPreheatBeginTime, "yyyy年MM月dd日");

                // read (DateUtil.getDateTime(info.activityBeginTime, "yyyy年MM月dd日") + "-") + (DateUtil.getDateTime(info.activityEndTime, "yyyy年MM月dd日"))
                activityTime = ((dateTimeInfoActivityBeginTimeYyyyYearMmMonthDdDay) + ("-")) + (dateTimeInfoActivityEndTimeYyyyYearMmMonthDdDay);
                // read (DateUtil.getDateTime(info.preheatBeginTime, "yyyy年MM月dd日") + "-") + (DateUtil.getDateTime(info.preheatEndTime, "yyyy年MM月dd日"))
                publishTime = ((dateTimeInfoPreheatBeginTimeYyyyYearMmMonthDdDay) + ("-")) + (dateTimeInfoPreheatEndTimeYyyyYearMmMonthDdDay);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The title text is set only on a pass after invalidateAll.
            this.consTitle.setTitle("活动详情");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // activityTime joins the formatted begin and end with a hyphen, so begin A and end B
            // give "A-B"; publishTime is built the same way from the preheat times.
            this.mboundView1.setActivityTime(activityTime);
            this.mboundView1.setAddress(infoShelveZone);
            this.mboundView1.setPublishTime(publishTime);
        }
        // The children run their bindings after the values above are set, so those values show in
        // the same pass.
        executeBindingsOn(consTitle);
        executeBindingsOn(mboundView1);
    }
    /**
     * The field starts with every bit set, and the constructor's invalidateAll then replaces it
     * with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consTitle
        flag 1 (0x2L): info
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
