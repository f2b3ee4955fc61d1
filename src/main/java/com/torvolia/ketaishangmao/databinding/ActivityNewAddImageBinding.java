/*
 * Declares the typed views of the new-image layout and the one layout variable, mView, which holds
 * the activity. The views include three cards, a header, the included title binding, four
 * PickedImagePreviewLayout slots, labels, a submit TextView and four plain views. The static
 * inflate overloads create views from the layout, and the bind overloads wrap an existing one;
 * overloads without a component use DataBindingUtil's default component. A subclass assigns the
 * views through the protected constructor and implements setView, which provides the value that
 * getView returns.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.terminalimage.myimage.NewAddImageActivity;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.PickedImagePreviewLayout;

public abstract class ActivityNewAddImageBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CardView cardView2;
    @NonNull
    public final CardView cardView3;
    @NonNull
    public final ConstraintLayout consHeader;
    /**
     * A child binding for the included title, not a view; the subclass decides its text.
     */
    @NonNull
    public final CommonLeftTitleBinding consTitle;
    /**
     * There are four preview fields, one per PickedImagePreviewLayout in the layout; each is a
     * distinct view.
     */
    @NonNull
    public final PickedImagePreviewLayout imagePreviewView;
    @NonNull
    public final PickedImagePreviewLayout imagePreviewView1;
    @NonNull
    public final PickedImagePreviewLayout imagePreviewView2;
    @NonNull
    public final PickedImagePreviewLayout imagePreviewView3;
    @NonNull
    public final TextView textView107;
    @NonNull
    public final TextView textView108;
    @NonNull
    public final TextView textView109;
    @NonNull
    public final TextView textView110;
    /**
     * A TextView, so any submit action is attached by the code that holds this binding.
     */
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final View view34;
    @NonNull
    public final View view35;
    @NonNull
    public final View view36;
    @NonNull
    public final View view37;

    /**
     * Takes every view in a fixed order; a subclass must pass them in the same order as the
     * parameters, or two views of the same type would be swapped silently.
     */
    protected ActivityNewAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, CardView cardView2, CardView cardView3, ConstraintLayout consHeader, CommonLeftTitleBinding consTitle, PickedImagePreviewLayout imagePreviewView, PickedImagePreviewLayout imagePreviewView1, PickedImagePreviewLayout imagePreviewView2, PickedImagePreviewLayout imagePreviewView3, TextView textView107, TextView textView108, TextView textView109, TextView textView110, TextView tvSubmit, View view34, View view35, View view36, View view37) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.consHeader = consHeader;
        this.consTitle = consTitle;
        this.imagePreviewView = imagePreviewView;
        this.imagePreviewView1 = imagePreviewView1;
        this.imagePreviewView2 = imagePreviewView2;
        this.imagePreviewView3 = imagePreviewView3;
        this.textView107 = textView107;
        this.textView108 = textView108;
        this.textView109 = textView109;
        this.textView110 = textView110;
        this.tvSubmit = tvSubmit;
        this.view34 = view34;
        this.view35 = view35;
        this.view36 = view36;
        this.view37 = view37;
    }

    /**
     * Abstract, so each subclass chooses how storing the activity triggers rebinding.
     */
    public abstract void setView(@Nullable NewAddImageActivity view);

    /**
     * Returns null until setView has been called with a non-null activity.
     */
    @Nullable
    public NewAddImageActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivityNewAddImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the view is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityNewAddImageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewAddImageBinding>inflateInternal(inflater, R.layout.activity_new_add_image, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewAddImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityNewAddImageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // With a null parent and false, the result is detached and gets no container layout
        // parameters.
        return ViewDataBinding.<ActivityNewAddImageBinding>inflateInternal(inflater, R.layout.activity_new_add_image, null, false, component);
    }

    public static ActivityNewAddImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityNewAddImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (ActivityNewAddImageBinding)bind(component, view, R.layout.activity_new_add_image);
    }

    @Bindable
    protected NewAddImageActivity mView;
}
