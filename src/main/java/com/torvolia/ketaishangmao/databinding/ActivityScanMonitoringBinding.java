/*
 * Declares the typed view-holder for the activity_scan_monitoring layout. It has one final field
 * per view with an id, plus the nested toolbar binding, all filled once by the constructor from
 * views that a subclass resolves. Two bindable variables, the screen's activity and its view
 * model, sit in protected fields: the subclass's abstract setters write them and the getters here
 * read them. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_scan_monitoring, so callers get the concrete subclass through the data
 * binding library rather than by constructing it.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringActivity;
import com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.ScanMonitoringViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityScanMonitoringBinding extends ViewDataBinding {
  /**
   * These view references are set once in the constructor and never replaced; the subclass
   * attaches click listeners to the clickable ones during a full refresh in executeBindings.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnInquire;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ConstraintLayout clIntegral;

  @NonNull
  public final DrawerLayout dlScan;

  @NonNull
  public final EditText etAccScanDays;

  @NonNull
  public final EditText etAccScanTimes;

  @NonNull
  public final EditText etAverageScanOrder;

  @NonNull
  public final EditText etAverageScanTimes;

  @NonNull
  public final EditText etEffectiveScanDays;

  @NonNull
  public final EditText etEnd;

  @NonNull
  public final View etLine;

  @NonNull
  public final EditText etStart;

  @NonNull
  public final View line;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final View noData;

  @NonNull
  public final RadioGroup rgAbnormal;

  @NonNull
  public final RadioGroup rgStandard;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final RecyclerView rvSmjk;

  @NonNull
  public final SmartRefreshLayout srLayout;

  /**
   * A binding for an included toolbar layout rather than a plain view; it keeps its own variables
   * and pending work, which the subclass invalidates, rebinds and gives the lifecycle owner
   * alongside this binding.
   */
  @NonNull
  public final ToolbarActionbarWithHeaderbarBinding title;

  @NonNull
  public final TextView tvAbnormal;

  @NonNull
  public final TextView tvAbnormalReset;

  @NonNull
  public final TextView tvAccScanDays;

  @NonNull
  public final TextView tvAccScanTimes;

  @NonNull
  public final TextView tvAverageScanOrder;

  @NonNull
  public final TextView tvAverageScanTimes;

  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final TextView tvChoiceData;

  @NonNull
  public final TextView tvChoiceStandard;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayString;

  @NonNull
  public final TextView tvEffectiveScanDays;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwdt;

  @NonNull
  public final TextView tvKfjl;

  @NonNull
  public final TextView tvNoStandards;

  @NonNull
  public final TextView tvPilot;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvResetData;

  @NonNull
  public final TextView tvStandards;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final RadioButton tvWAbnormal;

  @NonNull
  public final RadioButton tvWStandard;

  @NonNull
  public final RadioButton tvYStandard;

  @NonNull
  public final RadioButton tvYesAbnormal;

  @NonNull
  public final TextView tvYxb;

  /**
   * Written only by setViewModel in the subclass; executeBindings reads its img1 field and pushes
   * it to the toolbar, and getViewModel returns it unchanged.
   */
  @Bindable
  protected ScanMonitoringViewModel mViewModel;

  /**
   * Activity that receives the forwarded clicks; while it is null, every click handler in the
   * subclass does nothing.
   */
  @Bindable
  protected ScanMonitoringActivity mView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; it passes 1, for the
   * title binding. Each argument is stored as given, so the argument order must match the order in
   * which the subclass picks entries out of its bindings array.
   */
  protected ActivityScanMonitoringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, Button btnInquire, Button btnReset, ConstraintLayout clIntegral,
      DrawerLayout dlScan, EditText etAccScanDays, EditText etAccScanTimes,
      EditText etAverageScanOrder, EditText etAverageScanTimes, EditText etEffectiveScanDays,
      EditText etEnd, View etLine, EditText etStart, View line, View lineBottom, LinearLayout llTop,
      View noData, RadioGroup rgAbnormal, RadioGroup rgStandard, RelativeLayout rlEnd,
      RelativeLayout rlStart, RecyclerView rvSmjk, SmartRefreshLayout srLayout,
      ToolbarActionbarWithHeaderbarBinding title, TextView tvAbnormal, TextView tvAbnormalReset,
      TextView tvAccScanDays, TextView tvAccScanTimes, TextView tvAverageScanOrder,
      TextView tvAverageScanTimes, TextView tvChoice, TextView tvChoiceData,
      TextView tvChoiceStandard, TextView tvDay, TextView tvDayString,
      TextView tvEffectiveScanDays, TextView tvEndTime, TextView tvFwdt, TextView tvKfjl,
      TextView tvNoStandards, TextView tvPilot, TextView tvReset, TextView tvResetData,
      TextView tvStandards, TextView tvStartTime, RadioButton tvWAbnormal, RadioButton tvWStandard,
      RadioButton tvYStandard, RadioButton tvYesAbnormal, TextView tvYxb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnInquire = btnInquire;
    this.btnReset = btnReset;
    this.clIntegral = clIntegral;
    this.dlScan = dlScan;
    this.etAccScanDays = etAccScanDays;
    this.etAccScanTimes = etAccScanTimes;
    this.etAverageScanOrder = etAverageScanOrder;
    this.etAverageScanTimes = etAverageScanTimes;
    this.etEffectiveScanDays = etEffectiveScanDays;
    this.etEnd = etEnd;
    this.etLine = etLine;
    this.etStart = etStart;
    this.line = line;
    this.lineBottom = lineBottom;
    this.llTop = llTop;
    this.noData = noData;
    this.rgAbnormal = rgAbnormal;
    this.rgStandard = rgStandard;
    this.rlEnd = rlEnd;
    this.rlStart = rlStart;
    this.rvSmjk = rvSmjk;
    this.srLayout = srLayout;
    this.title = title;
    this.tvAbnormal = tvAbnormal;
    this.tvAbnormalReset = tvAbnormalReset;
    this.tvAccScanDays = tvAccScanDays;
    this.tvAccScanTimes = tvAccScanTimes;
    this.tvAverageScanOrder = tvAverageScanOrder;
    this.tvAverageScanTimes = tvAverageScanTimes;
    this.tvChoice = tvChoice;
    this.tvChoiceData = tvChoiceData;
    this.tvChoiceStandard = tvChoiceStandard;
    this.tvDay = tvDay;
    this.tvDayString = tvDayString;
    this.tvEffectiveScanDays = tvEffectiveScanDays;
    this.tvEndTime = tvEndTime;
    this.tvFwdt = tvFwdt;
    this.tvKfjl = tvKfjl;
    this.tvNoStandards = tvNoStandards;
    this.tvPilot = tvPilot;
    this.tvReset = tvReset;
    this.tvResetData = tvResetData;
    this.tvStandards = tvStandards;
    this.tvStartTime = tvStartTime;
    this.tvWAbnormal = tvWAbnormal;
    this.tvWStandard = tvWStandard;
    this.tvYStandard = tvYStandard;
    this.tvYesAbnormal = tvYesAbnormal;
    this.tvYxb = tvYxb;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so img1 reaches the
   * toolbar on the next binding pass.
   */
  public abstract void setViewModel(@Nullable ScanMonitoringViewModel viewModel);

  @Nullable
  public ScanMonitoringViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the activity and marks it dirty; clicks read it at click time, so the new
   * value applies to the next click.
   */
  public abstract void setView(@Nullable ScanMonitoringActivity view);

  @Nullable
  public ScanMonitoringActivity getView() {
    return mView;
  }

  /**
   * Uses the process-wide default binding component; root and attachToRoot act as in
   * LayoutInflater.inflate, with root supplying layout parameters.
   */
  @NonNull
  public static ActivityScanMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets binding adapters come from a custom DataBindingComponent; the
   * typed inflateInternal call returns the subclass registered for this layout.
   */
  @NonNull
  @Deprecated
  public static ActivityScanMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanMonitoringBinding>inflateInternal(inflater, R.layout.activity_scan_monitoring, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned hierarchy is detached and the caller must add it to
   * a container or set it as content.
   */
  @NonNull
  public static ActivityScanMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanMonitoringBinding>inflateInternal(inflater, R.layout.activity_scan_monitoring, null, false, component);
  }

  /**
   * Wraps a view hierarchy that is already inflated instead of inflating a new one, using the
   * default component.
   */
  @NonNull
  public static ActivityScanMonitoringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library returning the subclass registered for
   * R.layout.activity_scan_monitoring for this view.
   */
  @NonNull
  @Deprecated
  public static ActivityScanMonitoringBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanMonitoringBinding)bind(component, view, R.layout.activity_scan_monitoring);
  }
}
