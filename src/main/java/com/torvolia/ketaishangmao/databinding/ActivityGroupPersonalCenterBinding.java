/*
 * Declares the typed binding for the group personal center layout: final references to every view
 * that has an id in that layout, the included title bar binding, and view-model and activity
 * variables that an implementing subclass stores and applies. The protected constructor receives
 * the resolved views and stores them, and the static inflate and bind methods turn the layout
 * resource into an instance of this type through the library helpers.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.groupnewsletter.GroupPersonalCenterActivity;
import com.torvolia.ketaishangmao.ui.groupnewsletter.GroupPersonalCenterViewModel;

public abstract class ActivityGroupPersonalCenterBinding extends ViewDataBinding {
  /**
   * Spacer used only for layout; the binding keeps it because it has an id in the layout.
   */
  @NonNull
  public final Space space1;

  /**
   * Text views are kept in the order of their ids, not their order on screen; their content comes
   * from the subclass or the activity, not from this class.
   */
  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView104;

  /**
   * Shares its name with the newsletter binding's textView46, but the two are separate views in
   * separate layouts.
   */
  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final TextView textView99;

  /**
   * Binding of the included title bar layout rather than a view, so setting its title or close
   * action goes through that binding's own setters.
   */
  @NonNull
  public final PartialSecondaryTitleBarBinding titleBar;

  /**
   * Plain views with ids, kept only so code can reach them; no data is bound to them here.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view27;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Model whose values the subclass applies to the text views during binding.
   */
  @Bindable
  protected GroupPersonalCenterViewModel mViewModel;

  /**
   * Activity instance made available to the layout so it can reach click handlers and other
   * members.
   */
  @Bindable
  protected GroupPersonalCenterActivity mView;

  /**
   * Every reference must come from the bindings array of an inflated
   * activity_group_personal_center layout; _localFieldCount is the number of observable slots the
   * subclass tracks.
   */
  protected ActivityGroupPersonalCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space space1, TextView textView100, TextView textView101,
      TextView textView102, TextView textView103, TextView textView104, TextView textView46,
      TextView textView83, TextView textView84, TextView textView85, TextView textView86,
      TextView textView87, TextView textView88, TextView textView89, TextView textView90,
      TextView textView91, TextView textView92, TextView textView96, TextView textView97,
      TextView textView98, TextView textView99, PartialSecondaryTitleBarBinding titleBar,
      View view1, View view2, View view27, View view3, View view4, View view5, View view6,
      View view7, View view8) {
    // The base class must be initialized with the root and component before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.space1 = space1;
    this.textView100 = textView100;
    this.textView101 = textView101;
    this.textView102 = textView102;
    this.textView103 = textView103;
    this.textView104 = textView104;
    this.textView46 = textView46;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.textView88 = textView88;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.textView91 = textView91;
    this.textView92 = textView92;
    this.textView96 = textView96;
    this.textView97 = textView97;
    this.textView98 = textView98;
    this.textView99 = textView99;
    this.titleBar = titleBar;
    this.view1 = view1;
    this.view2 = view2;
    this.view27 = view27;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * Abstract because storing the value also sets a dirty bit and requests a rebind, which only the
   * subclass knows how to do.
   */
  public abstract void setViewModel(@Nullable GroupPersonalCenterViewModel viewModel);

  @Nullable
  public GroupPersonalCenterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable GroupPersonalCenterActivity view);

  @Nullable
  public GroupPersonalCenterActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityGroupPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, and the binding still refers
    // to the inflated layout's own root view.
    return ViewDataBinding.<ActivityGroupPersonalCenterBinding>inflateInternal(inflater, R.layout.activity_group_personal_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so layout parameters from a parent are not applied and the
    // caller adds the root itself.
    return ViewDataBinding.<ActivityGroupPersonalCenterBinding>inflateInternal(inflater, R.layout.activity_group_personal_center, null, false, component);
  }

  public static ActivityGroupPersonalCenterBinding bind(@NonNull View view) {
    // Reuses any binding already attached to the view, otherwise creates one with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupPersonalCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library confirm the view came from this layout before the cast.
    return (ActivityGroupPersonalCenterBinding)bind(component, view, R.layout.activity_group_personal_center);
  }
}
