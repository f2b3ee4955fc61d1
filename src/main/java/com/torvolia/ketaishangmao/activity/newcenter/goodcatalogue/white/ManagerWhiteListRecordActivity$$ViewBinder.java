/*
 * Binds the six views that ManagerWhiteListRecordActivity needs, casting each to its field type,
 * and nulls them on unbind. All ids are required, so the layout must contain the title, audit
 * link, refresh layout, header, list and help-apply text or binding fails.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class ManagerWhiteListRecordActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white.ManagerWhiteListRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.titleText, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.auditText, "field 'auditText'");
    target.auditText = finder.castView(view, R.id.auditText, "field 'auditText'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    // The header id fills the materialHeader field. The quoted label names the field in the
    // failure message.
    view = finder.findRequiredView(source, R.id.header, "field 'materialHeader'");
    target.materialHeader = finder.castView(view, R.id.header, "field 'materialHeader'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.helpApplyText, "field 'helpApplyText'");
    target.helpApplyText = finder.castView(view, R.id.helpApplyText, "field 'helpApplyText'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the activity's references to the view tree; the fields cannot be
    // used after this.
    target.titleText = null;
    target.auditText = null;
    target.refreshLayout = null;
    target.materialHeader = null;
    target.recyclerView = null;
    target.helpApplyText = null;
  }
}
