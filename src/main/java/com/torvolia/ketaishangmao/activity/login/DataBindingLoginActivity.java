/*
 * Base activity for login screens: it binds a data-binding layout, keeps a loading dialog and a
 * message Handler, and sends the user on after login. Subclasses call setBindLayout first, which
 * sets binding and mContext, reads the first-entry preference and creates the dialog. Login data
 * arrives either as a BaseLoginInfo or through an HTTP lookup by user id, and both paths end in
 * go2Main. go2Main stores the user, starts the database and the relationship sync, and then routes
 * to the guide page on first entry or to MainActivity otherwise.
 */
package com.torvolia.ketaishangmao.activity.login;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.UnionPayApplication;
import com.torvolia.ketaishangmao.activity.GuideDetailActivity;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data.BaseLoginInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.service.UninoPayService;
import com.torvolia.ketaishangmao.ui.MainActivity;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.userinfo.UserInfoUtils;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.base.AppActivity;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class DataBindingLoginActivity<Binding extends ViewDataBinding> extends AppActivity {
    /**
     * Stays true unless the stored first-entry flag equals "1"; it decides where the user goes
     * after login.
     */
    private boolean isFirstEntry = false;
    /**
     * Stays null until setBindLayout runs.
     */
    protected Binding binding;
    private Context mContext;
    private RequestHandle mLoginRequest;
    /**
     * Handle of the in-flight getUserInfo call, so that a repeated request can cancel the one
     * before it.
     */
    private RequestHandle mUserInfoRequest;
    private LoadingDialog loadingDialog;

    /**
     * 子类可重写该方法处理handler message
     */
    public void baseUIMessage(final Message msg) {
    }

    /**
     * Passes each message to baseUIMessage, which does nothing unless a subclass overrides it.
     */
    protected Handler mHandler = new Handler() {

        @Override
        public void handleMessage(final Message msg) {
            baseUIMessage(msg);
        }
    };

    protected void setBindLayout(@LayoutRes int layoutResID) {
        binding = DataBindingUtil.setContentView(this, layoutResID);
        if (binding != null) {
            // Setting the lifecycle owner lets LiveData used in the layout's expressions update
            // the views while this activity is active.
            binding.setLifecycleOwner(this);
        }
        mContext = this;
        String userIsFirstEntry = PreferenceManager.getInstance().getUserIsFirstEntry();
        // 是否首次进入：true 登录后进入引导页  false 登录后去主页
        isFirstEntry = !"1".equals(userIsFirstEntry);
        //初始化加载框
        loadingDialog = new LoadingDialog(this);
    }

    /**
     * 可用在baseUIMessage中处理部分刷新数据
     */
    public void removeMessage(final int what) {
        mHandler.removeMessages(what);
    }

    /**
     * 进度条
     * set true show
     * set false hide
     */
    public void onProcessing(boolean processing) {
        // Creates the dialog lazily if setBindLayout never ran; only this path makes it
        // non-cancelable.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCancelable(false);
        }
        if (processing) {
            loadingDialog.showLoadingDialog();
        } else {
            loadingDialog.hideLoadingDialog();
        }
    }

    /**
     * 游客模式
     */
    public void go2Visitor() {
        IntentUtils.gotoActivity(this, GuideDetailActivity.class, "visitor");
    }

    /**
     * 获取用户信息
     */
    public void getUserInfoFromServer(BaseLoginInfo infoXSM) {
        // Goes on only when both the login info and its user are present; otherwise nothing
        // happens and no message is shown.
        if (infoXSM != null) {
            if (infoXSM.getUserInfo() != null) {
                go2Main(UserInfoUtils.cgtUserInfo2UserInfo(infoXSM.getUserInfo()));
            }
        }
    }

    /**
     * 获取用户信息
     */
    public void getUserInfoFromServer(String userId) {
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        // Cancels an unfinished earlier user request before sending a new one.
        cancelHttpRequestHandle(mUserInfoRequest);
        showLoadingDialog();
        mUserInfoRequest = AppHttpRequests.getInstance().sendUserRequestPost(
                "/qcy/clouderp-uc/api/user/getUserInfo", params, new AppHttpCallBack() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject content) {
                        hideLoadingDialog();
                        // A response with no data object ends silently once the dialog closes; a
                        // JSONException is only printed.
                        if (content.has("data")) {
                            try {
                                JSONObject data = content.getJSONObject("data");
                                ClientUser user = AppManager.getGson().fromJson(data.toString(), ClientUser.class);
                                if (user != null) {
                                    go2Main(user);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onError(String code, String errorMsg) {
                        hideLoadingDialog();
                        // Only errors with code 100 are shown to the user; any other code just
                        // closes the dialog.
                        if ("100".equals(code)) {
                            ToastUtil.TextToast(mContext, errorMsg);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                          JSONObject errorResponse) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mContext, "网络开小差了，请稍后重试");
                    }
                });
    }

    private void go2Main(ClientUser user) {
        // Stores the user first, because the relationship sync below reads the user id back from
        // AppManager.
        AppManager.putUserInfo(user);
        if (user.getHeadUrl() != null)
            PreferenceManager.getInstance().setCurrentUserAvatar(user.getHeadUrl());

        loginIMService();

        UnionPayApplication.getInstance().initDB();

        UninoPayService.startGetRelationshipInfo(mContext, AppManager.getUserInfo().getUserId());
    }

    public void loginIMService() {
        // First entry goes to the guide page and later logins go straight to MainActivity; either
        // way this activity finishes.
        if (isFirstEntry) {
            startActivity(GuideDetailActivity.of(mContext, "", ""));
            finish();
        } else {
            gotoMainActivity();
        }
    }

    /**
     * 进入MainActivity
     */
    private void gotoMainActivity() {
        IntentUtils.gotoActivity(this, MainActivity.class);
        finish();
    }

    /**
     * Null or already finished handles are skipped; cancel(true) may interrupt a request that is
     * still running.
     */
    public void cancelHttpRequestHandle(RequestHandle... requestHandles) {
        RequestHandle requestHandle;
        for (int i = 0; i < requestHandles.length; i++) {
            requestHandle = requestHandles[i];
            if (requestHandle != null && !requestHandle.isFinished()) {
                requestHandle.cancel(true);
            }
        }
    }

}
