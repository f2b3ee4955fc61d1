/*
 * Base binding for activity_questionnaire_advice, exposing a RecyclerView and the nested binding
 * of an included common_left_title layout. consTitle is a binding object, not a view, so the
 * included layout's views are reached through it. Instances come from the static inflate methods,
 * which inflate the layout, or from bind on an existing root. Overloads without a component supply
 * DataBindingUtil's default and forward to the deprecated ones.
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;

/**
 * Base binding for activity_questionnaire_advice.
 */
public abstract class ActivityQuestionnaireAdviceBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final RecyclerView rvQuestions;

  /**
   * Subclasses pass in the included binding and the list view after locating them. Both fields are
   * final and never reassigned.
   */
  protected ActivityQuestionnaireAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonLeftTitleBinding consTitle, RecyclerView rvQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.rvQuestions = rvQuestions;
  }

  @NonNull
  public static ActivityQuestionnaireAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionnaireAdviceBinding>inflateInternal(inflater, R.layout.activity_questionnaire_advice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionnaireAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached root, since no parent is given.
    return ViewDataBinding.<ActivityQuestionnaireAdviceBinding>inflateInternal(inflater, R.layout.activity_questionnaire_advice, null, false, component);
  }

  public static ActivityQuestionnaireAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionnaireAdviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_questionnaire_advice layout for the cast to
    // succeed.
    return (ActivityQuestionnaireAdviceBinding)bind(component, view, R.layout.activity_questionnaire_advice);
  }
}
