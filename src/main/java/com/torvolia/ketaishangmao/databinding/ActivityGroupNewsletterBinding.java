/*
 * Declares the typed binding for the group newsletter layout: it holds final references to the
 * list, a clickable text view and the included title bar's binding, plus view-model and activity
 * variables that the implementing subclass stores and observes. Static inflate and bind methods
 * pass the layout resource to the library helpers and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.groupnewsletter.GroupNewsLetterActivity;
import com.torvolia.ketaishangmao.ui.groupnewsletter.GroupNewsLetterViewModel;

public abstract class ActivityGroupNewsletterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView46;

  /**
   * Binding of the included title bar layout, not a plain view; the subclass forwards lifecycle,
   * invalidation and pending-binding checks to it.
   */
  @NonNull
  public final PartialSecondaryTitleBarBinding titleBar;

  /**
   * Source of the loading flag, the news list and the load-more action read during binding.
   */
  @Bindable
  protected GroupNewsLetterViewModel mViewModel;

  /**
   * Activity that supplies the list item binding and receives the close and personal-center click
   * actions.
   */
  @Bindable
  protected GroupNewsLetterActivity mView;

  /**
   * Views arrive already resolved from the bindings array built by the subclass; _localFieldCount
   * is the number of observable slots it tracks.
   */
  protected ActivityGroupNewsletterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textView46, PartialSecondaryTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView46 = textView46;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable GroupNewsLetterViewModel viewModel);

  @Nullable
  public GroupNewsLetterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable GroupNewsLetterActivity view);

  @Nullable
  public GroupNewsLetterActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityGroupNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupNewsletterBinding>inflateInternal(inflater, R.layout.activity_group_newsletter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupNewsletterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityGroupNewsletterBinding>inflateInternal(inflater, R.layout.activity_group_newsletter, null, false, component);
  }

  public static ActivityGroupNewsletterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupNewsletterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library check that the view really was inflated from this layout
    // before the cast.
    return (ActivityGroupNewsletterBinding)bind(component, view, R.layout.activity_group_newsletter);
  }
}
