/*
 * Declares the typed handle to the questionnaire result layout. It holds one final field per
 * referenced view, the included title binding, and a bindable nullable Integer score whose setter
 * is left to the subclass. The static inflate and bind methods are the entry points. The
 * non-deprecated overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones, which create the binding for R.layout.activity_questionnaire_result. Callers
 * then pass a score through setScore to drive the screen's text and colors.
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

import com.torvolia.ketaishangmao.R;

public abstract class ActivityQuestionnaireResultBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvQuesCallback;

  @NonNull
  public final TextView tvQuesSuggestion;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShows;

  @NonNull
  public final TextView tvTerminalPage;

  /**
   * Holds the last value given to setScore and stays null until then; the subclass reads it during
   * each rebinding pass.
   */
  @Bindable
  protected Integer mScore;

  /**
   * Stores the views that the subclass hands over after mapping the layout. _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected ActivityQuestionnaireResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonLeftTitleBinding consTitle, TextView textView, TextView textView1,
      TextView textView2, TextView tvOperate, TextView tvQuesCallback, TextView tvQuesSuggestion,
      TextView tvScore, TextView tvShows, TextView tvTerminalPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvOperate = tvOperate;
    this.tvQuesCallback = tvQuesCallback;
    this.tvQuesSuggestion = tvQuesSuggestion;
    this.tvScore = tvScore;
    this.tvShows = tvShows;
    this.tvTerminalPage = tvTerminalPage;
  }

  public abstract void setScore(@Nullable Integer Score);

  @Nullable
  public Integer getScore() {
    // Returns null until setScore has been called, so callers must handle a missing score.
    return mScore;
  }

  @NonNull
  public static ActivityQuestionnaireResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the result layout under the given parent with the caller's attach choice and
    // returns the binding created for it.
    return ViewDataBinding.<ActivityQuestionnaireResultBinding>inflateInternal(inflater, R.layout.activity_questionnaire_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionnaireResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so parent layout params are not applied and the
    // caller must add the returned root view itself.
    return ViewDataBinding.<ActivityQuestionnaireResultBinding>inflateInternal(inflater, R.layout.activity_questionnaire_result, null, false, component);
  }

  public static ActivityQuestionnaireResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionnaireResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout, because the binding is looked up by
    // that layout id.
    return (ActivityQuestionnaireResultBinding)bind(component, view, R.layout.activity_questionnaire_result);
  }
}
