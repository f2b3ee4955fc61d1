/*
 * Drives the item_terminal_questions row, whose only bound value is the isAdvice flag. The
 * constructor maps seventeen views, the root at index 0 and sixteen id-mapped views at 1 to 16. It
 * hands all but the root to the base constructor in that index order, then triggers a first
 * rebind. setIsAdvice stores the flag, marks it dirty and requests a rebind, and executeBindings
 * then clears the flags and shows or hides the advice-related views. The dirty bits tell
 * hasPendingBindings whether a rebind is outstanding, but executeBindings recomputes the
 * visibility on every pass without reading them.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaishangmao.BR;
import com.torvolia.ketaishangmao.R;

/**
 * Binds item_terminal_questions: the views are found by id.
 */
public class ItemTerminalQuestionsBindingImpl extends ItemTerminalQuestionsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // An id's index here decides which cast in the private constructor receives that view, so
        // both lists and the size 17 passed to mapBindings have to stay in step.
        sViewsWithIds.put(R.id.consChoice, 1);
        sViewsWithIds.put(R.id.cons_other, 2);
        sViewsWithIds.put(R.id.llCheckBox, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.rvGroupOther, 5);
        sViewsWithIds.put(R.id.tv2Last, 6);
        sViewsWithIds.put(R.id.tv2Next, 7);
        sViewsWithIds.put(R.id.tv2NextAdvices, 8);
        sViewsWithIds.put(R.id.tv2Questionnaire, 9);
        sViewsWithIds.put(R.id.tv2Terminal, 10);
        sViewsWithIds.put(R.id.tvAdvice, 11);
        sViewsWithIds.put(R.id.tvOther, 12);
        sViewsWithIds.put(R.id.tvQus, 13);
        sViewsWithIds.put(R.id.tvSummary, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.tvType, 16);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTerminalQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers index 0 for the root plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemTerminalQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow bindings[1] to bindings[16], so the base receives consChoice first
        // and tvType last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 so that the first pass runs while mIsAdvice is still null and hides the advice
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bit with 0x2; a rebind is requested either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only isAdvice is accepted; any other id returns false and changes nothing.
        if (BR.isAdvice == variableId) {
            // A non-Boolean value under this id fails the cast.
            setIsAdvice((java.lang.Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setIsAdvice(@Nullable java.lang.Boolean isAdvice) {
        // Null is stored as is and is later treated like false.
        this.mIsAdvice = isAdvice;
        synchronized(this) {
            // ORs in 0x1 so that hasPendingBindings reports true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isAdvice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; the visibility set below does not depend on which bit caused
            // the pass.
            mDirtyFlags = 0;
        }
        // The suggestion and the retake / apply entries show only on the advice screen.
        int advice = Boolean.TRUE.equals(mIsAdvice) ? android.view.View.VISIBLE : android.view.View.GONE;
        // Boolean.TRUE.equals maps null and false alike to GONE, so mIsAdvice null hides all three
        // views and Boolean.TRUE shows them; GONE also frees the space they would take in the row.
        tvAdvice.setVisibility(advice);
        tv2Questionnaire.setVisibility(advice);
        tv2Terminal.setVisibility(advice);
    }
}
