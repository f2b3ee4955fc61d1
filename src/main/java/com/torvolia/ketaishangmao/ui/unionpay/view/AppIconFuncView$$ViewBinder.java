/*
 * Wires the two fields of AppIconFuncView to views found by id in the inflated layout, and clears
 * them again on unbind.
 */
package com.torvolia.ketaishangmao.ui.unionpay.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class AppIconFuncView$$ViewBinder<T extends AppIconFuncView> implements ButterKnife.ViewBinder<T> {
    /**
     * Both lookups are required, so the layout must contain both ids or binding fails with an
     * error naming the field; the cast fixes each view to its field's declared type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.functionNameText = finder.castView((View) finder.findRequiredView(source, R.id.functionNameText, "field 'functionNameText'"), R.id.functionNameText, "field 'functionNameText'");
        target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.functionNameText = null;
        target.recyclerView = null;
    }
}
