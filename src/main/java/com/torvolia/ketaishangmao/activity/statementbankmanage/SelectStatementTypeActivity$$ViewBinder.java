/*
 * Generated binder that assigns SelectStatementTypeActivity's list view, tip text and confirm
 * button by layout id, and nulls them on unbind.
 */
package com.torvolia.ketaishangmao.activity.statementbankmanage;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class SelectStatementTypeActivity$$ViewBinder<T extends SelectStatementTypeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a missing id stops binding with an error naming the
   * field. The views are then cast to ListView or TextView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.select_lv_statetype, "field 'selectLvStatetype'");
    target.selectLvStatetype = finder.castView(view, R.id.select_lv_statetype, "field 'selectLvStatetype'");
    view = finder.findRequiredView(source, R.id.select_tv_tipcontent, "field 'selectTvTipcontent'");
    target.selectTvTipcontent = finder.castView(view, R.id.select_tv_tipcontent, "field 'selectTvTipcontent'");
    view = finder.findRequiredView(source, R.id.select_tv_certain, "field 'selectTvCertain'");
    target.selectTvCertain = finder.castView(view, R.id.select_tv_certain, "field 'selectTvCertain'");
  }

  @Override public void unbind(T target) {
    target.selectLvStatetype = null;
    target.selectTvTipcontent = null;
    target.selectTvCertain = null;
  }
}
