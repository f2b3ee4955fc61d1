/*
 * Declares the typed view fields and bindable variables of a bank-card entry layout, plus static
 * factories that inflate that layout or bind an existing view of it. A concrete subclass supplies
 * the setters and fills the fields through the protected constructor, and each getter returns the
 * field that the setter last stored. Every inflate and bind overload without a component argument
 * forwards to the overload that takes one, passing DataBindingUtil's default component.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.statementbankmanage.AddBankInfoActivity;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;
import com.torvolia.ketaishangmao.widget.base.BaseViewModel;

/**
 * Every field is final and assigned once in the constructor. statementTitlebar holds the nested
 * title bar's own binding rather than a plain view.
 */
public abstract class ActivityAddbankinfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText bindbankcardBankEd;

  @NonNull
  public final TextView bindbankcardBindBtn;

  @NonNull
  public final EditText bindbankcardCardnumEd;

  @NonNull
  public final RelativeLayout bindbankcardCardnumRl;

  @NonNull
  public final EditText bindbankcardIdnumEd;

  @NonNull
  public final RelativeLayout bindbankcardIdnumRl;

  @NonNull
  public final View bindbankcardLine1;

  @NonNull
  public final View bindbankcardLine2;

  @NonNull
  public final View bindbankcardLine3;

  @NonNull
  public final RelativeLayout bindbankcardNameRl;

  @NonNull
  public final EditText bindbankcardRecardnumEd;

  @NonNull
  public final TextView bindbankcardStatetypeEd;

  @NonNull
  public final EditText bindbankcardUserEd;

  /**
   * The title bar's variables are set through this child binding by the subclass, not through
   * views of this layout.
   */
  @NonNull
  public final CommonV2TitleBarBinding statementTitlebar;

  /**
   * The three bindable fields are protected so that subclass setters can write them directly; the
   * getters below read the same fields.
   */
  @Bindable
  protected AddBankInfoActivity mView;

  @Bindable
  protected BaseViewModel mViewModel;

  @Bindable
  protected OnViewClick mOnViewClick;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The parameter
   * order must match what the subclass constructor passes from its bindings array.
   */
  protected ActivityAddbankinfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText bindbankcardBankEd, TextView bindbankcardBindBtn,
      EditText bindbankcardCardnumEd, RelativeLayout bindbankcardCardnumRl,
      EditText bindbankcardIdnumEd, RelativeLayout bindbankcardIdnumRl, View bindbankcardLine1,
      View bindbankcardLine2, View bindbankcardLine3, RelativeLayout bindbankcardNameRl,
      EditText bindbankcardRecardnumEd, TextView bindbankcardStatetypeEd,
      EditText bindbankcardUserEd, CommonV2TitleBarBinding statementTitlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindbankcardBankEd = bindbankcardBankEd;
    this.bindbankcardBindBtn = bindbankcardBindBtn;
    this.bindbankcardCardnumEd = bindbankcardCardnumEd;
    this.bindbankcardCardnumRl = bindbankcardCardnumRl;
    this.bindbankcardIdnumEd = bindbankcardIdnumEd;
    this.bindbankcardIdnumRl = bindbankcardIdnumRl;
    this.bindbankcardLine1 = bindbankcardLine1;
    this.bindbankcardLine2 = bindbankcardLine2;
    this.bindbankcardLine3 = bindbankcardLine3;
    this.bindbankcardNameRl = bindbankcardNameRl;
    this.bindbankcardRecardnumEd = bindbankcardRecardnumEd;
    this.bindbankcardStatetypeEd = bindbankcardStatetypeEd;
    this.bindbankcardUserEd = bindbankcardUserEd;
    this.statementTitlebar = statementTitlebar;
  }

  /**
   * Whether setting this variable schedules a rebind is up to the subclass implementation.
   */
  public abstract void setView(@Nullable AddBankInfoActivity view);

  @Nullable
  public AddBankInfoActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnViewClick(@Nullable OnViewClick onViewClick);

  @Nullable
  public OnViewClick getOnViewClick() {
    return mOnViewClick;
  }

  @NonNull
  public static ActivityAddbankinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAddbankinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_addbankinfo_layout under the given parent and returns the
    // binding created for that layout.
    return ViewDataBinding.<ActivityAddbankinfoLayoutBinding>inflateInternal(inflater, R.layout.activity_addbankinfo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddbankinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAddbankinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view tree that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityAddbankinfoLayoutBinding>inflateInternal(inflater, R.layout.activity_addbankinfo_layout, null, false, component);
  }

  public static ActivityAddbankinfoLayoutBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @Deprecated
  public static ActivityAddbankinfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for a view that has already been inflated from this layout, instead of
    // inflating a new one.
    return (ActivityAddbankinfoLayoutBinding)bind(component, view, R.layout.activity_addbankinfo_layout);
  }
}
