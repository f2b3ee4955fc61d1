/*
 * Developer screen that prints the current session state, from user id, access token, IM login
 * flag and cached user info to authorization, customer code and the base URL, and offers buttons
 * to switch the server address and refresh the access token. initData reads everything from
 * AppManager and HttpConstants, builds one text with SpanUtils and attaches the click listeners.
 * It runs again after each address switch and each successful token refresh, so the text shows the
 * new values. onCreate must bind the views before initData, which uses them directly.
 */
package com.torvolia.ketaishangmao.ui.mypage;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.AccountService;
import com.torvolia.ketaishangmao.model.service.ApiNewInfoService;
import com.torvolia.ketaishangmao.model.service.ApiService;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.ProductService;
import com.torvolia.ketaishangmao.model.service.ShopService;
import com.torvolia.ketaishangmao.model.service.UserService;
import com.torvolia.ketaishangmao.model.service.WhiteListService;
import com.torvolia.ketaishangmao.model.service.XSMService;
import com.torvolia.ketaishangmao.util.SpanUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DebugActivity extends BaseActivity {

    /**
     * These view fields are assigned by DebugActivity$$ViewBinder, which is why they are
     * package-private and not final.
     */
    TextView infoText;

    Button addressOneBtn;

    Button addressTwoBtn;
    Button refreshTokenBtn;

    private SharedPreferences sharedPreferences;

    /**
     * The IM id and token are read only to work out whether the IM login flag is true.
     */
    private String token;
    private String id;

    public static void startActivity(Context context) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);
        // Must run before initData, which dereferences the bound buttons and text view.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {

        String userId = AppManager.getUserId();
        String accessToken = AppManager.getAccessToken();
        id = AppManager.getImId();
        token = AppManager.getImToken();

        //环信是否登录
        boolean isLogin = id != null && token != null;

        String baseUrl = HttpConstants.BASE_URL_USER;

        // Falls back to an empty string when no user info is cached.
        String userInfo = AppManager.getUserInfo() != null ? AppManager.getUserInfo().toString() : "";

        boolean auth = AppManager.isAuth();

        // Shown when not authorized; the customer info is read only when isAuth is true.
        String custCode = "无";
        if (auth) {
            custCode = AppManager.getCgtCustInfo().getCustCode();
        }

        addressOneBtn.setText("切换服务地址为:" + "http://192.168.1.158:20808");
        addressTwoBtn.setText("切换服务地址为:" +"http://203.0.113.10:20808");



        // initData runs again after each switch, and setOnClickListener replaces the earlier
        // listener, so repeated taps do not stack listeners.
        addressOneBtn.setOnClickListener(v -> {
            changeAddress("http://192.168.1.158:20808");
            ToastUtil.TextToast(this, "切换成功！");
            initData();
        });

        addressTwoBtn.setOnClickListener(v -> {
            changeAddress("http://203.0.113.10:20808");
            ToastUtil.TextToast(this, "切换成功！");
            initData();
        });
        // The whole info block is built as one CharSequence and set on infoText in a single call.
        CharSequence info = new SpanUtils()
                .append("APK编译时间：2024-12-30 13:39:01")
                .setForegroundColor(Color.RED)

                .append("\n\nAPPLICATION_ID ： com.torvolia.ketaishangmao")
                .append("\n\nversionCode = 39   versionName = 1.4.3")

                .append("\n\nuserId = " + userId)
                .append("\n\naccessToken = " + accessToken)
                .append("\n\n环信im是否登录：" + isLogin)

                .append("\n\n用户信息：" + userInfo)

                .append("\n\n新商盟是否授权：" + auth)
                .append("\ncustCode = " + custCode)

                .append("\n\n当前服务地址：" + baseUrl)
                .setForegroundColor(Color.RED)
                .create();

        infoText.setText(info);

        // The refresh only runs when a refresh token is stored; otherwise the tap does nothing.
        refreshTokenBtn.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(AppManager.getRefreshToken())) {
                refreshToken();
            }
        });
    }

    /**
     * Calls doForDebug on each listed service singleton in turn; a service left off this list is
     * not affected.
     */
    private void changeAddress(String address) {
        CommonService.instance().doForDebug();
        AccountService.instance().doForDebug();
        ApiNewInfoService.instance().doForDebug();
        ApiService.instance().doForDebug();
        ProductService.instance().doForDebug();
        ShopService.instance().doForDebug();
        UserService.instance().doForDebug();
        WhiteListService.instance().doForDebug();
        XSMService.instance().doForDebug();
    }

    /**
     * Requests new tokens on the io scheduler and handles the reply on the main thread, hiding the
     * loading dialog on both paths. Only a reply with a non-empty access token is saved, storing
     * the access token with its expiry, then the refresh token and session key, before initData
     * redraws; a null or empty reply just hides the dialog.
     */
    protected void refreshToken() {
        showLoadingDialog();
        addDisposable(
                ApiNewInfoService.instance()
                        .api()
                        .refreshToken()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(data -> {
                            hideLoadingDialog();
                            if (data != null && !TextUtils.isEmpty(data.getAccess_token())) {
                                AppManager.putAccessToken(data.getAccess_token(), data.getAccess_expire());
                                AppManager.putRefreshToken(data.getRefresh_token());
                                AppManager.putSessionKey(data.getSession_key());
                                ToastUtil.TextToast(DebugActivity.this, "刷新token成功！");
                                initData();
                            }
                        }, err -> {
                            hideLoadingDialog();
                            ToastUtil.toastAppErrorMsg(this, err);
                        }));
    }
}
