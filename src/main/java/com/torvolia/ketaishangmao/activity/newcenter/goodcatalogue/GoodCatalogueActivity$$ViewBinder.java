/*
 * Connects GoodCatalogueActivity to its layout. bind looks up each view by id in the source, casts
 * it to the declared type and stores it in the activity's package-private field, and unbind clears
 * the same six fields. The activity calls ButterKnife.bind before any of these fields are used.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.GoodFilterView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodCatalogueActivity$$ViewBinder<T extends GoodCatalogueActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
        target.titleText = (TextView) finder.castView(view, R.id.titleText, "field 'titleText'");
        view = finder.findRequiredView(source, R.id.filterText, "field 'filterText'");
        target.filterText = (TextView) finder.castView(view, R.id.filterText, "field 'filterText'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.header, "field 'materialHeader'");
        target.materialHeader = (MaterialHeader) finder.castView(view, R.id.header, "field 'materialHeader'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.filterView, "field 'filterView'");
        target.filterView = (GoodFilterView) finder.castView(view, R.id.filterView, "field 'filterView'");
    }

    @Override
    public void unbind(T target) {
        target.titleText = null;
        target.filterText = null;
        target.refreshLayout = null;
        target.materialHeader = null;
        target.recyclerView = null;
        target.filterView = null;
    }
}
