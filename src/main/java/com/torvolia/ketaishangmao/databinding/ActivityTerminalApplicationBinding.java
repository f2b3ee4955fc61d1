/*
 * Declares the view handles and the single bindable TerminalDetails for the
 * activity_terminal_application layout, plus static entry points for creating the binding. Every
 * inflate overload ends in inflateInternal with that layout id, bind turns an existing view into
 * this binding type, and a subclass supplies setInfo.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.service.response.TerminalDetails;
import com.joanzapata.pdfview.PDFView;

/**
 * The view fields are final and assigned once, in the constructor.
 */
public abstract class ActivityTerminalApplicationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consMess;

  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final SwipeRefreshLayout srf;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final View vSplit3;

  @NonNull
  public final PDFView webView;

  @Bindable
  protected TerminalDetails mInfo;

  /**
   * The order of these parameters fixes which view each public field gets, so the subclass must
   * pass its slot casts in the same order.
   */
  protected ActivityTerminalApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consMess, CommonLeftTitleBinding consTitle,
      SwipeRefreshLayout srf, TextView tvJoin, View vSplit3, PDFView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consMess = consMess;
    this.consTitle = consTitle;
    this.srf = srf;
    this.tvJoin = tvJoin;
    this.vSplit3 = vSplit3;
    this.webView = webView;
  }

  public abstract void setInfo(@Nullable TerminalDetails info);

  @Nullable
  public TerminalDetails getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityTerminalApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When the caller gives no component, the default one from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static ActivityTerminalApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTerminalApplicationBinding>inflateInternal(inflater, R.layout.activity_terminal_application, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTerminalApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards to the overload that inflates with no parent and does not attach to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static ActivityTerminalApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTerminalApplicationBinding>inflateInternal(inflater, R.layout.activity_terminal_application, null, false, component);
  }

  public static ActivityTerminalApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static ActivityTerminalApplicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build or find for this view, and the result
    // is cast to this type.
    return (ActivityTerminalApplicationBinding)bind(component, view, R.layout.activity_terminal_application);
  }
}
