/*
 * Assigns and clears the three view fields of a HomeCgtInfoEmptyView: the tappable auth area and
 * the two level texts. Each one is looked up by id, and bind throws if any is missing.
 */
package com.torvolia.ketaishangmao.ui.main.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class HomeCgtInfoEmptyView$$ViewBinder<T extends HomeCgtInfoEmptyView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toAuthLayout, "field 'toAuthLayout'");
        // toAuthLayout is declared as a plain View, so no cast is needed.
        target.toAuthLayout = view;
        view = finder.findRequiredView(source, R.id.cgtLevelText, "field 'cgtLevelText'");
        target.cgtLevelText = (TextView) finder.castView(view, R.id.cgtLevelText, "field 'cgtLevelText'");
        view = finder.findRequiredView(source, R.id.cigarLevelText, "field 'cigarLevelText'");
        target.cigarLevelText = (TextView) finder.castView(view, R.id.cigarLevelText, "field 'cigarLevelText'");
    }

    @Override
    public void unbind(T target) {
        target.toAuthLayout = null;
        target.cgtLevelText = null;
        target.cigarLevelText = null;
    }
}
