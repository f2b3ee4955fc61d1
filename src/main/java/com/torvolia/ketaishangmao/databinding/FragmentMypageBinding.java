/*
 * Declares the abstract binding for the fragment_mypage layout. It holds final references to the
 * layout's image views, star level view, text views, ImageTextView items and frame layouts, all
 * assigned once in the constructor. It also holds two bindable variables, a MyPageViewModel and a
 * MyPageFragment. A concrete subclass sets them through abstract setters, and the getters here
 * only read the fields. The static inflate and bind factories follow the same pattern as the other
 * bindings. Overloads without a component pass the default component, and the deprecated overloads
 * give R.layout.fragment_mypage to ViewDataBinding.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.mypage.MyPageFragment;
import com.torvolia.ketaishangmao.ui.mypage.MyPageViewModel;
import com.torvolia.ketaishangmao.ui.mypage.StarLevelView;
import com.torvolia.ketaishangmao.widget.ImageTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMypageBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final StarLevelView starLevelView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final ImageTextView textView15;

  @NonNull
  public final ImageTextView textView16;

  @NonNull
  public final ImageTextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final ImageTextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final ImageTextView textView23;

  @NonNull
  public final ImageTextView textView24;

  @NonNull
  public final ImageTextView textView25;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final FrameLayout view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final FrameLayout view4;

  @NonNull
  public final FrameLayout view5;

  @NonNull
  public final FrameLayout view6;

  @Bindable
  protected MyPageViewModel mViewModel;

  /**
   * Holds the fragment itself, not a view. It is read through getView below, while the layout's
   * root view comes from getRoot.
   */
  @Bindable
  protected MyPageFragment mView;

  /**
   * Views arrive from the concrete subclass already cast to the types the fields declare.
   * Parameter order must match the field list, because the values are assigned positionally.
   */
  protected FragmentMypageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageView2, ImageView imageView3, ImageView imageView5,
      StarLevelView starLevelView, TextView textView10, TextView textView11, TextView textView12,
      TextView textView13, TextView textView14, ImageTextView textView15,
      ImageTextView textView16, ImageTextView textView17, TextView textView18,
      ImageTextView textView19, TextView textView20, TextView textView21, ImageTextView textView23,
      ImageTextView textView24, ImageTextView textView25, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9, FrameLayout view, View view1,
      View view2, FrameLayout view4, FrameLayout view5, FrameLayout view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.starLevelView = starLevelView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * Implemented by the concrete binding; getViewModel returns only what that implementation stored
   * in mViewModel.
   */
  public abstract void setViewModel(@Nullable MyPageViewModel viewModel);

  @Nullable
  public MyPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete binding, which is expected to store the fragment in mView for
   * getView to return.
   */
  public abstract void setView(@Nullable MyPageFragment view);

  @Nullable
  public MyPageFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, so both inflate paths end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated fragment_mypage view.
    return ViewDataBinding.<FragmentMypageBinding>inflateInternal(inflater, R.layout.fragment_mypage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned view detached; the caller adds it to
    // a container.
    return ViewDataBinding.<FragmentMypageBinding>inflateInternal(inflater, R.layout.fragment_mypage, null, false, component);
  }

  public static FragmentMypageBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMypageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from fragment_mypage, since the layout id selects
    // which binding class is created.
    return (FragmentMypageBinding)bind(component, view, R.layout.fragment_mypage);
  }
}
