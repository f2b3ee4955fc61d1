/*
 * Fills the fragment's three view fields with views looked up by id in the given source, then
 * clears them on unbind; the fields are package-private so this class can assign them.
 */
package com.torvolia.ketaishangmao.ui.productmanage.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.makestock.view.ProductFilterView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NotCgtGoodManageFragment$$ViewBinder<T extends NotCgtGoodManageFragment> implements ButterKnife.ViewBinder<T> {

    public NotCgtGoodManageFragment$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required, so bind fails if the layout lacks any of the three ids, before
        // later fields are set.
        target.refreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.productFilterView = (ProductFilterView) finder.castView((View) finder.findRequiredView(source, R.id.productFilterView, "field 'productFilterView'"), R.id.productFilterView, "field 'productFilterView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the fragment's references to views of a layout that is being
        // torn down.
        target.refreshLayout = null;
        target.recyclerView = null;
        target.productFilterView = null;
    }
}
