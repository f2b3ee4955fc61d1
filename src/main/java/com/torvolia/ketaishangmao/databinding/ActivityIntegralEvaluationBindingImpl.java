/*
 * Wires the activity_integral_evaluation layout to an IntegralEvaluationActivity. Three click
 * listeners with source ids 1, 2 and 3 are attached on a full refresh, and each forwards to one
 * method of the activity current at click time. No LiveData is observed, so onFieldChange never
 * marks anything dirty, and the view model is only stored. mapBindings collects twelve view slots,
 * which the constructor passes to the base class.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityIntegralEvaluationBindingImpl extends ActivityIntegralEvaluationBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The id table gives slots 4 to 11 to views found by id,
        // while slots 0 to 3 hold the root and the three views that carry bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.cl_top_parent, 4);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_title, 5);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.top_bg, 6);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_smoke_number, 7);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_phone, 8);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_integral, 9);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.rv_list, 10);
        sViewsWithIds.put(com.torvolia.ketaishangmao.R.id.tv_no_data, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback89;
    /**
     * Click wrappers: mCallback88 has id 1 and goes on ivBack, mCallback89 has id 2 and goes on
     * tvDate, and mCallback90 has id 3 and goes on tvChoice.
     */
    private final View.OnClickListener mCallback90;
    private final View.OnClickListener mCallback88;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIntegralEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 12 must cover the highest index in the id table, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange handling none.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root and the views with listeners had binding tags to clear.
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvChoice.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        mCallback90 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 3);
        mCallback88 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 72 maps to setView and id 73 maps to setViewModel; any other id returns
        // false.
        if (72 == variableId) {
            setView((com.torvolia.ketaishangmao.ui.unionpay.integral_evaluation.IntegralEvaluationActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.torvolia.ketaishangmao.ui.unionpay.integral_evaluation.IntegralEvaluationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, but executeBindings acts only on 0x4. For example,
     * setView alone leaves dirtyFlags at 0x1, and 0x1 & 0x4 = 0. The listeners read mView when
     * clicked, so a new activity takes effect without reattaching them.
     */
    public void setView(@Nullable com.torvolia.ketaishangmao.ui.unionpay.integral_evaluation.IntegralEvaluationActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Only stores the model; no dirty bit, property notification or rebind follows.
     */
    public void setViewModel(@Nullable com.torvolia.ketaishangmao.ui.unionpay.integral_evaluation.IntegralEvaluationModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no LiveData slots, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.torvolia.ketaishangmao.ui.unionpay.integral_evaluation.IntegralEvaluationActivity view = mView;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Sets the listeners once per full refresh; each keeps pointing at the same wrapper.
            this.ivBack.setOnClickListener(mCallback88);
            this.tvChoice.setOnClickListener(mCallback90);
            this.tvDate.setOnClickListener(mCallback89);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view != null
        boolean view2JavaLangObjectNull1 = false;
        // view != null
        boolean view3JavaLangObjectNull2 = false;
        // view
        com.torvolia.ketaishangmao.ui.unionpay.integral_evaluation.IntegralEvaluationActivity view = mView;



        // Each case calls one activity method, and only when mView was non-null at click time: id
        // 1 calls finishActivity, id 2 calls showDate and id 3 calls setChoice. Unknown ids do
        // nothing.
        switch(sourceId) {
            case 2: {
                // view != null
                view3JavaLangObjectNull2 = (view) != (null);



                if (view3JavaLangObjectNull2) {





                    view.showDate();
                }
                break;
            }
            case 3: {
                // view != null
                view2JavaLangObjectNull1 = (view) != (null);



                if (view2JavaLangObjectNull1) {





                    view.setChoice();
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);



                if (viewJavaLangObjectNull) {





                    view.finishActivity();
                }
                break;
            }
        }
    }

}
