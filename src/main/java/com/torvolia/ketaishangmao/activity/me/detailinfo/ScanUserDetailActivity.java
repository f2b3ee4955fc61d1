/*
 * Shows the contact passed in the "scanUser" extra and offers one action on it. onCreate binds the
 * views, reads the ContactBean in initDatas, then initViews fills the avatar, name and mobile and
 * labels the action by status. The order matters because initViews reads scanUser. Status "1"
 * makes the action open a chat; any other status sends a friend request through sendApplytoFriend.
 * Without the extra, the views keep their layout defaults and the action gets no listener.
 */
package com.torvolia.ketaishangmao.activity.me.detailinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.ContactBean;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONObject;

public class ScanUserDetailActivity extends BaseActivity {

    CircleImageView mHeadIv;
    TextView mNameTv;
    TextView mMobileTv;
    TextView mActionTv;
    /**
     * Set once in initDatas and null when the extra is missing; initViews checks it, and the click
     * handler reads it again.
     */
    private ContactBean scanUser;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_user_detail);
        ButterKnife.bind(this);
        setToolBarTitle("个人资料");
        initDatas();
        initViews();
    }

    private void initDatas() {
        scanUser = (ContactBean) getIntent().getSerializableExtra("scanUser");
        LogUtil.info("xx",String.valueOf(scanUser));
    }

    private void initViews() {
        if(scanUser!=null){
            // The avatar path joins a fixed prefix with the contact's head URL, and head_2 is
            // shown if loading fails.
            ImageOptions options = ImageOptions.create().picPath("https://files.example/app/",scanUser.getHeadUrl()).errorImage(R.mipmap.head_2);
            ImageLoaderUtil.load(mHeadIv,options);
            // An empty user name falls back to the mobile number, so the name line is not left
            // blank.
            mNameTv.setText(!TextUtils.isEmpty(scanUser.getUserName())?scanUser.getUserName():scanUser.getMobile());
            mMobileTv.setText(scanUser.getMobile());
            if("1".equals(scanUser.getStatus())){
                mActionTv.setText("开始聊天");
            }else{
                mActionTv.setText("添加好友");
            }
            mActionTv.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Status is read again at click time instead of trusting the label set
                    // earlier.
                    if("1".equals(scanUser.getStatus())){
                        IntentUtils.gotoChatActivity(mActivity,scanUser.getUserId(),1,scanUser.getUserName());
                    }else{
                        sendApplytoFriend();
                    }
                }
            });
        }
    }

    /**
     * Posts the current user's id as userId and the scanned contact's id as friendId. The loading
     * dialog is hidden in each callback, and success shows the sent toast without reading the
     * response.
     */
    private void sendApplytoFriend() {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        params.put("friendId", scanUser.getUserId());
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/im/sendSingleApply", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity,"消息已发送");
            }

            @Override
            public void onError(String errCode, String errMsg) {
                hideLoadingDialog();
                // Only error code "100" shows the server's message; other codes just close the
                // dialog.
                if("100".equals(errCode)){
                    ToastUtil.TextToast(mActivity,errMsg);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity,"网络错误");
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs the ViewBinder's unbind, which nulls the four view fields.
        ButterKnife.unbind(this);
    }

}
