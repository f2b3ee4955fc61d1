/*
 * Fills and clears the nine view fields of a HomeCgtInfoView: the start and end time texts, the
 * order link area, the customer code and name, the countdown, the in-progress label and the two
 * level texts. bind looks each one up by id and casts it, and unbind sets every field back to
 * null.
 */
package com.torvolia.ketaishangmao.ui.main.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class HomeCgtInfoView$$ViewBinder<T extends HomeCgtInfoView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required: a missing id or a view of the wrong type makes bind throw, so
        // the layout must define all nine ids.
        view = finder.findRequiredView(source, R.id.startTimeText, "field 'startTimeText'");
        target.startTimeText = (TextView) finder.castView(view, R.id.startTimeText, "field 'startTimeText'");
        view = finder.findRequiredView(source, R.id.endTimeText, "field 'endTimeText'");
        target.endTimeText = (TextView) finder.castView(view, R.id.endTimeText, "field 'endTimeText'");
        view = finder.findRequiredView(source, R.id.toOrderLayout, "field 'toOrderLayout'");
        // toOrderLayout is a plain View field and is stored without a cast.
        target.toOrderLayout = view;
        view = finder.findRequiredView(source, R.id.codeText, "field 'codeText'");
        target.codeText = (TextView) finder.castView(view, R.id.codeText, "field 'codeText'");
        view = finder.findRequiredView(source, R.id.cgtNameText, "field 'cgtNameText'");
        target.cgtNameText = (TextView) finder.castView(view, R.id.cgtNameText, "field 'cgtNameText'");
        view = finder.findRequiredView(source, R.id.countDownView, "field 'countDownView'");
        // The view is cast to HomeCountDownView, so the layout must use that class under
        // R.id.countDownView.
        target.countDownView = (HomeCountDownView) finder.castView(view, R.id.countDownView, "field 'countDownView'");
        view = finder.findRequiredView(source, R.id.ongoingText, "field 'ongoingText'");
        target.ongoingText = (TextView) finder.castView(view, R.id.ongoingText, "field 'ongoingText'");
        view = finder.findRequiredView(source, R.id.cgtLevelText, "field 'cgtLevelText'");
        target.cgtLevelText = (TextView) finder.castView(view, R.id.cgtLevelText, "field 'cgtLevelText'");
        view = finder.findRequiredView(source, R.id.cigarLevelText, "field 'cigarLevelText'");
        target.cigarLevelText = (TextView) finder.castView(view, R.id.cigarLevelText, "field 'cigarLevelText'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same nine fields that bind set, so no view stays referenced after unbind.
        target.startTimeText = null;
        target.endTimeText = null;
        target.toOrderLayout = null;
        target.codeText = null;
        target.cgtNameText = null;
        target.countDownView = null;
        target.ongoingText = null;
        target.cgtLevelText = null;
        target.cigarLevelText = null;
    }
}
