/*
 * Looks up the four views that ManagerAuditWhiteListActivity needs in the inflated layout, casts
 * each one to its field's type and assigns it, then clears them all on unbind. The title, refresh
 * layout, header and list ids are all required, so a layout that lacks any of them fails at bind
 * time.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class ManagerAuditWhiteListActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white.ManagerAuditWhiteListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.titleText, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    // The layout id is header but the field is materialHeader. The quoted text names the field in
    // the failure message.
    view = finder.findRequiredView(source, R.id.header, "field 'materialHeader'");
    target.materialHeader = finder.castView(view, R.id.header, "field 'materialHeader'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.titleText = null;
    target.refreshLayout = null;
    target.materialHeader = null;
    target.recyclerView = null;
  }
}
