/*
 * Base binding for partial_self_discipline_work_detail, holding three bindable values: a Runnable
 * for sending a comment, a GroupWork and a GroupWorkDetail. The concrete binding reads the work
 * for the title, time and place lines and the detail for the content and comment count, and runs
 * the Runnable when its view is clicked. The abstract setters let the subclass record which value
 * changed, and the getters return the stored fields. Factories inflate the layout or bind an
 * existing view through ViewDataBinding, and the short forms pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvolia.ketaishangmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.GroupWork;
import com.torvolia.ketaishangmao.model.data.GroupWorkDetail;

/**
 * Base binding for partial_self_discipline_work_detail.
 */
public abstract class PartialSelfDisciplineWorkDetailBinding extends ViewDataBinding {
  /**
   * The subclass wraps this in a click listener; null leaves that view with no listener.
   */
  @Bindable
  protected Runnable mSendCommentAction;

  /**
   * May be null; the subclass then sets null text on the title, time and place lines.
   */
  @Bindable
  protected GroupWork mWork;

  /**
   * May be null; the subclass then sets null text on the content and comment count lines.
   */
  @Bindable
  protected GroupWorkDetail mWorkDetail;

  protected PartialSelfDisciplineWorkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSendCommentAction(@Nullable Runnable sendCommentAction);

  @Nullable
  public Runnable getSendCommentAction() {
    return mSendCommentAction;
  }

  public abstract void setWork(@Nullable GroupWork work);

  @Nullable
  public GroupWork getWork() {
    return mWork;
  }

  public abstract void setWorkDetail(@Nullable GroupWorkDetail workDetail);

  @Nullable
  public GroupWorkDetail getWorkDetail() {
    // Returns the stored object. Changes made inside it after setWorkDetail show only once a
    // setter or invalidateAll requests a rebind, because the subclass observes no fields.
    return mWorkDetail;
  }

  @NonNull
  public static PartialSelfDisciplineWorkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialSelfDisciplineWorkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialSelfDisciplineWorkDetailBinding>inflateInternal(inflater, R.layout.partial_self_discipline_work_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PartialSelfDisciplineWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialSelfDisciplineWorkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view.
    return ViewDataBinding.<PartialSelfDisciplineWorkDetailBinding>inflateInternal(inflater, R.layout.partial_self_discipline_work_detail, null, false, component);
  }

  public static PartialSelfDisciplineWorkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialSelfDisciplineWorkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartialSelfDisciplineWorkDetailBinding)bind(component, view, R.layout.partial_self_discipline_work_detail);
  }
}
