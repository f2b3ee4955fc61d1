/*
 * Keeps a help-center row in step with an ExpandableItem. When the item's ObservableBoolean
 * expanded is true, the content text is shown and the arrow image is turned 180 degrees; otherwise
 * the content is hidden and the image sits at 0. Besides setView, the binding listens to the
 * expanded observable itself, so toggling it on an item that is already bound also triggers a
 * rebind. mDirtyFlags uses 0x1 for an expanded change, 0x2 for a new item and 0x4 for a full
 * refresh.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.helpcenter.ExpandableItem;

public class ItemHelpCenterListBindingImpl extends ItemHelpCenterListBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // title and space carry no expressions, so they are found by id at slots 3 and 4. content and
    // imageView6 come from tags at slots 2 and 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.space, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemHelpCenterListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemHelpCenterListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 1 reserves one observed field: the item's expanded flag, registered at slot 0
    // in executeBindings.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (View) bindings[4]
        , (TextView) bindings[3]
    );
    this.content.setTag(null);
    this.imageView6.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (72 == variableId) {
      setView((ExpandableItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable ExpandableItem View) {
    this.mView = View;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the expanded flag registered in executeBindings. Returning true asks the base
    // class to schedule a rebind.
    switch (localFieldId) {
      case 0: {
        return onChangeViewExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewExpanded(androidx.databinding.ObservableBoolean ViewExpanded,
      int fieldId) {
    switch (fieldId) {
      // Field id 0 is what a plain value change of the ObservableBoolean reports; it marks bit
      // 0x1.
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torvolia.ketaishangmao.ui.helpcenter.ExpandableItem view = mView;
    boolean androidXDatabindingViewDataBindingSafeUnboxViewExpanded = false;
    androidx.databinding.ObservableBoolean viewExpanded = null;
    int viewExpandedBooleanTrue180Eps = 0;

    if ((dirtyFlags & 0x7L) != 0) {


      if (view != null) {
        // read view.expanded
        viewExpanded = view.getExpanded();
      }
      // Registering on every pass moves the listener from the previous item's flag to the current
      // one. A null item passes null, which drops the old registration without adding a new one.
      updateRegistration(0, viewExpanded);


      if (viewExpanded != null) {
        // read view.expanded.get()
        androidXDatabindingViewDataBindingSafeUnboxViewExpanded = viewExpanded.get();
      }
      if ((dirtyFlags & 0x7L) != 0) {
        if (androidXDatabindingViewDataBindingSafeUnboxViewExpanded) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }


      // read view.expanded.get() ? 180 : 0
      viewExpandedBooleanTrue180Eps = ((androidXDatabindingViewDataBindingSafeUnboxViewExpanded) ? (180) : (0));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      AppBindingAdapter.setVisible(this.content, androidXDatabindingViewDataBindingSafeUnboxViewExpanded);
      // setRotation exists only from API level 11, so older platforms skip turning the arrow.
      if (getBuildSdkInt() >= 11) {
        this.imageView6.setRotation(viewExpandedBooleanTrue180Eps);
      }
    }
  }
}
