/*
 * Abstract binding for item_group_news_group. It exposes an ImageView and a TextView and declares
 * two bindable variables: the GroupNewsGroup to display and a GroupNewsLetterActivity. The getters
 * read mNewsGroup and mView back directly, so subclass setters must write those fields. Every
 * inflate and bind overload uses the item_group_news_group layout id and falls back to
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.torvolia.ketaishangmao.model.data.GroupNewsGroup;
import com.torvolia.ketaishangmao.ui.groupnewsletter.GroupNewsLetterActivity;

public abstract class ItemGroupNewsGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  /**
   * Stays null until setNewsGroup is called. The subclass reads it during each binding pass and in
   * click handling.
   */
  @Bindable
  protected GroupNewsGroup mNewsGroup;

  /**
   * The activity the subclass reads itemBinding2 from and calls startNewsDetail on. It stays null
   * until setView is called.
   */
  @Bindable
  protected GroupNewsLetterActivity mView;

  /**
   * The views must come from an inflated item_group_news_group tree, image first and then text.
   */
  protected ItemGroupNewsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView1 = textView1;
  }

  public abstract void setNewsGroup(@Nullable GroupNewsGroup newsGroup);

  @Nullable
  public GroupNewsGroup getNewsGroup() {
    return mNewsGroup;
  }

  public abstract void setView(@Nullable GroupNewsLetterActivity view);

  @Nullable
  public GroupNewsLetterActivity getView() {
    return mView;
  }

  @NonNull
  public static ItemGroupNewsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupNewsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemGroupNewsGroupBinding>inflateInternal(inflater, R.layout.item_group_news_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupNewsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupNewsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so the root stays detached.
    return ViewDataBinding.<ItemGroupNewsGroupBinding>inflateInternal(inflater, R.layout.item_group_news_group, null, false, component);
  }

  public static ItemGroupNewsGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupNewsGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_group_news_group tree for the cast to hold.
    return (ItemGroupNewsGroupBinding)bind(component, view, R.layout.item_group_news_group);
  }
}
