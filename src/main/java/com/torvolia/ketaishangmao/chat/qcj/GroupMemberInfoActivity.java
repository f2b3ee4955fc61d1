/*
 * Shows one group member's profile and, depending on who it is, offers a chat or a friend request.
 * The launcher passes three extras: a parcelled UserInfo, the group id and an isFriend flag.
 * initView reads them and chooses which action is visible. initData then replaces userInfo with
 * the copy UserViewModel returns for that member in this group, fills the views and attaches
 * listeners. Because the listeners read the field at click time, the phone and chat targets come
 * from the replaced info. A friend request posts to the server and reports the outcome in a toast.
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

import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.UserInfo;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.chat.kit.user.UserViewModel;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class GroupMemberInfoActivity extends BaseActivity {
    ImageView avatarImage;
    TextView nameText;
    TextView phoneText;
    ImageView phoneImage;
    TextView toChatText;
    TextView addFriendText;

    /**
     * Obtained in initView from ViewModelProviders scoped to this activity; showUserInfo depends
     * on it.
     */
    private UserViewModel userViewModel;
    /**
     * Holds the parcelled value first, and showUserInfo then overwrites it.
     */
    private UserInfo userInfo;
    private String groupId;
    private boolean isFriend;

    /**
     * UserInfo is sent as a Parcelable and read back with getParcelableExtra. If the isFriend
     * extra is absent, it reads as false.
     */
    public static void startActivity(Context context, UserInfo userInfo, String groupId, boolean isFriend) {
        Intent intent = new Intent(context, GroupMemberInfoActivity.class);
        intent.putExtra("userInfo", userInfo);
        intent.putExtra("groupId", groupId);
        intent.putExtra("isFriend", isFriend);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member_info);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        userInfo = (UserInfo) getIntent().getParcelableExtra("userInfo");
        groupId = getIntent().getStringExtra("groupId");
        isFriend = getIntent().getBooleanExtra("isFriend", false);

        // Visibility rule: on your own profile both actions are hidden; for a friend only chat
        // shows; otherwise only add-friend shows. For example, isFriend false for another member
        // leaves only addFriendText visible.
        if (userViewModel.getUserId().equals(userInfo.uid)) {
            toChatText.setVisibility(View.GONE);
            addFriendText.setVisibility(View.GONE);
        } else {
            if (isFriend) {
                toChatText.setVisibility(View.VISIBLE);
                addFriendText.setVisibility(View.GONE);
            } else {
                toChatText.setVisibility(View.GONE);
                addFriendText.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initData() {
        showUserInfo();

        phoneImage.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                callPhone(userInfo.mobile);
            }
        });

        toChatText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Conversation conversation = new Conversation(Conversation.ConversationType.Single, userInfo.uid, 0);
                QcjChatActivity.startActivity(getContext(), conversation);
            }
        });

        addFriendText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                applyFriend();
            }
        });
    }

    private void showUserInfo() {
        // Looks the member up through the view model with the group id, so the name shown below
        // comes from this lookup rather than from the intent.
        userInfo = userViewModel.getUserInfo(userInfo.uid, groupId, true);
        showImage(userInfo.portrait, avatarImage);
        nameText.setText(userInfo.displayName);
        phoneText.setText(userInfo.mobile);
    }

    private void applyFriend() {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // The request names the logged-in user as applicant and the displayed member as the
        // target.
        params.put("userId", AppManager.getUserInfo().getUserId());
        params.put("friendId", userInfo.uid);

        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/im/sendSingleApply", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "申请已提交!");
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                hideLoadingDialog();
                // Only error code "100" shows its message. Any other error code just closes the
                // loading dialog with no toast.
                if ("100".equals(errorCode)) {
                    ToastUtil.TextToast(mActivity, errorMsg);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络错误");
            }
        });
    }

    /**
     * Returns when the number is null or empty; otherwise it opens the dialer prefilled with a
     * "tel:" URI and does not place the call.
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
     * If loading fails, avatar_def is shown as the fallback.
     */
    private void showImage(String path, ImageView target) {
        ImageLoaderUtil.load(target, ImageOptions.create()
                .picPath(path)
                .errorImage(R.mipmap.avatar_def));

    }

}
