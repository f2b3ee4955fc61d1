/*
 * Binds a navigation row's title, subtitle, subtitle color, click listener and divider flag to its
 * views. Each setter stores its value, raises its own dirty bit (0x1 color, 0x2 divider, 0x4
 * title, 0x8 click, 0x10 subtitle) and requests a rebind, while bit 0x20 stands for a full
 * refresh. executeBindings snapshots and clears these bits, then recomputes and applies only the
 * view properties whose masks intersect them, so a title change alone touches only the title view.
 */
package com.torvolia.ketaishangmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public class ItemNavigationItemBindingImpl extends ItemNavigationItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the icon is found by id, in slot 4; slots 0 to 3 come from tagged views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView7, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.view.View mboundView3;

  public ItemNavigationItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots, 0 through 4, hold the clickable container, subtitle view, title view, divider
    // view and icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemNavigationItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Views with no id are kept in private fields because only the binding pass writes to them.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    this.textView48.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full refresh is bit 0x20, above the five per-property bits, so each pass mask such as
        // 0x21 or 0x24 also fires after invalidateAll.
        mDirtyFlags = 0x20L;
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
    // Each accepted id is routed to the matching setter with an unchecked cast, so a value of the
    // wrong type throws ClassCastException; unknown ids return false.
    if (62 == variableId) {
      setSubtitleColor((Integer) variable);
    }
    else if (78 == variableId) {
      setWithoutLine((Boolean) variable);
    }
    else if (63 == variableId) {
      setTitle((String) variable);
    }
    else if (40 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else if (61 == variableId) {
      setSubtitle((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSubtitleColor(@Nullable Integer SubtitleColor) {
    this.mSubtitleColor = SubtitleColor;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }
  @Override
  public void setWithoutLine(@Nullable Boolean WithoutLine) {
    this.mWithoutLine = WithoutLine;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }
  @Override
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(@Nullable String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(61);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer subtitleColor = mSubtitleColor;
    java.lang.Boolean withoutLine = mWithoutLine;
    java.lang.String title = mTitle;
    android.view.View.OnClickListener onClick = mOnClick;
    java.lang.String subtitle = mSubtitle;
    boolean viewModelSubtitleColorNull = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelWithoutLine = false;
    int viewModelSubtitleColorNullViewModelSubtitleColorNullViewModelSubtitleColorColorDkGray1 = 0;

    // Subtitle color is recomputed when its bit (0x1) or the full-refresh bit is set.
    if ((dirtyFlags & 0x21L) != 0) {



                // read viewModel.subtitleColor == null
                viewModelSubtitleColorNull = (subtitleColor) == (null);
            // A null color falls back to the fixed constant named in the comment below; otherwise
            // the Integer is unboxed, which cannot throw here because null was already tested.
            // Bits 0x80 and 0x40 mark which side of that test was taken, in the local copy of the
            // flags only.
            if((dirtyFlags & 0x21L) != 0) {
                if(viewModelSubtitleColorNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.subtitleColor == null ? #999999 : viewModel.subtitleColor
                viewModelSubtitleColorNullViewModelSubtitleColorNullViewModelSubtitleColorColorDkGray1 = ((viewModelSubtitleColorNull) ? (-6710887) : (subtitleColor.intValue()));
        }
        // safeUnbox turns a null flag into false and the result is negated, so null or false shows
        // the divider and only true hides it.
        if ((dirtyFlags & 0x22L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.withoutLine)
                androidxDatabindingViewDataBindingSafeUnboxViewModelWithoutLine = androidx.databinding.ViewDataBinding.safeUnbox(withoutLine);
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.withoutLine))
                androidxDatabindingViewDataBindingSafeUnboxViewModelWithoutLine = !(androidxDatabindingViewDataBindingSafeUnboxViewModelWithoutLine);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Visibility goes through the app's own adapter, which receives the computed boolean.
            com.torvolia.ketaishangmao.databinding.AppBindingAdapter.setVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelWithoutLine);
        }
        // Mask 0x30 is the subtitle bit plus full refresh; text and color use separate masks, so a
        // color change does not reset the text.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, subtitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView1.setTextColor(viewModelSubtitleColorNullViewModelSubtitleColorNullViewModelSubtitleColorColorDkGray1);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A null listener is passed through as is, replacing any previous click handler on the
            // container with none.
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Title (bit 0x4) is written last; the order of these writes does not matter because
            // each touches a different view property.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView48, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
