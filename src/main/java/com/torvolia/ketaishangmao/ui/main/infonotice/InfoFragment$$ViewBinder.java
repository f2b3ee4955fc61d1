/*
 * Binds InfoFragment's refresh layout, header and list from its inflated layout by id, casting
 * each view to its field's type, and nulls them again on unbind. Because findRequiredView is used,
 * a missing id fails at bind time instead of leaving a null field.
 */
package com.torvolia.ketaishangmao.ui.main.infonotice;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class InfoFragment$$ViewBinder<T extends InfoFragment> implements ButterKnife.ViewBinder<T> {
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

  @Override
  public void unbind(T target) {
    // Clears the references so the fragment holds no views after its hierarchy is torn down.
    target.refreshLayout = null;
    target.materialHeader = null;
    target.recyclerView = null;
  }
}
