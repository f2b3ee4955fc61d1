/*
 * Finds the receive-type screen's list, empty-state panel and toolbar title by resource ID and
 * stores them in the activity's fields. Each lookup passes a field description that
 * findRequiredView uses in its error when the ID is missing, and castView checks the view against
 * the field's type.
 */
package com.torvolia.ketaishangmao.activity.receivetypesetting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class ReceiveTypeSettingActivity$$ViewBinder<T extends ReceiveTypeSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.receivetype_lv_item, "field 'receivetypeLvItem'");
    target.receivetypeLvItem = finder.castView(view, R.id.receivetype_lv_item, "field 'receivetypeLvItem'");
    view = finder.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'");
    target.llNoData = finder.castView(view, R.id.ll_no_data, "field 'llNoData'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.toolbar_title, "field 'tvTitle'");
  }

  /**
   * Clears the same three fields that bind set; the activity calls this through ButterKnife.unbind
   * in onDestroy.
   */
  @Override public void unbind(T target) {
    target.receivetypeLvItem = null;
    target.llNoData = null;
    target.tvTitle = null;
  }
}
