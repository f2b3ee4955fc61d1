/*
 * Base binding for activity_z_y_t_f_details. It exposes a RecyclerView, a TabLayout, two TextViews
 * and consTitle, the nested binding of an included common_left_title layout. It also declares one
 * bindable variable, info, of type MessageIZYTFEntity. setInfo is abstract, so a subclass decides
 * how a new value is stored, while getInfo only reads the protected field. Instances come from
 * inflate or bind, whose overloads without a component pass DataBindingUtil's default on to the
 * deprecated ones.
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

import com.google.android.material.tabs.TabLayout;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.response.MessageIZYTFEntity;

/**
 * Base binding for activity_z_y_t_f_details.
 */
public abstract class ActivityZYTFDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  /**
   * Starts as null and stays null until a subclass assigns it.
   */
  @Bindable
  protected MessageIZYTFEntity mInfo;

  protected ActivityZYTFDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonLeftTitleBinding consTitle, RecyclerView rv, TabLayout tabLayout, TextView tvTime, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.rv = rv;
    this.tabLayout = tabLayout;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
  }

  /**
   * Takes a nullable value, and the implementing class decides what null shows on screen.
   */
  public abstract void setInfo(@Nullable MessageIZYTFEntity info);

  @Nullable
  public MessageIZYTFEntity getInfo() {
    // Returns the stored value as is: the last value a subclass assigned, or null before any
    // assignment.
    return mInfo;
  }

  @NonNull
  public static ActivityZYTFDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZYTFDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZYTFDetailsBinding>inflateInternal(inflater, R.layout.activity_z_y_t_f_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZYTFDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZYTFDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityZYTFDetailsBinding>inflateInternal(inflater, R.layout.activity_z_y_t_f_details, null, false, component);
  }

  public static ActivityZYTFDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZYTFDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_z_y_t_f_details layout, or the cast fails.
    return (ActivityZYTFDetailsBinding)bind(component, view, R.layout.activity_z_y_t_f_details);
  }
}
