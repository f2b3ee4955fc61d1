/*
 * Collects feedback text and posts it with the current user's id and a fixed type "1" when the
 * toolbar's right button is tapped. The click handler checks the input first. `sendOPinion` then
 * cancels any earlier request, shows a loading dialog and issues the POST, and every callback
 * hides that dialog. A response whose code is "000" opens `OpinionSucActivity` and closes this
 * screen. `onDestroy` unbinds the views and cancels the request still held in
 * `sendOpinionRequest`.
 */
package com.torvolia.ketaishangmao.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class OpinionActivity extends BaseActivity {

    EditText opinion_ed;
    String strOpinion;
    /**
     * Kept across taps and never reset, so once set it retains the last id read even if user info
     * is later null.
     */
    private String feedUesrId;
    private RequestHandle sendOpinionRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion);
        setToolBarTitle(getString(R.string.opinion));
        // Must run after `setContentView` so `opinion_ed` can be found in the inflated layout
        // before the click handler reads it.
        ButterKnife.bind(this);
        initView();
        tvRight.setText("发送");
        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                strOpinion = opinion_ed.getText().toString();
                if (AppManager.getUserInfo() != null) {
                    feedUesrId = AppManager.getUserInfo().getUserId();
                }
                // Both values must be non-empty; whitespace-only text still passes `isEmpty` and
                // is sent.
                if (!TextUtils.isEmpty(feedUesrId) && !TextUtils.isEmpty(strOpinion)){
                    sendOPinion(strOpinion,feedUesrId,"1");
                }else {
                    // A missing user id gets the same empty-content message as empty text, and the
                    // field is cleared either way.
                    ToastUtil.TextToast(mActivity,"请输入要反馈的内容");
                    opinion_ed.setText("");
                }
            }
        });
    }

    private void sendOPinion(String feedContent, String feedUserId,String feedbackTypeId) {
        // Replaces any earlier request held in the field, so repeated sends reuse one handle that
        // `onDestroy` can cancel.
        cancelHttpRequestHandle(sendOpinionRequest);
        showLoadingDialog();
        RequestParams requestParams = new RequestParams();
        requestParams.put("feedUserId",feedUserId);
        requestParams.put("feedContent",feedContent);
        requestParams.put("feedbackTypeId",feedbackTypeId);
        // The returned handle is stored so a later send or `onDestroy` can cancel this request.
        sendOpinionRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/common/feedback/setFeedback", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                hideLoadingDialog();
                try {
                    // Success requires a "code" value equal to the string "000"; any other value
                    // hides the dialog but shows nothing and leaves the screen open.
                    if (response.has("code") && response.get("code").equals("000")){
                        ToastUtil.TextToast(mActivity,"反馈成功");
                        IntentUtils.gotoActivity(mActivity,OpinionSucActivity.class);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errCode, String errMsg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity,errMsg);

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity,"网络开小差了，请稍后重试");
            }
        });
    }

    private void initView() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Cancels the pending feedback request after the views are unbound.
        cancelHttpRequestHandle(sendOpinionRequest);
    }
}
