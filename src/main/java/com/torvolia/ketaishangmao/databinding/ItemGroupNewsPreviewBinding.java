/*
 * Abstract binding for item_group_news_preview. It exposes an ImageView and three TextViews and
 * declares the same two bindable variables as the news item binding: a GroupNews and a Consumer of
 * GroupNews. The getters return mNews and mOnClick directly, so an implementing subclass has to
 * store into those fields in its setters for reads to match. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_group_news_preview. Both bind overloads cast
 * the library's bind result for that layout, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemGroupNewsPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView95;

  /**
   * Protected so the implementing subclass can write it in setNews and read it while binding. It
   * stays null until set.
   */
  @Bindable
  protected GroupNews mNews;

  /**
   * Returned as-is by getOnClick. It stays null until setOnClick is called.
   */
  @Bindable
  protected Consumer<GroupNews> mOnClick;

  /**
   * The four views must come from an inflated item_group_news_preview tree, in the order image,
   * then the three texts.
   */
  protected ItemGroupNewsPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView13, TextView textView93, TextView textView94, TextView textView95) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView13 = imageView13;
    this.textView93 = textView93;
    this.textView94 = textView94;
    this.textView95 = textView95;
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
  public static ItemGroupNewsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupNewsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated root is not
    // added to it.
    return ViewDataBinding.<ItemGroupNewsPreviewBinding>inflateInternal(inflater, R.layout.item_group_news_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupNewsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupNewsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so the inflated root stays detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemGroupNewsPreviewBinding>inflateInternal(inflater, R.layout.item_group_news_preview, null, false, component);
  }

  public static ItemGroupNewsPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupNewsPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_group_news_preview tree for the cast to this type to hold.
    return (ItemGroupNewsPreviewBinding)bind(component, view, R.layout.item_group_news_preview);
  }
}
