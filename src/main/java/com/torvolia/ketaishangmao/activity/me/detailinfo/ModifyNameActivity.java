/*
 * Lets the signed-in user change their display name. onCreate fills the edit box from the user
 * cached in AppManager and wires the toolbar's right button. A tap reads the text, rejects blank
 * input, then calls modifyUserName, which posts the new name through CommonService on an RxJava
 * chain. On success the cached user gets the new name, a ModifyUserInfoSucEvent is posted on the
 * event bus and the screen closes. On failure a toast is shown.
 */
package com.torvolia.ketaishangmao.activity.me.detailinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.ModifyUserInfoSucEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyNameActivity extends BaseActivity {

    /**
     * Assigned by the view binder during ButterKnife.bind in onCreate and set back to null by
     * ButterKnife.unbind in onDestroy.
     */
    EditText name_ed;
    /**
     * Holds the raw text from the last tap; the trimmed copy is used only for the blank check.
     */
    private String temp;
    /**
     * Passed to cancelHttpRequestHandle in onDestroy.
     */
    private RequestHandle modifyRequest;
    private ClientUser mUserInfo;
    /**
     * The previous handle is passed to cancelHttpRequestHandle before each new getUserInfo request
     * replaces it.
     */
    private RequestHandle mUserInfoRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_name);
        // Must follow setContentView so the binder can find me_modify_name_ed in the inflated
        // layout.
        ButterKnife.bind(this);
        setToolBarTitle(getString(R.string.fuc_modifyname_title));
        ClientUser clientUser = AppManager.getUserInfo();
        mUserInfo = clientUser;
        if (clientUser != null) {
            if (!TextUtils.isEmpty(mUserInfo.getUserName())) {
                name_ed.setText(mUserInfo.getUserName());
                // Puts the cursor after the last character, so a 5-character name gives selection
                // index 5.
                name_ed.setSelection(mUserInfo.getUserName().length());
            }
        }

        tvRight.setText("更换");
        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                temp = name_ed.getText().toString();
                // Whitespace-only input such as "   " trims to empty and only shows a toast.
                // Otherwise the untrimmed text is sent, so " abc " keeps its spaces.
                if (TextUtils.isEmpty(temp.trim())) {
                    ToastUtil.TextToast(mActivity, "用户名不能为空");
                } else {
                    modifyUserName(temp);
                }
            }
        });

    }

    /**
     * Posts userId as a form parameter to the getUserInfo endpoint. When the JSON response has a
     * data object, it parses it with Gson into a ClientUser and stores it through
     * AppManager.putUserInfo. A response without data changes nothing.
     */
    private void getUserInfoFromServer(String userId) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", userId);
        cancelHttpRequestHandle(mUserInfoRequest);
        mUserInfoRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-uc/api/user/getUserInfo", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                if (response.has("data")) {
                    try {
                        JSONObject jsonObject = response.getJSONObject("data");
                        ClientUser clientUser = AppManager.getGson().fromJson(jsonObject.toString(), ClientUser.class);
                        if (clientUser != null) {
                            AppManager.putUserInfo(clientUser);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                hideLoadingDialog();
                // Only server code "100" shows the server's message; any other code just closes
                // the loading dialog.
                if ("100".equals(code)) {
                    ToastUtil.TextToast(mActivity, msg);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                // Transport failure: a fixed retry message is shown whatever the status code.
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }

    /**
     * Body sent is {"pojo": {"userId": ..., "userName": name}} as UTF-8 JSON. Without a cached
     * user an error is shown and nothing is sent.
     */
    private void modifyUserName(final String name) {
        // Read fresh from AppManager instead of the mUserInfo captured in onCreate, so the userId
        // comes from the currently cached user.
        ClientUser currentUser = AppManager.getUserInfo();
        if (currentUser == null) {
            ToastUtil.TextToast(mActivity, "用户信息获取失败，请稍后重试");
            return;
        }
        showLoadingDialog();
        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();

        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("userId", currentUser.getUserId());
        jsonObject.put("userName", name);
        params.put("pojo", jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        // The request runs on an io thread and both callbacks run on the main thread, where
        // dialogs, toasts and finish can be used. The disposable is handed to addDisposable.
        this.addDisposable(CommonService.instance().api().updateUserInfo(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    hideLoadingDialog();
                    hideLoadingDialog();
                    // The cached user is fetched again and only its userName is replaced, so every
                    // other cached field is written back unchanged.
                    ClientUser user = AppManager.getUserInfo();
                    user.setUserName(name);
                    AppManager.putUserInfo(user);
                    // Posted before finish so subscribers receive the new name; the first argument
                    // is the fixed string "0".
                    EventBusInstance.getInstance().post(new ModifyUserInfoSucEvent("0", name));
                    finish();
                }, throwable -> {
                    hideLoadingDialog();
                    // toastAppErrorMsg turns the throwable into the message shown.
                    ToastUtil.toastAppErrorMsg(this, throwable);
                })
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // name_ed is null after this, so later callbacks must not touch it.
        ButterKnife.unbind(this);
        cancelHttpRequestHandle(modifyRequest);
    }
}
