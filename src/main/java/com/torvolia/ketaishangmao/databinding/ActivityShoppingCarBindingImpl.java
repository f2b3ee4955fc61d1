/*
 * Concrete binding for the shopping cart screen: it maps the inflated views, embeds the title
 * bar's own binding and sets the title text on a full refresh. It has no variables of its own, so
 * its only state is two dirty bits, 0x1 when the nested title binding reports a change and 0x2 for
 * a full refresh. Invalidation, pending checks and the lifecycle owner are passed down to the
 * nested binding so both stay in step. Every pass ends by running the nested binding's pending
 * work.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvolia.ketaishangmao.R;

public class ActivityShoppingCarBindingImpl extends ActivityShoppingCarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 11 slots: the root at 0, the included title at 1 and the id-only views at 2 to 10;
    // setIncludes records that the root contains the common_left_center_title include, stored at
    // index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"common_left_center_title"},
        new int[] {1},
        new int[] {R.layout.common_left_center_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_add_cgt, 2);
    sViewsWithIds.put(R.id.tv_edit, 3);
    sViewsWithIds.put(R.id.rv_goods, 4);
    sViewsWithIds.put(R.id.tv_no_data, 5);
    sViewsWithIds.put(R.id.view, 6);
    sViewsWithIds.put(R.id.imageView5, 7);
    sViewsWithIds.put(R.id.tv_un_enough_goods, 8);
    sViewsWithIds.put(R.id.tv_un_enough_goods_1, 9);
    sViewsWithIds.put(R.id.cons_bottom, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;

  public ActivityShoppingCarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityShoppingCarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 gives one observed slot, which onFieldChange treats as the nested title
    // binding.
    super(bindingComponent, root, 1
        , (com.torvolia.ketaishangmao.ui.mypage.view.ShoppingCarStatsView) bindings[10]
        , (com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleBinding) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (com.torvolia.ketaishangmao.widget.swipe.SwipeMenuRecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        );
    // Links the title binding to this one so rebind requests from the title are routed through
    // this binding.
    setContainedBinding(this.consTitle);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated too, so a full refresh also redraws the title bar's own
    // expressions.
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
    // Work pending only in the title binding still counts, since this binding runs it in
    // executeBindings.
    if (consTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The layout declares no variables, and the result is true for any id without anything being
    // stored.
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so LiveData used inside the title layout is observed with the same lifecycle.
    consTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeConsTitle((com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeConsTitle(
      com.torvolia.ketaishangmao.databinding.CommonLeftCenterTitleBinding ConsTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // Bit 0x1 guards no step in executeBindings; it only makes a pass run, which then
              // calls executeBindingsOn for the title.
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
    // The fixed title is set only on a full refresh; executeBindingsOn then runs each pass so the
    // title binding applies it at once.
    if ((dirtyFlags & 0x2L) != 0) {
      this.consTitle.setTitle("购物车");
    }
    executeBindingsOn(consTitle);
  }
}
