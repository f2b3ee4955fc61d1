/*
 * Binds the terminal-application publicity screen: a root layout with an included title bar, an
 * included base-info block, a refreshable list area and a count line. The constructor finds the
 * views in a 14-slot array using the static include and id tables, then passes them to the
 * superclass. The setters for the activity details and the applicant count store the value, set a
 * dirty bit and request a rebind. executeBindings later reads those bits, builds the date ranges
 * and the count sentence, and pushes them into the included bindings and the text view. The
 * setters and the binding pass share the dirty bits under the object's lock.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.BR;

public class ActivityTerminalApplyPublicityBindingImpl extends ActivityTerminalApplyPublicityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 and 2 are tagged views, 3 and 4 receive the two
        // included layouts, and 5 to 13 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The root (slot 0) includes the title layout into slot 3, and the view in slot 1 includes
        // the base-info layout into slot 4, which becomes mboundView1.
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {3},
            new int[] {com.torvolia.ketaishangmao.R.layout.common_left_title});
        sIncludes.setIncludes(1, 
            new String[] {"include_terminal_apply_base_mess"},
            new int[] {4},
            new int[] {com.torvolia.ketaishangmao.R.layout.include_terminal_apply_base_mess});
        // Maps each view id to its slot so mapBindings can place views that are looked up only by
        // id; every slot here must match the cast used for that view in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.srf, 5);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.cons, 6);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView1, 7);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView2, 8);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView3, 9);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.textView4, 10);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.rv_data, 11);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_no_data, 12);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_ques_callback, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.torvolia.ketaishangmao.databinding.IncludeTerminalApplyBaseMessBinding mboundView1;

    public ActivityTerminalApplyPublicityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTerminalApplyPublicityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for consTitle, which onFieldChange
        // watches.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Tags are cleared once mapBindings has used them to find these views.
        this.consMess.setTag(null);
        // Both included bindings become contained children, so hasPendingBindings and
        // executeBindings reach their pending work from here.
        setContainedBinding(this.consTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.torvolia.ketaishangmao.databinding.IncludeTerminalApplyBaseMessBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.textView.setTag(null);
        setRootTag(root);
        // A full invalidation at the end ensures the first pass sets the title and computes both
        // text blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and the masks 0xa and 0xc tested in executeBindings
                // both contain it, so this one bit makes every section recompute. Assigning rather
                // than OR-ing replaces the initial all-ones value.
                mDirtyFlags = 0x8L;
        }
        // The children keep their own flags, so they must be invalidated separately.
        consTitle.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding or either included binding has dirty state.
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
        // Ids 1 and 39 are routed to the typed setters, and any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivityDetails((com.torvolia.ketaishangmao.model.service.response.TerminalDetails) variable);
        }
        else if (39 == variableId) {
            setNum((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityDetails(@Nullable com.torvolia.ketaishangmao.model.service.response.TerminalDetails ActivityDetails) {
        // The value is stored before bit 0x2 is set. Then id 1 is announced to property listeners
        // and a rebind is scheduled.
        this.mActivityDetails = ActivityDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setNum(@Nullable java.lang.Integer Num) {
        // Same pattern with bit 0x4 and id 39; a null count is stored as given.
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so both included bindings use the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        consTitle.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding ConsTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and other field ids are left to the
        // child. Bit 0x1 keeps hasPendingBindings true until the next pass, but no section below
        // tests it.
        if (fieldId == BR._all) {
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
        // Flags are copied and cleared under the lock, so a setter called during the pass sets
        // fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaishangmao.model.service.response.TerminalDetails activityDetails = mActivityDetails;
        java.lang.Integer num = mNum;
        java.lang.String preheatTimeRange = null;
        java.lang.String activityTimeRange = null;
        java.lang.String preheatEndDate = null;
        java.lang.String activityEndDate = null;
        java.lang.String activityDetailsActivityBeginTime = null;
        java.lang.String activityDetailsPreheatEndTime = null;
        java.lang.String activityDetailsActivityEndTime = null;
        java.lang.String activityDetailsPreheatBeginTime = null;
        java.lang.String activityDetailsShelveZone = null;
        java.lang.String strNum2 = null;

        // Mask 0xa is bit 0x2 (details) or 0x8 (full refresh). With null details, all five fields
        // stay null and are still passed to DateUtil.getDateTime.
        if ((dirtyFlags & 0xaL) != 0) {

                if (activityDetails != null) {
                    // read activityDetails.preheatBeginTime
                    activityDetailsPreheatBeginTime = activityDetails.getPreheatBeginTime();
                    // read activityDetails.shelveZone
                    activityDetailsShelveZone = activityDetails.getShelveZone();
                    // read activityDetails.activityBeginTime
                    activityDetailsActivityBeginTime = activityDetails.getActivityBeginTime();
                    // read activityDetails.preheatEndTime
                    activityDetailsPreheatEndTime = activityDetails.getPreheatEndTime();
                    // read activityDetails.activityEndTime
                    activityDetailsActivityEndTime = activityDetails.getActivityEndTime();
                }

                // read DateUtil.getDateTime(activityDetails.preheatBeginTime, "yyyy年MM月dd日")
                preheatTimeRange = com.torvolia.ketaishangmao.util.DateUtil.getDateTime(activityDetailsPreheatBeginTime, "yyyy年MM月dd日")
                        + "-";
                // read DateUtil.getDateTime(activityDetails.activityBeginTime, "yyyy年MM月dd日")
                activityTimeRange = com.torvolia.ketaishangmao.util.DateUtil.getDateTime(activityDetailsActivityBeginTime, "yyyy年MM月dd日")
                        + "-";
                // read DateUtil.getDateTime(activityDetails.preheatEndTime, "yyyy年MM月dd日")
                preheatEndDate = com.torvolia.ketaishangmao.util.DateUtil.getDateTime(activityDetailsPreheatEndTime, "yyyy年MM月dd日");
                // read DateUtil.getDateTime(activityDetails.activityEndTime, "yyyy年MM月dd日")
                activityEndDate = com.torvolia.ketaishangmao.util.DateUtil.getDateTime(activityDetailsActivityEndTime, "yyyy年MM月dd日");

            // Each range is the begin date, a hyphen, then the end date; for example, a formatted
            // begin "A" and end "B" give "A-B". The publish time uses the preheat dates and the
            // activity time uses the activity dates.
            preheatTimeRange = preheatTimeRange + preheatEndDate;
            activityTimeRange = activityTimeRange + activityEndDate;
        }
        // Mask 0xc is bit 0x4 (count) or 0x8. String concatenation turns a count of 5 into
        // 本次终端申请活动共计5人申请，名单如下所示： and writes a null count as the text "null".
        if ((dirtyFlags & 0xcL) != 0) {

                // read ("本次终端申请活动共计") + (num)
                strNum2 = ("本次终端申请活动共计") + (num);
                // read ("本次终端申请活动共计") + (num) + ("人申请，名单如下所示：")
                strNum2 = strNum2 + ("人申请，名单如下所示：");
        }
        // The title is constant, so it is set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.consTitle.setTitle("终端申请名单公示");
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The shelve zone is passed on unformatted as the address.
            this.mboundView1.setActivityTime(activityTimeRange);
            this.mboundView1.setAddress(activityDetailsShelveZone);
            this.mboundView1.setPublishTime(preheatTimeRange);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, strNum2);
        }
        // Children run after this binding's setters, so the values just pushed into them apply in
        // the same pass.
        executeBindingsOn(consTitle);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL ;
    /* flag mapping
        flag 0 (0x1L): consTitle
        flag 1 (0x2L): activityDetails
        flag 2 (0x4L): num
        flag 3 (0x8L): ("终端申请名单公示").title
    flag mapping end*/
}
