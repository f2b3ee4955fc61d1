/*
 * Binds three view fields of an OnlineForumFocusFragment from a source view by resource id, and
 * clears them again. bind uses findRequiredView for each id, so a missing view fails the bind
 * rather than leaving a field null. unbind sets all three back to null.
 */
package com.torvolia.ketaishangmao.ui.mall.forum;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnlineForumFocusFragment$$ViewBinder<T extends OnlineForumFocusFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T t, Object source) {
        t.refreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source,R.id.refreshLayout,"field 'refreshLayout'"),R.id.refreshLayout,"field 'refreshLayout'");
        // The header field is looked up under the id header, not an id matching its field name.
        t.materialHeader = (MaterialHeader) finder.castView((View) finder.findRequiredView(source,R.id.header,"field 'materialHeader'"),R.id.header,"field 'materialHeader'");
        t.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source,R.id.recyclerView,"field 'recyclerView'"),R.id.recyclerView,"field 'recyclerView'");
    }

    @Override
    public void unbind(T t) {
        t.refreshLayout = null;
        t.materialHeader = null;
        t.recyclerView = null;
    }
}
