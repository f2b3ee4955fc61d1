/*
 * Shows the signed-in user's group chats in a pull-to-refresh list and opens a chat when a group
 * is tapped. onCreate binds the views, then initView registers with the event bus and sets up the
 * adapter and the add button. initData then hooks the refresh listener and starts an automatic
 * refresh, which runs getGroupListFromServer. That request parses the response into GroupMenber
 * records, copies them into Group objects and hands them to the adapter. A CreateGroupEvent starts
 * another refresh, and the event bus registration made in initView is removed in onDestroy.
 */
package com.torvolia.ketaishangmao.chat.qcj;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.wildfirechat.model.Conversation;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.RVEmptyView;
import com.torvolia.ketaishangmao.model.bean.CreateGroupEvent;
import com.torvolia.ketaishangmao.model.bean.GroupMenber;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.DateConversionUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.WhiteTitleBarView;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.Group;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的群聊列表
 */
public class MyGroupListActivity extends BaseActivity {

    /**
     * These four fields are package-private because the generated ViewBinder assigns them during
     * ButterKnife.bind; they are null before that call.
     */
    WhiteTitleBarView titleBarView;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    MaterialHeader materialHeader;

    /**
     * Created in initView with no rows; each successful response replaces its data through
     * setNewData.
     */
    private GroupListAdapter groupListAdapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyGroupListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_group_list);
        // Must run before initView and initData, because both dereference the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // Paired with unRegisterEvent in onDestroy, so onCreateGroupEvent is only delivered while
        // the activity exists.
        EventBusInstance.getInstance().registerEvent(this);
        materialHeader.setColorSchemeColors(Color.parseColor("#007755"));
        groupListAdapter = new GroupListAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(groupListAdapter);
        groupListAdapter.setEmptyView(new RVEmptyView(this));
        // The title bar's right text shows only an add icon and acts as the button that opens the
        // group type picker.
        titleBarView.getRightText().setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_add_black, 0, 0, 0);
        titleBarView.getRightText().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
               showAddDialog();
            }
        });
    }

    private void initData() {
        // autoRefresh fires this same listener, so the first load and a manual pull both go
        // through getGroupListFromServer.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> getGroupListFromServer());
        refreshLayout.autoRefresh();

        groupListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The null check skips a position that has no item behind it.
            Group group = groupListAdapter.getItem(position);
            if (group != null) {
                if(TextUtils.isEmpty(group.getGroupId())){
                    ToastUtil.TextToast(getContext(),"群id为空！");
                } else {
                    QcjChatActivity.startActivity(this, new Conversation(Conversation.ConversationType.Group, group.getGroupId(), 0));
                }
            }
        });
    }

    private void showAddDialog(){
        // The index passed to the click handler follows this array: 0 is the first entry, and any
        // other index is treated as the second.
        final String[] items = {"自律小组","普通群聊"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("请选择群聊类型");
        builder.setItems(items, ((dialog, which) -> {
            if(which == 0){
                // The first type starts CreateGroupActivity with "2" only when both the cust info
                // and its cust code are non-null; otherwise a toast asks for authorization and
                // nothing opens. The second type always passes "1".
                if(AppManager.getCgtCustInfo() != null && AppManager.getCgtCustInfo().getCustCode() != null) {
                    CreateGroupActivity.startActivity(this, "2");
                } else {
                    ToastUtil.TextToast(mActivity, "请先授权烟证号！");
                }
            } else {
                CreateGroupActivity.startActivity(this, "1");
            }
            // The dialog is dismissed on every branch, including the one that only shows a toast.
            dialog.dismiss();
        }));
        builder.show();
    }

    private void getGroupListFromServer() {
        RequestParams params = new RequestParams();
        // AppManager.getUserInfo() must be non-null here, or building the request throws before
        // anything is sent.
        params.put("userId", AppManager.getUserInfo().getUserId());
        addCancelRequest(AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/imGroup/getGroupList", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int code, Header[] headers, JSONObject response) {
                // Each of the three callbacks calls finishRefresh first, so the spinner stops
                // whatever the outcome.
                refreshLayout.finishRefresh();
                // With no data field the adapter is not touched and keeps its current rows; an
                // empty or null parsed list clears it.
                if(response != null && response.has("data")){
                    try {
                        String jsonString = response.getString("data");
                        // An empty data string also leaves the adapter untouched.
                        if (!TextUtils.isEmpty(jsonString)) {
                            // The anonymous TypeToken subclass keeps the generic List<GroupMenber>
                            // type at runtime, so Gson builds GroupMenber elements for the list.
                            TypeToken<List<GroupMenber>> token = new TypeToken<List<GroupMenber>>() {};
                            List<GroupMenber> groupMenbers = AppManager.getGson().fromJson(jsonString,token.getType());
                            if(groupMenbers!=null && groupMenbers.size() > 0){
                                List<Group> groups = new ArrayList<>();
                                for(int i = 0; i < groupMenbers.size(); i++){
                                    // Every field is copied across one by one; createTime arrives
                                    // as text and is turned into a long by DateConversionUtils
                                    // using the yyyy-MM-dd HH:mm:ss pattern.
                                    Group group = new Group();
                                    group.setGroupName(groupMenbers.get(i).getGroupName());
                                    group.setMasterId(groupMenbers.get(i).getMasterId());
                                    group.setGroupScore(groupMenbers.get(i).getGroupScore());
                                    group.setUserScore(groupMenbers.get(i).getUserScore());
                                    group.setGroupId(groupMenbers.get(i).getGroupId());
                                    group.setCharacter(groupMenbers.get(i).getCharacter());
                                    group.setGroupType(groupMenbers.get(i).getGroupType());
                                    group.setNoticeFlag(groupMenbers.get(i).getNoticeFlag());
                                    group.setTopFlag(groupMenbers.get(i).getTopFlag());
                                    group.setCreateTime(DateConversionUtils.stringToLong(groupMenbers.get(i).getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
                                    groups.add(group);
                                }
                                // setNewData replaces the whole list rather than appending, so a
                                // refresh never duplicates rows.
                                groupListAdapter.setNewData(groups);
                            } else {
                                groupListAdapter.setNewData(new ArrayList<>());
                            }
                        }
                    } catch (JSONException e) {
                        // A JSON error is only logged; the refresh has already finished and the
                        // rows stay as they were.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                refreshLayout.finishRefresh();
                // The server's own message is shown as it is.
                ToastUtil.TextToast(mActivity,errorMsg);
            }

            @Override
            public void onFailure(int errorCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                refreshLayout.finishRefresh();
                // A transport failure gets a fixed network message instead of the response body.
                ToastUtil.TextToast(mActivity,"网络开小差了，请稍后重试");
            }
        }));
    }

    /**
     * 群组列表Adapter
     */
    private static class GroupListAdapter extends BaseQuickAdapter<Group, BaseViewHolder> {

        public GroupListAdapter(List<Group> data) {
            super(R.layout.adapter_my_group_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Group item) {
            // Every row gets the same group icon, so only the name changes from group to group.
            ImageView avatarImage = helper.getView(R.id.avatarImage);
            TextView nameText = helper.getView(R.id.nameText);
            nameText.setText(item.getGroupName());
            avatarImage.setImageResource(R.mipmap.ease_group_icon);
        }

        private void showImage(String path, ImageView imageView) {
            ImageLoaderUtil.load(imageView, ImageOptions.create().picPath(path).errorImage(R.mipmap.no_pic));
        }
    }

    // 创建群聊完成后
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateGroupEvent(CreateGroupEvent event) {
        // After a group is created, the whole list is reloaded on the main thread through the same
        // refresh path.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusInstance.getInstance().unRegisterEvent(this);
    }
}
