/*
 * Abstract binding for the item_group_news layout. It holds an ImageView and a TextView plus two
 * bindable variables: the GroupNews to show and a Consumer to call with it. Subclasses implement
 * the setters, which must store into mNews and mOnClick, because the getters here read those
 * fields straight back. Every inflate and bind overload routes to the library with the
 * item_group_news layout id, using the default component when none is passed.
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

import com.annimon.stream.function.Consumer;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.GroupNews;

public abstract class ItemGroupNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView textView93;

  /**
   * Protected so the implementing subclass can write it in setNews and read it while binding. It
   * stays null until a news item is set.
   */
  @Bindable
  protected GroupNews mNews;

  /**
   * Returned as-is by getOnClick. It stays null until setOnClick is called.
   */
  @Bindable
  protected Consumer<GroupNews> mOnClick;

  /**
   * The two views must come from an inflated item_group_news tree, image first and then title
   * text.
   */
  protected ItemGroupNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView13, TextView textView93) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView13 = imageView13;
    this.textView93 = textView93;
  }

  public abstract void setNews(@Nullable GroupNews news);

  @Nullable
  public GroupNews getNews() {
    return mNews;
  }

  public abstract void setOnClick(@Nullable Consumer<GroupNews> onClick);

  @Nullable
  public Consumer<GroupNews> getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemGroupNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_group_news and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<ItemGroupNewsBinding>inflateInternal(inflater, R.layout.item_group_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so the inflated root is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemGroupNewsBinding>inflateInternal(inflater, R.layout.item_group_news, null, false, component);
  }

  public static ItemGroupNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_group_news tree for the cast to hold.
    return (ItemGroupNewsBinding)bind(component, view, R.layout.item_group_news);
  }
}
