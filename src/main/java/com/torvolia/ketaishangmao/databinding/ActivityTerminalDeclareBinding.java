/*
 * Holds typed references to the views of the terminal declaration screen: seven TerminalConsList
 * sections, an included title binding, a submit group and three text views. Concrete instances
 * come from the static inflate and bind methods, which hand the activity_terminal_declare layout
 * to ViewDataBinding. The subclass fills the fields through the protected constructor.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.cons_list.TerminalConsList;

public abstract class ActivityTerminalDeclareBinding extends ViewDataBinding {

  @NonNull
  public final TerminalConsList consArea;

  @NonNull
  public final TerminalConsList consBase;

  @NonNull
  public final TerminalConsList consCgtSales;

  @NonNull
  public final TerminalConsList consDisplay;

  @NonNull
  public final TerminalConsList consIrregularities;

  @NonNull
  public final TerminalConsList consMessRes;

  @NonNull
  public final TerminalConsList consOther;

  /**
   * The title bar is an included layout, so it is held as a nested binding rather than a plain
   * view.
   */
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to all of its referenced views
   * together.
   */
  @NonNull
  public final Group groupSubmit;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvSalesman;

  @NonNull
  public final TextView tvStart;

  /**
   * Receives views the subclass has already located; the arguments must come in the same order as
   * the fields they fill.
   */
  protected ActivityTerminalDeclareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TerminalConsList consArea, TerminalConsList consBase, TerminalConsList consCgtSales,
      TerminalConsList consDisplay, TerminalConsList consIrregularities,
      TerminalConsList consMessRes, TerminalConsList consOther, CommonLeftTitleBinding consTitle,
      Group groupSubmit, TextView textView3, TextView tvSalesman, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consArea = consArea;
    this.consBase = consBase;
    this.consCgtSales = consCgtSales;
    this.consDisplay = consDisplay;
    this.consIrregularities = consIrregularities;
    this.consMessRes = consMessRes;
    this.consOther = consOther;
    this.consTitle = consTitle;
    this.groupSubmit = groupSubmit;
    this.textView3 = textView3;
    this.tvSalesman = tvSalesman;
    this.tvStart = tvStart;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated root is added
   * to root.
   */
  @NonNull
  public static ActivityTerminalDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTerminalDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding that matches it.
    return ViewDataBinding.<ActivityTerminalDeclareBinding>inflateInternal(inflater, R.layout.activity_terminal_declare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTerminalDeclareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the same default-component path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTerminalDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTerminalDeclareBinding>inflateInternal(inflater, R.layout.activity_terminal_declare, null, false, component);
  }

  public static ActivityTerminalDeclareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTerminalDeclareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // activity_terminal_declare.
    return (ActivityTerminalDeclareBinding)bind(component, view, R.layout.activity_terminal_declare);
  }
}
