/*
 * Checks whether the customer's info can be obtained and hands the outcome, as a CgtAuthInfoEvent,
 * to the callback given to startCgtMustActivity. onCreate shows a loading dialog and registers for
 * events. If customer info is already stored, it posts "5" right away. If no auth info is stored,
 * it posts "4". Otherwise it verifies the stored account, fetches customer info, and posts "5" or
 * "4" with a message. The subscriber passes the event to the static callback and closes the
 * screen, which resets the static state.
 */
package com.torvolia.ketaishangmao.activity.cust;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.CustManager;
import com.torvolia.ketaishangmao.model.bean.vo.CustInfoGettingFailInfo;
import com.torvolia.ketaishangmao.util.AppErrorParseUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.cust.CgtAuthInfoEvent;
import com.torvolia.ketaishangmao.util.listener.OnOperateResult;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.greendao.dblib.bean.CustAuthInfo;
import com.greendao.dblib.logic.CustAuthInfoDaoInstance;
import com.greendao.dblib.logic.CustInfoDaoInstance;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CgtMustActivity extends BaseActivity {

	LinearLayout llLeft;
	TextView tvBack;

	/**
	 * Static, so values set by startCgtMustActivity reach the new instance. An event arriving after
	 * finishActivity has cleared resultCallBack is dropped.
	 */
	private static boolean isIgnore;
	private static OnOperateResult resultCallBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cgt_must);
		ButterKnife.bind(this);
		tvBack.setText("返回");

		showLoadingDialog();
		// Registration comes before any of the posts below, so the events posted straight from
		// onCreate have this activity as a subscriber.
		EventBusInstance.getInstance().registerEvent(this);
		CustManager custManager = CustManager.instance();
		if (CustInfoDaoInstance.getInstance().getInfo() == null) {
			CustAuthInfo custAuthInfo = CustAuthInfoDaoInstance.getInstance().getInfo();
			if (custAuthInfo == null) {
				CgtAuthInfoEvent cgtAuthInfoEvent =
						new CgtAuthInfoEvent("4", "获取新商盟账号信息失败");
				EventBusInstance.getInstance().post(cgtAuthInfoEvent);
			} else {
				// Customer info is fetched only after account verification completes, and an error
				// from either step goes to the error handler.
				custManager.verifyXsmAccount(custAuthInfo.getCustCode(), custAuthInfo.getPassword())
						.andThen(custManager.getCgtCustInfo(true))
						.subscribe(userInfo -> {
							CgtAuthInfoEvent cgtAuthInfoEvent =
									new CgtAuthInfoEvent("5", "");
							EventBusInstance.getInstance().post(cgtAuthInfoEvent);
						}, throwable -> {
							if (throwable instanceof CustInfoGettingFailInfo
									&& throwable instanceof CustInfoGettingFailInfo.XSMAuthFail) {
								String code = ((CustInfoGettingFailInfo.XSMAuthFail) throwable).getCode();
								// For these two codes the stored customer info is deleted and a
								// revoked-authorization message is reported. Any other failure
								// gets its message from AppErrorParseUtil.
								if ("1011001".equals(code) || "1011002".equals(code)) {
									CustInfoDaoInstance.getInstance().deleteInfo();
									CgtAuthInfoEvent cgtAuthInfoEvent =
											new CgtAuthInfoEvent("4", "当前用户已取消授权，请重新授权后再操作");
									EventBusInstance.getInstance().post(cgtAuthInfoEvent);
									return;
								}
							}
							CgtAuthInfoEvent cgtAuthInfoEvent =
									new CgtAuthInfoEvent("4", AppErrorParseUtil.getXsmVerifyFailMsg(throwable));
							EventBusInstance.getInstance().post(cgtAuthInfoEvent);
						});
			}
		} else {
			CgtAuthInfoEvent cgtAuthInfoEvent =
					new CgtAuthInfoEvent("5", "");
			EventBusInstance.getInstance().post(cgtAuthInfoEvent);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void CgtAuthInfoEvent(CgtAuthInfoEvent cgtAuthInfoEvent) {
		// With no callback the event is ignored, and the screen stays open with its loading dialog
		// showing.
		if (cgtAuthInfoEvent != null && resultCallBack != null) {
			resultCallBack.operate(cgtAuthInfoEvent);
			finishActivity();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The static state is cleared here only when no loading dialog is showing.
		if (!isLoadingShowed()) {
			finishActivity();
		}
	}

	private void finishActivity() {
		// Resetting the statics keeps a later launch from reusing the previous caller's callback.
		isIgnore = false;
		resultCallBack = null;
		hideLoadingDialog();
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering pairs with the registration in onCreate, so events stop reaching this
		// instance after it is destroyed.
		EventBusInstance.getInstance().unRegisterEvent(this);
		hideLoadingDialog();
	}

	public void onViewClicked() {
		finishActivity();
	}

	/**
	 * The statics are assigned before the activity starts, so the new instance sees this call's
	 * callback.
	 */
	public static void startCgtMustActivity(Context context, boolean ignore, OnOperateResult callBack) {
		isIgnore = ignore;
		resultCallBack = callBack;
		context.startActivity(new Intent(context, CgtMustActivity.class));
	}
}
