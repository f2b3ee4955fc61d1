/*
 * Abstract binding for the activity_image_record layout. It holds final references to the included
 * title binding, the RecyclerView and two text views, plus three bindable variables whose setters
 * a subclass supplies. The static inflate and bind methods create or wrap a binding for that
 * layout; the overloads without a component pass DataBindingUtil's default component, and the
 * deprecated ones forward an explicit one.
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
import com.torvolia.ketaishangmao.activity.terminalimage.myimage.ImageRecordActivity;
import com.torvolia.ketaishangmao.activity.terminalimage.myimage.TerminalImageViewModel;
import com.torvolia.ketaishangmao.model.bean.TerminalImageInfo;

public abstract class ActivityImageRecordBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Each getter below returns whatever the last setter stored, which is null until a setter runs.
   */
  @Bindable
  protected TerminalImageInfo mInfo;

  @Bindable
  protected ImageRecordActivity mView;

  @Bindable
  protected TerminalImageViewModel mViewModel;

  /**
   * Receives the views the subclass already located; _localFieldCount is how many observables the
   * subclass watches.
   */
  protected ActivityImageRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLeftTitleBinding consTitle, RecyclerView recyclerView, TextView tvTime,
      TextView tvTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.recyclerView = recyclerView;
    this.tvTime = tvTime;
    this.tvTotalNum = tvTotalNum;
  }

  public abstract void setInfo(@Nullable TerminalImageInfo info);

  @Nullable
  public TerminalImageInfo getInfo() {
    return mInfo;
  }

  public abstract void setView(@Nullable ImageRecordActivity view);

  @Nullable
  public ImageRecordActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable TerminalImageViewModel viewModel);

  @Nullable
  public TerminalImageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout under root; attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static ActivityImageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityImageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageRecordBinding>inflateInternal(inflater, R.layout.activity_image_record, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the layout id tells the library which binding to build,
   * and the result is cast to this type.
   */
  public static ActivityImageRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImageRecordBinding)bind(component, view, R.layout.activity_image_record);
  }
}
