/*
 * Base binding for activity_questionnaire_callback, exposing an EditText, a TextView and
 * consTitle, the nested binding of an included common_left_title layout. Each field is final and
 * set by the protected constructor from views a subclass has already found. Callers get an
 * instance from inflate, which inflates the layout, or from bind, which wraps an existing root.
 * The forms without a component look up DataBindingUtil's default and forward to the deprecated
 * forms, which call inflateInternal or the tag-based bind.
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

/**
 * Base binding for activity_questionnaire_callback.
 */
public abstract class ActivityQuestionnaireCallbackBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final EditText etSuggest;

  @NonNull
  public final TextView tvOperate;

  /**
   * Only subclasses call this. The included layout is passed as a binding object rather than a
   * view.
   */
  protected ActivityQuestionnaireCallbackBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonLeftTitleBinding consTitle, EditText etSuggest, TextView tvOperate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    this.etSuggest = etSuggest;
    this.tvOperate = tvOperate;
  }

  @NonNull
  public static ActivityQuestionnaireCallbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireCallbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionnaireCallbackBinding>inflateInternal(inflater, R.layout.activity_questionnaire_callback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionnaireCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireCallbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached and has no layout params
    // from a parent.
    return ViewDataBinding.<ActivityQuestionnaireCallbackBinding>inflateInternal(inflater, R.layout.activity_questionnaire_callback, null, false, component);
  }

  public static ActivityQuestionnaireCallbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionnaireCallbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build, and the cast fails for a view from another
    // layout.
    return (ActivityQuestionnaireCallbackBinding)bind(component, view, R.layout.activity_questionnaire_callback);
  }
}
