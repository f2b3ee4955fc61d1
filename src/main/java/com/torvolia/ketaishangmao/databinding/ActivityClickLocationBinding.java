/*
 * Holds typed references to the views of the activity_click_location layout: the title bar, its
 * left and right areas, the map view and a RecyclerView. It also holds three bindable variables
 * for a click listener, the activity and a view model. Every static inflate and bind overload ends
 * in a ViewDataBinding call keyed by this layout id, which returns the concrete binding. The
 * setters are abstract, so the subclass decides how a new value is stored.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.storemanager.ClickLocationActivity;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;
import com.torvolia.ketaishangmao.widget.base.BaseViewModel;

public abstract class ActivityClickLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass setters write these bindable fields, and the getters below return null until
   * a setter has run.
   */
  @Bindable
  protected OnViewClick mOnViewClick;

  @Bindable
  protected ClickLocationActivity mView;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Receives views the subclass has already found. _localFieldCount is the number of
   * observed-field slots the base class tracks, and the subclass passes zero.
   */
  protected ActivityClickLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, LinearLayout llLeft, LinearLayout llRight, MapView map,
      RecyclerView recycleView, RelativeLayout rlTitleBar, TextView tvBack, TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.map = map;
    this.recycleView = recycleView;
    this.rlTitleBar = rlTitleBar;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);

  @Nullable
  public OnViewClick getOnViewClick() {
    return mOnViewClick;
  }

  public abstract void setView(@Nullable ClickLocationActivity view);

  @Nullable
  public ClickLocationActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component installed in DataBindingUtil, or null if none was set, so it
   * behaves like the four-argument form.
   */
  @NonNull
  public static ActivityClickLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClickLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new tree is not added to root; root only supplies layout
    // params, and the caller must add the tree.
    return ViewDataBinding.<ActivityClickLocationBinding>inflateInternal(inflater, R.layout.activity_click_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClickLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClickLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached tree, such as one handed to setContentView.
    return ViewDataBinding.<ActivityClickLocationBinding>inflateInternal(inflater, R.layout.activity_click_location, null, false, component);
  }

  public static ActivityClickLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClickLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_click_location tree.
    return (ActivityClickLocationBinding)bind(component, view, R.layout.activity_click_location);
  }
}
