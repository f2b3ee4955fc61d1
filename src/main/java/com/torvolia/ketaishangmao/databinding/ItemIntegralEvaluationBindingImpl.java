/*
 * Implements the evaluation binding. The child views are found through a static table of view ids
 * rather than binding tags. executeBindings writes nothing to any view and only resets the dirty
 * flags. Observed-field slot 0 belongs to data: onFieldChange sends a change notice for that slot
 * to onChangeData, which sets bit 0x1 when the field id is 0.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public class ItemIntegralEvaluationBindingImpl extends ItemIntegralEvaluationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each child's resource id to its slot in the seven-slot array from mapBindings. Slot 0
    // is the root, which becomes clParent.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.tv_num, 2);
    sViewsWithIds.put(R.id.iv, 3);
    sViewsWithIds.put(R.id.tv_date, 4);
    sViewsWithIds.put(R.id.tv_is_reject, 5);
    sViewsWithIds.put(R.id.tv_content, 6);
  }

  public ItemIntegralEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six children listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemIntegralEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observed field, matching the single case handled in onFieldChange. The
    // slots map as follows: 3 for the image view, 6 content, 4 date, 5 reject, 1 name, 2 num.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Only the root's tag is cleared, because the children were found by id, not by tag.
    this.clParent.setTag(null);
    setRootTag(root);
    // Queues a first pass with bit 0x2. That pass only clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 13 is the only variable this layout accepts. Any other id returns false.
    if (13 == variableId) {
      setData((com.torvolia.ketaishangmao.ui.unionpay.integral_evaluation.IntegralEvaluationEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.torvolia.ketaishangmao.ui.unionpay.integral_evaluation.IntegralEvaluationEntity Data) {
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed slot, so a notice for any other slot returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeData((com.torvolia.ketaishangmao.ui.unionpay.integral_evaluation.IntegralEvaluationEntity) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(com.torvolia.ketaishangmao.ui.unionpay.integral_evaluation.IntegralEvaluationEntity Data, int fieldId) {
    // A change with field id 0 sets bit 0x1 and returns true. Any other field id leaves the flags
    // untouched and returns false.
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
    // No expression in this layout reads data, so a pass only zeroes the flags, after which
    // hasPendingBindings reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
