/*
 * Fills the search screen's binding fields from the inflated view tree and gives the included
 * title bar a fixed search icon. A single dirty-flag word, read and written under
 * synchronized(this), records pending work: bit 0x1 when the title binding reports a full change,
 * bit 0x2 for the constant icon. invalidateAll and onChangeConsTitle set bits. executeBindings
 * takes and clears the bits, sets the icon only when 0x2 is set, then runs the title binding's own
 * pending work. Invalidation and the lifecycle owner are also passed on to the title binding.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.BR;
import com.torvolia.ketaishangmao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityInfoManageSearchBindingImpl extends ActivityInfoManageSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 is the root, 1 the included title, 2 to 4 the id'd views; setIncludes records
    // that slot 0 contains common_left_title at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"common_left_title"},
        new int[] {1},
        new int[] {R.layout.common_left_title});
    // Maps each view id to its slot index, and these indices must match the casts in the private
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.srLayout, 2);
    sViewsWithIds.put(R.id.rv_cust_page, 3);
    sViewsWithIds.put(R.id.tv_no_data, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityInfoManageSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityInfoManageSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
      , (CommonLeftTitleBinding) bindings[1]
      , (RecyclerView) bindings[3]
      , (SmartRefreshLayout) bindings[2]
      , (TextView) bindings[4]
      );
    // Makes this binding the container of the title binding so its rebinds run from
    // executeBindings here.
    setContainedBinding(this.consTitle);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later lookup on the same view returns it.
    setRootTag(root);
    // Leaves bit 0x2 set so the first executeBindings applies the search icon.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped; the title binding is invalidated
        // separately on the next line.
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
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    consTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeConsTitle((CommonLeftTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeConsTitle(CommonLeftTitleBinding ConsTitle, int fieldId) {
    // Only BR._all, the whole-object notification, marks the title dirty; other field ids return
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing under the lock means changes arriving during this pass set fresh bits
    // for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: a title change alone gives dirtyFlags 0x1, so the icon is skipped and only the
    // title's bindings rerun.
    if ((dirtyFlags & 0x2L) != 0) {
        this.consTitle.setRightRes(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.svg_search_black));
    }
    // Runs after setRightRes so the title binding applies the new drawable in this same pass.
    executeBindingsOn(consTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): consTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
