/*
 * Launch screen that makes sure privacy consent exists, then starts a one-shot AMap location
 * request and schedules a jump to the next screen after sleepTime milliseconds. The work runs once
 * per screen instance: onStart and onNewIntent both call initView, which returns early once
 * initViewStarted is set. Without stored consent, a chain of two dialogs wrapped in a Completable
 * blocks the flow until the user agrees. When consent arrives that way, IM and SDK setup run
 * before location starts. The location listener writes the city code and coordinates into
 * AppManager. handleJump chooses login, fingerprint, gesture or main screen from AppManager state;
 * gesture verification reports back through onActivityResult.
 */
package com.torvolia.ketaishangmao.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.UnionPayApplication;
import com.torvolia.ketaishangmao.activity.FingerLoginActivity;
import com.torvolia.ketaishangmao.activity.GuideDetailActivity;
import com.torvolia.ketaishangmao.activity.gesturelock.GestureVerifyActivity;
import com.torvolia.ketaishangmao.activity.login.LoginActivity;
import com.torvolia.ketaishangmao.model.LocalInfoManager;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.MyLatlng;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ApiNewInfoService;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.SDKUtils;
import com.torvolia.ketaishangmao.util.TextViewLinkHandler;
import com.torvolia.ketaishangmao.util.apputils.SignCheckUtil;
import com.torvolia.ketaishangmao.widget.AppDialog;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * android 开启界面
 *
 */
public class SplashActivity extends BaseActivity {

	// 启动页面的睡眠时间
	private static final int sleepTime = 3000;
	/**
	 * Links the GestureVerifyActivity start in handleJump to onActivityResult, which moves on to
	 * MainActivity only for RESULT_OK with this code.
	 */
	private static final int REQUEST_GESTURE_VERIFY = 10001;

	// 高德定位客户端
	public AMapLocationClient mLocationClient = null;
	// 定位设置类
	public AMapLocationClientOption mLocationOption = null;
	// 定位变量监听
	public AMapLocationListener mLocationListener = (location) -> {
		if (null != location) {
			// Only a non-null result with error code 0 writes to AppManager; a failed fix is only
			// logged, so nothing stored is overwritten.
			if (location.getErrorCode() == 0) {
				AppManager.putCurrentLocation(location.getCityCode());
				// 获取位置信息
				double locationType = location.getLocationType();
				double lon = location.getLongitude();
				double lat = location.getLatitude();
				MyLatlng latlng = new MyLatlng();
				latlng.setLongitude(lon);
				latlng.setLatitude(lat);
				AppManager.putAMapLocation(latlng);
				LogUtil.info("Amap==经度：纬度", "locationType:" + locationType + ",latitude:" + lat + "--" + location.getCity() + "---" + location.getCityCode() + "---" + location.getDistrict() + "--" + location.getStreet() + "--" + location.getPoiName());
			} else {
				LogUtil.info("AmapError", "location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
			}
		}
	};

	/**
	 * Carries the delayed handleJump posted by initSdkSuccess, which onDestroy removes.
	 */
	Handler handler = new Handler();

	/**
	 * Set by this screen's first initView, so coming back from the privacy link page or the
	 * gesture check neither stacks another privacy dialog nor schedules another location request
	 * and jump; cleared only when the user quits the privacy check to the visitor guide.
	 */
	private boolean initViewStarted;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		ButterKnife.bind(this);
		SignCheckUtil signCheckUtil = new SignCheckUtil(this, "SHA1");
		if (!signCheckUtil.check()) {
			//签名不对的情况下程序退出
			finish();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// initView runs once per screen instance (see initViewStarted), so a new intent repeats
		// neither the privacy check nor the delayed jump.
		initView();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// onStart also runs on every return to this screen, for example back from an H5 link page
		// or the gesture check, so initView relies on its own flag to act only once.
		initView();
	}

	@Override
	protected void onDestroy() {
		// A jump still pending when the user leaves the splash is dropped.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	private void initView(){
		if (initViewStarted) {
			return;
		}
		initViewStarted = true;
		// With consent already stored, the flow goes straight on, and the IM and SDK setup from
		// the dialog path is not called here.
		if (LocalInfoManager.instance().isUserAgreedPrivacyPolicy()){
			initSdkSuccess();
		} else {
			// The Completable completes only when the user agrees and never errors, so the empty
			// error consumer is never reached by the dialogs. Both scheduler calls use the main
			// thread because create builds and shows the dialogs.
			toastUserPrivacyStatementDialog().observeOn(AndroidSchedulers.mainThread())
					.subscribeOn(AndroidSchedulers.mainThread())
					.subscribe(() -> {
						// IM and SDK setup run only after consent and before the location client
						// is created.
						UnionPayApplication.getInstance().initIM();
						SDKUtils.initSdk();
						initSdkSuccess();
					}, err -> {});
		}
	}

	private void initSdkSuccess(){
		CgtCustInfo custInfo = AppManager.getCgtCustInfo();
		// Re-stores the cached customer info only when it has a non-empty customer code; null or
		// codeless info is left as it is.
		if ((custInfo != null) && !TextUtils.isEmpty(custInfo.getCustCode())) {
			AppManager.putCgtCustInfo(custInfo);
		}

		try {
			// 初始化定位
			mLocationClient = new AMapLocationClient(getApplicationContext());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 设置定位回调监听
		mLocationClient.setLocationListener(mLocationListener);
		// 初始化定位参数
		mLocationOption = new AMapLocationClientOption();
		// 设置定位模式为高精度模式
		mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		// 设置是否只定位一次,默认为false
		mLocationOption.setOnceLocation(true);
		// 给定位客户端对象设置定位参数
		mLocationClient.setLocationOption(mLocationOption);
		// 启动定位
		mLocationClient.startLocation();
		// The jump fires after 3000 ms whether or not a location fix has arrived; the fix and the
		// delay run side by side.
		handler.postDelayed(() -> handleJump(), sleepTime);

		// The token refresh runs during the delay; handleJump calls isLogin again when it fires,
		// so a change in AppManager state in between is taken into account.
		if (isLogin()) {
			refreshToken();
		}
	}

	private Completable toastUserPrivacyStatementDialog(){
		return Completable.create(emitter -> {
				// A two-slot array lets each dialog's buttons show the other dialog, even though
				// dialogs[1] is built after dialogs[0] and the lambdas need an effectively final
				// reference.
				Dialog[] dialogs = new Dialog[2];
				View view = View.inflate(this, R.layout.dialog_privacy_statement, null);
				TextView tvContent = view.findViewById(R.id.textView);
				tvContent.setMovementMethod(new TextViewLinkHandler(){
					@Override
					public void onLinkClick(String url) {
						// Links are routed by substring: a URL containing "privacyPolicy" opens
						// with the privacy title, one containing "protocol" opens with the
						// agreement title, and any other link does nothing.
						if (url.contains("privacyPolicy")){
							IntentUtils.gotoH5Activity(SplashActivity.this, url,getString(R.string.title_privacy_statement_page));
						} else if (url.contains("protocol")){
							IntentUtils.gotoH5Activity(SplashActivity.this, url,getString(R.string.title_user_agreement_page));
						}
					}
				});
				tvContent.setText(Html.fromHtml(getString(R.string.privacy_statement)));
				dialogs[0] = new AppDialog.Builder(this)
						.setTitle(getString(R.string.title_privacy_statement_dialog))
						.setContentView(view)
						.setPositiveButton(getString(R.string.agree), (dialog, which) -> {
							// Consent is stored before completing, so the next launch's initView
							// goes straight to initSdkSuccess.
							LocalInfoManager.instance().setUserAgreedPrivacyPolicy();
							dialog.dismiss();
							emitter.onComplete();
						})
						.setNegativeButton(getString(R.string.disagree), (dialog, which) -> {
							dialog.dismiss();
							// Declining leaves the emitter unsignalled, so the Completable stays
							// pending while the confirm dialog is shown.
							dialogs[1].show();
						})
						.setCancelable(false)
						.create();

				// Confirm dialog after a decline: quit opens GuideDetailActivity in visitor mode
				// without completing, and coming back asks again; check again reopens the first
				// dialog.
				dialogs[1] = new AppDialog.Builder(this)
						.setContentView(R.layout.dialog_disagree_privacy_statement_confirm)
						.setNegativeButton(getString(R.string.text_quit), (dialog, which) -> {
							dialogs[1].dismiss();
							// This flag must be cleared before leaving; otherwise onStart on
							// return would exit early, and the screen would show neither dialog
							// nor jump.
							initViewStarted = false;
							IntentUtils.gotoActivity(this,GuideDetailActivity.class,"visitor");
						})
						.setPositiveButton(getString(R.string.text_check_again), (dialog, which) -> {
							dialog.dismiss();
							dialogs[0].show();
						})
						.setCancelable(false)
						.create();

			// Subscribing shows only the first dialog. Both dialogs are non-cancelable, so the
			// user can leave them only through their buttons.
			dialogs[0].show();
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result code leaves this screen open, with no further jump.
		if(resultCode == RESULT_OK && requestCode == REQUEST_GESTURE_VERIFY){
			Intent intent = new Intent();
			intent.setClass(SplashActivity.this, MainActivity.class);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * Checks run in order, and the first match wins. Not logged in goes to login. Fingerprint
	 * switch "1" goes to fingerprint auth, even when the gesture switch is also "1". Gesture
	 * switch "1" with an empty password goes to gesture setup, and with a password goes to
	 * verification. Everything else goes to MainActivity.
	 */
	private void handleJump() {
		if (!isLogin()) {
			startActivity(new Intent(SplashActivity.this, LoginActivity.class));
			finish();
		} else if ("1".equals(AppManager.getFingerSwitch())) {
			// 验证
			startActivity(FingerLoginActivity.ofOnlyAuth(SplashActivity.this));
			finish();
		} else if ("1".equals(AppManager.getGestureSwitch())) {
			//跳转到手势仍然验证页面
			if (TextUtils.isEmpty(AppManager.getGesturePwd())) {
				IntentUtils.gotoGestureEditActivity(SplashActivity.this, "");
				//手势密码为空
				finish();
			} else {
				// This branch does not finish, so the splash is still there to receive the
				// verification result.
				startActivityForResult(new Intent(this, GestureVerifyActivity.class), REQUEST_GESTURE_VERIFY);
			}
		} else {
			startActivity(new Intent(SplashActivity.this, MainActivity.class));
			finish();
		}
	}

	private boolean isLogin() {
		String token = AppManager.getAccessToken();
		// All three must hold: user info is non-null, the access token is non-empty, and the user
		// id is non-empty; any single missing piece counts as logged out.
		return (AppManager.getUserInfo() != null && !TextUtils.isEmpty(token) && !TextUtils.isEmpty(AppManager.getUserId()));
	}

	/**
	 * 刷新token
	 */
	protected void refreshToken() {
		// The request runs on the io scheduler and its result is handled on the main thread. The
		// new access token, expiry, refresh token and session key are stored only when the
		// returned access token is non-empty; failures are only logged.
		ApiNewInfoService.instance().api().refreshToken().observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io()).subscribe((tokenInfo) -> {
					if (tokenInfo != null && !TextUtils.isEmpty(tokenInfo.getAccess_token())) {
						AppManager.putAccessToken(tokenInfo.getAccess_token(), tokenInfo.getAccess_expire());
						AppManager.putRefreshToken(tokenInfo.getRefresh_token());
						AppManager.putSessionKey(tokenInfo.getSession_key());
						LogUtil.info("token", "refreshToken success!");
					}
				}, (e) -> {
					LogUtil.error("refreshTokenError", e.getMessage());
				});
	}

}
