/*
 * Shows message settings as five toggles, but only big text and speaker are read from
 * PreferenceManager. Voice and shake are forced on and disabled, and speaker is shown on whatever
 * its stored value. Auto-agree shows the default false of a field nothing assigns. onCreate binds
 * the views, then runs initData, initView and setView in that order. Clicks on speaker, auto-agree
 * and the two disabled toggles lead only to a toast, and no path in this class writes a preference
 * back.
 */
package com.torvolia.ketaishangmao.activity.me.systemsetting;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

public class SystemSettingActivity extends BaseActivity implements View.OnClickListener {
	public static final int GET_VOICE = 0;
	public static final int GET_VIBRATOR = 1;


	@Bind(R.id.setting_bigtext_tog)
	ToggleButton bigText_tog;          //大字模式
	@Bind(R.id.setting_voice_tog)
	ToggleButton voice_tog;            //声音
	@Bind(R.id.setting_shake_tog)
	ToggleButton shake_tog;            //震动
	@Bind(R.id.setting_speaker_tog)
	ToggleButton speaker_tog;          //扬声器
	@Bind(R.id.setting_autoagree_tog)
	ToggleButton autoAgree_tog;        //自动入讨

	private boolean isOpenVoice;
	private boolean isOpenShake;
	private boolean isOpenSpeaker;
	private boolean isAutoAgrss;
	private boolean isBigText;
	Vibrator vibrator;
	AudioManager audioManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_system_setting);
		setToolBarTitle("消息设置");
		ButterKnife.bind(this);
		// initData must run before initView, which copies isBigText into its toggle.
		initData();
		initView();
		setView();
	}

	private void initData() {
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

		isBigText = PreferenceManager.getInstance().getBigText();
		isOpenSpeaker = PreferenceManager.getInstance().getOpenSpeaker();
	}

	private void initView() {

		bigText_tog.setChecked(isBigText);
		voice_tog.setChecked(true);
		shake_tog.setChecked(true);
		// Disabled toggles keep their checked state and ignore taps.
		voice_tog.setEnabled(false);
		shake_tog.setEnabled(false);
		speaker_tog.setChecked(true);
		// isAutoAgrss is not assigned anywhere in this class, so it is false here.
		autoAgree_tog.setChecked(isAutoAgrss);
	}

	private void setView() {
		bigText_tog.setOnClickListener(this);
		voice_tog.setOnClickListener(this);
		shake_tog.setOnClickListener(this);
		speaker_tog.setOnClickListener(this);
		autoAgree_tog.setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {
		// A ToggleButton flips its checked state before the click listener runs, so speaker and
		// auto-agree change on screen even though only a toast follows. Big-text clicks fall
		// through to default and are not saved.
		switch (v.getId()) {
			case R.id.setting_voice_tog:
				ToastUtil.TextToast(mActivity, "该功能暂不开放");
				break;
			case R.id.setting_shake_tog:

				ToastUtil.TextToast(mActivity, "该功能暂不开放");
				break;
			case R.id.setting_speaker_tog:
				ToastUtil.TextToast(mActivity, "该功能暂不开放");
				break;
			case R.id.setting_autoagree_tog:
				ToastUtil.TextToast(mActivity, "该功能暂未开放，敬请期待");
				break;
			default:
				break;
		}
	}



	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy and nulls every bound toggle, so any later access to them
		// sees null.
		ButterKnife.unbind(this);
	}

}
