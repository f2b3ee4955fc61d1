/*
 * Wires the two payment toggles and the back bar of a BankCardSettingActivity to their views by
 * id, and nulls those fields on unbind. Each lookup uses findRequiredView, so the layout needs all
 * four ids, and castView turns each view into the declared field type, such as ToggleButton.
 */
package com.torvolia.ketaishangmao.activity.bankcard;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class BankCardSettingActivity$$ViewBinder<T extends BankCardSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.auto_pay_tog, "field 'mAutoPayTog'");
    target.mAutoPayTog = finder.castView(view, R.id.auto_pay_tog, "field 'mAutoPayTog'");
    view = finder.findRequiredView(source, R.id.timing_pay_tog, "field 'mTimingPayTog'");
    target.mTimingPayTog = finder.castView(view, R.id.timing_pay_tog, "field 'mTimingPayTog'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
  }

  /**
   * The activity's late network callbacks check the toggle fields for null, and these assignments
   * make that check true after onDestroy.
   */
  @Override public void unbind(T target) {
    target.mAutoPayTog = null;
    target.mTimingPayTog = null;
    target.tvBack = null;
    target.llLeft = null;
  }
}
