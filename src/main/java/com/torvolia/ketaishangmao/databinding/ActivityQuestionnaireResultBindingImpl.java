/*
 * Binds the questionnaire result screen to a nullable Integer score. setScore stores the value,
 * sets dirty bit 0x2 and schedules a pass, while invalidateAll sets 0x4. executeBindings snapshots
 * the bits under the lock. When either bit is set, it derives the score text, a pass flag at 80
 * and a not-full flag below 100, then writes text, colors and visibility to five views. The
 * included title binding is observed as local field 0, receives a fixed title on full
 * invalidation, and has its own pending work run at the end of every pass.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvolia.ketaishangmao.R;

public class ActivityQuestionnaireResultBindingImpl extends ActivityQuestionnaireResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 to 5 are the views bound by expressions, 6 is the
        // include, and 7 to 10 are the views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {6},
            new int[] {R.layout.common_left_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.tv_terminal_page, 9);
        sViewsWithIds.put(R.id.tv_ques_callback, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityQuestionnaireResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionnaireResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slots: tvScore comes from slot
        // 1, textView1 from 2, tvShows from 3, tvOperate from 4 and tvQuesSuggestion from 5.
        super(bindingComponent, root, 1
            , (com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        setContainedBinding(this.consTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the five expression-bound views have their layout tags cleared, because the views
        // in slots 7 to 10 are located through the id table instead.
        this.textView1.setTag(null);
        this.tvOperate.setTag(null);
        this.tvQuesSuggestion.setTag(null);
        this.tvScore.setTag(null);
        this.tvShows.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone makes the next pass set the title and, through the 0x6 mask, recompute
                // every score-driven view from the current mScore.
                mDirtyFlags = 0x4L;
        }
        consTitle.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is BR.score
        if (56 == variableId) {
            // Any value that is not an Integer makes this cast throw ClassCastException; null is
            // accepted and stored.
            setScore((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScore(@Nullable Integer Score) {
        this.mScore = Score;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners registered on this binding for the score property; the views
        // themselves update on the scheduled pass.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        consTitle.setLifecycleOwner(lifecycleOwner);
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
        // 0 is BR._all
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer score = mScore;
        java.lang.String scoreText = null;
        java.lang.String tvOperateText = null;
        java.lang.String tvShowsText = null;
        boolean scoreNotFull = false;
        boolean scorePassed = false;
        int scoreColor = 0;

        // The 0x6 mask covers both a new score and full invalidation, so the derived values are
        // recomputed in either case.
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null score into 0, so null counts as not passed and not full.
                int safeUnboxScore = ViewDataBinding.safeUnbox(score);
                // String concatenation keeps null visible: a score of 85 shows "85", and null
                // shows "null".
                scoreText = "" + score;
                // the suggestion link is only shown below a full score
                scoreNotFull = safeUnboxScore != 100;
                // a score of 80 or more passes the self test
                scorePassed = safeUnboxScore >= 80;
            if((dirtyFlags & 0x6L) != 0) {
                if(scorePassed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // Example: a score of 85 passes, so tvOperate gets the first literal, tvShows the
                // first message and both score views the first color. A score of 79, or null,
                // takes the second of each.
                tvOperateText = scorePassed ? "报名活动" : "重新评测";
                tvShowsText = scorePassed ? "恭喜~您的自我评测已达标，可点击下方按钮报名终端申请活动。" : "抱歉~您的自我评测未达标";
                scoreColor = scorePassed ? 0xff0fb88d : 0xffff6000;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The title is set only on full invalidation, so setScore alone never rewrites it.
            consTitle.setTitle("客户自我评测问卷");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.textView1.setTextColor(scoreColor);
            TextViewBindingAdapter.setText(this.tvOperate, tvOperateText);
            // A score of 100 passes false here, while 99 or 0 passes true.
            AppBindingAdapter.setVisible(this.tvQuesSuggestion, scoreNotFull);
            TextViewBindingAdapter.setText(this.tvScore, scoreText);
            this.tvScore.setTextColor(scoreColor);
            TextViewBindingAdapter.setText(this.tvShows, tvShowsText);
        }
        // Runs the included title binding's pending work at the end of every pass, regardless of
        // which bits were set.
        executeBindingsOn(consTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consTitle
        flag 1 (0x2L): score
        flag 2 (0x4L): null
        flag 3 (0x8L) to flag 8 (0x100L): score >= 80 branches
    flag mapping end*/
}
