/*
 * Shows one friend's profile, passed in as a serialized User, and offers three actions: dialing,
 * opening a one-to-one chat, and deleting the friendship. startActivity packs the User under the
 * "user" extra. onCreate inflates the layout and binds the views, then initView reads that extra
 * into the user field, which every click handler reads later. Deleting asks for confirmation, then
 * posts to the server. Only on success does it update the local friend record, broadcast a
 * DeleteFriendEvent and close the screen.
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

import butterknife.ButterKnife;

import cn.wildfirechat.model.Conversation;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.DeleteFriendEvent;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.UserHelper;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.UserDaoInstance;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class FriendInfoActivity extends BaseActivity {

    /**
     * Assigned by ButterKnife.bind in onCreate; they are package-private so the binder in this
     * package can write them.
     */
    ImageView avatarImage;
    TextView nameText;
    TextView phoneText;
    ImageView phoneImage;
    TextView toChatText;
    TextView deleteFriendText;

    /**
     * Set once in initView from the intent extra; the phone, chat and delete handlers all read it.
     */
    private User user;


    /**
     * The User travels as a Serializable extra, and initView reads it back with
     * getSerializableExtra under the same "user" key.
     */
    public static void startActivity(Context context, User user) {
        Intent intent = new Intent(context, FriendInfoActivity.class);
        intent.putExtra("user", user);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_info);
        // Binding has to come before initView and initData, because both dereference the bound
        // views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        user = (User) getIntent().getSerializableExtra("user");
        showImage(user.getHeadUrl(), avatarImage);
        nameText.setText(UserHelper.getUserName(user));
        phoneText.setText(user.getMobile());

        // On your own profile the chat and delete actions are hidden. The phone button stays,
        // because it is never hidden here.
        if (user.getUserId().equals(AppManager.getUserInfo().getUserId())) {
            toChatText.setVisibility(View.GONE);
            deleteFriendText.setVisibility(View.GONE);
        }
    }


    private void initData() {
        phoneImage.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                callPhone(user.getMobile());
            }
        });

        toChatText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Builds a single-type conversation whose target is the friend's user id, then
                // hands it to the chat screen.
                Conversation conversation = new Conversation(Conversation.ConversationType.Single, user.getUserId(), 0);
                QcjChatActivity.startActivity(getContext(), conversation);
            }
        });

        deleteFriendText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Deletion runs only from the positive button; the negative button just dismisses
                // the dialog.
                new AlertDialog.Builder(FriendInfoActivity.this)
                        .setTitle("提示")
                        .setMessage("确定要删除好友吗？")
                        .setPositiveButton("确定", (dialog, which) -> {
                            deleteFriend();
                        })
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .show();
            }
        });
    }

    private void deleteFriend() {
        // The loading dialog shown here is hidden again in each of the three callback branches:
        // success, error and failure.
        showLoadingDialog();

        RequestParams params = new RequestParams();
        // The pair of the logged-in user's id and the friend's id identifies the friendship being
        // updated.
        params.put("userId", AppManager.getUserInfo().getUserId());
        params.put("friendId", user.getUserId());
        params.put("state", "0");

        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/im/updateSingleApply",
                params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(getContext(), "删除好友成功");
                        // The local record is changed only after the server has succeeded. It
                        // marks the friend with status 1, then posts a DeleteFriendEvent carrying
                        // the friend's id so event-bus subscribers can react before this screen
                        // finishes.
                        UserDaoInstance.getInstance().modifyFriendStatu(user.getUserId(), 1);
                        EventBusInstance.getInstance().post(new DeleteFriendEvent(user.getUserId()));
                        finish();
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        hideLoadingDialog();
                        // A server-reported error shows the server's own message, while a
                        // transport failure shows a fixed network-error text.
                        ToastUtil.TextToast(getContext(), errorMsg);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(getContext(), "网络错误");
                    }
                });
    }

    /**
     * A null or empty number returns without starting anything. ACTION_DIAL opens the dialer with
     * the number filled in rather than placing the call, so for example "12345" becomes the URI
     * "tel:12345".
     */
    public void callPhone(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * If the avatar fails to load, the no_pic image is shown instead.
     */
    private void showImage(String path, ImageView target) {
        ImageLoaderUtil.load(target, ImageOptions.create()
                .picPath(path)
                .errorImage(R.mipmap.no_pic));
    }
}
