/*
 * Binds the amount field, keypad grid, OK button and tip text of the amount-entry screen to the
 * target's fields by id, casting each to its field type. unbind sets the same four fields to null.
 */
package com.torvolia.ketaishangmao.activity.receivemoney;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class Receive_step2_Activity$$ViewBinder<T extends Receive_step2_Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.receive_step2_ed, "field 'money_ed'");
    target.money_ed = finder.castView(view, R.id.receive_step2_ed, "field 'money_ed'");
    view = finder.findRequiredView(source, R.id.receive_step2_grid, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.receive_step2_grid, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.receive_step2_tv_ok, "field 'ok_tv'");
    target.ok_tv = finder.castView(view, R.id.receive_step2_tv_ok, "field 'ok_tv'");
    view = finder.findRequiredView(source, R.id.receive_tv_tip, "field 'tips_tv'");
    target.tips_tv = finder.castView(view, R.id.receive_tv_tip, "field 'tips_tv'");
  }

  /**
   * Invoked from the activity's onDestroy through ButterKnife.unbind.
   */
  @Override public void unbind(T target) {
    target.money_ed = null;
    target.gridView = null;
    target.ok_tv = null;
    target.tips_tv = null;
  }
}
