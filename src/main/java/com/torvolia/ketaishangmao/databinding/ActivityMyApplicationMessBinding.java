/*
 * Holds the views of the activity_my_application_mess layout and one bindable Boolean, enable. The
 * static inflate and bind methods turn that layout into a concrete binding through
 * ViewDataBinding. The constructor stores each located view in a public final field. Callers get
 * an instance, read views from its fields, and call setEnable, which the subclass turns into a
 * queued rebind that updates the views.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;

/**
 * Abstract because inflation returns the subclass, which supplies setEnable and all view updates;
 * this class only keeps view references and factory methods.
 */
public abstract class ActivityMyApplicationMessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consBase;

  /**
   * The included title layout is kept as its own binding rather than a plain view, so the subclass
   * can set its title through that binding.
   */
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final ConstraintLayout consType;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tv;

  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final TextView tvCust;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final View vSplit;

  @NonNull
  public final View vSplit1;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Backing value of the enable variable. It may be null and getEnable returns it unchanged, so
   * callers of the getter must handle null themselves.
   */
  @Bindable
  protected Boolean mEnable;

  /**
   * Receives every view already located by the subclass; _localFieldCount tells the base class how
   * many observed slots to track. Views arrive by position, so the argument order in the subclass
   * call must match this parameter list.
   */
  protected ActivityMyApplicationMessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consBase, CommonLeftTitleBinding consTitle,
      ConstraintLayout consType, EditText etIdCard, RecyclerView rv, TextView textView,
      TextView textView1, TextView textView3, TextView tv, EditText tvAddress, TextView tvCust,
      TextView tvHelp, TextView tvName, TextView tvStart, View vSplit, View vSplit1, View view,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consBase = consBase;
    this.consTitle = consTitle;
    this.consType = consType;
    this.etIdCard = etIdCard;
    this.rv = rv;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.tv = tv;
    this.tvAddress = tvAddress;
    this.tvCust = tvCust;
    this.tvHelp = tvHelp;
    this.tvName = tvName;
    this.tvStart = tvStart;
    this.vSplit = vSplit;
    this.vSplit1 = vSplit1;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind instead of touching
   * views at once.
   */
  public abstract void setEnable(@Nullable Boolean enable);

  @Nullable
  public Boolean getEnable() {
    return mEnable;
  }

  @NonNull
  public static ActivityMyApplicationMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, as each overload without a component argument does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyApplicationMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityMyApplicationMessBinding>inflateInternal(inflater, R.layout.activity_my_application_mess, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyApplicationMessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyApplicationMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityMyApplicationMessBinding>inflateInternal(inflater, R.layout.activity_my_application_mess, null, false, component);
  }

  @NonNull
  public static ActivityMyApplicationMessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyApplicationMessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing hierarchy instead of inflating one; the view is expected to come from this
    // layout id, and the general result is cast to this type.
    return (ActivityMyApplicationMessBinding)bind(component, view, R.layout.activity_my_application_mess);
  }
}
