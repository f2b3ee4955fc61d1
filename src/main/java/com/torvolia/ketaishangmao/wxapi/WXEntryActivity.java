/*
 * Receives callbacks from the WeChat SDK: the IWXAPI instance parses the launching intent and
 * calls onReq or onResp on this activity. A successful SendAuth response posts its code as a
 * WXLoginEvent on the app's event bus and closes the screen; other responses map the error code to
 * a toast message before closing.
 */
package com.torvolia.ketaishangmao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.wx.WXLoginEvent;
import com.hdl.elog.ELog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{

	private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
	private Button gotoBtn, regBtn, launchBtn, checkBtn, payBtn, favButton;

    private IWXAPI api;
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.entry);
		// 通过WXAPIFactory工厂，获取IWXAPI的实例
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		// setIntent keeps getIntent in step with the intent just handled when a launch reuses this
		// instance.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		Toast.makeText(this, "openid = " + req.openId, Toast.LENGTH_SHORT).show();
		req.getType();
	}

	@Override
	public void onResp(BaseResp resp) {
		String result;
		//小程序数据回传
		if (resp.getType() == 19) {
			WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
			String extraData =launchMiniProResp.extMsg;
		} else if(resp.getType() == 1){
			// 登录授权回调
			if(resp.errCode==0) {
				SendAuth.Resp authResp = (SendAuth.Resp) resp;
				ELog.e("wx code = " + authResp.code);
				EventBusInstance.getInstance().post(new WXLoginEvent(authResp.code));
			}
			// Finishing and returning here means login responses, successful or not, never reach
			// the toast below, and a failed login closes without a message.
			finish();
			return;
		}

		// User cancel and auth denied share one message, and any other non-success code falls to
		// the default.
		switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				result = "\u6210\u529f";
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				result = "\u9519\u8bef";
				break;
			default:
				result = "\u672a\u77e5\u9519\u8bef";
				break;
		}

		Toast.makeText(this, result, Toast.LENGTH_LONG).show();
		finish();
	}
}
