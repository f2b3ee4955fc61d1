/*
 * Shows the signed-in user's own QR code and lets them scan another user's. initView encodes the
 * user base URL plus a phone query into a bitmap and fills the custom layout with it, the mobile,
 * the name and the avatar. Tapping the scan text opens the scan screen through IntentUtils.
 * onActivityResult reads a ZXing IntentIntegrator result, extracts the phone from its query string
 * and asks the matchMobiles endpoint for that contact. Only an answer with exactly one match opens
 * that user's detail screen.
 */
package com.torvolia.ketaishangmao.activity.me.detailinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.bean.ContactBean;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.QrCodeGeneraterUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.widget.MyQrCodeLayout;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyQrcodeActivity extends BaseActivity {

    /**
     * Both views are assigned by the view binder during ButterKnife.bind in onCreate.
     */
    MyQrCodeLayout mMyQrcodeLayout;
    TextView mScanAddFriend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_my_qrcode);
        // Binding must come before initView and initListeners, which use both bound views.
        ButterKnife.bind(this);
        initToolBar();
        initView();
        initListeners();
    }

    private void initListeners() {
        mScanAddFriend.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                IntentUtils.gotoScanCodeActivity(mActivity);
            }
        });
    }

    private void initView() {
        ClientUser clientUser = AppManager.getUserInfo();
        if (clientUser != null) {
            // For mobile 13800000000 the content is BASE_URL_USER + "?phone=13800000000";
            // getUserPhoneByUrl recovers the number from a scanned code.
            String content = HttpConstants.BASE_URL_USER + "?phone=" + clientUser.getMobile();
            QrCodeGeneraterUtil encoder = new QrCodeGeneraterUtil();

            Bitmap qrBitmap = encoder.createQRCode(content, null, 0);
            mMyQrcodeLayout.setMyQrCodeImage(qrBitmap);
            // A null or empty mobile or name is shown as an empty string.
            mMyQrcodeLayout.setMyQrCodeMobile(TextUtils.isEmpty(clientUser.getMobile()) ? "" : clientUser.getMobile());
            mMyQrcodeLayout.setMyQrCodeNickName(TextUtils.isEmpty(clientUser.getUserName()) ? "" : clientUser.getUserName());
            mMyQrcodeLayout.setMyQrCodeAvatar(mActivity, clientUser.getHeadUrl());
        }

    }

    private void initToolBar() {
        setToolBarTitle("我的二维码");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that are not IntentIntegrator scans, and
        // those go to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Null contents mean the scan was cancelled; this is only logged.
            if (result.getContents() == null) {
                LogUtil.info("onActivityResult", "Cancelled scan");
            } else {
                String phone = getUserPhoneByUrl(result.getContents());
                // Scanned text without a phone query gives "" and is ignored here without a
                // message.
                if (!TextUtils.isEmpty(phone)) {
                    searchContactFromServer(phone);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    /**
     * Takes the text after the first '?' and returns the trimmed value after the first '='. For
     * example "x?phone= 139 " gives "139", and "x" or "x?phone" gives "". Only the first pair is
     * read, so "x?a=1&phone=2" gives "1&phone".
     */
    private static String getUserPhoneByUrl(String url) {
        String phone = "";
        String[] split = url.split("\\?");
        if (split.length > 1) {
            String[] pair = split[1].split("=");
            if (pair.length > 1) {
                phone = pair[1].trim();
            }
        }
        return phone;
    }

    //通过电话号码进行查找
    private void searchContactFromServer(final String mobiles) {
        showLoadingDialog();
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", AppManager.getUserInfo().getUserId());
        requestParams.put("mobiles", mobiles);
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/im/matchMobiles", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                if (response.has("data")) {
                    try {
                        String str = response.getString("data");
                        LogUtil.info("xx", str);
                        if (str != null) {
                            List<ContactBean> list = AppManager.getGson().fromJson(str, new TypeToken<List<ContactBean>>() {
                            }.getType());
                            // No match or several matches only close the dialog; a single match
                            // opens the scanned user's detail screen.
                            if (list != null && list.size() == 1) {
                                ContactBean contactBean = list.get(0);
                                IntentUtils.gotoScanUserDetailActivity(mActivity, list.get(0));
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                hideLoadingDialog();
                // Only code "100" shows the server's message.
                if ("100".equals(code)) {
                    ToastUtil.TextToast(mActivity, msg);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }

}
