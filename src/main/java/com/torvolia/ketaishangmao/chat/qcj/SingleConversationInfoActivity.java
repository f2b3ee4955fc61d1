/*
 * Shows the detail screen of a one-to-one conversation, where the user can mute it, clear its
 * history, dial the peer's phone or delete the friend. startActivity passes the ConversationInfo
 * as a parcelable extra. onCreate binds the views, initView reads the peer's UserInfo and fills
 * the header, and initData wires the switch and the click handlers. Muting and clearing go through
 * the app-scope ConversationViewModel. Deletion posts to the server and, on success, broadcasts a
 * DeleteFriendEvent on the event bus.
 */
package com.torvolia.ketaishangmao.chat.qcj;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.UserInfo;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.chat.kit.WfcUIKit;
import com.torvolia.ketaishangmao.chat.kit.conversation.ConversationViewModel;
import com.torvolia.ketaishangmao.chat.kit.user.UserViewModel;
import com.torvolia.ketaishangmao.model.data.DeleteFriendEvent;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class SingleConversationInfoActivity extends BaseActivity {
    /**
     * These fields are package-visible rather than private so the ViewBinder in this package can
     * assign and clear them; they stay null until ButterKnife.bind runs in onCreate.
     */
    ImageView avatarImage;
    TextView nameText;
    TextView phoneText;
    SwitchMaterial silentSwitchButton;
    TextView clearText;
    TextView deleteFriendText;
    TextView callPhoneText;
    TextView chatText;
    /**
     * Read from the intent extra; the silent switch keeps its isSilent field in step with what it
     * sends to the view model.
     */
    private ConversationInfo conversationInfo;
    /**
     * The peer's id, taken from the conversation target; it is used for the user lookup, the
     * delete request and the posted event.
     */
    private String userId;
    private ConversationViewModel conversationViewModel;
    private UserViewModel userViewModel;

    public static void startActivity(Context context, ConversationInfo conversationInfo) {
        Intent intent = new Intent(context, SingleConversationInfoActivity.class);
        // The key must match the one read in initView, which dereferences the result without a
        // null check.
        intent.putExtra("conversationInfo", conversationInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout must be set before bind, bind must run before initView
        // writes to the views, and initView must run before initData because initData's listeners
        // use conversationInfo and conversationViewModel.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_conversation_info);
        ButterKnife.bind(this);
        initView();
        initData();
    }


    private void initView() {
        conversationInfo = getIntent().getParcelableExtra("conversationInfo");
        // The conversation view model comes from app scope and is shared beyond this screen, while
        // the user view model is tied to this activity's lifecycle.
        conversationViewModel = WfcUIKit.getAppScopeViewModel(ConversationViewModel.class);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        userId = conversationInfo.conversation.target;
        // The header below reads portrait, displayName and mobile from this object.
        UserInfo userInfo = userViewModel.getUserInfo(userId, true);
        showImage(userInfo.portrait, avatarImage);
        nameText.setText(userInfo.displayName);
        // A null or empty mobile hides the phone line; otherwise the number is shown after the
        // label, e.g. "电话：123".
        if (TextUtils.isEmpty(userInfo.mobile)) {
            phoneText.setVisibility(View.GONE);
        } else {
            phoneText.setText("电话：" + userInfo.mobile);
        }
        // For the peer id "FireRobot" the delete and call entries are hidden, so neither handler
        // can be reached for it.
        if (userId.equals("FireRobot")) {
            deleteFriendText.setVisibility(View.GONE);
            callPhoneText.setVisibility(View.GONE);
        }
        // This is set before initData attaches the change listener, so filling in the initial
        // state does not call setConversationSilent.
        silentSwitchButton.setChecked(conversationInfo.isSilent);
        callPhoneText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The call entry stays visible even without a number, so a tap with no mobile does
                // nothing.
                if (TextUtils.isEmpty(userInfo.mobile)) {
                    return;
                }
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // 设置数据（联系人的电话号码）
                intent.setData(Uri.parse("tel:" + userInfo.mobile));
                // 启动
                startActivity(intent);

            }
        });
    }


    private void showImage(String path, ImageView imageView) {
        // If the portrait path fails to load, the no_pic image is shown instead.
        ImageOptions options = ImageOptions.create().picPath(path)
                .errorImage(R.mipmap.no_pic);
        ImageLoaderUtil.load(imageView, options);
    }

    private void initData() {
        // The listener updates the server-side state through the view model and keeps the local
        // conversationInfo copy in step.
        silentSwitchButton.setOnCheckedChangeListener((compoundButton, b) -> {
            conversationViewModel.setConversationSilent(conversationInfo.conversation, b);
            conversationInfo.isSilent = b;
        });
        clearText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Nothing is cleared unless the user confirms the dialog; the negative button only
                // dismisses it.
                new AlertDialog.Builder(SingleConversationInfoActivity.this)
                        .setTitle("提示")
                        .setMessage("确定要清空聊天记录吗？")
                        .setPositiveButton("确定", (dialog, p2) -> {
                            // Clears the local messages first and then the remote ones; the toast
                            // follows at once, without waiting for either result.
                            conversationViewModel.clearConversationMessage(conversationInfo.conversation);
                            conversationViewModel.clearRemoteConversationMessage(conversationInfo.conversation);
                            ToastUtil.TextToast(SingleConversationInfoActivity.this, "已清空！");
                        }).setNegativeButton("取消", (dialog, p2) -> dialog.dismiss()).show();
            }
        });
        deleteFriendText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                new AlertDialog.Builder(SingleConversationInfoActivity.this)
                        .setTitle("提示")
                        .setMessage("确定要删除好友吗？")
                        .setPositiveButton("确定", (dialog, p2) -> {
                            // The friend is deleted only after confirmation, and the field userId
                            // is passed as the argument.
                            deleteFriend(userId);
                        }).setNegativeButton("取消", (dialog, p2) -> dialog.dismiss()).show();
            }
        });
        chatText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Finishing returns to whichever screen started this one.
                finish();
            }
        });
    }

    /**
     * The parameter shadows the field. onError reads the parameter, and onSuccess names the field
     * explicitly; both hold the same value when the call comes from the delete dialog.
     */
    private void deleteFriend(String userId) {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // The request carries the signed-in user's id, the friend's id and state "0".
        params.put("userId", AppManager.getUserInfo().getUserId());
        params.put("friendId", userId);
        params.put("state", "0");
        addCancelRequest(AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/im/updateSingleApply", params, new AppHttpCallBack() {
            @Override
            public void onError(String errCode, String errMsg) {
                hideLoadingDialog();
                // A userId of "-1" gets a fixed message saying the store assistant cannot be
                // deleted; any other error shows the server's message.
                if ("-1".equals(userId)) {
                    ToastUtil.TextToast(mActivity, "店铺助手不可删除！");
                } else {
                    ToastUtil.TextToast(mActivity, errMsg);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  Throwable throwable, JSONObject errorResponse) {
                // On a transport failure only a generic network-error toast is shown.
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络错误");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  JSONObject response) {
                // On success the screen stays open. Listeners on the event bus receive the
                // friend's id through the DeleteFriendEvent.
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "删除好友成功");
                EventBusInstance.getInstance().post(new DeleteFriendEvent(SingleConversationInfoActivity.this.userId));
            }

        }));

    }

}
