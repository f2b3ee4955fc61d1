/*
 * Wires SettingActivity's view fields to the inflated layout and releases them again. bind looks
 * up each view by resource id as a required view and, where the field is narrower than View, casts
 * it to the field's type; unbind nulls every field that bind assigned. SettingActivity reaches
 * this code through ButterKnife.bind(this) right after setContentView, so the layout must contain
 * every id used here.
 */
package com.torvolia.ketaishangmao.ui.mypage;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class SettingActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.ui.mypage.SettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Called with the activity as both target and source, so every id is looked up in the activity's
   * own content view.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for each lookup and holds the found view until it is cast into its
    // field.
    View view;
    // This is a required lookup: if activity_setting has no messageText view, the bind fails
    // instead of leaving the field null, and the field-name string labels that failure.
    view = finder.findRequiredView(source, R.id.messageText, "field 'messageText'");
    target.messageText = finder.castView(view, R.id.messageText, "field 'messageText'");
    view = finder.findRequiredView(source, R.id.accountSafeText, "field 'accountSafeText'");
    target.accountSafeText = finder.castView(view, R.id.accountSafeText, "field 'accountSafeText'");
    view = finder.findRequiredView(source, R.id.clearCacheText, "field 'clearCacheText'");
    target.clearCacheText = finder.castView(view, R.id.clearCacheText, "field 'clearCacheText'");
    view = finder.findRequiredView(source, R.id.deleteAccountText, "field 'deleteAccountText'");
    target.deleteAccountText = finder.castView(view, R.id.deleteAccountText, "field 'deleteAccountText'");
    view = finder.findRequiredView(source, R.id.tvAbout, "field 'tvAbout'");
    target.tvAbout = finder.castView(view, R.id.tvAbout, "field 'tvAbout'");
    view = finder.findRequiredView(source, R.id.loginOutText, "field 'loginOutText'");
    target.loginOutText = finder.castView(view, R.id.loginOutText, "field 'loginOutText'");
    view = finder.findRequiredView(source, R.id.tv_account_name, "field 'tvAccountName'");
    target.tvAccountName = finder.castView(view, R.id.tv_account_name, "field 'tvAccountName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.autoDeliverySwitch, "field 'autoDeliverySwitch'");
    target.autoDeliverySwitch = finder.castView(view, R.id.autoDeliverySwitch, "field 'autoDeliverySwitch'");
    view = finder.findRequiredView(source, R.id.pushSwitch, "field 'pushSwitch'");
    target.pushSwitch = finder.castView(view, R.id.pushSwitch, "field 'pushSwitch'");
    // autoDeliveryLayout, consWX and tvPwdSetting are declared as plain View, so the found view is
    // assigned with no cast; the activity only changes their visibility or sets click listeners on
    // them.
    view = finder.findRequiredView(source, R.id.autoDeliveryLayout, "field 'autoDeliveryLayout'");
    target.autoDeliveryLayout = view;
    view = finder.findRequiredView(source, R.id.consWX, "field 'consWX'");
    target.consWX = view;
    view = finder.findRequiredView(source, R.id.tvPwdSetting, "field 'tvPwdSetting'");
    target.tvPwdSetting = view;
    view = finder.findRequiredView(source, R.id.tvWx, "field 'tvWx'");
    target.tvWx = finder.castView(view, R.id.tvWx, "field 'tvWx'");
    view = finder.findRequiredView(source, R.id.appDetailText, "field 'appDetailText'");
    target.appDetailText = finder.castView(view, R.id.appDetailText, "field 'appDetailText'");
    view = finder.findRequiredView(source, R.id.beidouText, "field 'beidouText'");
    target.beidouText = finder.castView(view, R.id.beidouText, "field 'beidouText'");
  }

  /**
   * Clears the same sixteen fields that bind sets, so the activity stops holding references to the
   * views once it is unbound.
   */
  @Override
  public void unbind(T target) {
    target.messageText = null;
    target.accountSafeText = null;
    target.clearCacheText = null;
    target.deleteAccountText = null;
    target.tvAbout = null;
    target.loginOutText = null;
    target.tvAccountName = null;
    target.tvPhone = null;
    target.autoDeliverySwitch = null;
    target.pushSwitch = null;
    target.autoDeliveryLayout = null;
    target.consWX = null;
    target.tvPwdSetting = null;
    target.tvWx = null;
    target.appDetailText = null;
    target.beidouText = null;
  }
}
