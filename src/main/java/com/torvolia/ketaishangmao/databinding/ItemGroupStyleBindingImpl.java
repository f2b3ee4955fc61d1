/*
 * Concrete binding for item_group_style. On a styleInfo change or a full refresh it copies the
 * ActivityInfo's createTime and title into the two text views. mDirtyFlags uses 0x1 for a new
 * styleInfo and 0x2 for a full refresh. Setters set bits and request a rebind, and executeBindings
 * takes and clears them before writing. The image view is located but never written here.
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
import com.torvolia.ketaishangmao.model.bean.ActivityInfo;

public class ItemGroupStyleBindingImpl extends ItemGroupStyleBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // ivImg has no bound expression, so it is found by its id at slot 3 rather than by a tag. That
    // is why only the root and the two text views have tags cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_img, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemGroupStyleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root, 1 the title, 2 the publish time and 3 the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemGroupStyleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPublishTime.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    // 60 is the same id that setStyleInfo reports through notifyPropertyChanged; any other id
    // returns false.
    if (60 == variableId) {
      setStyleInfo((ActivityInfo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStyleInfo(@Nullable ActivityInfo StyleInfo) {
    this.mStyleInfo = StyleInfo;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torvolia.ketaishangmao.model.bean.ActivityInfo styleInfo = mStyleInfo;
    java.lang.String styleInfoCreateTime = null;
    java.lang.String styleInfoTitle = null;

    // Either bit (mask 0x3) reruns the reads. A null styleInfo leaves both strings null, so both
    // text views are set to null. createTime is already a String and is passed through without
    // formatting.
    if ((dirtyFlags & 0x3L) != 0) {


      if (styleInfo != null) {
        // read styleInfo.createTime
        styleInfoCreateTime = styleInfo.getCreateTime();
        // read styleInfo.title
        styleInfoTitle = styleInfo.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishTime, styleInfoCreateTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, styleInfoTitle);
    }
  }
}
