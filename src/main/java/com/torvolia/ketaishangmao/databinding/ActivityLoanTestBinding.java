/*
 * Declares typed view handles for the loan test layout, including an included title bar binding,
 * along with static factories that inflate or bind R.layout.activity_loan_test. The constructor
 * stores the views that a concrete subclass passes in. Each overload without a component argument
 * uses the default component.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;

public abstract class ActivityLoanTestBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTxt;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  /**
   * Holds the binding of an included title bar layout rather than a plain view, so its variables
   * are set through its own setters.
   */
  @NonNull
  public final CommonV2TitleBarBinding title;

  @NonNull
  public final TextView tvGuiyangBank;

  /**
   * Arguments are stored in the order given; swapping any of the three TextView arguments would
   * compile but bind the wrong views.
   */
  protected ActivityLoanTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTxt, TextView textView, TextView textView1, CommonV2TitleBarBinding title,
      TextView tvGuiyangBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTxt = etTxt;
    this.textView = textView;
    this.textView1 = textView1;
    this.title = title;
    this.tvGuiyangBank = tvGuiyangBank;
  }

  @NonNull
  public static ActivityLoanTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityLoanTestBinding>inflateInternal(inflater, R.layout.activity_loan_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoanTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the root view.
    return ViewDataBinding.<ActivityLoanTestBinding>inflateInternal(inflater, R.layout.activity_loan_test, null, false, component);
  }

  public static ActivityLoanTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoanTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_loan_test layout; the result is cast to this type.
    return (ActivityLoanTestBinding)bind(component, view, R.layout.activity_loan_test);
  }
}
