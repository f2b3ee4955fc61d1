/*
 * Binds the box record details layout to a record object: it holds non-null references to the
 * layout's views, including two nested bindings for the title bar and the empty view, plus one
 * bindable `MTRecordInfo`. Every static `inflate` and `bind` factory resolves to the
 * `activity_box_record_details` layout, and the overloads without a component pass
 * `DataBindingUtil.getDefaultComponent()`. `setInfo` is left abstract, so the concrete subclass
 * decides how a new record reaches the text views; `getInfo` only returns what was last stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.MTRecordInfo;

public abstract class ActivityBoxRecordDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInquire;

  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final View rvTopView;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAlreadyIn;

  @NonNull
  public final TextView tvBoxCode;

  @NonNull
  public final TextView tvBoxDate;

  @NonNull
  public final TextView tvBoxLot;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvUnIn;

  @NonNull
  public final EmptyViewBinding viewEmpty;

  /**
   * Last record passed to `setInfo`, possibly null; the subclass reads it at the start of each
   * binding pass to fill the code and quantity texts.
   */
  @Bindable
  protected MTRecordInfo mInfo;

  /**
   * `_localFieldCount` is the number of observed local fields the base class tracks; the subclass
   * passes 2, one for each nested binding (`viewEmpty` as field 0, `consTitle` as field 1), and
   * every view argument must already be non-null.
   */
  protected ActivityBoxRecordDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInquire, CommonLeftTitleBinding consTitle, EditText etCode, ImageView ivCode,
      View line, RecyclerView rvData, View rvTopView, SwipeRefreshLayout srLayout,
      TextView textView4, TextView textView5, TextView tvAlreadyIn, TextView tvBoxCode,
      TextView tvBoxDate, TextView tvBoxLot, TextView tvEndTime, TextView tvStartTime,
      TextView tvUnIn, EmptyViewBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInquire = btnInquire;
    this.consTitle = consTitle;
    this.etCode = etCode;
    this.ivCode = ivCode;
    this.line = line;
    this.rvData = rvData;
    this.rvTopView = rvTopView;
    this.srLayout = srLayout;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvAlreadyIn = tvAlreadyIn;
    this.tvBoxCode = tvBoxCode;
    this.tvBoxDate = tvBoxDate;
    this.tvBoxLot = tvBoxLot;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvUnIn = tvUnIn;
    this.viewEmpty = viewEmpty;
  }

  /**
   * The implementation stores the record, marks the info bit dirty and schedules a rebind, so
   * texts change on the next pass rather than inside this call.
   */
  public abstract void setInfo(@Nullable MTRecordInfo info);

  @Nullable
  public MTRecordInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityBoxRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoxRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the layout by id and wraps it in this binding type; with
    // `attachToRoot` true the inflated tree is added to `root`.
    return ViewDataBinding.<ActivityBoxRecordDetailsBinding>inflateInternal(inflater, R.layout.activity_box_record_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoxRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoxRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and `attachToRoot` false, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<ActivityBoxRecordDetailsBinding>inflateInternal(inflater, R.layout.activity_box_record_details, null, false, component);
  }

  public static ActivityBoxRecordDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoxRecordDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base `bind` returns a general `ViewDataBinding` for the layout id, hence the cast to
    // this type.
    return (ActivityBoxRecordDetailsBinding)bind(component, view, R.layout.activity_box_record_details);
  }
}
