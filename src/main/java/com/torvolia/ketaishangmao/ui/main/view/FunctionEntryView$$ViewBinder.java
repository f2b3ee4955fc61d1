/*
 * Assigns and clears the two view fields of a FunctionEntryView: bind finds the title text and the
 * grid list by id and casts them, and unbind nulls both.
 */
package com.torvolia.ketaishangmao.ui.main.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class FunctionEntryView$$ViewBinder<T extends FunctionEntryView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id or a view of another type makes these calls throw, so the layout must
        // contain both views under these ids.
        view = finder.findRequiredView(source, R.id.functionNameText, "field 'functionNameText'");
        target.functionNameText = (TextView) finder.castView(view, R.id.functionNameText, "field 'functionNameText'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.functionNameText = null;
        target.recyclerView = null;
    }
}
