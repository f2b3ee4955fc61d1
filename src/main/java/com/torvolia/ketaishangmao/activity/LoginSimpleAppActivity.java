/*
 * Sends an authorization request built from three values read in onCreate: the randNumber extra of
 * the launching intent, the stored shop id and the logged-in user's id. A click on the login view
 * posts them as JSON through the authPos service call. The result only dismisses the loading
 * dialog, and errors are shown as a toast.
 */
package com.torvolia.ketaishangmao.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginSimpleAppActivity extends BaseActivity {

    TextView mLoginTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_simple_app);
        ButterKnife.bind(this);

        String randNumber = getIntent().getStringExtra("randNumber");
        final String shopId = PreferenceManager.getInstance().getUserShopId();
        // Without a shop id no click listener is attached, so the login view does nothing.
        if (TextUtils.isEmpty(shopId)) {
            ToastUtil.TextToast(mActivity, "请确保用户已经申请了店铺");
            return;
        }
        final String userId = AppManager.getUserInfo().getUserId();
        mLoginTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                authPos(shopId, userId, randNumber);
            }
        });
    }

    private void authPos(String shopId, String userId, String randNumber) {
        showLoadingDialog();
        // The body has the shape {"pojo": {"userId", "shopId", "code"}}, with randNumber sent as
        // code.
        JSONObject object = new JSONObject();
        JSONObject param = new JSONObject();
        param.put("userId", userId);
        param.put("shopId",shopId);
        param.put("code", randNumber);
        object.put("pojo", param);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),object.toString());
        // The call runs on an io thread and its result comes back on the main thread, where the
        // dialog can be hidden; the subscription is handed to addDisposable.
        addDisposable(((CommonService.Api)CommonService.instance().api())
                .authPos(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result->{
                    hideLoadingDialog();
                },throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(), throwable);
                }));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears mLoginTv through the generated unbind.
        ButterKnife.unbind(this);
    }
}
