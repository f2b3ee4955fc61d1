/*
 * Binds the countdown view's child widgets from the source by resource id into the target's
 * package-private fields, and unbind clears those same fields back to null. Each lookup uses
 * findRequiredView, so a layout missing any of these ids fails during binding. Binding must happen
 * before the target's timer code touches the fields.
 */
package com.torvolia.ketaishangmao.ui.main.view;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class HomeCountDownView$$ViewBinder<T extends HomeCountDownView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.titleText, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.dayText, "field 'dayText'");
    target.dayText = finder.castView(view, R.id.dayText, "field 'dayText'");
    view = finder.findRequiredView(source, R.id.hourText, "field 'hourText'");
    target.hourText = finder.castView(view, R.id.hourText, "field 'hourText'");
    view = finder.findRequiredView(source, R.id.minuteText, "field 'minuteText'");
    target.minuteText = finder.castView(view, R.id.minuteText, "field 'minuteText'");
    view = finder.findRequiredView(source, R.id.secondText, "field 'secondText'");
    target.secondText = finder.castView(view, R.id.secondText, "field 'secondText'");
    // contentLayout is a plain View field, so the found view is assigned directly with no cast.
    view = finder.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    target.contentLayout = view;
  }

  @Override public void unbind(T target) {
    target.titleText = null;
    target.dayText = null;
    target.hourText = null;
    target.minuteText = null;
    target.secondText = null;
    target.contentLayout = null;
  }
}
