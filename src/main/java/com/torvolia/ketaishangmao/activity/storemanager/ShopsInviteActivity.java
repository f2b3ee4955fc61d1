/*
 * Shows a shop invitation received as a chat Message and lets the user accept or refuse it.
 * startActivity puts the Message in the intent under "message". initView reads it back, shows its
 * text and takes empId and inviteUserId from the JSON in the content's extra field. A button press
 * posts those ids to the server with the chosen state. On a "000" reply, markAcceptFlag writes the
 * choice into the message's extra through ChatManager, and then the screen closes.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.ShopInviteTextMessageContent;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.remote.ChatManager;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopsInviteActivity extends BaseActivity {
    TextView title;
    private Message message = null;
    /**
     * Both stay null if parsing in initView fails before they are assigned, and initData then
     * refuses to send.
     */
    String empId = null;
    String inviteUserId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shops_invite);
        ButterKnife.bind(this);
        setToolBarTitle("店铺助手");
        initView();

    }

    public static void startActivity(Context context, Message message) {
        Intent intent = new Intent(context, ShopsInviteActivity.class);
        intent.putExtra("message", message);
        context.startActivity(intent);
    }

    private void initView() {
        message = getIntent().getParcelableExtra("message");
        if (message == null) {
            ToastUtil.TextToast(mActivity, "message为null");
            finish();
            return;
        }
        try {
            // Any exception in this block is only printed, for example a content that is not a
            // TextMessageContent or an extra that is not valid JSON. Whichever ids were not yet
            // assigned stay null.
            TextMessageContent content = (TextMessageContent) message.content;
            title.setText(content.getContent());
            String extra = content.extra;
            JSONObject jsonObject = new JSONObject(extra);
            // optString with a default of "" turns a missing key into an empty string rather than
            // null. The null check in initData does not catch that, so the empty value is sent.
            empId = jsonObject.optString("empId", "");
            inviteUserId = jsonObject.optString("inviteUserId", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.except_btn:
                // State "1" means accept and "2" means refuse, matching the branches in the
                // success callback.
                initData("1");
                break;
            case R.id.refused_btn:
                initData("2");
                break;
        }
    }

    private void initData(final String state) {
        if (empId == null || inviteUserId == null) {
            ToastUtil.TextToast(mActivity, "数据异常");
            return;
        }
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("empId", empId);
        // Without a logged-in user, operator and operatorName are sent as empty strings.
        params.put("operator", AppManager.getUserInfo() == null ? "" : AppManager.getUserInfo().getUserId());
        params.put("operatorName", AppManager.getUserInfo() == null ? "" : AppManager.getUserInfo().getUserName());
        params.put("inviteUserId", inviteUserId);
        params.put("state", state);
        addCancelRequest(AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/updateAddShopEmpApply", params, new AppHttpCallBack() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                try {
                    // Any code other than "000" only closes the dialog; no toast is shown and the
                    // screen stays open.
                    if ("000".equals(response.getString("code"))) {
                        if (state.equals("1")) {
                            markAcceptFlag("1");
                            ToastUtil.TextToast(mActivity, "接收邀请成功！");
                        } else if (state.equals("2")) {
                            //修改消息
                            markAcceptFlag("2");
                            ToastUtil.TextToast(mActivity, "已拒绝邀请！");
                        }
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error_code, String error_msg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, error_msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        }));
    }

    /**
     * Adds or overwrites acceptFlag in the message's extra JSON while keeping its other keys, then
     * saves the content back under the same messageId; for flag "1" the extra gains
     * "acceptFlag":"1". The cast requires the content to be a ShopInviteTextMessageContent. Any
     * failure here is only printed, after the server has already taken the change.
     */
    private void markAcceptFlag(String flag) {
        try {
            ShopInviteTextMessageContent content = (ShopInviteTextMessageContent) message.content;
            String extra = content.extra;
            JSONObject jsonObject = new JSONObject(extra);
            jsonObject.put("acceptFlag", flag);
            content.extra = jsonObject.toString();
            ChatManager.Instance().updateMessage(message.messageId, content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
