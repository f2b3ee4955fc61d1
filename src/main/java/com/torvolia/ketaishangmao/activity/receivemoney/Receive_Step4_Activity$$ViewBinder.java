/*
 * Binds the five required views of the final receive screen: each id is looked up in the source,
 * cast to its field's type and stored in the matching field of the target activity. The quoted
 * field name is the description ButterKnife uses when a required view is missing. unbind clears
 * the same five fields.
 */
package com.torvolia.ketaishangmao.activity.receivemoney;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class Receive_Step4_Activity$$ViewBinder<T extends Receive_Step4_Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.receive_step4_toolbar_actionbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.receive_step4_toolbar_actionbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.receive4_rl_bg, "field 'background_rl'");
    target.background_rl = finder.castView(view, R.id.receive4_rl_bg, "field 'background_rl'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.receive_step4_tv_money, "field 'showMoney'");
    target.showMoney = finder.castView(view, R.id.receive_step4_tv_money, "field 'showMoney'");
    view = finder.findRequiredView(source, R.id.receive_step4_tv_okmoney, "field 'okMoney'");
    target.okMoney = finder.castView(view, R.id.receive_step4_tv_okmoney, "field 'okMoney'");
  }

  /**
   * Called through ButterKnife.unbind in the activity's onDestroy, so the finished activity no
   * longer holds references to its views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.background_rl = null;
    target.toolbar_title = null;
    target.showMoney = null;
    target.okMoney = null;
  }
}
