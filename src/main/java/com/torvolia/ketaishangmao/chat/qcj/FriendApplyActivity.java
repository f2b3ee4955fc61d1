/*
 * Lists friend requests for the signed-in user and lets them accept the pending ones. onCreate
 * binds the RecyclerView, initView sets up the UserViewModel and the adapter, and initData then
 * fetches the list from the server. Before display, each row takes its name and avatar from the
 * chat user data when both are present. Tapping a row's accept button calls agreeApply, which
 * sends state 1 for that friend, marks the row as added and posts an AgreeFriendApplyEvent. Both
 * requests pass through addCancelRequest and show a loading dialog that each callback hides.
 */
package com.torvolia.ketaishangmao.chat.qcj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.wildfirechat.model.UserInfo;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.RVEmptyView;
import com.torvolia.ketaishangmao.chat.kit.user.UserViewModel;
import com.torvolia.ketaishangmao.model.bean.ServerFriend;
import com.torvolia.ketaishangmao.model.data.AgreeFriendApplyEvent;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendApplyActivity extends BaseActivity {
    /**
     * Assigned by FriendApplyActivity$$ViewBinder during ButterKnife.bind, so it must stay
     * package-private.
     */
    RecyclerView recyclerView;
    private UserViewModel userViewModel;

    private ApplyListAdapter applyListAdapter;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FriendApplyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_apply);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty, so the RVEmptyView shows until the apply list arrives.
        applyListAdapter = new ApplyListAdapter(null);
        recyclerView.setAdapter(applyListAdapter);
        applyListAdapter.setEmptyView(new RVEmptyView(this));
    }

    private void initData() {
        getFriendApplyList();
    }

    private void getFriendApplyList(){
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        addCancelRequest(AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/im/getApplyList",
                params,
                new AppHttpCallBack() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                        hideLoadingDialog();
                        // This exit, and the ones below, leave the list as it was (empty on first
                        // load) and show no toast.
                        if (object == null || !object.has("data")) {
                            return;
                        }
                        String dataStr;
                        try {
                            dataStr = object.getString("data");
                            // An empty or null "data" value is treated the same as a missing one.
                            if (!TextUtils.isEmpty(dataStr) && !object.isNull("data")) {
                                TypeToken<List<ServerFriend>> typeToken = new TypeToken<List<ServerFriend>>() {};
                                // The TypeToken carries the generic List<ServerFriend> type to
                                // Gson, which a plain List.class could not.
                                List<ServerFriend> serverFriendList = AppManager.getGson().fromJson(dataStr, typeToken.getType());
                                for(ServerFriend serverFriend : serverFriendList){
                                    // Looks up local user info with false as the second argument.
                                    // Name and avatar are replaced only when both portrait and
                                    // displayName are non-empty; otherwise the server values stay.
                                    UserInfo userInfo = userViewModel.getUserInfo(serverFriend.getFriendId(),false);
                                    if(!TextUtils.isEmpty(userInfo.portrait) && !TextUtils.isEmpty(userInfo.displayName)){
                                        serverFriend.setFriendName(userInfo.displayName);
                                        serverFriend.setHeadUrl(userInfo.portrait);
                                    }
                                }
                                applyListAdapter.setNewData(serverFriendList);
                            }

                        } catch (JSONException e) {
                            // A JSONException is only logged, because the dialog is already hidden
                            // and the list stays unchanged.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(String errCode, String errMsg) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, errMsg);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, "网络错误");
                    }
                }));
    }

    /**
     * Accepts one request. An empty friend id stops with a toast before any request is made.
     * position is the adapter position taken at click time, used to rebind only that row.
     */
    private void agreeApply(ServerFriend apply, int position){
        if(TextUtils.isEmpty(apply.getFriendId())){
            ToastUtil.TextToast(mActivity,"用户信息异常!");
            return;
        }
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        params.put("friendId", apply.getFriendId());
        // State 1 is the value the adapter labels as added, so the accepted row and the server
        // agree.
        params.put("state","1");
        addCancelRequest(AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/im/updateSingleApply",
                params,
                new AppHttpCallBack() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, "已同意！");
                        // Updating the item in place and rebinding its row switches it from the
                        // accept button to the added label without reloading the list.
                        apply.setState("1");
                        applyListAdapter.notifyItemChanged(position);
                        //发送同意添加好友事件
                        EventBusInstance.getInstance().post(new AgreeFriendApplyEvent(apply.getFriendId()));
                    }

                    @Override
                    public void onError(String errCode, String errMsg) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, errMsg);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, "网络错误");
                    }
                }));
    }

    /**
     * Non-static so that the click handler in convert can call agreeApply on this activity.
     */
    private class ApplyListAdapter extends BaseQuickAdapter<ServerFriend, BaseViewHolder> {


        public ApplyListAdapter(List<ServerFriend> data) {
            super(R.layout.adapter_friend_apply_item, data);
        }

        @Override
        protected void convert( BaseViewHolder helper,  ServerFriend item) {
            ImageView avatarImage = helper.getView(R.id.avatarImage);
            TextView nameText = helper.getView(R.id.nameText);
            TextView statusText = helper.getView(R.id.statusText);
            Button agreeBtn = helper.getView(R.id.agreeBtn);
            // The shown name falls back from friend name to mobile to a fixed prefix plus the
            // friend id, so a row always shows some text.
            if(!TextUtils.isEmpty(item.getFriendName())){
                nameText.setText(item.getFriendName());
            }else {
                if(!TextUtils.isEmpty(item.getMobile())){
                    nameText.setText(item.getMobile());
                }else {
                    nameText.setText("未知用户:"+item.getFriendId());
                }
            }
            // State "1" shows the added label and "3" shows the accept button. Any other state
            // hides the accept button and leaves the label as it was last bound.
            agreeBtn.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(item.getState())){
                switch (item.getState()){
                    case "1":
                        statusText.setVisibility(View.VISIBLE);
                        agreeBtn.setVisibility(View.GONE);
                        statusText.setText("已添加");
                        break;
                    case "3":
                        statusText.setVisibility(View.GONE);
                        agreeBtn.setVisibility(View.VISIBLE);
                        break;
                }
                // Set on every bind with a non-empty state, capturing the current item, so a
                // recycled button acts on the row it now shows. Rows with an empty state get no
                // new listener, but their button is hidden above.
                agreeBtn.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // The position is read when the click happens rather than at bind time, so
                        // inserts or removals since the bind do not point it at another row.
                        agreeApply(item, helper.getAdapterPosition());
                    }
                });
            }
            showImage(item.getHeadUrl(),avatarImage);
        }

        /**
         * Uses the no_pic image when the avatar URL fails to load.
         */
        private void showImage(String url, ImageView imageView) {
            ImageLoaderUtil.load(imageView, ImageOptions.create()
                    .picPath(url)
                    .errorImage(R.mipmap.no_pic)
            );
        }
    }

    void test(){
        List<ServerFriend> applies = new ArrayList<>();
        ServerFriend noApply = new ServerFriend();
        noApply.setFriendId("1213");
        noApply.setFriendName("詹姆斯");
        noApply.setMobile("123132123123");
        noApply.setState("1");
        noApply.setHeadUrl("https://c-ssl.dtstatic.com/uploads/item/202004/06/20200406034059_rm4NU.thumb.1000_0.jpeg");
        ServerFriend apply = new ServerFriend();
        apply.setFriendId("582161");
        apply.setFriendName("姚明");
        apply.setMobile("123132123123");
        apply.setState("3");
        apply.setHeadUrl("https://c-ssl.dtstatic.com/uploads/item/202004/06/20200406034059_rm4NU.thumb.1000_0.jpeg");
        applies.add(noApply);
        applies.add(apply);
        applyListAdapter.setNewData(applies);
    }

}
