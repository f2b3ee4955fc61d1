/*
 * Holds typed references to the views of the terminal image screen, plus a bindable view model.
 * The views are a header, a title bar, two cards, three images, a swipe-refresh container and
 * several text views. The static inflate and bind methods hand the activity_terminal_image layout
 * to ViewDataBinding, which creates the concrete subclass. That subclass fills the fields through
 * the protected constructor and implements setViewModel.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.terminalimage.myimage.TerminalImageViewModel;

public abstract class ActivityTerminalImageBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout consHeader;

  /**
   * The title bar is an included layout, so it is held as a nested binding.
   */
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final CardView cvImageStandard;

  @NonNull
  public final CardView cvMyImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvCgtNum;

  @NonNull
  public final TextView tvMyImageNum;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreType;

  @Bindable
  protected TerminalImageViewModel mViewModel;

  /**
   * Each argument is stored unchanged into the field of the same name, in declaration order.
   */
  protected ActivityTerminalImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consHeader, CommonLeftTitleBinding consTitle,
      CardView cvImageStandard, CardView cvMyImage, ImageView imageView, ImageView imageView1,
      ImageView imageView2, SwipeRefreshLayout srLayout, TextView textView, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, TextView tvCgtNum,
      TextView tvMyImageNum, TextView tvStoreName, TextView tvStoreType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consHeader = consHeader;
    this.consTitle = consTitle;
    this.cvImageStandard = cvImageStandard;
    this.cvMyImage = cvMyImage;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.srLayout = srLayout;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvCgtNum = tvCgtNum;
    this.tvMyImageNum = tvMyImageNum;
    this.tvStoreName = tvStoreName;
    this.tvStoreType = tvStoreType;
  }

  /**
   * Returns the protected field directly, which is null until something assigns a view model.
   */
  @Nullable
  public TerminalImageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is stored and bound.
   */
  public abstract void setViewModel(@Nullable TerminalImageViewModel viewModel);

  @NonNull
  public static ActivityTerminalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTerminalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_terminal_image and creates the binding that matches it.
    return ViewDataBinding.<ActivityTerminalImageBinding>inflateInternal(inflater, R.layout.activity_terminal_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTerminalImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTerminalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTerminalImageBinding>inflateInternal(inflater, R.layout.activity_terminal_image, null, false, component);
  }

  public static ActivityTerminalImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTerminalImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // activity_terminal_image.
    return (ActivityTerminalImageBinding)bind(component, view, R.layout.activity_terminal_image);
  }
}
