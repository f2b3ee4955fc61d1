/*
 * Callbacks that payment-password fragments call on their host activity to switch screens.
 */
package com.torvolia.ketaishangmao.ui.paymentpassword;

interface Navigator {
    //输入验证码
    void startVerifyCode();

    //设置密码,bool 设置新密码前，是否需要校验旧密码
    void settingNewPassword(boolean verifyOldBoolean);

    void setTitle(String title);
}
