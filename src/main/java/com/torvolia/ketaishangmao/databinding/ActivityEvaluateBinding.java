/*
 * Base class for the evaluation screen's binding, exposing every view of
 * R.layout.activity_evaluate as a public final field along with a single EvaluateActivity
 * variable. The constructor stores the views that a subclass has already resolved from the
 * inflated layout, in the same order as its parameters. setView is left to the subclass, which
 * stores the screen and schedules a rebind. The static inflate and bind helpers all target
 * activity_evaluate; the overloads without a component use DataBindingUtil's default component.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.cgtneworder.EvaluateActivity;
import com.torvolia.ketaishangmao.ui.cgtneworder.EvaluationImgLayout;
import com.torvolia.ketaishangmao.widget.ratingbar.XLHRatingBar;

public abstract class ActivityEvaluateBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout cons;

    /**
     * Binding of the included left-title layout, not a plain view.
     */
    public final CommonLeftTitleBinding consTitle;

    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout11;

    public final EditText etContent;

    /**
     * A custom layout type used for evaluation images.
     */
    public final EvaluationImgLayout imagePreviewView;

    /**
     * Two custom rating bars of the same type are exposed here and in rbQuality.
     */
    public final XLHRatingBar rbAttitude;

    public final XLHRatingBar rbQuality;

    public final androidx.core.widget.NestedScrollView srl;

    public final TextView textView1;

    public final TextView textView168;

    public final TextView textView174;

    public final TextView textView175;

    public final TextView textView176;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView tvAmt;

    public final TextView tvCoNum;

    public final TextView tvConsTitle;

    public final TextView tvOrderDate;

    public final TextView tvQty;

    public final TextView tvSubmitEvaluate;

    public final TextView tvTotal;

    public final View vSplit;

    public final View view2;

    /**
     * Read by the subclass when binding and returned by getView; null until setView is called.
     */
    @Bindable
    protected EvaluateActivity mView;

    /**
     * _localFieldCount tells the superclass how many observed fields the subclass tracks; the view
     * parameters are stored one to one in the fields of the same names.
     */
    protected ActivityEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout cons, CommonLeftTitleBinding consTitle, androidx.constraintlayout.widget.ConstraintLayout constraintLayout11, EditText etContent, EvaluationImgLayout imagePreviewView, XLHRatingBar rbAttitude, XLHRatingBar rbQuality, androidx.core.widget.NestedScrollView srl, TextView textView1, TextView textView168, TextView textView174, TextView textView175, TextView textView176, TextView textView2, TextView textView3, TextView textView4, TextView tvAmt, TextView tvCoNum, TextView tvConsTitle, TextView tvOrderDate, TextView tvQty, TextView tvSubmitEvaluate, TextView tvTotal, View vSplit, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cons = cons;
        this.consTitle = consTitle;
        this.constraintLayout11 = constraintLayout11;
        this.etContent = etContent;
        this.imagePreviewView = imagePreviewView;
        this.rbAttitude = rbAttitude;
        this.rbQuality = rbQuality;
        this.srl = srl;
        this.textView1 = textView1;
        this.textView168 = textView168;
        this.textView174 = textView174;
        this.textView175 = textView175;
        this.textView176 = textView176;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.tvAmt = tvAmt;
        this.tvCoNum = tvCoNum;
        this.tvConsTitle = tvConsTitle;
        this.tvOrderDate = tvOrderDate;
        this.tvQty = tvQty;
        this.tvSubmitEvaluate = tvSubmitEvaluate;
        this.tvTotal = tvTotal;
        this.vSplit = vSplit;
        this.view2 = view2;
    }

    /**
     * Implementations are expected to store the screen into mView and request a rebind.
     */
    public abstract void setView(@Nullable EvaluateActivity View);
    @Nullable
    public EvaluateActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the new view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through unchanged and may be null.
        return ViewDataBinding.<ActivityEvaluateBinding>inflateInternal(inflater, R.layout.activity_evaluate, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, the same as root null and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEvaluateBinding>inflateInternal(inflater, R.layout.activity_evaluate, null, false, component);
    }

    @NonNull
    public static ActivityEvaluateBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from activity_evaluate.
        return (ActivityEvaluateBinding)bind(component, view, R.layout.activity_evaluate);
    }
}
