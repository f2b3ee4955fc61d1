/*
 * Declares the typed handle for the item_submit_records layout. It exposes four named views as
 * final fields and three bindable variables: a stock-check record, a view model and an activity.
 * Each variable is read through a getter and written through an abstract setter that the
 * implementing class overrides. The static inflate overloads create the views from the layout and
 * bind them in one step, while bind attaches to a view that is already inflated. The shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.StockCheckRecordInfo;
import com.torvolia.ketaishangmao.ui.stock.SubmitRecordsActivity;
import com.torvolia.ketaishangmao.ui.stock.SubmitRecordsViewModel;

public abstract class ItemSubmitRecordsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSubmitPhoto;

  @NonNull
  public final RecyclerView rvPicS;

  @NonNull
  public final TextView tvApproveFlag;

  @NonNull
  public final TextView tvReason;

  @Bindable
  protected StockCheckRecordInfo.DataBean mData;

  @Bindable
  protected SubmitRecordsViewModel mViewModel;

  @Bindable
  protected SubmitRecordsActivity mView;

  /**
   * Only subclasses call this, passing views already resolved from the layout. _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected ItemSubmitRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSubmitPhoto, RecyclerView rvPicS, TextView tvApproveFlag, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSubmitPhoto = llSubmitPhoto;
    this.rvPicS = rvPicS;
    this.tvApproveFlag = tvApproveFlag;
    this.tvReason = tvReason;
  }

  /**
   * The implementing class decides whether storing a record also schedules a view refresh.
   */
  public abstract void setData(@Nullable StockCheckRecordInfo.DataBean data);

  @Nullable
  public StockCheckRecordInfo.DataBean getData() {
    return mData;
  }

  public abstract void setViewModel(@Nullable SubmitRecordsViewModel viewModel);

  @Nullable
  public SubmitRecordsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable SubmitRecordsActivity view);

  @Nullable
  public SubmitRecordsActivity getView() {
    return mView;
  }

  @NonNull
  public static ItemSubmitRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubmitRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubmitRecordsBinding>inflateInternal(inflater, R.layout.item_submit_records, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubmitRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubmitRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container until
    // the caller attaches it.
    return ViewDataBinding.<ItemSubmitRecordsBinding>inflateInternal(inflater, R.layout.item_submit_records, null, false, component);
  }

  public static ItemSubmitRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubmitRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from item_submit_records for this cast to succeed.
    return (ItemSubmitRecordsBinding)bind(component, view, R.layout.item_submit_records);
  }
}
