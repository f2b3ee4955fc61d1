/*
 * Binds the six view fields of Receive_Step3_Activity by resource id in bind, and sets the same
 * fields back to null in unbind.
 */
package com.torvolia.ketaishangmao.activity.receivemoney;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class Receive_Step3_Activity$$ViewBinder<T extends Receive_Step3_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the inflated views, and the quoted field
    // name labels that error. castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.receive_step3_toolbar_actionbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.receive_step3_toolbar_actionbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.receive_step3_qrcode_img, "field 'qrcode_img'");
    target.qrcode_img = finder.castView(view, R.id.receive_step3_qrcode_img, "field 'qrcode_img'");
    view = finder.findRequiredView(source, R.id.receive_step3_tv_money, "field 'money_tv'");
    target.money_tv = finder.castView(view, R.id.receive_step3_tv_money, "field 'money_tv'");
    view = finder.findRequiredView(source, R.id.receive_step3_tv_tips, "field 'tips_tv'");
    target.tips_tv = finder.castView(view, R.id.receive_step3_tv_tips, "field 'tips_tv'");
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay'");
    target.tvPay = finder.castView(view, R.id.tv_pay, "field 'tvPay'");
    view = finder.findRequiredView(source, R.id.receive3_bg, "field 'background_rl'");
    target.background_rl = finder.castView(view, R.id.receive3_bg, "field 'background_rl'");
  }

  @Override
  public void unbind(T target) {
    // Each field assigned in bind is nulled here so the activity stops holding its views. A field
    // added to bind needs a matching line here.
    target.toolbar = null;
    target.qrcode_img = null;
    target.money_tv = null;
    target.tips_tv = null;
    target.tvPay = null;
    target.background_rl = null;
  }
}
