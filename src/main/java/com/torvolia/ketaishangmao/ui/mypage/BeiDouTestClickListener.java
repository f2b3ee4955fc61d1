/*
 * Click listener that opens BeiDouTestActivity using the context of the SettingActivity it was
 * built with, and does so from onNoDoubleClick of its base listener.
 */
package com.torvolia.ketaishangmao.ui.mypage;

import android.view.View;

import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

class BeiDouTestClickListener extends OnNoDoubleClickListener {

    private final SettingActivity settingActivity;

    BeiDouTestClickListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        BeiDouTestActivity.startActivity(settingActivity.getContext());
    }
}
