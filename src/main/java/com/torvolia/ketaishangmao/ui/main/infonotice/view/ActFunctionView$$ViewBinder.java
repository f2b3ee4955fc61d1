/*
 * Binds ActFunctionView's recycler view from the inflated layout through ButterKnife, failing when
 * the id is missing. unbind clears the field so the view is released.
 */
package com.torvolia.ketaishangmao.ui.main.infonotice.view;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class ActFunctionView$$ViewBinder<T extends ActFunctionView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
    }

}
