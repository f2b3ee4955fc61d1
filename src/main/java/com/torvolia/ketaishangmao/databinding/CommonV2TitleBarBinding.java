/*
 * Gives typed access to the nine views of the common_v2_title_bar layout: a left icon, two right
 * icons, left and right containers, the bar itself, a back label, a right label and a title. It
 * also holds two bindable values, a TitleInfo and an OnViewClick. inflate and bind pass the layout
 * id to ViewDataBinding, which returns a concrete subclass that implements both abstract setters.
 * The getters here return the protected fields directly, so they yield null until the matching
 * setter has run.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.TitleInfo;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;

public abstract class CommonV2TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRightFir;

  @NonNull
  public final ImageView ivRightSec;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned as is by getTitleInfo; it remains null until setTitleInfo is called, so code reading
   * it must handle null.
   */
  @Bindable
  protected TitleInfo mTitleInfo;

  /**
   * This class only keeps and returns this reference and never calls the listener itself.
   */
  @Bindable
  protected OnViewClick mOnViewClick;

  /**
   * The nine views must be passed in exactly this order, since each parameter goes straight into
   * the field of the same name. All nine fields are final after construction.
   */
  protected CommonV2TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRightFir, ImageView ivRightSec, LinearLayout llLeft,
      LinearLayout llRight, RelativeLayout rlTitleBar, TextView tvBack, TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRightFir = ivRightFir;
    this.ivRightSec = ivRightSec;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rlTitleBar = rlTitleBar;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitleInfo(@Nullable TitleInfo titleInfo);

  @Nullable
  public TitleInfo getTitleInfo() {
    return mTitleInfo;
  }

  public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);

  @Nullable
  public OnViewClick getOnViewClick() {
    return mOnViewClick;
  }

  @NonNull
  public static CommonV2TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static CommonV2TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes root and attachToRoot to inflation unchanged. With attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<CommonV2TitleBarBinding>inflateInternal(inflater, R.layout.common_v2_title_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonV2TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static CommonV2TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<CommonV2TitleBarBinding>inflateInternal(inflater, R.layout.common_v2_title_bar, null, false, bindingComponent);
  }

  @NonNull
  public static CommonV2TitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonV2TitleBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from common_v2_title_bar; the layout id selects
    // which binding class ViewDataBinding creates.
    return (CommonV2TitleBarBinding)bind(bindingComponent, view, R.layout.common_v2_title_bar);
  }
}
