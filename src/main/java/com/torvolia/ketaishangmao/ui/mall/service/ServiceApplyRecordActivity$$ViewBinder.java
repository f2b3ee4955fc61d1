/*
 * Connects the record list screen's refresh layout, its header and the list RecyclerView to
 * ServiceApplyRecordActivity's fields, and clears them in unbind. The materialHeader field is
 * bound from the id header, not from an id named after the field. Every lookup is required, so a
 * missing or mistyped view fails at bind time.
 */
package com.torvolia.ketaishangmao.ui.mall.service;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceApplyRecordActivity$$ViewBinder<T extends ServiceApplyRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.refreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.materialHeader = (MaterialHeader) finder.castView((View) finder.findRequiredView(source, R.id.header, "field 'materialHeader'"), R.id.header, "field 'materialHeader'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.refreshLayout = null;
    target.materialHeader = null;
    target.recyclerView = null;
  }
}
