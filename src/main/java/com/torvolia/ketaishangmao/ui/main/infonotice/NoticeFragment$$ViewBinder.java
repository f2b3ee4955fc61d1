/*
 * Binds NoticeFragment's refresh layout, its header (found under the header id) and the list view
 * through ButterKnife. Each lookup is required and cast to the field's type, and unbind clears all
 * three fields to release the views.
 */
package com.torvolia.ketaishangmao.ui.main.infonotice;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class NoticeFragment$$ViewBinder<T extends NoticeFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.materialHeader = finder.castView(finder.findRequiredView(source, R.id.header, "field 'materialHeader'"), R.id.header, "field 'materialHeader'");
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.refreshLayout = null;
        target.materialHeader = null;
        target.recyclerView = null;
    }

}
