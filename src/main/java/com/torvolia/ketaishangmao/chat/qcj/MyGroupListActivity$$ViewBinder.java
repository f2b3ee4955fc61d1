/*
 * Fills the four view fields of MyGroupListActivity from its layout when ButterKnife binds the
 * activity, and sets them back to null on unbind. Each lookup goes through findRequiredView, so a
 * layout without one of these ids makes binding fail instead of leaving a field null.
 */
package com.torvolia.ketaishangmao.chat.qcj;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.WhiteTitleBarView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("ALL")
public class MyGroupListActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.chat.qcj.MyGroupListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarView = finder.castView(view, R.id.titleBarView, "field 'titleBarView'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    // The view with id header is stored in the field materialHeader, so the id and the field name
    // differ here.
    view = finder.findRequiredView(source, R.id.header, "field 'materialHeader'");
    target.materialHeader = finder.castView(view, R.id.header, "field 'materialHeader'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the target's references to the views once it is unbound.
    target.titleBarView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.materialHeader = null;
  }
}
