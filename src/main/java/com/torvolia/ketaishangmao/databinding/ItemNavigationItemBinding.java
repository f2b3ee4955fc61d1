/*
 * Declares the bindable contract for a navigation row: an icon and a title view exposed as fields,
 * plus title, subtitle, subtitle color, click listener and a divider-hiding flag held as bindable
 * properties. Getters return the stored values, while each setter is abstract, so an implementing
 * class decides how a change is marked and pushed to the views. Static inflate and bind methods
 * create or attach the binding for the item_navigation_item layout.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public abstract class ItemNavigationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView48;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected Integer mSubtitleColor;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Boxed so it can be null; how a null flag is treated is up to the implementing setter and
   * binding pass.
   */
  @Bindable
  protected Boolean mWithoutLine;

  /**
   * The local field count is passed straight to the superclass; the two views arrive already
   * resolved by the subclass.
   */
  protected ItemNavigationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView7, TextView textView48) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView7 = imageView7;
    this.textView48 = textView48;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setSubtitleColor(@Nullable Integer subtitleColor);

  @Nullable
  public Integer getSubtitleColor() {
    return mSubtitleColor;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setWithoutLine(@Nullable Boolean withoutLine);

  @Nullable
  public Boolean getWithoutLine() {
    return mWithoutLine;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated row is added to
   * the given parent.
   */
  @NonNull
  public static ItemNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemNavigationItemBinding>inflateInternal(inflater, R.layout.item_navigation_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the inflater has no parent to build the
    // root's layout params from.
    return ViewDataBinding.<ItemNavigationItemBinding>inflateInternal(inflater, R.layout.item_navigation_item, null, false, bindingComponent);
  }

  @NonNull
  public static ItemNavigationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNavigationItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_navigation_item; bind looks up the binding
    // by that layout id.
    return (ItemNavigationItemBinding)bind(bindingComponent, view, R.layout.item_navigation_item);
  }
}
