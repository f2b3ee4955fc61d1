/*
 * Gives typed access to the toolbar_actionbar_with_headerbar layout: ten view fields plus five
 * bindable values, namely a title, two image ints and two visibility flags. The getters only
 * return the stored fields. The abstract setters are implemented by the subclass, which stores the
 * value, marks it dirty and rebinds the views. Static factories inflate the layout or bind an
 * inflated view, and the overloads without a component forward the library's default one.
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

public abstract class ToolbarActionbarWithHeaderbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightFir;

  @NonNull
  public final ImageView ivRightSec;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout toolbarActionbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable values start at Java defaults until a setter runs: null title, zero images, false
   * first flag and null second flag.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected int mImg1;

  @Bindable
  protected int mImg2;

  @Bindable
  protected boolean mVisable1;

  /**
   * Unlike mVisable1 this is boxed, so it can hold null as well as true or false.
   */
  @Bindable
  protected Boolean mVisable2;

  /**
   * Views are stored in parameter order; several share a type, so a swapped argument in the
   * subclass would still compile yet wire the wrong view.
   */
  protected ToolbarActionbarWithHeaderbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivRightFir, ImageView ivRightSec,
      LinearLayout llLeft, LinearLayout llRight, RelativeLayout rl,
      RelativeLayout toolbarActionbar, TextView toolbarTitle, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRightFir = ivRightFir;
    this.ivRightSec = ivRightSec;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rl = rl;
    this.toolbarActionbar = toolbarActionbar;
    this.toolbarTitle = toolbarTitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Updates must go through the subclass implementation so the views are refreshed; assigning
   * mTitle directly would not request a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setImg1(int img1);

  public int getImg1() {
    return mImg1;
  }

  public abstract void setImg2(int img2);

  public int getImg2() {
    return mImg2;
  }

  public abstract void setVisable1(boolean visable1);

  public boolean getVisable1() {
    return mVisable1;
  }

  public abstract void setVisable2(@Nullable Boolean visable2);

  @Nullable
  public Boolean getVisable2() {
    return mVisable2;
  }

  @NonNull
  public static ToolbarActionbarWithHeaderbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarActionbarWithHeaderbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters.
    return ViewDataBinding.<ToolbarActionbarWithHeaderbarBinding>inflateInternal(inflater, R.layout.toolbar_actionbar_with_headerbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarActionbarWithHeaderbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarActionbarWithHeaderbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container.
    return ViewDataBinding.<ToolbarActionbarWithHeaderbarBinding>inflateInternal(inflater, R.layout.toolbar_actionbar_with_headerbar, null, false, component);
  }

  public static ToolbarActionbarWithHeaderbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarActionbarWithHeaderbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for an inflated view by this layout id and casts it.
    return (ToolbarActionbarWithHeaderbarBinding)bind(component, view, R.layout.toolbar_actionbar_with_headerbar);
  }
}
