/*
 * Binds a product-management row: a title label, an editable value field, an optional icon and an
 * underline view, all driven by seven variables held in the base binding class. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears the flags under the lock and touches only the views whose bits are set. Clicks on the
 * value field or the icon both come back through _internalCallbackOnClick and run the same
 * Runnable.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that the two click listeners built in the constructor can
 * report back to _internalCallbackOnClick with their source id.
 */
public class ItemProductManageBindingImpl extends ItemProductManageBinding implements com.torvolia.ketaishangmao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The view at binding index 4 has no public field; only its visibility is bound, following the
     * inverse of hideUnderLine.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Source id 1, attached to valueText.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    /**
     * Source id 2, attached to imageView.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    /**
     * Bit layout: 0x1 hideUnderLine, 0x2 disableEdit, 0x4 disabled, 0x8 valueHint, 0x10 valueText,
     * 0x20 title, 0x40 onValueTextViewClick, 0x80 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProductManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects five tagged views, indices 0 to 4; with no id map, each view is found through
        // its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        // Binding tags are cleared once the views are mapped, so the tags are not read again
        // later.
        this.consItem.setTag(null);
        this.imageView.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.textView111.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback138 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 1);
        mCallback139 = new com.torvolia.ketaishangmao.generated.callback.OnClickListener(this, 2);
        // The all-ones start value is replaced here by 0x80 alone, which is still enough because
        // every check in executeBindings includes 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, from a setter or invalidateAll, until executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. The cast throws if the value has the wrong
        // type; unknown ids return false and change nothing.
        boolean variableSet = true;
        if (23 == variableId) {
            setHideUnderLine((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setDisableEdit((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setDisabled((java.lang.Boolean) variable);
        }
        else if (70 == variableId) {
            setValueHint((java.lang.String) variable);
        }
        else if (71 == variableId) {
            setValueText((java.lang.String) variable);
        }
        else if (63 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setOnValueTextViewClick((java.lang.Runnable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its dirty bit under the lock,
     * notify observers of that id, then schedule a rebind. Without the bit, executeBindings would
     * skip the dependent views.
     */
    public void setHideUnderLine(@Nullable java.lang.Boolean HideUnderLine) {
        this.mHideUnderLine = HideUnderLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setDisableEdit(@Nullable java.lang.Boolean DisableEdit) {
        this.mDisableEdit = DisableEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setDisabled(@Nullable java.lang.Boolean Disabled) {
        this.mDisabled = Disabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setValueHint(@Nullable java.lang.String ValueHint) {
        this.mValueHint = ValueHint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setValueText(@Nullable java.lang.String ValueText) {
        this.mValueText = ValueText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setOnValueTextViewClick(@Nullable java.lang.Runnable OnValueTextViewClick) {
        this.mOnValueTextViewClick = OnValueTextViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a setter called during
        // binding sets fresh bits and queues another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hideUnderLine = mHideUnderLine;
        java.lang.Boolean disableEdit = mDisableEdit;
        java.lang.Boolean disabled = mDisabled;
        int valueTextViewTextColor = 0;
        java.lang.String valueHint = mValueHint;
        java.lang.String valueText = mValueText;
        java.lang.String titleJavaLangString = mTitle;
        java.lang.Runnable onValueTextViewClick = mOnValueTextViewClick;
        java.lang.String titleJavaLangStringTitleJavaLangString = null;
        boolean disabledBooleanFalse = false;
        boolean androidDatabindingAdaptersViewBindingAdapterVisibleOnValueTextViewClickNull = false;
        boolean secondHideUnderLine = false;
        boolean secondDisableEdit = false;

        // safeUnbox turns null into false, so a null hideUnderLine gives true here and passes true
        // to setVisible for the underline view.
        if ((dirtyFlags & 0x81L) != 0) {

                // read !hideUnderLine
                secondHideUnderLine = !androidx.databinding.ViewDataBinding.safeUnbox(hideUnderLine);
        }
        // Inverted: a null or false disableEdit makes valueText focusable, and true makes it not
        // focusable.
        if ((dirtyFlags & 0x82L) != 0) {

                // read !disableEdit
                secondDisableEdit = !androidx.databinding.ViewDataBinding.safeUnbox(disableEdit);
        }
        // The title colour depends only on disabled; with a null value, safeUnbox gives false and
        // the second colour is used.
        if ((dirtyFlags & 0x84L) != 0) {

                // read disabled
                disabledBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(disabled);
                if((dirtyFlags & 0x84L) != 0) {
                    if(disabledBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x84L) != 0) {

                        // grey title when disabled, black otherwise
                        valueTextViewTextColor = ((disabledBooleanFalse) ? (0xffacadb2) : (0xff000000));
                }
        }
        // String concatenation: title "Price" gives "Price:", and a null title gives "null:".
        if ((dirtyFlags & 0xa0L) != 0) {

                // read title + ":"
                titleJavaLangStringTitleJavaLangString = (titleJavaLangString) + (":");
        }
        // The icon's visibility flag is true only while a click Runnable is set.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read (onValueTextViewClick) != (null)
                androidDatabindingAdaptersViewBindingAdapterVisibleOnValueTextViewClickNull = (onValueTextViewClick) != (null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            AppBindingAdapter.setVisible(this.imageView, androidDatabindingAdaptersViewBindingAdapterVisibleOnValueTextViewClickNull);
        }
        // The listeners are final, so they are attached only on a full rebind (bit 0x80) and not
        // on each variable change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.imageView.setOnClickListener(mCallback139);
            this.valueText.setOnClickListener(mCallback138);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            AppBindingAdapter.setVisible(this.mboundView4, secondHideUnderLine);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView111, titleJavaLangStringTitleJavaLangString);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.textView111.setTextColor(valueTextViewTextColor);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.valueText.setFocusable(secondDisableEdit);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.valueText.setHint(valueHint);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, valueText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read when the click happens, so the Runnable used is the latest one set; if
        // it is null, the click does nothing.
        java.lang.Runnable onValueTextViewClick = mOnValueTextViewClick;
        // onValueTextViewClick != null
        boolean onValueTextViewClickJavaLangObjectNull = false;

        // Source 1 (valueText) and source 2 (imageView) run the same Runnable.
        switch(sourceId) {
            case 1: {
                // onValueTextViewClick != null
                onValueTextViewClickJavaLangObjectNull = (onValueTextViewClick) != (null);
                if (onValueTextViewClickJavaLangObjectNull) {
                    // run onValueTextViewClick
                    onValueTextViewClick.run();
                }
                break;
            }
            case 2: {
                // onValueTextViewClick != null
                onValueTextViewClickJavaLangObjectNull = (onValueTextViewClick) != (null);
                if (onValueTextViewClickJavaLangObjectNull) {
                    // run onValueTextViewClick
                    onValueTextViewClick.run();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing here to
        // react to.
        return false;
    }
}
