/*
 * Copies three views from the inflated layout into the fragment's refreshLayout, recyclerView and
 * productFilterView fields, and clears them again on unbind. findRequiredView fails with an error
 * naming the field if an id is absent, so the layout must contain all three ids.
 */
package com.torvolia.ketaishangmao.ui.productmanage.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class CgtGoodManageFragment$$ViewBinder<T extends CgtGoodManageFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.productFilterView, "field 'productFilterView'");
        target.productFilterView = finder.castView(view, R.id.productFilterView, "field 'productFilterView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the fragment's hold on the old view tree.
        target.refreshLayout = null;
        target.recyclerView = null;
        target.productFilterView = null;
    }
}
