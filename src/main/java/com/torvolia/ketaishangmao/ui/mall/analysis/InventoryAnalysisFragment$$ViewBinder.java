/*
 * Binds the fragment's three views by resource id. bind looks up each one as a required view in
 * the source and casts it into the matching field, and unbind sets those fields back to null. The
 * fragment's setup code reads these fields directly, so bind must run before it.
 */
package com.torvolia.ketaishangmao.ui.mall.analysis;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InventoryAnalysisFragment$$ViewBinder<T extends InventoryAnalysisFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.header, "field 'materialHeader'");
    target.materialHeader = finder.castView(view, R.id.header, "field 'materialHeader'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Nulls the same three fields that bind filled.
   */
  @Override
  public void unbind(T target) {
    target.refreshLayout = null;
    target.materialHeader = null;
    target.recyclerView = null;
  }
}
