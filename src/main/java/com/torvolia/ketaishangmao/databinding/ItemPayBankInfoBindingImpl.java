/*
 * Binds one BankInfo bean to a seven-view payment row. The constructor maps the views, hands them
 * to the base class and calls invalidateAll, so a first pass is queued even before any bean is
 * set. setInfo stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * copies and clears mDirtyFlags under the lock, reads the bean's getters once, derives the arrow
 * and benefit flags, and pushes every value to the views.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvolia.ketaishangmao.model.bean.BankInfo;

public class ItemPayBankInfoBindingImpl extends ItemPayBankInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no id-only views, so the bindings array holds
        // just the seven bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemPayBankInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array; the private constructor reads indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPayBankInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes follow the layout, not the parameter order: the root ConstraintLayout is
        // index 0, and the checkbox, passed first, is index 6.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // The tags used to locate the views during mapping are cleared once the references are
        // held.
        this.checkbox.setTag(null);
        this.consItem.setTag(null);
        this.image.setTag(null);
        this.imageArrowRight.setTag(null);
        this.tvBank.setTag(null);
        this.tvBenefit.setTag(null);
        this.tvNote.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; executeBindings tests the mask 0x3, so this bit
                // alone refreshes every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id this layout uses for info, the same id sent to notifyPropertyChanged; any
        // other id returns false and leaves the binding untouched.
        if (28 == variableId) {
            setInfo((BankInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable BankInfo info) {
        this.mInfo = info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        // requestRebind queues executeBindings instead of running it, so several setInfo calls
        // before the next pass collapse into one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setInfo that lands during this pass sets
            // a fresh bit and queues another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BankInfo info = this.mInfo;
        String infoTitle = null;
        int infoIcon = 0;
        boolean infoCheckAble = false;
        String infoBenefitNote = null;
        String infoMess = null;
        boolean infoCheckStatus = false;
        boolean arrowVisible = false;
        boolean benefitVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the defaults stand: texts null, icon 0, infoCheckStatus and
                // infoCheckAble false, which makes arrowVisible true.
                if (info != null) {
                    infoTitle = info.getTitle();
                    infoIcon = info.getIcon();
                    infoCheckAble = info.isCheckAble();
                    infoBenefitNote = info.getBenefitNote();
                    infoMess = info.getMess();
                    infoCheckStatus = info.isCheckStatus();
                }
            // the arrow is shown only for rows without a checkbox
            arrowVisible = !infoCheckAble;
            boolean benefitNoteEmpty = false;
            // Only an empty string turns the benefit flag off: a null note leaves benefitNoteEmpty
            // false, so benefitVisible is true, while a note of "" makes it false.
            if (infoBenefitNote != null) {
                benefitNoteEmpty = infoBenefitNote.isEmpty();
            }
            benefitVisible = !benefitNoteEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.checkbox, infoCheckStatus);
                AppBindingAdapter.setVisible(this.checkbox, infoCheckAble);
                AppBindingAdapter.setImageResource(this.image, infoIcon, null);
                AppBindingAdapter.setVisible(this.imageArrowRight, arrowVisible);
                TextViewBindingAdapter.setText(this.tvBank, infoTitle);
                TextViewBindingAdapter.setText(this.tvBenefit, infoBenefitNote);
                AppBindingAdapter.setVisible(this.tvBenefit, benefitVisible);
                TextViewBindingAdapter.setText(this.tvNote, infoMess);
        }
    }
    // bit 0: info changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
