/*
 * Binds the carton recycling layout: it holds non-null references to its views, including a nested
 * title bar binding, a `SmartRefreshLayout` around the history list and two `SpannableTextView`s.
 * It exposes two bindable variables, the `CartonRecyclingActivity` as `view` and its
 * `CartonRecyclingViewModel`. The setters are abstract and the getters return what was last
 * stored. All static `inflate` and `bind` factories resolve to the `activity_carton_recycling`
 * layout, and the overloads without a component pass the default binding component.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.carton.CartonRecyclingActivity;
import com.torvolia.ketaishangmao.activity.carton.CartonRecyclingViewModel;
import com.torvolia.ketaishangmao.widget.SpannableTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCartonRecyclingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInquire;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final View rvTopView;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final TextView textView154;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final SpannableTextView tvRecycled;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final SpannableTextView tvWaitRecycling;

  /**
   * Activity instance given through `setView`, possibly null; the concrete subclass stores it
   * without scheduling a rebind.
   */
  @Bindable
  protected CartonRecyclingActivity mView;

  /**
   * View model given through `setViewModel`, possibly null; it is stored the same way as `mView`.
   */
  @Bindable
  protected CartonRecyclingViewModel mViewModel;

  /**
   * The subclass passes a local field count of 1, because only the nested `consTitle` binding is
   * observed; all view arguments must be non-null.
   */
  protected ActivityCartonRecyclingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnInquire, ConstraintLayout cons,
      CommonLeftTitleBinding consTitle, EditText etCode, ImageView ivCode, View line,
      RecyclerView rvHistory, View rvTopView, SmartRefreshLayout srLayout, TextView textView154,
      TextView tvEndTime, TextView tvNoData, SpannableTextView tvRecycled, TextView tvStartTime,
      TextView tvSx, SpannableTextView tvWaitRecycling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInquire = btnInquire;
    this.cons = cons;
    this.consTitle = consTitle;
    this.etCode = etCode;
    this.ivCode = ivCode;
    this.line = line;
    this.rvHistory = rvHistory;
    this.rvTopView = rvTopView;
    this.srLayout = srLayout;
    this.textView154 = textView154;
    this.tvEndTime = tvEndTime;
    this.tvNoData = tvNoData;
    this.tvRecycled = tvRecycled;
    this.tvStartTime = tvStartTime;
    this.tvSx = tvSx;
    this.tvWaitRecycling = tvWaitRecycling;
  }

  /**
   * Takes effect only through the subclass; since no flag is set, calling it alone does not
   * trigger a binding pass.
   */
  public abstract void setView(@Nullable CartonRecyclingActivity view);

  @Nullable
  public CartonRecyclingActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable CartonRecyclingViewModel viewModel);

  @Nullable
  public CartonRecyclingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCartonRecyclingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartonRecyclingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and wraps it in this binding type; with `attachToRoot` true the
    // tree is added to `root`.
    return ViewDataBinding.<ActivityCartonRecyclingBinding>inflateInternal(inflater, R.layout.activity_carton_recycling, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartonRecyclingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartonRecyclingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and `attachToRoot` false, so the returned root is detached.
    return ViewDataBinding.<ActivityCartonRecyclingBinding>inflateInternal(inflater, R.layout.activity_carton_recycling, null, false, component);
  }

  public static ActivityCartonRecyclingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartonRecyclingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base `bind` returns a general `ViewDataBinding` for the layout id, hence the cast.
    return (ActivityCartonRecyclingBinding)bind(component, view, R.layout.activity_carton_recycling);
  }
}
