/*
 * Connects the activity_evaluate view tree to the fields of ActivityEvaluateBinding, including the
 * binding of an included common_left_title layout and custom widgets such as the rating bars and
 * the image preview. mapBindings fills a 26-slot array: slot 0 is the root LinearLayout, slot 2 is
 * the include's binding (consTitle), and the rest are views found by id. The one variable, view,
 * holds an EvaluateActivity: setting it marks flag 0x1 and requests a rebind, while invalidateAll
 * uses flag 0x2. executeBindings clears both flags and runs the title binding's pending work.
 * Invalidation, pending checks and the lifecycle owner are forwarded to that binding.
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
 * Binds activity_evaluate: the views are found by id and the included layouts by their tags.
 */
public class ActivityEvaluateBindingImpl extends ActivityEvaluateBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(26);
        // Under the root, the element tagged common_left_title is inflated from
        // R.layout.common_left_title and its binding is placed in slot 2. That is why the id table
        // below skips 2.
        sIncludes.setIncludes(0,
            new String[] {"common_left_title"},
            new int[] {2},
            new int[] {R.layout.common_left_title});
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.rbAttitude maps to slot 6 and R.id.rbQuality to slot 7. The
        // constructor casts both to XLHRatingBar.
        sViewsWithIds.put(R.id.cons, 1);
        sViewsWithIds.put(R.id.constraintLayout11, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.imagePreviewView, 5);
        sViewsWithIds.put(R.id.rbAttitude, 6);
        sViewsWithIds.put(R.id.rbQuality, 7);
        sViewsWithIds.put(R.id.srl, 8);
        sViewsWithIds.put(R.id.textView1, 9);
        sViewsWithIds.put(R.id.textView168, 10);
        sViewsWithIds.put(R.id.textView174, 11);
        sViewsWithIds.put(R.id.textView175, 12);
        sViewsWithIds.put(R.id.textView176, 13);
        sViewsWithIds.put(R.id.textView2, 14);
        sViewsWithIds.put(R.id.textView3, 15);
        sViewsWithIds.put(R.id.textView4, 16);
        sViewsWithIds.put(R.id.tv_amt, 17);
        sViewsWithIds.put(R.id.tv_coNum, 18);
        sViewsWithIds.put(R.id.tv_cons_title, 19);
        sViewsWithIds.put(R.id.tv_orderDate, 20);
        sViewsWithIds.put(R.id.tv_qty, 21);
        sViewsWithIds.put(R.id.tv_submitEvaluate, 22);
        sViewsWithIds.put(R.id.tv_total, 23);
        sViewsWithIds.put(R.id.v_split, 24);
        sViewsWithIds.put(R.id.view2, 25);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 tracks the view variable and bit 0x2 a full invalidation. With all bits set here,
     * the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.torvolia.ketaishangmao.databinding.CommonLeftTitleBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.torvolia.ketaishangmao.ui.cgtneworder.EvaluationImgLayout) bindings[5]
            , (com.torvolia.ketaishangmao.widget.ratingbar.XLHRatingBar) bindings[6]
            , (com.torvolia.ketaishangmao.widget.ratingbar.XLHRatingBar) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.consTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 from setView is replaced by 0x2.
            // executeBindings clears both bits together.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.view is accepted, and the cast requires an EvaluateActivity or null. Any other
        // id returns false, telling the caller this binding has no such variable.
        if (BR.view == variableId) {
            setView((com.torvolia.ketaishangmao.ui.cgtneworder.EvaluateActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.cgtneworder.EvaluateActivity view) {
        this.mView = view;
        synchronized(this) {
            // ORed into the mask so that a pending full invalidation (0x2) is kept alongside it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property listeners that view changed. The rebind itself is then
        // scheduled rather than done here.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding has its own owner slot, so it receives the same owner.
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding applies nothing of its own here. The call runs the title binding's pending
        // work in the same pass.
        executeBindingsOn(consTitle);
    }
}
