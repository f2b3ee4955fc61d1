/*
 * Typed handle for the item_terminal_questions layout. It exposes sixteen views as final fields:
 * two constraint layouts, a linear layout, a radio group, a recycler view and eleven text views.
 * It also holds one bindable Boolean, isAdvice, with a getter and an abstract setter. Views are
 * only handed over here; filling them is left to subclasses and callers. The inflate overloads
 * build and bind the layout, bind wraps an already-inflated view, and the shorter forms use
 * DataBindingUtil's default component.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;

public abstract class ItemTerminalQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consChoice;

  @NonNull
  public final ConstraintLayout consOther;

  @NonNull
  public final LinearLayout llCheckBox;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView rvGroupOther;

  @NonNull
  public final TextView tv2Last;

  @NonNull
  public final TextView tv2Next;

  @NonNull
  public final TextView tv2NextAdvices;

  @NonNull
  public final TextView tv2Questionnaire;

  @NonNull
  public final TextView tv2Terminal;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvQus;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false. Anything reading it
   * through getIsAdvice must handle null.
   */
  @Bindable
  protected Boolean mIsAdvice;

  /**
   * Parameters follow the field order. Eleven of them share the TextView type, so a subclass that
   * swaps two compiles cleanly but exposes the wrong view under a name.
   */
  protected ItemTerminalQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consChoice, ConstraintLayout consOther,
      LinearLayout llCheckBox, RadioGroup radioGroup, RecyclerView rvGroupOther, TextView tv2Last,
      TextView tv2Next, TextView tv2NextAdvices, TextView tv2Questionnaire, TextView tv2Terminal,
      TextView tvAdvice, TextView tvOther, TextView tvQus, TextView tvSummary, TextView tvTitle,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consChoice = consChoice;
    this.consOther = consOther;
    this.llCheckBox = llCheckBox;
    this.radioGroup = radioGroup;
    this.rvGroupOther = rvGroupOther;
    this.tv2Last = tv2Last;
    this.tv2Next = tv2Next;
    this.tv2NextAdvices = tv2NextAdvices;
    this.tv2Questionnaire = tv2Questionnaire;
    this.tv2Terminal = tv2Terminal;
    this.tvAdvice = tvAdvice;
    this.tvOther = tvOther;
    this.tvQus = tvQus;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Whether setting this refreshes any view depends on the implementing subclass.
   */
  public abstract void setIsAdvice(@Nullable Boolean isAdvice);

  @Nullable
  public Boolean getIsAdvice() {
    return mIsAdvice;
  }

  @NonNull
  public static ItemTerminalQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTerminalQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTerminalQuestionsBinding>inflateInternal(inflater, R.layout.item_terminal_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTerminalQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTerminalQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root and give it layout parameters.
    return ViewDataBinding.<ItemTerminalQuestionsBinding>inflateInternal(inflater, R.layout.item_terminal_questions, null, false, component);
  }

  public static ItemTerminalQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTerminalQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to succeed.
    return (ItemTerminalQuestionsBinding)bind(component, view, R.layout.item_terminal_questions);
  }
}
