/*
 * Wires the title, refresh layout, refresh header and list of RetailerWhiteListRecordActivity to
 * views in its layout, and clears them on unbind. Each view is fetched with findRequiredView and
 * cast to the field's type, so the layout must contain all four ids.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RetailerWhiteListRecordActivity$$ViewBinder<T extends RetailerWhiteListRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
    target.titleText = finder.<TextView>castView(view, R.id.titleText, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.<SmartRefreshLayout>castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    // The materialHeader field is bound from the id header, not from an id that matches its name.
    view = finder.findRequiredView(source, R.id.header, "field 'materialHeader'");
    target.materialHeader = finder.<MaterialHeader>castView(view, R.id.header, "field 'materialHeader'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.<RecyclerView>castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the activity's references to the views.
    target.titleText = null;
    target.refreshLayout = null;
    target.materialHeader = null;
    target.recyclerView = null;
  }
}
