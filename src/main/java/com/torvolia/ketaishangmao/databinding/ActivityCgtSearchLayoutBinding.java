/*
 * Holds typed references for the search layout, plus static factories that inflate or bind
 * activity_cgt_search_layout. The references cover three container sections, the included title
 * bar binding, a text input, two lists, and several image and text views. No bound variable is
 * declared, so screen code reaches every view only through these final fields. Callers get an
 * instance from inflate or bind, which return the concrete subclass for this layout and pass the
 * views to the protected constructor.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;

public abstract class ActivityCgtSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consHis;

  @NonNull
  public final ConstraintLayout consHot;

  @NonNull
  public final ConstraintLayout consSearch;

  /**
   * Binding of the included title bar layout, not a plain view, so its own fields and title are
   * reached through it.
   */
  @NonNull
  public final CommonLeftCenterTitleBinding consTitle;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The only editable text field in this layout.
   */
  @NonNull
  public final EditText prodsearchEtName;

  /**
   * Separate RecyclerViews for the two lists, each needing its own adapter and layout manager
   * before it shows anything.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView182;

  /**
   * Typed as ImageView despite its prefix, so treating it as a TextView would fail the cast.
   */
  @NonNull
  public final ImageView tvClean;

  @NonNull
  public final View view;

  /**
   * Stores each view the subclass passes in; _localFieldCount is the number of observed children
   * it tracks.
   */
  protected ActivityCgtSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consHis, ConstraintLayout consHot, ConstraintLayout consSearch,
      CommonLeftCenterTitleBinding consTitle, ImageView imageView32, ImageView ivDelete,
      EditText prodsearchEtName, RecyclerView rvHistory, RecyclerView rvHot, TextView textView,
      TextView textView182, ImageView tvClean, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consHis = consHis;
    this.consHot = consHot;
    this.consSearch = consSearch;
    this.consTitle = consTitle;
    this.imageView32 = imageView32;
    this.ivDelete = ivDelete;
    this.prodsearchEtName = prodsearchEtName;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.textView = textView;
    this.textView182 = textView182;
    this.tvClean = tvClean;
    this.view = view;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityCgtSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCgtSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCgtSearchLayoutBinding>inflateInternal(inflater, R.layout.activity_cgt_search_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached.
   */
  @NonNull
  public static ActivityCgtSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCgtSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCgtSearchLayoutBinding>inflateInternal(inflater, R.layout.activity_cgt_search_layout, null, false, component);
  }

  /**
   * The view passed must be the root of an inflated activity_cgt_search_layout for the cast to
   * hold.
   */
  public static ActivityCgtSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCgtSearchLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCgtSearchLayoutBinding)bind(component, view, R.layout.activity_cgt_search_layout);
  }
}
